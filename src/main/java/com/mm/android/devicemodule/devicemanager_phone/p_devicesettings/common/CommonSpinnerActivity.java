/*
 * A generic pick-list screen. The caller passes items either as a serialized CommonSpinnerItem
 * list or as plain titles plus selected indexes. The user checks one item or several, and the
 * screen returns the checked positions as "item_selected_ids" together with the caller's
 * "eventId". Selection lives in three places: the items' isChecked flags, the adapter that holds
 * those items, and selectedIds. Each handler updates the flags and selectedIds together. In single
 * mode a tap returns at once; in multi mode the result goes back when the user leaves with a back
 * action. The onCreate order matters: a restored adapter must exist before loadIntentExtras runs,
 * and loadIntentExtras must run before initListView.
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
import app.module.common.resources.DrawableIds;
import app.ui.strings.ViewIds;
import app.ui.strings.LayoutRes;

import com.mm.android.devicemodule.devicemanager_base.entity.CommonSpinnerItem;
import com.mm.android.devicemodule.devicemanager_phone.adapter.SpinnerItemAdapter;
import com.mm.android.mobilecommon.base.BaseActivity;
import com.mm.android.mobilecommon.utils.DisplayUtil;

import java.util.ArrayList;

public class CommonSpinnerActivity extends BaseActivity {

    /**
     * Created in onCreate from saved state or in loadIntentExtras from the items. Once built,
     * every handler reads and changes items through it.
     */
    private SpinnerItemAdapter adapter;
    private ArrayList<CommonSpinnerItem> items;
    private String title;
    /**
     * Values are adapter positions stored as Integer objects. The handlers therefore call
     * remove(Integer.valueOf(i)), which removes by value rather than by index.
     */
    private ArrayList<Integer> selectedIds; // indexes for selected items
    private ListView listView;
    private ImageView selectAllImage;

    /**
     * Read from the "isMutSelect" extra and false when absent.
     */
    private boolean multiSelect;
    /**
     * Stays -1 unless the caller passes "from"; only the value 0 turns on the select-all toggle.
     */
    private int from = -1;
    /**
     * Sent back unchanged in every result so the caller can tell which request is answering.
     */
    private int eventId;

    /**
     * Returns selectedIds and eventId whatever the code is. The callers pass -1, which is
     * Activity.RESULT_OK, or 0, which is Activity.RESULT_CANCELED.
     */
    private void finishWithResult(int resultCode){
        MethodTrace.begin(88734);
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putIntegerArrayList("item_selected_ids", selectedIds);
        bundle.putInt("eventId",eventId);
        intent.putExtras(bundle);
        setResult(resultCode, intent);
        finish();
        MethodTrace.end(88734);
    }

    private void loadIntentExtras() {
        MethodTrace.begin(88729);
        items = (ArrayList<CommonSpinnerItem>) getIntent().getSerializableExtra("items");
        title = getIntent().getStringExtra("title");
        multiSelect = getIntent().getBooleanExtra("isMutSelect", false);
        eventId = getIntent().getIntExtra("eventId", 0);
        if (getIntent().hasExtra("from")) {
            from = getIntent().getIntExtra("from", -1);
        }
        // With a non-empty item list, the selection is derived from its isChecked flags. Otherwise
        // items are built from "item_titles", each with its index. For example, titles [A, B, C]
        // with ids [2] give C as the only checked item.
        if (items != null && items.size() > 0) {
            selectedIds = getCheckedIndexes();
        } else {
            selectedIds = getIntent().getIntegerArrayListExtra("item_selected_ids");
            ArrayList<String> itemTitles = getIntent().getStringArrayListExtra("item_titles");
            items = new ArrayList<>();
            for (int i = 0; i < itemTitles.size(); i++) {
                CommonSpinnerItem item = new CommonSpinnerItem(itemTitles.get(i), i);
                items.add(item);
                if (selectedIds.contains(i)) {
                    item.isChecked = true;
                }
            }
        }
        // Built from the intent data unless an adapter was restored from saved state in
        // onCreate; then the items and selection come from the restored adapter.
        if (adapter == null) {
            adapter = new SpinnerItemAdapter(items, multiSelect, this);
        } else {
            // The item list is rebuilt from the restored adapter's own objects, so later
            // getCheckedIndexes calls and the adapter see the same isChecked flags.
            items = new ArrayList<>();
            for (int i = 0; i < adapter.getCount(); i++) {
                items.add((CommonSpinnerItem) adapter.getItem(i));
            }
            selectedIds = getCheckedIndexes();
        }
        MethodTrace.end(88729);
    }

    private void initTitleBar() {
        MethodTrace.begin(88732);
        View titleLayout = findViewById(ViewIds.title_layout);
        TextView title_text = (TextView) titleLayout.findViewById(ViewIds.title_center);
        title_text.setText(title);
        ImageView title_back_btn = (ImageView) titleLayout.findViewById(ViewIds.title_left_image);
        title_back_btn.setBackgroundResource(DrawableIds.title_back_btn_s);
        title_back_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodTrace.begin(91417);
                MethodTrace.trackClick(v);
                // In multi mode leaving returns RESULT_OK with the checked set. In single mode it
                // returns RESULT_CANCELED, because a single choice is delivered by tapping a row.
                if(multiSelect) {
                    finishWithResult(-1);
                } else {
                    finishWithResult(0);
                }
                MethodTrace.end(91417);
            }
        });

        // select-all toggle in the title bar, shown only when launched with from == 0
        if (from == 0) {

            selectAllImage = (ImageView) titleLayout.findViewById(ViewIds.title_right_image);
            selectAllImage.setBackgroundResource(DrawableIds.common_nav_cancelall_n);

            // Only visible items count toward "all selected". Example: 5 items, 1 of them hidden,
            // with the 4 visible ones checked shows the select-all state.
            int visibleCount = 0;
            int visibleCheckedCount = 0;
            for (CommonSpinnerItem item : items) {
                if (item.isVisible) visibleCount++;
                if (item.isVisible && item.isChecked) visibleCheckedCount++;
            }
            // With no visible items both counts are 0, so the toggle starts in its select-all
            // state.
            if (visibleCheckedCount == visibleCount) {
                selectAllImage.setSelected(true);
                selectAllImage.setBackgroundResource(DrawableIds.common_nav_selectall_n);
            } else {
                selectAllImage.setSelected(false);
                selectAllImage.setBackgroundResource(DrawableIds.common_nav_cancelall_n);
            }
            RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) selectAllImage.getLayoutParams();
            // Gives the right-hand image an 8dp margin from the title bar edge, converted to
            // pixels for this screen.
            lp.rightMargin = DisplayUtil.dip2px(this, 8.0F);
            selectAllImage.setLayoutParams(lp);
            selectAllImage.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    MethodTrace.begin(102135);
                    MethodTrace.trackClick(v);
                    // selectedIds is cleared first and rebuilt from visible items only. A hidden
                    // item leaves selectedIds here even if its isChecked flag stays true. After
                    // deselecting, selectedIds is empty.
                    selectedIds.clear();
                    if (!selectAllImage.isSelected()) {
                        for (int i = 0; i < adapter.getCount(); i++) {
                            CommonSpinnerItem item = (CommonSpinnerItem) adapter.getItem(i);
                            if (item.isVisible) {
                                item.isChecked = true;
                                selectedIds.add(i);
                            }
                        }
                        adapter.notifyDataSetChanged();
                        selectAllImage.setBackgroundResource(DrawableIds.common_nav_selectall_n);
                    } else {
                        for (int i = 0; i < adapter.getCount(); i++) {
                            CommonSpinnerItem item = (CommonSpinnerItem) adapter.getItem(i);
                            if (item.isVisible) {
                                item.isChecked = false;
                                selectedIds.remove(Integer.valueOf(i));
                            }
                        }
                        adapter.notifyDataSetChanged();
                        selectAllImage.setBackgroundResource(DrawableIds.common_nav_cancelall_n);
                    }
                    // The selected state is flipped only after the branch, so the branch test
                    // above reads the state from before this click.
                    selectAllImage.setSelected(!selectAllImage.isSelected());
                    MethodTrace.end(102135);
                }
            });
            selectAllImage.setVisibility(View.VISIBLE);
        }

        MethodTrace.end(88732);
    }

    private void initListView() {
        MethodTrace.begin(88730);
        initTitleBar();
        listView = (ListView) findViewById(ViewIds.list);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                MethodTrace.begin(102700);
                // Multi mode toggles only the tapped row. For example, tapping position 2 when
                // selectedIds is [0, 2] unchecks the row and leaves [0].
                if (multiSelect) {
                    CommonSpinnerItem selectedItem = (CommonSpinnerItem) adapter.getItem(position);
                    if (selectedItem.isChecked) {
                        selectedItem.isChecked = false;
                        selectedIds.remove(Integer.valueOf(position));
                    } else {
                        selectedItem.isChecked = true;
                        selectedIds.add(position);
                    }
                    adapter.notifyDataSetChanged();
                } else {
                    // Single mode checks only the tapped row, replaces the selection with that one
                    // position and returns at once with RESULT_OK.
                    int count = adapter.getCount();
                    for (int i = 0; i < count; i++) {
                        CommonSpinnerItem dataItem = (CommonSpinnerItem) adapter.getItem(i);
                        if (i == position) {
                            dataItem.isChecked = true;
                        } else {
                            dataItem.isChecked = false;
                        }
                    }
                    selectedIds.clear();
                    selectedIds.add(position);
                    finishWithResult(-1);
                }
                // Only runs when from is 0, since selectAllImage is assigned only in that case. In
                // single mode it runs after finish has already been requested.
                if (from == 0) {
                    updateSelectAllState();
                }
                MethodTrace.end(102700);
            }
        });
        MethodTrace.end(88730);
    }

    /**
     * Uses the same rule as the initial title bar check: the first visible unchecked item makes it
     * false, and hidden items never count.
     */
    private void updateSelectAllState() {
        MethodTrace.begin(88731);
        boolean all_selected = true;
        for (int i = 0; i < adapter.getCount(); i++) {
            CommonSpinnerItem item = (CommonSpinnerItem) adapter.getItem(i);
            if (!item.isChecked && item.isVisible) {
                all_selected = false;
                break;
            }
        }
        selectAllImage.setSelected(all_selected);
        if (all_selected) {
            selectAllImage.setBackgroundResource(DrawableIds.common_nav_selectall_n);
        } else {
            selectAllImage.setBackgroundResource(DrawableIds.common_nav_cancelall_n);
        }
        MethodTrace.end(88731);
    }

    /**
     * Reads the items list, not the adapter; for example, flags [false, true, true] give [1, 2].
     */
    public ArrayList<Integer> getCheckedIndexes() {
        MethodTrace.begin(88733);
        ArrayList<Integer> selectedIndexes = new ArrayList<Integer>();
        for (int i = 0; i < items.size(); i++) {
            CommonSpinnerItem item = items.get(i);
            if (item.isChecked) {
                selectedIndexes.add(i);
            }
        }
        MethodTrace.end(88733);
        return selectedIndexes;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        MethodTrace.begin(88725);
        super.onCreate(savedInstanceState);
        // The adapter is rebuilt from the saved bundle before loadIntentExtras runs, so that
        // method reuses it and takes the selection from it instead of from the intent.
        if (savedInstanceState != null) {
            adapter = new SpinnerItemAdapter(savedInstanceState, this);
        }
        setContentView(LayoutRes.device_module_common_list);
        loadIntentExtras();
        initListView();
        MethodTrace.end(88725);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        MethodTrace.begin(88726);
        // The back key behaves like the title back button and is consumed; every other key goes to
        // the base class.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if(multiSelect) {
                finishWithResult(-1);
            } else {
                finishWithResult(0);
            }
            MethodTrace.end(88726);
            return true;
        }
        boolean onKeyDown = super.onKeyDown(keyCode, event);
        MethodTrace.end(88726);
        return onKeyDown;
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        MethodTrace.begin(88727);
        super.onSaveInstanceState(outState);
        // The adapter writes its state into the bundle, which the SpinnerItemAdapter(Bundle, ...)
        // constructor in onCreate reads back.
        adapter.saveState(outState);
        MethodTrace.end(88727);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        MethodTrace.trackWindowFocus(this, hasFocus);
    }
}
