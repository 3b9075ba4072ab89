/*
 * Shows a list of push-notification nodes taken from the launching Intent, lets the user choose
 * which child items of each node are checked, and returns the whole edited list to the caller. A
 * tap on a node with id 15 opens another instance of this activity for that node's children
 * (request 148), and the returned list is put back into the node. A tap on any other allowed node
 * opens CommonSpinnerActivity as a multi-select (request 118), and the chosen values are applied
 * as checked positions. When channelNum is set, the adapter's per-row check callback changes only
 * the child whose number equals channelNum. selectedNode connects the tap handlers,
 * onActivityResult and saved state.
 */
package com.mm.android.messagemodule.phone;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import diagnostics.MethodTrace;
import app.res.strings.DrawableRes2;
import app.res.strings.ViewIds;
import app.res.strings.LayoutRes;
import app.res.strings.StringIds;

import com.mm.android.messagemodule.common.PushNode;
import com.mm.android.messagemodule.common.commonSpinner.CommonSpinnerActivity;
import com.mm.android.messagemodule.common.commonSpinner.CommonSpinnerItem;
import com.mm.android.messagemodule.common.PushNodeAdapter;
import com.mm.android.mobilecommon.mvp.BaseMvpActivity;

import java.util.ArrayList;

/**
 * 通知设置二级页面
 */
public class PushSelectActivity extends BaseMvpActivity implements PushNodeAdapter.OnPushItemCheckListener {
    /** The m push nodes. */
    private ArrayList<PushNode> pushNodes;

    /** The m adapter. */
    private PushNodeAdapter adapter;

    /** The m list view. */
    private ListView listView;

    /** The m title. */
    private String title;

    /** The m selected node. */
    private PushNode selectedNode;

    /** The m selected channels. */
    private ArrayList<Integer> selectedChannels;

    /**
     * 通道号
     */
    private int channelNum = -1;

    /**
     * Gets the custom spinner data bundle.
     *
     * @param pushItems
     * @param title
     * @param isMutSelect
     * @param eventId
     * @return the custom spinner data bundle
     */
    private Bundle getCustomSpinnerDataBundle(ArrayList<CommonSpinnerItem> pushItems, String title, boolean
            isMutSelect, int eventId) {
        // The items list is stored as Serializable, so the CommonSpinnerItem objects inside it
        // must be serializable for the Bundle to pass between activities.
        MethodTrace.enter(13886);
        Bundle envData = new Bundle();
        envData.putSerializable("items", pushItems);
        envData.putBoolean("isMutSelect", isMutSelect);
        envData.putInt("eventId", eventId);
        envData.putString("title", title);
        MethodTrace.exit(13886);
        return envData;
    }

    /**
     * Setand finish.
     *
     * @param result the result
     */
    private void setandFinish(int result) {
        MethodTrace.enter(13894);
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        // The whole pushNodes list is always returned, including children edited here and lists
        // returned from nested screens. This lets a parent instance read it back under "data" for
        // request 148.
        bundle.putSerializable("data", pushNodes);
        intent.putExtras(bundle);
        // Both callers pass -1, which is Activity.RESULT_OK, so the caller receives the list as a
        // successful result.
        setResult(result, intent);
        finish();
        MethodTrace.exit(13894);
    }

    /**
     * Jump to spinnerActivity.
     *
     * @param list        the list
     * @param isMutSelect the is mut select
     * @param title       the title
     * @param eventId     the event id
     */
    private void jumpToSpinnerActivity(final ArrayList<CommonSpinnerItem> list, final boolean isMutSelect, String
            title, int eventId) {
        MethodTrace.enter(13885);
        Intent i = new Intent();
        Bundle data = getCustomSpinnerDataBundle(list, title, isMutSelect, eventId);
        // "from" is added on top of the shared spinner bundle with the value 0.
        data.putInt("from", 0);
        i.putExtras(data);
        i.setClass(PushSelectActivity.this, CommonSpinnerActivity.class);
        // Request code 118 is matched in onActivityResult, which applies the selection to
        // selectedNode's children.
        startActivityForResult(i, 118);
        MethodTrace.exit(13885);
    }

    /**
     * Gets the checked selected children.
     *
     * @param list     the list
     * @param selected the selected
     */
    private void getCheckedSelectedChildren(ArrayList<PushNode> list, ArrayList<Integer> selected) {
        MethodTrace.enter(13891);
        // Every child is cleared first, so anything the user unchecked ends up unchecked and not
        // left from before.
        for (PushNode node : list) {
            node.setChecked(false);
        }
        // Each value is used as a position in list, not compared with node ids, so each one must
        // be a valid index. For example, selected [0, 2] on four children checks the first and
        // third children.
        for (Integer integer : selected) {
            list.get(integer).setChecked(true);
        }
        adapter.notifyDataSetChanged();
        MethodTrace.exit(13891);
    }

    /**
     * Reads the intent data.
     */
    private void readIntentData() {
        MethodTrace.enter(13882);
        title = getIntent().getStringExtra("title");
        // pushNodes must be present, because later code calls size, get and indexOf on it and
        // hands it to the adapter.
        pushNodes = (ArrayList<PushNode>) getIntent().getSerializableExtra("data");
        selectedChannels = getIntent().getIntegerArrayListExtra("TelriLorChannels");
        getIntent().getIntegerArrayListExtra("TelriLorChannelCount");
        // -1 means no channel is set. This allows taps on every node type and leaves onItemChecked
        // matching only children whose number is -1.
        channelNum = getIntent().getIntExtra("channelNum", -1);
        MethodTrace.exit(13882);
    }

    /**
     * Inits the title.
     */
    private void initTitle() {
        MethodTrace.enter(13884);
        View titleLayoutView = findViewById(ViewIds.title_layout);
        TextView centerView = (TextView) titleLayoutView.findViewById(ViewIds.title_center);
        centerView.setText(title);
        ImageView leftImage = (ImageView) titleLayoutView.findViewById(ViewIds.title_left_image);
        leftImage.setBackgroundResource(DrawableRes2.title_back_btn_s);
        leftImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodTrace.enter(14135);
                MethodTrace.onClick(v);
                // The title-bar back arrow finishes in the same way as the hardware back key,
                // returning the edited list.
                setandFinish(-1);
                MethodTrace.exit(14135);
            }
        });
        MethodTrace.exit(13884);
    }

    /**
     * Inits the list view.
     *
     * @param view the view
     */
    private void initListView(View view) {
        MethodTrace.enter(13883);
        // Runs after readIntentData in onCreate, so title is already filled in when the title view
        // is set.
        initTitle();
        listView = (ListView) view.findViewById(ViewIds.list);
        adapter = new PushNodeAdapter(this, pushNodes);
        // The adapter is given channelNum so its rows can report checks for that channel through
        // onItemChecked.
        adapter.setSelectedNum(channelNum);
        adapter.setListener(this);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                MethodTrace.enter(12485);
                // selectedNode is set before any launch so the later result can be applied to this
                // node's children.
                selectedNode = pushNodes.get(position);

                // A node with id 15 opens a nested instance of this screen. Its children become
                // that instance's top-level "data", and channelNum is forwarded so the same
                // channel rules apply there. "TelriLorChannels" is not forwarded, so the nested
                // instance's selectedChannels is null.
                if (selectedNode.getId() == 15) {
                    Bundle nodedata = new Bundle();
                    nodedata.putSerializable("data", selectedNode.getPushItems());
                    nodedata.putInt("eventId", 0);
                    nodedata.putString("title", selectedNode.getTitle());
                    nodedata.putInt("channelNum", channelNum);
                    Intent i = new Intent();
                    i.putExtras(nodedata);
                    i.setClass(PushSelectActivity.this, PushSelectActivity.class);
                    startActivityForResult(i, 148);
                    MethodTrace.exit(12485);
                    return;
                }
                // When a channel is set (channelNum is not -1), only AlarmNet, TelriLorAlarm and
                // AlarmLocal nodes open the spinner. Taps on other nodes do nothing here.
                if (channelNum == -1 || "AlarmNet".equals(selectedNode.getType()) || "TelriLorAlarm"
                        .equals(selectedNode.getType()) || "AlarmLocal".equals
                        (selectedNode.getType())) {
                    // TelriLorAlarm children go through buildTelriLorItems, which hides those not
                    // in selectedChannels. All other allowed types show every child.
                    if ("TelriLorAlarm".equals(selectedNode.getType())) {
                        jumpToSpinnerActivity(buildTelriLorItems(selectedNode.getPushItems()), true, selectedNode
                                .getTitle
                                        (), 0);
                    } else {
                        jumpToSpinnerActivity(buildSpinnerItems(selectedNode.getPushItems()), true, selectedNode
                                .getTitle(), 0);
                    }
                }
                MethodTrace.exit(12485);
            }
        });
        MethodTrace.exit(13883);
    }

    /**
     * Builds the alarm box items.
     *
     * @param list the list
     * @return the array list
     */
    private ArrayList<CommonSpinnerItem> buildTelriLorItems(ArrayList<PushNode> list) {
        MethodTrace.enter(13889);
        ArrayList<CommonSpinnerItem> spinnerItems = new ArrayList<CommonSpinnerItem>();
        for (PushNode pushNode : list) {
            // If selectedChannels is null, every child takes the hidden branch.
            if (selectedChannels != null && selectedChannels.contains(pushNode.getNum())) {
                // The node's own title is rewritten in place, so the new title stays on the
                // PushNode that is returned to the caller. The suffix is the zero-based number
                // plus one; for example, number 0 gets suffix 1.
                pushNode.setTitle(getResources().getString(StringIds.fun_alarm_box) + (pushNode.getNum() + 1));
                CommonSpinnerItem item = new CommonSpinnerItem(pushNode.getTitle(), pushNode.getId());
                item.isChecked = pushNode.isChecked();
                spinnerItems.add(item);
            } else {
                CommonSpinnerItem item = new CommonSpinnerItem(pushNode.getTitle(), pushNode.getId());
                item.isChecked = pushNode.isChecked();
                // Hidden items keep their id and checked state, so a hidden channel's setting is
                // still part of the spinner data.
                item.isVisible = false;
                spinnerItems.add(item);
            }
        }
        MethodTrace.exit(13889);
        return spinnerItems;
    }

    /**
     * Builds the spinner items.
     *
     * @param list the list
     * @return the array list
     */
    private ArrayList<CommonSpinnerItem> buildSpinnerItems(ArrayList<PushNode> list) {
        MethodTrace.enter(13887);
        ArrayList<CommonSpinnerItem> spinnerItems = new ArrayList<CommonSpinnerItem>();
        for (PushNode pushNode : list) {
            // Each child becomes a visible item with the same title, id and checked state, in list
            // order.
            CommonSpinnerItem item = new CommonSpinnerItem(pushNode.getTitle(), pushNode.getId());
            item.isChecked = pushNode.isChecked();
            spinnerItems.add(item);
        }
        MethodTrace.exit(13887);
        return spinnerItems;
    }

    @Override
    public void onItemChecked(int position, boolean checked) {
        MethodTrace.enter(13901);
        // position indexes the top-level pushNodes. Only the first child whose number equals
        // channelNum is changed. If none matches, nothing changes, but the list is still
        // refreshed.
        selectedNode = pushNodes.get(position);
        ArrayList<PushNode> node = selectedNode.getPushItems();
        for (PushNode pushNode : node) {
            if (pushNode.getNum() == channelNum) {
                pushNode.setChecked(checked);
                break;
            }
        }
        adapter.notifyDataSetChanged();
        MethodTrace.exit(13901);
    }

    /**
     * Gets the content root view.
     *
     * @param activity the activity
     * @return the content root view
     */
    public View getContentRootView(Activity activity) {
        MethodTrace.enter(13881);
        // Takes the first child of the android.R.id.content frame, which is the root of the layout
        // set by setContentView. It must be called after setContentView.
        View contentRootView = ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        MethodTrace.exit(13881);
        return contentRootView;
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        MethodTrace.enter(13900);
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 118) {
            if (resultCode == Activity.RESULT_OK) {
                // These values are passed to getCheckedSelectedChildren, which treats them as
                // child positions.
                ArrayList<Integer> ids = data.getIntegerArrayListExtra("item_selected_ids");
                if ("FaceOverHeating".equals(selectedNode.getType())) {

                    // Collects the positions of children that were checked before this result is
                    // applied, to compare with the new selection.
                    ArrayList<Integer> selected = new ArrayList<>();
                    ArrayList<PushNode> items = selectedNode.getPushItems();
                    for (int i = 0; i < selectedNode.getPushItems().size(); i++) {
                        PushNode node = items.get(i);
                        if (node.isChecked()) {
                            selected.add(i);
                        }
                    }

                    // The prompt is shown if anything is chosen while nothing was checked before,
                    // or if any chosen value was not checked before. For example, previously
                    // checked [1] and chosen [1, 3] shows the prompt once because of 3.
                    if (ids.size() > 0 && selected.size() == 0) {
                        showAlertDialog(StringIds.push_subscribe_face_fever_prompt, StringIds.common_confirm);
                    } else {
                        for (int i = 0; i < ids.size(); i++) {
                            if (!selected.contains(ids.get(i))) {
                                showAlertDialog(StringIds.push_subscribe_face_fever_prompt, StringIds.common_confirm);
                                break;
                            }
                        }
                    }
                }

                // The selection is applied whether or not the prompt was shown.
                getCheckedSelectedChildren(selectedNode.getPushItems(), ids);
            }
        } else if (requestCode == 148) {
            if (resultCode == RESULT_OK) {
                // The nested instance returns its full list, and it replaces the children of every
                // top-level node with id 15.
                ArrayList<PushNode> child = (ArrayList<PushNode>) data.getSerializableExtra("data");
                for (PushNode pushNode : pushNodes) {
                    if (pushNode.getId() == 15) {
                        pushNode.setPushItems(child);
                    }
                }
            }
        }

        MethodTrace.exit(13900);
    }

    /**
     * This activity sets its layout, reads its data and builds its list in onCreate, so the base
     * init hooks below are left empty.
     */
    @Override
    protected void initData() {

    }

    @Override
    protected void initLayout() {

    }

    @Override
    protected void initPresenter() {

    }

    @Override
    protected void initView() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        MethodTrace.enter(13879);
        super.onCreate(savedInstanceState);

        if (savedInstanceState != null) {
            adapter = new PushNodeAdapter(savedInstanceState, this);
        }
        setContentView(LayoutRes.message_module_common_list_for_device_module);

        // Must run before the saved index is restored, because that index is looked up in
        // pushNodes.
        readIntentData();
        if (savedInstanceState != null) {
            int selectedIndex = savedInstanceState.getInt("selectedNodeIndex", -1);
            // The bounds check ignores a saved -1 or an index that does not fit the list just
            // read.
            if (selectedIndex >= 0 && selectedIndex < pushNodes.size()) {
                selectedNode = pushNodes.get(selectedIndex);
            }
        }
        View view = getContentRootView(this);
        // Views are looked up under the content root, so this must follow setContentView.
        initListView(view);

        MethodTrace.exit(13879);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        MethodTrace.enter(13897);

        // The back key is consumed and returns the edited list instead of the default back
        // handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            setandFinish(-1);
            MethodTrace.exit(13897);
            return true;
        }
        boolean onKeyDown = super.onKeyDown(keyCode, event);
        MethodTrace.exit(13897);
        return onKeyDown;
    }

    @Override
    public void onResume() {
        MethodTrace.enter(13880);
        super.onResume();
        hideSoftKeyBoard();
        MethodTrace.exit(13880);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        MethodTrace.enter(13895);
        super.onSaveInstanceState(outState);
        // Saves selectedNode's position so a spinner result arriving after the activity is
        // recreated still knows which node to update. A node not in the list is saved as -1, which
        // the restore step ignores.
        outState.putInt("selectedNodeIndex", selectedNode != null ? pushNodes.indexOf(selectedNode) : -1);
        MethodTrace.exit(13895);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        MethodTrace.onWindowFocusChanged(this, hasFocus);
    }
}
