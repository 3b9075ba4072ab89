/*
 * Shows a list of choices and returns the picked list positions to the caller. Choices come either
 * as serialized CommonSpinnerItem objects, whose isChecked flags give the first selection, or as
 * plain titles plus a list of selected indices. Positions double as ids: selectedIds holds list
 * indices and is kept in step with each item's isChecked flag. In single-select mode a tap
 * finishes at once; in multi-select mode taps toggle and leaving returns the selection, with a
 * select-all button when the "from" extra is 0.
 */
package com.mm.android.devicemodule.devicemanager_phone.p_devicesettings.common;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import diagnostics.MethodTrace;
import com.mm.android.devicemodule.R;

import com.mm.android.devicemodule.devicemanager_base.entity.CommonSpinnerItem;
import com.mm.android.devicemodule.devicemanager_phone.adapter.CommonSpinnerAdapter;
import com.mm.android.mobilecommon.base.BaseActivity;
import com.mm.android.mobilecommon.utils.DisplayUtil;

import java.util.ArrayList;

public class SoundSpinnerActivity extends BaseActivity {
	private ListView listView;
	private CommonSpinnerAdapter adapter;
	private ArrayList<CommonSpinnerItem> items;
	private String title;
	private ImageView selectAllButton;
	/**
	 * Positions in the adapter, returned to the caller under "item_selected_ids".
	 */
	private ArrayList<Integer> selectedIds;
	private boolean multiSelect;
	private int sourceType = -1;//来源类型，为0时显示全选
	/**
	 * Echoed back unchanged in the result bundle.
	 */
	private int eventId;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		MethodTrace.enter(52918);
		super.onCreate(savedInstanceState);

		//恢复保存的列表状态
		if (savedInstanceState!=null) {
			// Building the adapter before readIntentExtras makes the saved list win over the
			// intent, since readIntentExtras then rebuilds items from the adapter.
			adapter = new CommonSpinnerAdapter(savedInstanceState,this);
		}

		setContentView(R.layout.device_module_common_list);
		readIntentExtras();
		initListView();
		MethodTrace.exit(52918);
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		MethodTrace.enter(52919);
		// Back is consumed: multi-select returns RESULT_OK with the toggled selection,
		// single-select returns RESULT_CANCELED while still carrying selectedIds.
		if(keyCode == KeyEvent.KEYCODE_BACK) {
			if(multiSelect) {
				finishWithResult(RESULT_OK);
			}
			else {
				finishWithResult(RESULT_CANCELED);
			}
			MethodTrace.exit(52919);
			return true;
		}
		boolean onKeyDown = super.onKeyDown(keyCode, event);
		MethodTrace.exit(52919);
		return onKeyDown;
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		MethodTrace.enter(52920);
		super.onSaveInstanceState(outState);
		// adapter is never null here, since onCreate always restores it or readIntentExtras builds it.
		adapter.saveState(outState);
		MethodTrace.exit(52920);
	}

	private void finishWithResult(int result) {
		MethodTrace.enter(52926);
		Intent intent = new Intent();
		Bundle bundle = new Bundle();
		// The same bundle goes out for OK and cancel, so only the result code tells the caller
		// whether the selection was confirmed.
		bundle.putIntegerArrayList("item_selected_ids", selectedIds);
		bundle.putInt("eventId", eventId);
		intent.putExtras(bundle);
		setResult(result, intent);

		finish();
		MethodTrace.exit(52926);
	}

	private void readIntentExtras() {
		MethodTrace.enter(52921);
		items = (ArrayList<CommonSpinnerItem>)getIntent().getSerializableExtra("items");
		title = getIntent().getStringExtra("title");
		multiSelect = getIntent().getBooleanExtra("isMutSelect", false);
		eventId = getIntent().getIntExtra("eventId", 0);
		if (getIntent().hasExtra("from")){
			sourceType = getIntent().getIntExtra("from", -1);
		}

		// With serialized items the selection is read from their isChecked flags; otherwise each
		// title becomes an item whose id is its index, checked when that index is in
		// item_selected_ids, e.g. titles [A, B, C] with ids [2] check only C.
		if (items != null && items.size() > 0) {
			selectedIds = collectCheckedIds();
		} else {
			selectedIds = getIntent().getIntegerArrayListExtra("item_selected_ids");
			ArrayList<String> titles = getIntent().getStringArrayListExtra("item_titles");
			items = new ArrayList<>();
			for (int i = 0; i<titles.size(); i++) {
				CommonSpinnerItem item = new CommonSpinnerItem(titles.get(i), i);
				items.add(item);
				if (selectedIds.contains(i)) {
					item.isChecked = true;
				}
			}
		}

		// After a restore, the adapter's items replace the intent's and the selection is
		// recomputed from them.
		if (adapter == null) {
			adapter = new CommonSpinnerAdapter(items, multiSelect,this);
		} else {
			items = new ArrayList<>();
			for (int i = 0; i < adapter.getCount(); i++) {
				items.add((CommonSpinnerItem)adapter.getItem(i));
			}
			selectedIds = collectCheckedIds();
		}
		MethodTrace.exit(52921);
	}

	private void initTitleBar() {
		MethodTrace.enter(52924);
		View title_layout =  findViewById(R.id.title_layout);

		TextView title_center = (TextView)title_layout.findViewById(R.id.title_center);
		title_center.setText(title);

		ImageView title_left_image = (ImageView)title_layout.findViewById(R.id.title_left_image);
		title_left_image.setBackgroundResource(R.drawable.title_back_btn_s);
		title_left_image.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				MethodTrace.enter(77204);
				MethodTrace.traceClick(view);
				if(multiSelect) {
					finishWithResult(RESULT_OK);
				}
				else {
					finishWithResult(RESULT_CANCELED);
				}
				MethodTrace.exit(77204);
			}
		});

		//传全选可选时,显示全选选项
		if (sourceType == 0) {
			selectAllButton = (ImageView)title_layout.findViewById(R.id.title_right_image);
			selectAllButton.setBackgroundResource(R.drawable.common_nav_cancelall_n);

			// The button starts selected only when the number of selected ids equals the number of
			// visible items.
			int visiableCount = 0;
			for (CommonSpinnerItem item : items) {
				if (item.isVisible) {
					visiableCount++;
				}
			}

			if (selectedIds.size() == visiableCount){
				selectAllButton.setSelected(true);
				selectAllButton.setBackgroundResource(R.drawable.common_nav_selectall_n);
			}else{
				selectAllButton.setSelected(false);
				selectAllButton.setBackgroundResource(R.drawable.common_nav_cancelall_n);
			}


			RelativeLayout.LayoutParams l = (RelativeLayout.LayoutParams)selectAllButton.getLayoutParams();
			// Sets an 8dp right margin, converted to pixels for this screen.
			l.rightMargin = DisplayUtil.dip2px(this, 8.0F);
			selectAllButton.setLayoutParams(l);
			selectAllButton.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					MethodTrace.enter(101732);
					MethodTrace.traceClick(view);
					// Clearing first means selectedIds ends up as exactly the visible indices just
					// checked, or empty after deselecting.
					selectedIds.clear();
					if (!selectAllButton.isSelected()) {
						for (int i = 0; i < adapter.getCount(); i++) {
							CommonSpinnerItem item = (CommonSpinnerItem)adapter.getItem(i);
							if(item.isVisible){
								item.isChecked = true;
								selectedIds.add(i);
							}
						}
						adapter.notifyDataSetChanged();
						selectAllButton.setBackgroundResource(R.drawable.common_nav_selectall_n);
					}
					else {
						for (int i = 0; i < adapter.getCount(); i++) {
							CommonSpinnerItem item = (CommonSpinnerItem)adapter.getItem(i);
							if(item.isVisible){
								item.isChecked = false;
								selectedIds.remove(Integer.valueOf(i));
							}
						}
						adapter.notifyDataSetChanged();
						selectAllButton.setBackgroundResource(R.drawable.common_nav_cancelall_n);
					}
					// The flag is flipped after the branch because the branch reads its old value.
					selectAllButton.setSelected(!selectAllButton.isSelected());
					MethodTrace.exit(101732);
				}
			});
			selectAllButton.setVisibility(View.VISIBLE);
		}
		MethodTrace.exit(52924);
	}

	private void initListView() {
		MethodTrace.enter(52922);
		initTitleBar();
		listView = (ListView) findViewById(R.id.list);
		listView.setAdapter(adapter);
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view,final int position, long id) {
				MethodTrace.enter(53057);
				// Multi-select toggles the tapped item and keeps selectedIds in step; the list
				// stays open.
				if(multiSelect) {
					final CommonSpinnerItem item = (CommonSpinnerItem)adapter.getItem(position);
					if(item.isChecked) {
						item.isChecked = false;
						selectedIds.remove(Integer.valueOf(position));
					}
					else {
						item.isChecked = true;
						selectedIds.add(Integer.valueOf(position));
					}
					adapter.notifyDataSetChanged();
				}
				else {
					// Single-select checks only the tapped row, makes it the sole selected index
					// and finishes with RESULT_OK right away.
					int size = adapter.getCount();
					for (int i = 0; i < size; i++) {
						CommonSpinnerItem item = (CommonSpinnerItem)adapter.getItem(i);
						if(i == position) {
							item.isChecked = true;
						}
						else {
							item.isChecked = false;
						}
					}

					selectedIds.clear();
					selectedIds.add(position);

					finishWithResult(RESULT_OK);
				}

				//更新全选状态 - 传全选可选时更新
				if (sourceType == 0){
					updateSelectAllState();
				}
				MethodTrace.exit(53057);
			}

		});
		MethodTrace.exit(52922);
	}

	private void updateSelectAllState(){
		MethodTrace.enter(52923);
		boolean isSelectAll = true;
		// Stops at the first visible unchecked item; hidden items are ignored, and a list with no
		// visible items counts as all selected.
		for (int i = 0; i < adapter.getCount(); i++) {
			CommonSpinnerItem item = (CommonSpinnerItem)adapter.getItem(i);
			if (!item.isChecked && item.isVisible) {
				isSelectAll = false;
				break;
			}
		}
		selectAllButton.setSelected(isSelectAll);
        if(isSelectAll){
            selectAllButton.setBackgroundResource(R.drawable.common_nav_selectall_n);
        }else{
            selectAllButton.setBackgroundResource(R.drawable.common_nav_cancelall_n);
        }
		MethodTrace.exit(52923);
	}

	/**
	 * Returns the positions of checked entries in items, in list order, or an empty list if none
	 * are checked.
	 */
	public ArrayList<Integer> collectCheckedIds() {
		MethodTrace.enter(52925);
		ArrayList<Integer> checkedIds = new ArrayList<Integer>();
		for (int i = 0; i < items.size(); i++) {
			CommonSpinnerItem item = items.get(i);
			if (item.isChecked) {
				checkedIds.add(Integer.valueOf(i));
			}
		}
		MethodTrace.exit(52925);
		return checkedIds;
	}

	@Override
	public void onWindowFocusChanged(boolean hasFocus) {
		super.onWindowFocusChanged(hasFocus);
		MethodTrace.traceWindowFocus(this, hasFocus);
	}
}
