/*
 * Shows a list of selectable items sized to its row count, with a tip line below it, and returns
 * the chosen positions to the caller as an activity result. onCreate may first restore an adapter
 * from saved state. initData then builds items and selectedIds from intent extras or from that
 * adapter, and initListView sets up the title bar, the list height and the tip text. Row taps and
 * the optional select-all toggle change each item's isChecked flag and selectedIds together.
 * finishWithResult returns selectedIds with eventId. The value of eventId also picks the tip text
 * shown.
 */
package com.mm.android.base.views;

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

import com.mm.android.BCSViewLite.R;
import com.mm.android.base.adapter.SpinnerItemAdapter;
import com.mm.android.mobilecommon.base.BaseActivity;
import com.mm.android.mobilecommon.utils.DisplayUtil;
import com.mm.android.mobilecommon.utils.UIUtils;
import com.mm.android.mobilecommon.widget.CommonSpinnerItem;

import java.util.ArrayList;

public class CommonSpinnerActivityNew extends BaseActivity {
    private SpinnerItemAdapter adapter;
    private ArrayList<CommonSpinnerItem> items;
    private String title;
    private boolean mutiSelect;
    /**
     * Taken from the "eventId" extra (default 0). It is sent back in the result and also chooses
     * the tip string in updateTipText.
     */
    private int eventId;
    /**
     * Stays -1 unless the intent carries "from". Only 0 creates the select-all toggle and assigns
     * rightImage.
     */
    private int fromType = -1;
    private ArrayList<Integer> selectedIds;
    private ListView listView;
    private ImageView rightImage;

    private TextView tipView;
    /**
     * Set only when items are built from the "item_titles" extra. It stays null when a serialized
     * item list is used, which updateTipText checks for.
     */
    private ArrayList<String> titles;
    /**
     * Stays null if eventId matches none of the tip cases.
     */
    private String tipVal;

    /**
     * The result code alone separates confirm from cancel, because the selected ids are sent in
     * both cases.
     */
    private void finishWithResult(int resultCode) {
        MethodTrace.enter(964);
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putIntegerArrayList("item_selected_ids", selectedIds);
        bundle.putInt("eventId", eventId);
        intent.putExtras(bundle);
        this.setResult(resultCode, intent);
        this.finish();
        MethodTrace.exit(964);
    }

    private void initData() {
        MethodTrace.enter(958);
        // A non-empty serialized "items" list wins. Otherwise items come from "item_titles", with
        // the positions listed in "item_selected_ids" checked.
        items = (ArrayList<CommonSpinnerItem>) getIntent()
                .getSerializableExtra("items");
        title = getIntent().getStringExtra("title");
        mutiSelect = getIntent().getBooleanExtra(
                "isMutSelect", false);
        eventId = getIntent().getIntExtra("eventId", 0);
        if (getIntent().hasExtra("from")) {
            fromType = getIntent().getIntExtra("from", -1);
        }
        if (null != items && items.size() > 0) {
            selectedIds = getCheckedIndices();
        } else {
            selectedIds = getIntent().getIntegerArrayListExtra(
                    "item_selected_ids");
            titles = getIntent().getStringArrayListExtra(
                    "item_titles");
            items = new ArrayList<CommonSpinnerItem>();
            // Each item's id equals its index. For example, titles [X, Y] with ids [0] check only
            // X.
            for (int i = 0; i < titles.size(); i++) {
                CommonSpinnerItem item = new CommonSpinnerItem(titles.get(i),i);
                items.add(item);
                if(selectedIds.contains(i)){
                    item.isChecked = true;
                }
            }
        }
        // The adapter is non-null only after onCreate restored it. Its items then replace the
        // intent's items so earlier checks survive, and selectedIds is recomputed from them.
        if (null == adapter) {
            adapter = new SpinnerItemAdapter(items, mutiSelect, this);
        } else {
            items = new ArrayList<CommonSpinnerItem>();
            for (int i = 0; i < adapter.getCount(); i++) {
                items.add((CommonSpinnerItem) adapter.getItem(i));
            }
            selectedIds = getCheckedIndices();
        }
        MethodTrace.exit(958);
    }

    private void initTitleBar() {
        MethodTrace.enter(962);
        View titleLayout = findViewById(R.id.title_layout);
        TextView titleAlarmView = (TextView) titleLayout
                .findViewById(R.id.title_center);
        titleAlarmView.setText(title);
        ImageView backButton = (ImageView) titleLayout
                .findViewById(R.id.title_left_image);
        backButton.setBackgroundResource(R.drawable.title_back_btn_s);
        backButton.setOnClickListener(v -> onBackClick(v));
        // The toggle exists only when fromType is 0. Everything that touches rightImage must use
        // the same guard.
        if (fromType == 0) {
            rightImage = (ImageView) titleLayout.findViewById(R.id.title_right_image);
            rightImage.setBackgroundResource(R.drawable.common_nav_cancelall_n);
            // With no visible items both counts stay 0, so the toggle starts selected.
            int visibleItemCount = 0;
            int visibleCheckedCount = 0;
            for (CommonSpinnerItem item : items) {
                if (item.isVisible) {
                    visibleItemCount++;
                    if (item.isChecked) {
                        visibleCheckedCount++;
                    }
                }
            }
            // Only visible items are counted. For example, with 6 items, 2 hidden and the 4
            // visible ones checked, the toggle starts as all selected.
            if (visibleCheckedCount == visibleItemCount) {
                rightImage.setSelected(true);
                rightImage.setBackgroundResource(R.drawable.common_nav_selectall_n);
            } else {
                rightImage.setSelected(false);
                rightImage.setBackgroundResource(R.drawable.common_nav_cancelall_n);
            }
            RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) rightImage
                    .getLayoutParams();
            // Adds an 8dp right margin, converted to pixels for the screen density.
            lp.rightMargin = DisplayUtil.dip2px(this, 8.0f);
            rightImage.setLayoutParams(lp);
            rightImage.setOnClickListener(v -> onSelectAllClick(v));
            rightImage.setVisibility(View.VISIBLE);
        }
        MethodTrace.exit(962);
    }

    private void initListView() {
        MethodTrace.enter(959);
        initTitleBar();
        listView = (ListView) findViewById(R.id.list);
        // The list height is fixed to one 50.5dp row per item, hidden items included. For example,
        // 4 items give 4 times the pixel value of 50.5dp, so the rows are laid out at their full
        // height.
        listView.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, 
                items.size() * UIUtils.dp2px(this, 50.5f)));
        listView.setAdapter(adapter);
        listView.setOnItemClickListener((parent, view, position, id) -> onItemClick(parent, view, position, id));
        tipView = (TextView) findViewById(R.id.my_module_setting_tip);
        // The tip is set once here. Later taps do not refresh it.
        updateTipText();
        MethodTrace.exit(959);
    }

    private void onBackClick(View v) {
        MethodTrace.enter(966);
        // In multi-select mode, leaving delivers the choices with RESULT_OK. In single-select mode
        // a pick has already finished with OK, so backing out is RESULT_CANCELED.
        if (mutiSelect) {
            finishWithResult(RESULT_OK);
        } else {
            finishWithResult(RESULT_CANCELED);
        }
        MethodTrace.exit(966);
    }

    private void onSelectAllClick(View v) {
        MethodTrace.enter(965);
        // After this, selectedIds holds only visible positions, and hidden items keep their own
        // isChecked flag.
        selectedIds.clear();
        // Not selected means this press checks every visible item. For example, visible items at 0
        // and 2 give selectedIds [0, 2].
        if (!rightImage.isSelected()) {
            for (int i = 0; i < adapter.getCount(); i++) {
                CommonSpinnerItem item = (CommonSpinnerItem) adapter
                        .getItem(i);
                if (item.isVisible) {
                    item.isChecked = true;
                    selectedIds.add(i);
                }
            }
            adapter.notifyDataSetChanged();
            rightImage.setBackgroundResource(R.drawable.common_nav_selectall_n);
        } else {
            for (int i = 0; i < adapter.getCount(); i++) {
                CommonSpinnerItem item = (CommonSpinnerItem) adapter
                        .getItem(i);
                if (item.isVisible) {
                    item.isChecked = false;
                    // The Integer cast picks remove(Object), so the value i is removed rather than
                    // the element at index i.
                    selectedIds.remove((Integer) i);
                }
            }
            adapter.notifyDataSetChanged();
            rightImage.setBackgroundResource(R.drawable.common_nav_cancelall_n);
        }
        // Flipped after the background change, so the next press takes the other branch.
        rightImage.setSelected(!rightImage.isSelected());
        MethodTrace.exit(965);
    }

    private void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        MethodTrace.enter(967);
        // Multi-select toggles only the tapped row. For example, tapping an unchecked row 1 adds
        // 1, and tapping it again removes the value 1.
        if (mutiSelect) {
            CommonSpinnerItem item = (CommonSpinnerItem) adapter
                    .getItem(position);
            if (item.isChecked) {
                item.isChecked = false;
                selectedIds.remove((Integer) position);
            } else {
                item.isChecked = true;
                selectedIds.add(position);
            }
            adapter.notifyDataSetChanged();
        } else {
            // Single-select checks only the tapped row, sets selectedIds to [position] and
            // finishes immediately with RESULT_OK.
            int count = adapter.getCount();
            for (int i = 0; i < count; i++) {
                CommonSpinnerItem item = (CommonSpinnerItem) adapter.getItem(i);
                if (i == position) {
                    item.isChecked = true;
                } else {
                    item.isChecked = false;
                }
            }
            selectedIds.clear();
            selectedIds.add(position);
            finishWithResult(RESULT_OK);
        }
        // finish() does not stop this method, so the toggle is still updated after a single-select
        // pick.
        if (fromType == 0) {
            updateSelectAllState();
        }
        MethodTrace.exit(967);
    }

    private void updateTipText() {
        MethodTrace.enter(960);
        // Each eventId value maps to its own tip string. Any value not listed leaves tipVal
        // unchanged.
        if(eventId == 132){
            tipVal = getString(R.string.my_module_setting_ptz_tips);
        }else if(eventId == 134){
            tipVal = getString(R.string.my_module_setting_capture_mode_tips);
        }else if(eventId == 136){
        	// The checks make sure a first selected position exists and indexes into titles. For
        	// example, titles [A, B, C] with ids [1] put B into the push-time tip. Otherwise title
        	// stays null and is still passed to String.format.
        	boolean hasSelected = false;
        	if(titles != null && selectedIds != null 
        			&& selectedIds.size() > 0
        			&& titles.size() > selectedIds.get(0)){
        		hasSelected = true;
        	}
        	String title = null;
        	if(hasSelected){
        		title = titles.get(selectedIds.get(0));
        	}
        	tipVal = getString(R.string.my_module_setting_push_time_tips);
        	tipVal = String.format(tipVal, title);
        }else if(eventId == 138){
        	// no tip text for this event
        }else if(eventId == 139){
        	tipVal = getString(R.string.my_module_setting_denoise_tips);
        }
        // tipView comes from the common_list_for_me layout, so this depends on that layout
        // containing my_module_setting_tip.
        tipView.setText(tipVal);
        MethodTrace.exit(960);
    }

    /**
     * 更新全选图片的状态
     */
    private void updateSelectAllState() {
        // An item that is hidden never blocks the all-selected state, and an empty list counts as
        // all selected.
        MethodTrace.enter(961);
        boolean isAllSelected = true;
        for(int i=0;i<adapter.getCount();i++){
            CommonSpinnerItem item = (CommonSpinnerItem)adapter.getItem(i);
            if(!item.isChecked && item.isVisible){
                isAllSelected = false;
                break;
            }
        }
        rightImage.setSelected(isAllSelected);
        if(isAllSelected){
            rightImage.setBackgroundResource(R.drawable.common_nav_selectall_n);
        }else{
            rightImage.setBackgroundResource(R.drawable.common_nav_cancelall_n);
        }

        MethodTrace.exit(961);
    }

    /**
     * Collects checked positions from the items field, so items must be assigned first. For
     * example, flags [false, true] give [1].
     */
    public ArrayList<Integer> getCheckedIndices() {
        MethodTrace.enter(963);
        ArrayList<Integer> result = new ArrayList<Integer>();

        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).isChecked) {
                result.add(i);
            }
        }
        MethodTrace.exit(963);
        return result;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        MethodTrace.enter(955);
        super.onCreate(savedInstanceState);
        // Restoring before initData makes initData use the restored adapter's items.
        if (null != savedInstanceState) {
            adapter = new SpinnerItemAdapter(savedInstanceState, this);
        }
        setContentView(R.layout.common_list_for_me);
        initData();
        // Runs after initData, because the list height and title bar depend on items and the
        // adapter.
        initListView();
        MethodTrace.exit(955);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent KeyEvent) {
        MethodTrace.enter(956);
        // The hardware back key applies the same result rules as the back arrow, and returning
        // true consumes the event.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (mutiSelect) {
                finishWithResult(RESULT_OK);
            } else {
                finishWithResult(RESULT_CANCELED);
            }
            MethodTrace.exit(956);
            return true;
        }
        boolean onKeyDown = super.onKeyDown(keyCode, KeyEvent);
        MethodTrace.exit(956);
        return onKeyDown;
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        MethodTrace.enter(957);
        super.onSaveInstanceState(outState);
        // Saves the adapter's state so the Bundle constructor in onCreate can restore it.
        adapter.saveState(outState);
        MethodTrace.exit(957);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        MethodTrace.windowFocusChanged(this, hasFocus);
    }
}
