/*
 * Shows a list of options for single or multiple choice and returns the chosen list positions to
 * the calling activity as a result. parseIntent builds the items either from an "items" list or
 * from the older pair of title and selected-position extras, and also fills selectedIds. Row
 * clicks, adapter check callbacks and the optional select-all label then keep selectedIds, the
 * items' isChecked flags and the allSelected state in step. In face database mode, a row click
 * opens FaceDBSpinnerActivity for that position, and the returned list is stored in faceDBMap
 * under that position. On finish, the ids are rebuilt from the positions that have a non-empty
 * list. Back and the title's back button return RESULT_OK in multi-select mode and RESULT_CANCELED
 * in single-select mode.
 */
package com.mm.android.messagemodule.common.commonSpinner;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import diagnostics.MethodTrace;
import app.res.strings.DrawableRes2;
import app.res.strings.ViewIds;
import app.res.strings.LayoutRes;
import app.ui.strings.StringIds;

import com.company.NetSDK.NET_OUT_FIND_GROUP_INFO;
import com.mm.android.messagemodule.phone.FaceDBSpinnerActivity;
import com.mm.android.mobilecommon.mm.db.FaceDBInfo;
import com.mm.android.mobilecommon.mvp.BaseMvpActivity;
import com.mm.android.mobilecommon.utils.LogHelper;
import com.mm.android.mobilecommon.utils.UIUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class CommonSpinnerActivity extends BaseMvpActivity implements CommonSpinnerAdapter.OnCheckChangedListener {

    private String title;
    private boolean multiSelect;
    /**
     * Holds list positions, not item identifiers, of the checked items; it is the list returned
     * under "item_selected_ids".
     */
    private ArrayList<Integer> selectedIds;
    private ArrayList<CommonSpinnerItem> items;
    private ListView listView;
    private CommonSpinnerAdapter adapter;
    private TextView selectAllText;
    private boolean allSelected;
    /**
     * Stays -1 unless the intent carries "from"; the value 0 turns on the select-all label and its
     * bookkeeping.
     */
    private int sourceType = -1;
    private int eventId;
    /**
     * Maps a row position, used as a channel number, to the face database entries chosen for it.
     */
    private HashMap<Integer, ArrayList<FaceDBInfo>> faceDBMap;
    private boolean isFaceDB = false;
    private NET_OUT_FIND_GROUP_INFO faceDBInfo = null;

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        MethodTrace.enter(19711);
        // Back is consumed here so the result is always set before finishing, and super is not
        // called for it.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (multiSelect) {
                finishWithResult(Activity.RESULT_OK);
            } else {
                finishWithResult(Activity.RESULT_CANCELED);
            }
            MethodTrace.exit(19711);
            return true;
        }

        boolean ret = super.onKeyDown(keyCode, event);
        MethodTrace.exit(19711);

        return ret;
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {

        MethodTrace.enter(19712);
        super.onSaveInstanceState(outState);
        // The adapter writes its own state so onCreate can rebuild it from the saved bundle.
        adapter.saveState(outState);
        MethodTrace.exit(19712);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        MethodTrace.enter(19710);
        super.onCreate(savedInstanceState);
        if (null != savedInstanceState) {
            adapter = new CommonSpinnerAdapter(savedInstanceState, this);
        }

        // parseIntent must run before initListView, because the list and title bar read adapter,
        // title, items and sourceType that it sets.
        setContentView(LayoutRes.message_module_common_list_for_device_module);

        parseIntent();

        initListView();
        MethodTrace.exit(19710);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initPresenter() {

    }

    @Override
    protected void initLayout() {

    }

    @Override
    protected void initView() {

    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        MethodTrace.traceFocus(this, hasFocus);
    }

    @Override
    public void onCheckChanged(int id, boolean ch) {

        MethodTrace.enter(19722);
        if (ch) {
            selectedIds.add(id);
        } else {
            // Cast to Integer so remove deletes the matching value rather than the element at that
            // index.
            selectedIds.remove((Integer) id);
        }

        // All rows count as selected once the id count equals the item count, e.g. 3 items and 3
        // ids show the unselect-all label.
        if (selectedIds.size() == items.size()) {
            selectAllText.setText(StringIds.device_module_unselect_all);
            allSelected = true;
        } else {
            selectAllText.setText(StringIds.device_module_select_all);
            allSelected = false;
        }
        MethodTrace.exit(19722);
    }

    private void finishWithResult(int resultCode) {

        MethodTrace.enter(19718);
        Intent data = new Intent();

        Bundle mBundle = new Bundle();

        if (isFaceDB) {
            mBundle.putBoolean("isFaceDB", isFaceDB);
            mBundle.putSerializable("mapFaceDBList", faceDBMap);

            // Runs before the ids are put in the bundle, so in face mode the result carries the
            // rebuilt positions, not the checked rows.
            collectSelectedFaceDbIds();
        }

        mBundle.putIntegerArrayList("item_selected_ids", selectedIds);
        mBundle.putInt("eventId", eventId);
        data.putExtras(mBundle);
        setResult(resultCode, data);
        finish();
        MethodTrace.exit(19718);
    }

    /**
     * Replaces selectedIds with every key whose list is non-empty, e.g. {0:[a], 1:[], 2:[b,c]}
     * yields 0 and 2; the contains check keeps repeated passes from adding duplicates.
     */
    private void collectSelectedFaceDbIds() {
        MethodTrace.enter(19721);
        selectedIds.clear();

        for (int i = 0; i < faceDBMap.size(); i++) {
            Set<Map.Entry<Integer, ArrayList<FaceDBInfo>>> entrySet = faceDBMap.entrySet();
            for (Map.Entry<Integer, ArrayList<FaceDBInfo>> entry : entrySet) {
                if (entry.getValue().size() > 0 && !selectedIds.contains(entry.getKey())) {
                    selectedIds.add(entry.getKey());
                }
            }
        }
        MethodTrace.exit(19721);
    }

    private void parseIntent() {

        MethodTrace.enter(19713);
        Intent intent = getIntent();

        // Face mode extras are read first; faceDBMap stays null unless the caller supplied
        // "mapFaceDBList".
        isFaceDB = intent.getBooleanExtra("isFaceDB", false);
        faceDBInfo = (NET_OUT_FIND_GROUP_INFO) getIntent()
                .getSerializableExtra("faceDBInfo");
        faceDBMap = (HashMap<Integer, ArrayList<FaceDBInfo>>) getIntent()
                .getSerializableExtra("mapFaceDBList");

        /**
         * 从统一接口获取参数
         */
        items = (ArrayList<CommonSpinnerItem>) getIntent().getSerializableExtra("items");
        title = getIntent().getStringExtra("title");

        multiSelect = getIntent().getBooleanExtra("isMutSelect", false);
        eventId = getIntent().getIntExtra("eventId", 0);

        if (getIntent().hasExtra("from")) {
            sourceType = getIntent().getIntExtra("from", -1);
        }

        /**
         * 老接口需要把数据重新转换为统一接口数据源
         */
        if (items == null || items.size() <= 0) {

            selectedIds = intent.getIntegerArrayListExtra("item_selected_ids");
            ArrayList<String> titles = getIntent().getStringArrayListExtra("item_titles");

            items = new ArrayList<CommonSpinnerItem>();
            int size = titles.size();
            for (int i = 0; i < size; i++) {
                CommonSpinnerItem item = new CommonSpinnerItem(titles.get(i), i);
                items.add(item);

                if (selectedIds.contains(i)) {
                    item.isChecked = true;
                }
            }
        } else {
            // With the newer extra the selection comes from the items' own isChecked flags.
            selectedIds = buildCheckedIds();
        }

        // This adapter replaces any adapter restored in onCreate.
        adapter = new CommonSpinnerAdapter(items, multiSelect, this);
        adapter.setFaceMode(isFaceDB);

        if (faceDBMap != null) {
            adapter.setFaceDbInfos(faceDBMap);
        }
        adapter.setListener(this);
        MethodTrace.exit(19713);
    }

    private void initListView() {

        MethodTrace.enter(19714);
        initTitleBar();
        listView = (ListView) findViewById(ViewIds.list);
        listView.setAdapter(adapter);

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, final View view, int position, long id) {

                MethodTrace.enter(19655);
                LogHelper.d("blue", "1", null);
                    // In multi-select mode a row click only opens the face database picker, and
                    // only in face mode; check changes reach onCheckChanged from the adapter.
                    if (multiSelect) {
                        LogHelper.d("blue", "2", null);
                        if (isFaceDB) {
                            openFaceDBSpinner(position);
                        }
                    } else {
                        // Single select checks only the clicked row, makes it the sole selected id
                        // and finishes with RESULT_OK at once.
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

                        finishWithResult(Activity.RESULT_OK);
                    }

                    if (sourceType == 0) {
                        updateSelectAllState();
                    }
                MethodTrace.exit(19655);
            }
        });
        MethodTrace.exit(19714);
    }

    /**
     * Only visible, enabled rows can leave the list incomplete, e.g. two checked rows plus one
     * disabled unchecked row still count as all selected.
     */
    private void updateSelectAllState() {

        MethodTrace.enter(19715);
        boolean hasUnselected = false;
        for (int i = 0; i < adapter.getCount(); i++) {
            CommonSpinnerItem item = (CommonSpinnerItem) adapter.getItem(i);
            if (!item.isChecked && item.isVisible && item.isEnable) {
                hasUnselected = true;
                break;
            }
        }
        allSelected = !hasUnselected;

        if (allSelected) {
            selectAllText.setText(StringIds.device_module_unselect_all);
       } else {
           selectAllText.setText(StringIds.device_module_select_all);
        }
        MethodTrace.exit(19715);
    }

    private void initTitleBar() {
        MethodTrace.enter(19716);
        View titleLayout = findViewById(ViewIds.title_layout);
        TextView textTitle = (TextView) titleLayout.findViewById(ViewIds.title_center);
        textTitle.setText(title);
        // For these two titles the centre title gets a fixed width of 180 dp converted to pixels.
        if (getString(StringIds.push_type_queue_num).equals(title)
                || getString(StringIds.vehicle_license_recognition).equals(title)) {
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) textTitle.getLayoutParams();
            params.width = UIUtils.dip2px(this, 180);
            textTitle.setLayoutParams(params);
        }

        ImageView leftBack = (ImageView) titleLayout.findViewById(ViewIds.title_left_image);
        leftBack.setBackgroundResource(DrawableRes2.title_back_btn_s);

        leftBack.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                MethodTrace.enter(20078);
                MethodTrace.traceView(v);
                if (multiSelect) {
                    finishWithResult(Activity.RESULT_OK);
                } else {
                    finishWithResult(Activity.RESULT_CANCELED);
                }
                MethodTrace.exit(20078);
            }
        });
        // 全选
        if (sourceType == 0) {
            // selectAllText is only looked up in this branch, so the select-all logic elsewhere is
            // only reached when sourceType is 0.
            selectAllText = (TextView) titleLayout.findViewById(ViewIds.title_right_text);
            selectAllText.setText(StringIds.device_module_select_all);

            // Only visible items are counted. For example, 5 items with 4 visible and those 4
            // checked start with the "unselect all" label.
            int selectableCode = 0;
            int checkedCode = 0;
            for (CommonSpinnerItem item : items) {
                if (item.isVisible) {
                    selectableCode++;
                    if (item.isChecked)
                        checkedCode++;
                }
            }
            if (checkedCode == selectableCode) {
                selectAllText.setText(StringIds.device_module_unselect_all);
                allSelected = true;
            } else {
                selectAllText.setText(StringIds.device_module_select_all);
                allSelected = false;
            }

            selectAllText.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    MethodTrace.enter(19407);
                    MethodTrace.traceView(v);
                    // Both branches start from an empty selection; selecting fills it with the
                    // visible, enabled row positions, and unselecting leaves it empty.
                    selectedIds.clear();
                    if (!allSelected) {
                        for (int i = 0; i < adapter.getCount(); i++) {
                            CommonSpinnerItem item = (CommonSpinnerItem) adapter.getItem(i);
                            if (item.isVisible && item.isEnable) {
                                item.isChecked = true;
                                selectedIds.add(i);
                            }
                        }

                        adapter.notifyDataSetChanged();
                        selectAllText.setText(StringIds.device_module_unselect_all);
                        allSelected = true;
                    } else {
                        for (int i = 0; i < adapter.getCount(); i++) {
                            CommonSpinnerItem item = (CommonSpinnerItem) adapter.getItem(i);
                            if (item.isVisible) {
                                item.isChecked = false;
                                selectedIds.remove((Integer)i);
                            }
                        }

                        adapter.notifyDataSetChanged();
                        selectAllText.setText(StringIds.device_module_select_all);
                        allSelected = false;
                    }

                    adapter.notifyDataSetChanged();
                    MethodTrace.exit(19407);
                }
            });
            // In face mode the label is hidden, because selection there comes from the face
            // database lists rather than from checking rows.
            if (isFaceDB) {
                selectAllText.setVisibility(View.GONE);
            } else {
                selectAllText.setVisibility(View.VISIBLE);
            }
        }

        MethodTrace.exit(19716);
    }

    /**
     * Returns the positions of checked items in list order, e.g. checks at rows 1 and 3 give [1,
     * 3].
     */
    public ArrayList<Integer> buildCheckedIds() {
        MethodTrace.enter(19717);
        ArrayList<Integer> ids = new ArrayList<Integer>();
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).isChecked) {
                ids.add(i);
            }
        }
        MethodTrace.exit(19717);
        return ids;
    }

    /**
     * 打开人脸库spinner
     *
     * @param channelNum
     */
    private void openFaceDBSpinner(int channelNum) {
        MethodTrace.enter(19719);
        Intent it = new Intent();
        it.putExtra("channelNum", channelNum);
        it.putExtra("faceDBInfo", faceDBInfo);
        it.putExtra("mapFaceDBList", faceDBMap);
        it.setClass(this, FaceDBSpinnerActivity.class);
        // The request code matches the check in onActivityResult.
        startActivityForResult(it, 216);
        MethodTrace.exit(19719);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        MethodTrace.enter(19720);
        // A returned list replaces any earlier list for that channel, and the adapter is refreshed
        // to show it; a cancelled picker leaves faceDBMap unchanged.
        if (requestCode == 216) {
            if (resultCode == Activity.RESULT_OK) {
                ArrayList<FaceDBInfo> faceDBList = (ArrayList<FaceDBInfo>) data
                        .getSerializableExtra("faceDBInfoList");

                int channelNum = data.getIntExtra("channelNum", 0);
                faceDBMap.put(channelNum, faceDBList);
                adapter.setFaceDbInfos(faceDBMap);
                adapter.notifyDataSetChanged();
            }
        }

        super.onActivityResult(requestCode, resultCode, data);
        MethodTrace.exit(19720);
    }
}
