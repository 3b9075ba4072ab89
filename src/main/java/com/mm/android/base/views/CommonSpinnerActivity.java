/*
 * Shows a list of selectable items and returns the chosen positions to the caller as an activity
 * result. onCreate may first restore an adapter from saved state. initData then builds the item
 * list and selectedIds, either from intent extras or from that restored adapter, and initListView
 * wires up the title bar and the list. Every tap must update both each item's isChecked flag and
 * selectedIds so the two stay in step, and finishWithResult sends selectedIds and eventId back.
 * When the "from" extra is 0, a title-bar toggle checks or unchecks every visible item.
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
import com.mm.android.mobilecommon.widget.CommonSpinnerItem;

import java.util.ArrayList;

public class CommonSpinnerActivity extends BaseActivity {
    private SpinnerItemAdapter adapter;
    private ArrayList<CommonSpinnerItem> items;
    private String title;
    private boolean mutiSelect;
    /**
     * Read from the "eventId" extra (0 when absent) and placed unchanged into every result bundle.
     */
    private int eventId;
    /**
     * Stays -1 unless the intent carries "from". Only the value 0 creates the select-all toggle,
     * and rightImage is assigned only in that case.
     */
    private int fromType = -1;
    /**
     * Positions of checked items in adapter order. This list is what the caller receives under
     * "item_selected_ids".
     */
    private ArrayList<Integer> selectedIds;
    private ListView listView;
    private ImageView rightImage;

    /**
     * The same two extras are sent whether the code is RESULT_OK or RESULT_CANCELED, so the caller
     * must look at the result code to tell confirm from cancel.
     */
    private void finishWithResult(int resultCode) {
        MethodTrace.enter(952);
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putIntegerArrayList("item_selected_ids", selectedIds);
        bundle.putInt("eventId", eventId);
        intent.putExtras(bundle);
        this.setResult(resultCode, intent);
        this.finish();
        MethodTrace.exit(952);
    }

    private void initData() {
        MethodTrace.enter(947);
        // A non-empty serialized "items" list is used as is. Otherwise items are rebuilt from
        // "item_titles" and "item_selected_ids".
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
            ArrayList<String> titles = getIntent().getStringArrayListExtra(
                    "item_titles");
            items = new ArrayList<CommonSpinnerItem>();
            // Each item's id is its index. For example, titles [A, B, C] with ids [2] produce
            // three items with only C checked.
            for (int i = 0; i < titles.size(); i++) {
                CommonSpinnerItem item = new CommonSpinnerItem(titles.get(i), i);
                items.add(item);
                if(selectedIds.contains(i)){
                    item.isChecked = true;
                }
            }
        }
        // The adapter is already non-null only when onCreate restored it from savedInstanceState.
        // The restored items then replace those from the intent, so checks made before the
        // activity was recreated survive, and selectedIds is rebuilt from them.
        if (adapter == null) {
            adapter = new SpinnerItemAdapter(items, mutiSelect, this);
        } else {
            items = new ArrayList<CommonSpinnerItem>();
            for (int i = 0; i < adapter.getCount(); i++) {
                items.add((CommonSpinnerItem) adapter.getItem(i));
            }
            // Must come after items is reassigned, because getCheckedIndices reads the items
            // field.
            selectedIds = getCheckedIndices();
        }
        MethodTrace.exit(947);
    }

    private void initTitleBar() {
        MethodTrace.enter(950);
        View titleLayout = findViewById(R.id.title_layout);
        TextView titleAlarmView = (TextView) titleLayout
                .findViewById(R.id.title_center);
        titleAlarmView.setText(title);
        ImageView backButton = (ImageView) titleLayout
                .findViewById(R.id.title_left_image);
        backButton.setBackgroundResource(R.drawable.title_back_btn_s);
        backButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                MethodTrace.enter(934);
                MethodTrace.clickView(v);
                // In multi-select mode, leaving the screen is how the choices are delivered, so it
                // reports RESULT_OK. In single-select mode a tap has already finished with OK, so
                // backing out reports RESULT_CANCELED.
                if (mutiSelect) {
                    finishWithResult(RESULT_OK);
                } else {
                    finishWithResult(RESULT_CANCELED);
                }
                MethodTrace.exit(934);
            }
        });
        if (fromType == 0) {
            rightImage = (ImageView) titleLayout.findViewById(R.id.title_right_image);
            rightImage.setBackgroundResource(R.drawable.common_nav_cancelall_n);
            // If there are no visible items, both counts stay 0 and the toggle starts in the
            // selected state.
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
            // Hidden items are not counted. For example, with 5 items, 1 hidden and the 4
            // visible ones checked, the toggle starts in the all-selected state.
            if (visibleCheckedCount == visibleItemCount) {
                rightImage.setSelected(true);
                rightImage.setBackgroundResource(R.drawable.common_nav_selectall_n);
            } else {
                rightImage.setSelected(false);
                rightImage.setBackgroundResource(R.drawable.common_nav_cancelall_n);
            }
            RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) rightImage
                    .getLayoutParams();
            // Adds an 8dp right margin, converted to pixels for the current screen density.
            lp.rightMargin = DisplayUtil.dip2px(this, 8.0f);
            rightImage.setLayoutParams(lp);
            rightImage.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View arg0) {

                    MethodTrace.enter(943);
                    MethodTrace.clickView(arg0);
                    // Clearing first means that afterwards selectedIds holds only visible
                    // positions. Hidden items keep whatever isChecked flag they had.
                    selectedIds.clear();
                    // Not selected means the next press checks everything. For example, with
                    // visible items at 0, 1 and 3, selectedIds becomes [0, 1, 3].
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
                                // The Integer cast makes this remove(Object), which removes by
                                // value, not remove(int), which removes by index.
                                selectedIds.remove((Integer) i);
                            }
                        }
                        adapter.notifyDataSetChanged();
                        rightImage.setBackgroundResource(R.drawable.common_nav_cancelall_n);
                    }
                    // The selected state is flipped only after the matching background has been
                    // set, so the next press takes the opposite branch.
                    rightImage.setSelected(!rightImage.isSelected());
                    MethodTrace.exit(943);
                }
            });
            rightImage.setVisibility(View.VISIBLE);
        }
        MethodTrace.exit(950);
    }

    private void initListView() {
        MethodTrace.enter(948);
        initTitleBar();
        listView = (ListView) findViewById(R.id.list);
        listView.setAdapter(adapter);
        // Item taps are routed to onItemClick, which keeps item flags and selectedIds in step.
        listView.setOnItemClickListener((parent, view, position, id) -> onItemClick(parent, view, position, id));
        MethodTrace.exit(948);
    }

    private void onItemClick(AdapterView<?> parent, View view, int position,
                             long id) {
        MethodTrace.enter(953);
        // Multi-select toggles just the tapped row. For example, tapping position 2 while it is
        // unchecked adds 2, and tapping it again removes the value 2.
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
            // finishes at once with RESULT_OK.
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
        // finish() does not end this method, so the toggle is still refreshed after a
        // single-select finish. Guarded because rightImage exists only when fromType is 0.
        if (fromType == 0) {
            updateSelectAllState();
        }
        MethodTrace.exit(953);
    }

    /**
     * Reports all-selected unless some visible item is unchecked. Hidden items are ignored, and an
     * empty list counts as all selected.
     */
    private void updateSelectAllState() {
        MethodTrace.enter(949);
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

        MethodTrace.exit(949);
    }

    /**
     * Scans items and collects every checked position. For example, flags [true, false, true] give
     * [0, 2].
     */
    public ArrayList<Integer> getCheckedIndices() {
        MethodTrace.enter(951);
        ArrayList<Integer> result = new ArrayList<Integer>();

        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).isChecked) {
                result.add(i);
            }
        }
        MethodTrace.exit(951);
        return result;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        MethodTrace.enter(944);
        super.onCreate(savedInstanceState);
        // Restoring before initData is what makes initData take its restored-adapter branch.
        if (null != savedInstanceState) {
            adapter = new SpinnerItemAdapter(savedInstanceState, this);
        }
        setContentView(R.layout.common_list);
        // initData must run first, because the title bar counts items and the list needs the
        // adapter.
        initData();
        initListView();
        MethodTrace.exit(944);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        MethodTrace.enter(945);
        // The hardware back key follows the same result rules as the title-bar back arrow, and
        // returning true consumes the event.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (mutiSelect) {
                finishWithResult(RESULT_OK);
            } else {
                finishWithResult(RESULT_CANCELED);
            }
            MethodTrace.exit(945);
            return true;
        }
        boolean onKeyDown = super.onKeyDown(keyCode, event);
        MethodTrace.exit(945);
        return onKeyDown;
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        MethodTrace.enter(946);
        super.onSaveInstanceState(outState);
        // Writes the adapter's state into the bundle that the SpinnerItemAdapter(Bundle, ...)
        // constructor reads back in onCreate.
        adapter.saveState(outState);
        MethodTrace.exit(946);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Passes focus changes on to the tracing helper after normal handling.
        MethodTrace.windowFocusChanged(this, hasFocus);
    }
}
