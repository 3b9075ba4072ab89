/*
 * Lets the user choose which alarm types on which channels of one cloud device raise push
 * notifications, then saves that choice to the server and to the local database. onCreate loads
 * the device, its channels and a target channel number from the intent extras. It builds per-type
 * lists of channel PushNodes and groups them into the top-level pushNodes rows that
 * PushNodeAdapter draws. Tapped rows open PushSelectActivity or CommonSpinnerActivity, and
 * onActivityResult writes their picks back into the row recorded in selection. Save registers the
 * push id if needed, then submitPush sends the checked channels by one of three paths chosen by
 * the device platform value, and each task callback mirrors the accepted result into ChannelDao
 * and DeviceDao on a background thread.
 */
package com.mm.android.messagemodule.phone;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import app.provider2.ProviderFactory;
import app.res.strings.DrawableRes2;
import app.res.strings.LayoutRes;
import app.res.strings.StringIds;
import app.res.strings.ViewIds;
import diagnostics.MethodTrace;

import com.cloud.buss.ability.DeviceAbilityTaskServer;
import com.cloud.buss.ability.SetChannelAbilityStatusByPaasTask;
import com.cloud.buss.ability.SetChannelListAbilityStatusTask;
import com.cloud.buss.task.AlarmCloudPushTask;
import com.cloud.buss.task.AlarmDevicePushTask;
import com.cloud.buss.task.SendPushIdTask;
import com.cloud.buss.task.SetAlarmServerConfigTask;
import com.mm.android.messagemodule.common.ListSelection;
import com.mm.android.messagemodule.common.PushNode;
import com.mm.android.messagemodule.common.commonSpinner.CommonSpinnerActivity;
import com.mm.android.messagemodule.common.commonSpinner.CommonSpinnerItem;
import com.mm.android.mobilecommon.cloud.db.dao.ChannelDao;
import com.mm.android.mobilecommon.cloud.db.dao.DeviceDao;
import com.mm.android.mobilecommon.entity.cloud.ChannelEntity;
import com.mm.android.mobilecommon.entity.cloud.DeviceEntity;
import com.mm.android.mobilecommon.entity.db.Device;
import com.mm.android.mobilecommon.mvp.BaseMvpActivity;
import com.mm.android.mobilecommon.nosaas.oem.OEMMoudle;
import com.mm.android.mobilecommon.utils.JsonUtil;
import com.mm.android.mobilecommon.utils.MD5Utility;
import com.mm.android.mobilecommon.utils.TimeUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.json.JSONException;

/**
 * The activity is its own listener for all five asynchronous tasks it starts, so every server
 * reply comes back through one of the result methods below. Those methods hide the progress dialog
 * that the save button opened.
 */
public class PushCloudConfigActivity extends BaseMvpActivity implements SetChannelListAbilityStatusTask.SetChannelAbilityStatusListener, AlarmCloudPushTask.AlarmCloudPushListener, AlarmDevicePushTask.AlarmDevicePushListener, SendPushIdTask.SendPushIdListener, SetChannelAbilityStatusByPaasTask.SetChannelAbilityStatusByPaasListener {
    /**
     * Loaded in readIntentExtras and dereferenced by nearly every method afterwards, so it must be
     * set before initViews runs.
     */
    private DeviceEntity device;
    /**
     * Top-level rows, built in a fixed order by initPushNodes: id 0 is the motion row, id 1 the
     * header or human row, and id 2 the local-alarm row. Only the rows whose conditions hold are
     * present. A row's list position is what selection and the adapter use, and row 0 is always
     * the motion row.
     */
    private ArrayList<PushNode> pushNodes;
    /**
     * Has one of two shapes. With platform value 2 and VideoMotionSMD it holds two group nodes,
     * SMDType and MDType, each with a child per channel. Otherwise it is a flat list with one
     * VideoMotion node per channel.
     */
    private ArrayList<PushNode> videoMotionItems;
    /**
     * One FaceDetection node per channel. It is used as the children of the header or human row.
     */
    private ArrayList<PushNode> faceDetectionItems;
    /**
     * One AlarmLocal node per alarm input, numbered from 0 by input rather than by channel.
     */
    private ArrayList<PushNode> alarmLocalItems;
    private TextView saveButton;
    private ListView listView;
    private TextView deviceNameText;
    private View switchLayout;
    private ImageView enableImage;
    private PushNodeAdapter adapter = null;
    /**
     * Remembers the level and row position of the last row tap. onActivityResult relies on it to
     * know which row a picker's answer belongs to.
     */
    private ListSelection selection;
    /**
     * Kept exactly as received, including the CLOUD_DEVICE_BASE offset, so the result intent hands
     * the caller back the same id it passed in.
     */
    private int deviceId;
    private List<ChannelEntity> channels;
    /**
     * Count of alarm inputs. It defaults to 0 when the extra is absent, and 0 suppresses the
     * local-alarm row.
     */
    private Integer alarmInCount;
    private View pushTypeLayout;
    /**
     * Created only for platform value 2. It is a template of every reported ability key set to
     * false. submitPush copies it for each channel, so types the user left unchecked are still
     * sent, explicitly as false.
     */
    private HashMap<String, Boolean> abilityStatus;
    /**
     * -1 means the screen edits the whole device. Any other value is one channel's number: motion
     * rows then become inline check boxes, row summaries are blanked, and platform-2 saves go
     * through the single-channel call.
     */
    private int channelNum = -1;
    /**
     * Mirrors the master switch. In the ability-status callbacks it only chooses between the
     * success toast and the cancel toast.
     */
    private boolean pushEnabled = false;

    public PushCloudConfigActivity() {
    }

    /**
     * Builds the children of the motion row. In the SMD case fillPushNodes creates two groups, and
     * every channel appears under both. For example, two channels give groups SMDType and MDType
     * with two children each, four leaves in all. In the other case each channel becomes one
     * VideoMotion leaf keyed by its channel number.
     */
    private void initVideoMotionItems() {
        MethodTrace.enter(10244);
        if (this.device.getDevPlatform() == 2 && this.hasAbility("VideoMotionSMD")) {
            this.videoMotionItems = new ArrayList();
            ArrayList items = new ArrayList();
            ArrayList nums = new ArrayList();
            items.add("SMDType");
            // nums carries the display titles and items the matching type keys, paired by index.
            // They are passed to fillPushNodes as its titles and types arguments respectively.
            nums.add(this.getString(StringIds.push_type_lehead_detection));
            items.add("MDType");
            nums.add(this.getString(StringIds.push_type_vedio_motion));
            this.fillPushNodes(this.videoMotionItems, nums, items);
        } else {
            this.videoMotionItems = new ArrayList();

            for(int i = 0; i < this.channels.size(); ++i) {
                ChannelEntity channel = (ChannelEntity)this.channels.get(i);
                // The fourth argument is the channel number, not the list position. Saved alarm
                // types, checked lists and submitted maps all match channels by this number.
                PushNode item = new PushNode(channel.getId(), channel.getName(), "VideoMotion", channel.getNum());
                this.videoMotionItems.add(item);
            }
        }

        MethodTrace.exit(10244);
    }

    /**
     * The order matters. The title bar and switch read device, the three item lists must exist
     * before initPushNodes attaches them to rows, and the adapter is created only after pushNodes
     * is filled.
     */
    private void initViews() {
        MethodTrace.enter(10239);
        this.initTitleBar();
        this.switchLayout = this.findViewById(ViewIds.switch_open_layout);
        this.deviceNameText = (TextView)this.findViewById(ViewIds.push_config_device_name);
        this.deviceNameText.setText(this.device.getDeviceName());
        this.pushTypeLayout = this.findViewById(ViewIds.push_config_pushtype_layout);
        this.pushTypeLayout.setVisibility(View.GONE);
        this.enableImage = (ImageView)this.findViewById(ViewIds.push_config_enable_img);
        this.switchLayout = this.findViewById(ViewIds.switch_open_layout);
        // A subscription value of exactly "1" means push is on. Any other value, including null,
        // since equals is called on the literal, starts with the switch off and the list hidden.
        if ("1".equals(this.device.getAlarmSunscription())) {
            this.enableImage.setSelected(true);
            this.switchLayout.setVisibility(View.VISIBLE);
            this.pushEnabled = true;
        } else {
            this.enableImage.setSelected(false);
            this.switchLayout.setVisibility(View.GONE);
            this.pushEnabled = false;
        }

        // Flips the master switch. pushEnabled is taken from the old selected state just before
        // the flip, so both end up agreeing. Hiding the list does not uncheck anything; submitPush
        // simply ignores the checks while the switch is off.
        this.enableImage.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                MethodTrace.enter(15559);
                MethodTrace.traceClick(v);
                PushCloudConfigActivity.this.pushEnabled = !PushCloudConfigActivity.this.enableImage.isSelected();
                PushCloudConfigActivity.this.enableImage.setSelected(!PushCloudConfigActivity.this.enableImage.isSelected());
                PushCloudConfigActivity.this.switchLayout.setVisibility(PushCloudConfigActivity.this.enableImage.isSelected() ? View.VISIBLE : View.GONE);
                MethodTrace.exit(15559);
            }
        });
        // The item lists are built first because initPushNodes only links the existing lists into
        // its rows; it does not create them.
        this.initVideoMotionItems();
        this.initFaceDetectionItems();
        this.initAlarmLocalItems();
        this.initPushNodes();
        this.listView = (ListView)this.findViewById(ViewIds.common_list);
        this.adapter = new PushNodeAdapter(this);
        this.listView.setAdapter(this.adapter);
        // Routes a tapped row to a picker unless it is one of the inline check-box motion rows in
        // single-channel mode, which return early under the condition explained by the existing
        // comment.
        this.listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> parent, View view, final int position, long id) {
                MethodTrace.enter(8142);
                // Recorded before any picker opens so that onActivityResult can locate the row.
                // Level 1 is the only level the spinner branch accepts.
                PushCloudConfigActivity.this.selection.select(1, position);
                // For a single channel, motion rows are toggled by their check box instead of opening a picker
                if (PushCloudConfigActivity.this.channelNum != -1 && (PushCloudConfigActivity.this.device.getDevPlatform() != 2 || !PushCloudConfigActivity.this.hasAbility("VideoMotionSMD")) && ("VideoMotion".equals(((PushNode)PushCloudConfigActivity.this.pushNodes.get(position)).getType()) || "motionDetect".equals(((PushNode)PushCloudConfigActivity.this.pushNodes.get(position)).getType()) || "mobileDetect".equals(((PushNode)PushCloudConfigActivity.this.pushNodes.get(position)).getType()) || "SMDType".equals(((PushNode)PushCloudConfigActivity.this.pushNodes.get(position)).getType()) || "MDType".equals(((PushNode)PushCloudConfigActivity.this.pushNodes.get(position)).getType()))) {
                    MethodTrace.exit(8142);
                    return;
                }
                // A row whose children have their own children, the SMD groups, goes to the tree
                // picker with event id 0. A flat row goes to the multi-select spinner with event
                // id 10, after its children are converted to spinner items.
                if (((PushNode)PushCloudConfigActivity.this.pushNodes.get(position)).hasGrandson()) {
                    PushCloudConfigActivity.this.openPushSelect(((PushNode)PushCloudConfigActivity.this.pushNodes.get(position)).getPushItems(), ((PushNode)PushCloudConfigActivity.this.pushNodes.get(position)).getTitle(), 0);
                } else {
                    PushCloudConfigActivity.this.openSpinner(PushCloudConfigActivity.this.toSpinnerItems(((PushNode)PushCloudConfigActivity.this.pushNodes.get(position)).getPushItems()), true, ((PushNode)PushCloudConfigActivity.this.pushNodes.get(position)).getTitle(), 10);
                }
                MethodTrace.exit(8142);
            }
        });
        // Returning false leaves long presses unconsumed, so they fall through to normal click
        // handling.
        this.listView.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
                return false;
            }
        });
        MethodTrace.exit(10239);
    }

    /**
     * Registers this install's push id with the sender id, client info and time offset. The task
     * replies through onSendPushIdResult, which continues into submitPush on success. execute
     * receives a single empty string as its argument.
     */
    private void sendPushId() {
        MethodTrace.enter(10241);
        (new SendPushIdTask(OEMMoudle.instance().getSenderID(), ProviderFactory.getAppProvider().getPushId(this), ProviderFactory.getAppProvider().getPushClientInfo(), TimeUtils.getTimeOffset(), this)).execute(new String[]{""});
        MethodTrace.exit(10241);
    }

    /**
     * Converts each child node to a spinner item with its title and id, carrying over its checked
     * and enabled flags so the picker opens showing the current state. The integers the spinner
     * returns are later treated as positions in this same list by applyCheckedItems.
     */
    private ArrayList<CommonSpinnerItem> toSpinnerItems(ArrayList<PushNode> pushItems) {
        MethodTrace.enter(10254);
        ArrayList<CommonSpinnerItem> spinnerItems = new ArrayList();
        Iterator iterator = pushItems.iterator();

        while(iterator.hasNext()) {
            PushNode node = (PushNode)iterator.next();
            CommonSpinnerItem item = new CommonSpinnerItem(node.getTitle(), node.getId());
            item.isChecked = node.isChecked();
            item.isEnable = node.isEnable();
            spinnerItems.add(item);
        }
        MethodTrace.exit(10254);
        return spinnerItems;
    }

    /**
     * Checks the device's ability first and then each channel in turn; the first channel that
     * reports the ability ends the search with true. A device without it and with no matching
     * channel, including an empty channel list, gives false. The do-while keeps advancing while
     * the current channel has no ability or lacks this one.
     */
    private boolean hasAbility(String ability) {
        MethodTrace.enter(10249);
        if (this.device.getAbility() != null && this.device.getAbility().contains(ability)) {
            MethodTrace.exit(10249);
            return true;
        } else {
            Iterator iterator = this.channels.iterator();

            ChannelEntity channel;
            do {
                if (!iterator.hasNext()) {
                    MethodTrace.exit(10249);
                    return false;
                }

                channel = (ChannelEntity)iterator.next();
            } while(channel.getAbility() == null || !channel.getAbility().contains(ability));

            MethodTrace.exit(10249);
            return true;
        }
    }

    /**
     * Creates one group node per title and type pair and gives it a child for every channel, each
     * tagged with the group's type. For example, two titles and three channels add two groups with
     * three children each. The loop bound comes from titles, so types must be at least as long.
     */
    private void fillPushNodes(ArrayList<PushNode> pushNodes, ArrayList<String> titles, ArrayList<String> types) {
        MethodTrace.enter(10247);
        int size = titles.size();

        for(int i = 0; i < size; ++i) {
            PushNode node = new PushNode();
            node.setTitle((String)titles.get(i));
            node.setType((String)types.get(i));
            ArrayList<PushNode> nodes = new ArrayList();

            for(int j = 0; j < this.channels.size(); ++j) {
                ChannelEntity channel = (ChannelEntity)this.channels.get(j);
                nodes.add(new PushNode(channel.getId(), channel.getName(), (String)types.get(i), channel.getNum()));
            }

            node.setPushItems(nodes);
            pushNodes.add(node);
        }
        MethodTrace.exit(10247);
    }

    /**
     * The tree goes under "data", and onActivityResult reads the edited tree back under that same
     * key. channelNum is included so the picker knows whether a single channel is being edited.
     */
    private Bundle buildPushSelectArgs(ArrayList<PushNode> pushNodes, String title, int eventId) {
        MethodTrace.enter(10251);
        Bundle args = new Bundle();
        args.putSerializable("data", pushNodes);
        args.putInt("eventId", eventId);
        args.putString("title", title);
        args.putInt("channelNum", this.channelNum);
        MethodTrace.exit(10251);
        return args;
    }

    /**
     * Bundles the spinner items together with the multi-select flag, the event id and the title.
     * "from" is always set to 0.
     */
    private Bundle buildSpinnerArgs(ArrayList<CommonSpinnerItem> items, String title, boolean isMultiSelect, int eventId) {
        MethodTrace.enter(10252);
        Bundle args = new Bundle();
        args.putSerializable("items", items);
        args.putBoolean("isMutSelect", isMultiSelect);
        args.putInt("eventId", eventId);
        args.putInt("from", 0);
        args.putString("title", title);
        MethodTrace.exit(10252);
        return args;
    }

    /**
     * Produces a map from alarm-type key to the channel numbers checked for it, and omits types
     * with no checks. In the SMD case the key is the group type, SMDType or MDType, taken from the
     * grandchildren. Otherwise the key is the row's own type. For example, a motionDetect row
     * whose VideoMotion children with numbers 0 and 2 are checked gives {motionDetect: [0, 2]}.
     * Leaf types outside the listed ones, such as AlarmLocal, are not collected.
     */
    private HashMap<String, ArrayList<Integer>> collectCheckedChannels() {
        MethodTrace.enter(10257);
        HashMap<String, ArrayList<Integer>> checkedMap = new HashMap();
        Iterator iterator = this.pushNodes.iterator();

        while(iterator.hasNext()) {
            PushNode node = (PushNode)iterator.next();
            ArrayList<PushNode> pushItems = node.getPushItems();
            if (this.device.getDevPlatform() == 2 && this.hasAbility("VideoMotionSMD")) {
                Iterator iterator2 = pushItems.iterator();

                while(iterator2.hasNext()) {
                    PushNode item = (PushNode)iterator2.next();
                    // A fresh list for each group keeps SMDType and MDType numbers from mixing
                    // under one key.
                    ArrayList<Integer> checkedNums = new ArrayList();
                    if ("SMDType".equals(item.getType()) || "MDType".equals(item.getType())) {
                        Iterator iterator1 = item.getPushItems().iterator();

                        while(iterator1.hasNext()) {
                            PushNode item2 = (PushNode)iterator1.next();
                            if (("SMDType".equals(item2.getType()) || "MDType".equals(item2.getType())) && item2.isChecked()) {
                                checkedNums.add(item2.getNum());
                            }
                        }
                    }

                    if (checkedNums.size() > 0) {
                        checkedMap.put(item.getType(), checkedNums);
                    }
                }
            } else {
                ArrayList<Integer> checkedNums = new ArrayList();
                Iterator iterator2 = pushItems.iterator();

                while(iterator2.hasNext()) {
                    PushNode item2 = (PushNode)iterator2.next();
                    if (("mobileDetect".equals(item2.getType()) || "headerDetect".equals(item2.getType()) || "humanDetect".equals(item2.getType()) || "VideoMotion".equals(item2.getType()) || "FaceDetection".equals(item2.getType())) && item2.isChecked()) {
                        checkedNums.add(item2.getNum());
                    }
                }

                if (checkedNums.size() > 0) {
                    checkedMap.put(node.getType(), checkedNums);
                }
            }
        }
        MethodTrace.exit(10257);
        return checkedMap;
    }

    /**
     * Sends the current choice through one of three paths selected by the device platform value.
     * With the master switch off the map stays empty, so every type is sent as off. A failure
     * while the request is being built hides the dialog and shows the failure toast, because no
     * callback would follow.
     */
    private void submitPush() {
        MethodTrace.enter(10243);
        HashMap hashMap = new HashMap();
        if (this.enableImage.isSelected()) {
            hashMap.putAll(this.collectCheckedChannels());
        }

        if (this.device.getDevPlatform() == 2) {
            if (this.hasAbility("VideoMotionSMD")) {
                // SMDType fans out to smdHuman and smdVehicle, and both keys share the same list
                // object.
                if (hashMap.containsKey("SMDType")) {
                    hashMap.put("smdHuman", hashMap.get("SMDType"));
                    hashMap.put("smdVehicle", hashMap.get("SMDType"));
                    hashMap.remove("SMDType");
                }

                // MDType is stored under mobileDetect when any device or channel has MobileDetect,
                // otherwise under motionDetect. This matches the key initPushNodes chose for the
                // row.
                if (hashMap.containsKey("MDType")) {
                    if (this.hasAbility("MobileDetect")) {
                        hashMap.put("mobileDetect", hashMap.get("MDType"));
                    } else {
                        hashMap.put("motionDetect", hashMap.get("MDType"));
                    }

                    hashMap.remove("MDType");
                }
            }

            // Gives every channel number its own copy of the all-false template, then flips to
            // true each type key whose list contains that number. For example, with channels 0 and
            // 1, template {motionDetect:false, headerDetect:false} and map {motionDetect:[1]},
            // channel 0 stays all false and channel 1 gets motionDetect:true.
            HashMap paasMap = new HashMap();
            Iterator iterator = this.channels.iterator();

            while(iterator.hasNext()) {
                ChannelEntity channel = (ChannelEntity)iterator.next();
                HashMap<String, Boolean> status = new HashMap();
                status.putAll(this.abilityStatus);
                paasMap.put(channel.getNum(), status);
            }

            Iterator iterator1 = hashMap.entrySet().iterator();

            while(iterator1.hasNext()) {
                Map.Entry<String, ArrayList<Integer>> entry = (Map.Entry)iterator1.next();
                Iterator iterator2 = ((ArrayList)entry.getValue()).iterator();

                while(iterator2.hasNext()) {
                    Integer id = (Integer)iterator2.next();
                    ((HashMap)paasMap.get(id)).put(entry.getKey(), true);
                }
            }

            // A single-channel screen sends only that channel's status map; otherwise the whole
            // per-channel map is sent in one call.
            if (this.channelNum != -1) {
                DeviceAbilityTaskServer.instance().setChannelAblityStatusByPaas(this, this.device.getSN(), this.channelNum, (HashMap)paasMap.get(this.channelNum));
            } else {
                DeviceAbilityTaskServer.instance().setChannelListAblityStatus(this, this.device.getSN(), paasMap);
            }
        } else if (this.device.getDevPlatform() == 1) {
            try {
                // Platform value 1 sends a JSON body built from the type map. The same map is
                // handed to the task, which returns it to alarmCloudPushResult for local storage.
                String request = JsonUtil.makeAlarmCloudPushRequest(this.device, hashMap, 0);
                AlarmCloudPushTask task = new AlarmCloudPushTask(this, 0, hashMap);
                task.execute(new String[]{request, this.device.getSN()});
            } catch (Exception exception) {
                this.hideProgressDialog();
                this.showToastInfo(StringIds.push_push_failed, 0);
            }
        } else {
            try {
                // The switch id is the MD5 of the upper-cased account user name. The device's
                // serial number and name are passed alongside it to the device push task.
                String switchId = MD5Utility.getMD5(ProviderFactory.getApiAccountCustomProvider().getUsername(3).toUpperCase());
                AlarmDevicePushTask alarmDevicePushTask = new AlarmDevicePushTask(this.device.toDevice(), this, 0, hashMap);
                alarmDevicePushTask.execute(new String[]{switchId, this.device.getSN(), this.device.getDeviceName()});
            } catch (Exception exception) {
                this.hideProgressDialog();
                this.showToastInfo(StringIds.push_push_failed, 0);
            }
        }

        MethodTrace.exit(10243);
    }

    /**
     * Starts the tree picker with request code 148, which onActivityResult matches to replace the
     * selected row's children.
     */
    private void openPushSelect(ArrayList<PushNode> pushNodes, String title, int eventId) {
        MethodTrace.enter(10250);
        Bundle args = this.buildPushSelectArgs(pushNodes, title, eventId);
        Intent it = new Intent();
        it.putExtras(args);
        it.setClass(this, PushSelectActivity.class);
        this.startActivityForResult(it, 148);
        MethodTrace.exit(10250);
    }

    /**
     * Starts the spinner with request code 118, which onActivityResult matches to apply the
     * returned positions.
     */
    private void openSpinner(ArrayList<CommonSpinnerItem> items, boolean isMultiSelect, String title, int eventId) {
        MethodTrace.enter(10253);
        Bundle args = this.buildSpinnerArgs(items, title, isMultiSelect, eventId);
        Intent it = new Intent();
        it.putExtras(args);
        it.setClass(this, CommonSpinnerActivity.class);
        this.startActivityForResult(it, 118);
        MethodTrace.exit(10253);
    }

    /**
     * Clears every item, then checks the item at each given position and refreshes the list. For
     * example, three items and positions [0, 2] leave the first and third checked. Positions
     * outside the list throw IndexOutOfBoundsException, and an empty position list unchecks
     * everything.
     */
    private void applyCheckedItems(ArrayList<PushNode> items, ArrayList<Integer> checkedIds) {
        MethodTrace.enter(10256);
        Iterator iterator = items.iterator();

        PushNode node;
        while(iterator.hasNext()) {
            node = (PushNode)iterator.next();
            node.setChecked(false);
        }

        iterator = checkedIds.iterator();

        while(iterator.hasNext()) {
            int index = ((Integer)iterator.next()).intValue();
            node = (PushNode)items.get(index);
            node.setChecked(true);
        }

        this.adapter.notifyDataSetChanged();
        MethodTrace.exit(10256);
    }

    /**
     * Creates one node per alarm input. When there are more inputs than channels, the surplus
     * inputs reuse the last channel's id, so a nonzero count needs at least one channel. For
     * example, three inputs and two channels: input index 2 takes channel index 1's id, is titled
     * with suffix 03, and has number 2.
     */
    private void initAlarmLocalItems() {
        MethodTrace.enter(10246);
        this.alarmLocalItems = new ArrayList();

        for(int i = 0; i < this.alarmInCount.intValue(); ++i) {
            ChannelEntity channel;
            if (i >= this.channels.size()) {
                channel = (ChannelEntity)this.channels.get(this.channels.size() - 1);
            } else {
                channel = (ChannelEntity)this.channels.get(i);
            }

            // Titles are 1-based and padded to two digits, for example 01 and 12. Locale.US keeps
            // the digits ASCII whatever the device locale is.
            String name = this.getString(StringIds.remote_type_alarm_local) + " " + String.format(Locale.US, "%02d", new Object[]{i + 1});
            PushNode item = new PushNode(channel.getId(), name, "AlarmLocal", i);
            this.alarmLocalItems.add(item);
        }

        MethodTrace.exit(10246);
    }

    /**
     * Extras are required. The device and channels are loaded only when they are present, and
     * device is read right after the if block.
     */
    private void readIntentExtras() {
        MethodTrace.enter(10238);
        Bundle pushConfigIntent = this.getIntent().getExtras();
        if (pushConfigIntent != null) {
            this.deviceId = pushConfigIntent.getInt("deviceId", -1);
            this.alarmInCount = pushConfigIntent.getInt("alarmInCount", 0);
            DeviceDao deviceDao = DeviceDao.getInstance(this, ProviderFactory.getApiAccountCustomProvider().getUsername(3));
            // The intent's id carries the CLOUD_DEVICE_BASE offset, so it is subtracted before
            // looking up the stored device.
            this.device = deviceDao.getDeviceById(this.deviceId - Device.CLOUD_DEVICE_BASE);
            ChannelDao channelDao = ChannelDao.getInstance(this, ProviderFactory.getApiAccountCustomProvider().getUsername(3));
            this.channels = channelDao.getChannelListBySN(this.device.getSN());
            // Unlike the two reads above, this one has no default, so a missing channelNum reads
            // as 0 rather than -1.
            this.channelNum = pushConfigIntent.getInt("channelNum");
        }

        // Starts at level 0, so spinner results that arrive before any row has been tapped fail
        // the level check and are ignored.
        this.selection = new ListSelection(0, 0);
        // Only platform value 2 gets an ability template; elsewhere it stays null and
        // initPushNodes skips every put into it.
        if (this.device.getDevPlatform() == 2) {
            this.abilityStatus = new HashMap();
        }
        MethodTrace.exit(10238);
    }

    /**
     * Builds the per-channel FaceDetection leaves, keyed by channel number, that become the header
     * or human row's children.
     */
    private void initFaceDetectionItems() {
        MethodTrace.enter(10245);
        this.faceDetectionItems = new ArrayList();

        for(int i = 0; i < this.channels.size(); ++i) {
            ChannelEntity channel = (ChannelEntity)this.channels.get(i);
            PushNode item = new PushNode(channel.getId(), channel.getName(), "FaceDetection", channel.getNum());
            this.faceDetectionItems.add(item);
        }

        MethodTrace.exit(10245);
    }

    /**
     * Builds the rows, then goes over every channel and row pair to restore saved checks and
     * enable the channels that support motion alarms. Checking and enabling match children to the
     * channel by channel number, never by position.
     */
    private void initPushNodes() {
        MethodTrace.enter(10248);
        this.pushNodes = new ArrayList();
        PushNode videoMotionNode = new PushNode();
        videoMotionNode.setTitle(this.getString(StringIds.push_type_vedio_motion));
        // The motion row's key is VideoMotion off platform 2. On platform 2 it is mobileDetect
        // when any device or channel has MobileDetect, otherwise motionDetect, and that same key
        // is seeded false in the template.
        if (this.device.getDevPlatform() != 2) {
            videoMotionNode.setType("VideoMotion");
        } else if (this.hasAbility("MobileDetect")) {
            videoMotionNode.setType("mobileDetect");
            if (this.abilityStatus != null) {
                this.abilityStatus.put("mobileDetect", false);
            }
        } else {
            videoMotionNode.setType("motionDetect");
            if (this.abilityStatus != null) {
                this.abilityStatus.put("motionDetect", false);
            }
        }
        videoMotionNode.setId(0);
        videoMotionNode.setPushItems(this.videoMotionItems);
        this.pushNodes.add(videoMotionNode);
        // The header or human row appears only for platform 2 with HeaderDetect, keyed
        // headerDetect, or for platform 1 with HumanDetect, keyed humanDetect. It reuses the
        // face-detection leaves as its children.
        if (this.device.getDevPlatform() == 2 && this.hasAbility("HeaderDetect") || this.device.getDevPlatform() == 1 && this.hasAbility("HumanDetect")) {
            PushNode item = new PushNode();
            item.setTitle(this.getString(StringIds.device_alarm_type_header_motion));
            if (this.device.getDevPlatform() == 2) {
                item.setType("headerDetect");
            } else {
                item.setType("humanDetect");
            }

            item.setId(1);
            item.setPushItems(this.faceDetectionItems);
            this.pushNodes.add(item);
            if (this.abilityStatus != null) {
                this.abilityStatus.put("headerDetect", false);
            }
        }

        // Ensures the template holds motionDetect whenever mobileDetect was not chosen, so
        // platform-2 saves always report one of the two motion keys.
        if (this.abilityStatus != null && !this.abilityStatus.containsKey("mobileDetect")) {
            this.abilityStatus.put("motionDetect", false);
        }

        // The local-alarm row is added only off platform 2 and only when the device has at least
        // one alarm input.
        if (this.device.getDevPlatform() != 2 && this.alarmInCount.intValue() != 0) {
            PushNode item = new PushNode();
            item.setTitle(this.getString(StringIds.remote_type_alarm_local));
            item.setType("alarmLocal");
            item.setId(2);
            item.setPushItems(this.alarmLocalItems);
            this.pushNodes.add(item);
        }

        Iterator iterator = this.channels.iterator();

        while(iterator.hasNext()) {
            ChannelEntity channel = (ChannelEntity)iterator.next();
            Iterator iterator1 = this.pushNodes.iterator();

            while(iterator1.hasNext()) {
                PushNode node = (PushNode)iterator1.next();
                if (node.getId() == 10) {
                    continue;
                }

                // Restores saved state: when the channel's stored alarm types contain this row's
                // key, the child with the channel's number is checked.
                if (channel.getAlarmTypeString() != null && channel.getAlarmTypeString().contains(node.getType())) {
                    Iterator iterator2 = node.getPushItems().iterator();

                    while(iterator2.hasNext()) {
                        PushNode item = (PushNode)iterator2.next();
                        if (item.getNum() == channel.getNum()) {
                            item.setChecked(true);
                        }
                    }
                }

                // In the SMD layout, saved smdHuman or smdVehicle checks the SMDType leaf and
                // saved motionDetect or mobileDetect checks the MDType leaf. This is the reverse
                // of the key renaming in submitPush.
                if (this.device.getDevPlatform() == 2 && this.hasAbility("VideoMotionSMD") && channel.getAlarmTypeString() != null) {
                    Iterator iterator2 = node.getPushItems().iterator();

                    while(iterator2.hasNext()) {
                        PushNode node1 = (PushNode)iterator2.next();
                        Iterator iterator3 = node1.getPushItems().iterator();

                        while(iterator3.hasNext()) {
                            PushNode item2 = (PushNode)iterator3.next();
                            if (item2.getType().equals("SMDType") && (channel.getAlarmTypeString().contains("smdHuman") || channel.getAlarmTypeString().contains("smdVehicle")) && item2.getNum() == channel.getNum()) {
                                item2.setChecked(true);
                            }

                            if (item2.getType().equals("MDType") && (channel.getAlarmTypeString().contains("motionDetect") || channel.getAlarmTypeString().contains("mobileDetect")) && item2.getNum() == channel.getNum()) {
                                item2.setChecked(true);
                            }
                        }
                    }
                }

                // Enables this channel's child when the channel's online status is 0 and it has
                // AlarmMD or MobileDetect. The SMD layout reaches one level deeper to the leaves
                // under each group.
                if (channel.getOnlineStatus() == 0 && (channel.hasAbility("AlarmMD") || channel.hasAbility("MobileDetect"))) {
                    Iterator iterator2;
                    if (this.device.getDevPlatform() == 2 && this.hasAbility("VideoMotionSMD")) {
                        iterator2 = node.getPushItems().iterator();

                        while(iterator2.hasNext()) {
                            PushNode item = (PushNode)iterator2.next();
                            Iterator iterator3 = item.getPushItems().iterator();

                            while(iterator3.hasNext()) {
                                PushNode node1 = (PushNode)iterator3.next();
                                if (node1.getNum() == channel.getNum()) {
                                    node1.setEnable(true);
                                }
                            }
                        }
                    } else {
                        iterator2 = node.getPushItems().iterator();

                        while(iterator2.hasNext()) {
                            PushNode item = (PushNode) iterator2.next();
                            if (item.getNum() == channel.getNum()) {
                                item.setEnable(true);
                            }
                        }
                    }
                }

                // A single-channel device with AlarmMD or MobileDetect at device level enables its
                // child regardless of the channel's online status.
                if (this.device.getChannelCount() == 1 && (this.device.hasAbility("AlarmMD") || this.device.hasAbility("MobileDetect"))) {
                    Iterator iterator2;
                    if (this.device.getDevPlatform() == 2 && this.hasAbility("VideoMotionSMD")) {
                        iterator2 = node.getPushItems().iterator();

                        while(iterator2.hasNext()) {
                            PushNode item = (PushNode)iterator2.next();
                            Iterator iterator3 = item.getPushItems().iterator();

                            while(iterator3.hasNext()) {
                                PushNode child = (PushNode)iterator3.next();
                                if (child.getNum() == channel.getNum()) {
                                    child.setEnable(true);
                                }
                            }
                        }
                    } else {
                        iterator2 = node.getPushItems().iterator();

                        while(iterator2.hasNext()) {
                            PushNode item = (PushNode)iterator2.next();
                            if (item.getNum() == channel.getNum()) {
                                item.setEnable(true);
                            }
                        }
                    }
                }
            }
        }

        MethodTrace.exit(10248);
    }

    /**
     * Sets the title to the device name. Back closes the screen without saving. The right-hand
     * text becomes the save action.
     */
    private void initTitleBar() {
        MethodTrace.enter(10240);
        View titleLayout = this.findViewById(ViewIds.title_layout);
        TextView titleCenterText = (TextView)titleLayout.findViewById(ViewIds.title_center);
        titleCenterText.setText(this.device.getDeviceName());
        ImageView backButton = (ImageView)titleLayout.findViewById(ViewIds.title_left_image);
        backButton.setVisibility(View.VISIBLE);
        backButton.setBackgroundResource(DrawableRes2.title_btn_back);
        backButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                MethodTrace.enter(14178);
                MethodTrace.traceClick(v);
                PushCloudConfigActivity.this.finish();
                MethodTrace.exit(14178);
            }
        });
        this.saveButton = (TextView)titleLayout.findViewById(ViewIds.title_right_text);
        this.saveButton.setText(StringIds.common_save);
        this.saveButton.setVisibility(View.VISIBLE);
        this.saveButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                MethodTrace.enter(14554);
                MethodTrace.traceClick(v);
                // The dialog stays up until a result callback or an error branch hides it.
                PushCloudConfigActivity.this.showProgressDialog(PushCloudConfigActivity.this.getString(StringIds.common_msg_wait), false);
                // Without a push id the dialog is hidden and nothing is sent; no toast is shown in
                // this case.
                if (ProviderFactory.getAppProvider().getPushId(PushCloudConfigActivity.this) == null) {
                    PushCloudConfigActivity.this.hideProgressDialog();
                    MethodTrace.exit(14554);
                } else {
                    // The push id has to be registered before the alarm configuration can be sent
                    if (!ProviderFactory.getAppProvider().isPushIdSent()) {
                        PushCloudConfigActivity.this.sendPushId();
                    } else {
                        PushCloudConfigActivity.this.submitPush();
                    }
                    MethodTrace.exit(14554);
                }
            }
        });
        MethodTrace.exit(10240);
    }

    /**
     * 20000 is the only value treated as success. On success a background thread stores, for each
     * channel, the type keys whose lists contain its number. The device is marked subscribed if
     * any channel got a type, and the screen finishes with the device id as its result. For
     * example, {VideoMotion:[0,1], humanDetect:[1]} over channels 0, 1 and 2 stores [VideoMotion],
     * [VideoMotion, humanDetect] and [], with subscription "1". An empty map clears every channel
     * and stores "0".
     */
    public void alarmCloudPushResult(int requestCode, int resultCode, final HashMap<String, ArrayList<Integer>> alarmTypeMap) {
        MethodTrace.enter(10261);
        this.hideProgressDialog();
        if (requestCode == 20000) {
            this.showToastInfo(StringIds.push_push_success, 20000);
            (new Thread(new Runnable() {
                public void run() {
                    MethodTrace.enter(15726);
                    boolean isPushOn = false;
                    Iterator iterator = PushCloudConfigActivity.this.channels.iterator();

                    // The outer while(true) runs its body once: the inner loop walks the channels,
                    // then the code after it returns.
                    while(true) {
                        while(iterator.hasNext()) {
                            ChannelEntity channel = (ChannelEntity)iterator.next();
                            List<String> types = new ArrayList();
                            Iterator iterator1 = alarmTypeMap.entrySet().iterator();

                            while(iterator1.hasNext()) {
                                Map.Entry<String, ArrayList<Integer>> entry = (Map.Entry)iterator1.next();
                                if (((ArrayList)entry.getValue()).contains(channel.getNum())) {
                                    types.add(entry.getKey());
                                }
                            }

                            if (types.size() != 0 && !isPushOn) {
                                isPushOn = true;
                            }

                            ChannelDao channelDao = ChannelDao.getInstance(PushCloudConfigActivity.this, ProviderFactory.getApiAccountCustomProvider().getUsername(3));
                            channelDao.updateChannelAlarm(PushCloudConfigActivity.this.device.getSN(), channel.getNum(), types);
                        }

                        PushCloudConfigActivity.this.device.setAlarmSunscription(isPushOn?"1":"0");
                        DeviceDao deviceDao = DeviceDao.getInstance(PushCloudConfigActivity.this, ProviderFactory.getApiAccountCustomProvider().getUsername(3));
                        deviceDao.updateDevice(PushCloudConfigActivity.this.device);
                        Intent intent = new Intent();
                        intent.putExtra("deviceId", PushCloudConfigActivity.this.deviceId);
                        PushCloudConfigActivity.this.setResult(RESULT_OK, intent);
                        PushCloudConfigActivity.this.finish();
                        MethodTrace.exit(15726);
                        return;
                    }
                }
            })).start();
        } else {
            this.showToastInfo(StringIds.push_push_failed, 0);
        }
        MethodTrace.exit(10261);
    }

    /**
     * On success it also sends the alarm-server configuration with a null listener, so that task's
     * outcome is not observed here. The background thread then stores per-channel types and the
     * subscription exactly as the cloud path does. It sets no activity result and does not finish
     * the screen.
     */
    public void alarmDevicePushResult(int requestCode, int resultCode, final HashMap<String, ArrayList<Integer>> alarmTypeMap) {
        MethodTrace.enter(10262);
        if (requestCode == 20000) {
            try {
                this.hideProgressDialog();
                this.showToastInfo(StringIds.push_push_success, 20000);
                SetAlarmServerConfigTask task = new SetAlarmServerConfigTask(null, 0);
                task.execute(new String[]{"1", JsonUtil.makeAlarmServerConfigBody(alarmTypeMap, this.device.getSN())});
                (new Thread(new Runnable() {
                    public void run() {
                        MethodTrace.enter(8477);
                        boolean isPushOn = false;
                        Iterator iterator = PushCloudConfigActivity.this.channels.iterator();

                        while(true) {
                            while(iterator.hasNext()) {
                                ChannelEntity channel = (ChannelEntity)iterator.next();
                                List<String> types = new ArrayList();
                                Iterator iterator1 = alarmTypeMap.entrySet().iterator();

                                while(iterator1.hasNext()) {
                                    Map.Entry<String, ArrayList<Integer>> entry = (Map.Entry)iterator1.next();
                                    if (((ArrayList)entry.getValue()).contains(channel.getNum())) {
                                        types.add(entry.getKey());
                                    }
                                }

                                if (types.size() != 0 && !isPushOn) {
                                    isPushOn = true;
                                }

                                ChannelDao channelDao = ChannelDao.getInstance(PushCloudConfigActivity.this, ProviderFactory.getApiAccountCustomProvider().getUsername(3));
                                channelDao.updateChannelAlarm(PushCloudConfigActivity.this.device.getSN(), channel.getNum(), types);
                            }

                            PushCloudConfigActivity.this.device.setAlarmSunscription(isPushOn?"1":"0");
                            DeviceDao deviceDao = DeviceDao.getInstance(PushCloudConfigActivity.this, ProviderFactory.getApiAccountCustomProvider().getUsername(3));
                            deviceDao.updateDevice(PushCloudConfigActivity.this.device);
                            MethodTrace.exit(8477);
                            return;
                        }
                    }
                })).start();
            } catch (JSONException exception) {
                this.hideProgressDialog();
                this.showToastInfo(StringIds.push_push_failed, 0);
            }
        } else {
            this.hideProgressDialog();
            this.showToastInfo(StringIds.push_push_failed, 0);
        }
        MethodTrace.exit(10262);
    }

    /**
     * Fills nums with every checked channel number under the node, then adds channelNum when it is
     * being checked or removes its first occurrence when it is being unchecked. For example, with
     * checked numbers [0, 2], channelNum 2 and isChecked false, the result is [0]. The caller
     * passes these numbers to applyCheckedItems as positions in row 0's list.
     */
    public void updateChannelSelection(PushNode node, boolean isChecked, ArrayList<Integer> nums) {
        MethodTrace.enter(10258);
        this.adapter.collectCheckedNums(node, nums);
        if (!isChecked) {
            int index = -1;

            for(int i = 0; i < nums.size(); ++i) {
                if ((Integer)nums.get(i) == this.channelNum) {
                    index = i;
                    break;
                }
            }
            if (index != -1) {
                nums.remove(index);
            }
        } else {
            nums.add(this.channelNum);
        }
        MethodTrace.exit(10258);
    }

    /**
     * Rebuilds the rows if they are missing, because both branches index pushNodes by selection.
     * RESULT_OK is expected to come with a data intent.
     */
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        MethodTrace.enter(10255);
        super.onActivityResult(requestCode, resultCode, data);
        if (this.pushNodes == null || this.pushNodes.size() == 0) {
            this.initPushNodes();
        }

        if (requestCode == 118 && resultCode == RESULT_OK) {
            ArrayList<Integer> checkedIds = data.getIntegerArrayListExtra("item_selected_ids");
            // Only a tap recorded at level 1 is applied. The returned integers become positions in
            // that row's children.
            if (this.selection.getLevel() == 1) {
                this.applyCheckedItems(((PushNode)this.pushNodes.get(this.selection.getIndex())).getPushItems(), checkedIds);
            }
        } else if (requestCode == 148 && resultCode == RESULT_OK) {
            // The tree picker returns the whole edited child list, which replaces the row's
            // children outright instead of being merged.
            ArrayList<PushNode> pushItems = (ArrayList)data.getSerializableExtra("data");
            ((PushNode)this.pushNodes.get(this.selection.getIndex())).setPushItems(pushItems);
        }
        MethodTrace.exit(10255);
    }

    /**
     * The layout must be set before readIntentExtras and initViews, because initViews looks up
     * views by id and reads the device loaded from the extras.
     */
    protected void onCreate(Bundle savedInstanceState) {
        MethodTrace.enter(10237);
        super.onCreate(savedInstanceState);
        this.setContentView(LayoutRes.message_module_push_config_layout);
        this.readIntentExtras();
        this.initViews();
        MethodTrace.exit(10237);
    }

    /**
     * The four hooks from BaseMvpActivity are left empty; all setup happens directly in onCreate.
     */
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
    protected void initData() {

    }

    /**
     * A result of 1 marks the push id as sent, so later saves skip this step, and then continues
     * straight into submitPush with the dialog still showing. Any other result hides the dialog
     * and shows the failure toast.
     */
    public void onSendPushIdResult(int resultCode) {
        MethodTrace.enter(10263);
        if (resultCode == 1) {
            ProviderFactory.getAppProvider().setPushIdSent(true);
            this.submitPush();
        } else {
            this.hideProgressDialog();
            this.showToastInfo(StringIds.push_push_failed, 0);
        }
        MethodTrace.exit(10263);
    }

    /**
     * The reply to a whole-device platform-2 save is a map from channel number to a type-to-flag
     * map. Each channel stores the keys whose flag is true, and the device counts as subscribed
     * when any flag anywhere is true. For example, {0:{motionDetect:true, headerDetect:false},
     * 1:{motionDetect:false}} stores [motionDetect] for channel 0 and [] for channel 1, with
     * subscription "1".
     */
    public void setChannelAbilityStatusResult(int requestCode, String resultCode, final HashMap<Integer, HashMap<String, Boolean>> result) {
        MethodTrace.enter(10259);
        this.hideProgressDialog();
        if (requestCode == 20000) {
            if (this.pushEnabled) {
                this.showToastInfo(StringIds.push_push_success, 20000);
            } else {
                this.showToastInfo(StringIds.push_cancel_push, 20000);
            }
            (new Thread(new Runnable() {
                public void run() {
                    MethodTrace.enter(13924);
                    boolean isPushOn = false;
                    Iterator iterator = result.entrySet().iterator();

                    while(true) {
                        while(iterator.hasNext()) {
                            Map.Entry<Integer, HashMap<String, Boolean>> entry = (Map.Entry)iterator.next();
                            List<String> alarmTypes = new ArrayList();
                            Iterator iterator1 = ((HashMap)entry.getValue()).entrySet().iterator();

                            while(iterator1.hasNext()) {
                                Map.Entry<String, Boolean> alarmType = (Map.Entry)iterator1.next();
                                if (((Boolean)alarmType.getValue()).booleanValue()) {
                                    alarmTypes.add(alarmType.getKey());
                                    isPushOn = true;
                                }
                            }

                            ChannelDao channelDao = ChannelDao.getInstance(PushCloudConfigActivity.this, ProviderFactory.getApiAccountCustomProvider().getUsername(3));
                            channelDao.updateChannelAlarm(PushCloudConfigActivity.this.device.getSN(), (Integer)entry.getKey(), alarmTypes);
                        }

                        PushCloudConfigActivity.this.device.setAlarmSunscription(isPushOn?"1":"0");
                        DeviceDao deviceDao = DeviceDao.getInstance(PushCloudConfigActivity.this, ProviderFactory.getApiAccountCustomProvider().getUsername(3));
                        deviceDao.updateDevice(PushCloudConfigActivity.this.device);
                        Intent intent = new Intent();
                        intent.putExtra("deviceId", PushCloudConfigActivity.this.deviceId);
                        PushCloudConfigActivity.this.setResult(RESULT_OK, intent);
                        PushCloudConfigActivity.this.finish();
                        MethodTrace.exit(13924);
                        return;
                    }
                }
            })).start();
        } else {
            this.showToastInfo(StringIds.push_push_failed, 0);
        }
        MethodTrace.exit(10259);
    }

    @Override
    public void setChannelAbilityStatusResult(int status, String msg, int channel, final HashMap<String, Boolean> result) {
        MethodTrace.enter(10260);
        this.hideProgressDialog();
        if(status == 20000) {
            if(this.pushEnabled) {
                this.showToastInfo(StringIds.push_push_success, 20000);
            } else {
                this.showToastInfo(StringIds.push_cancel_push, 20000);
            }

            Thread thread = new Thread(new Runnable() {
                public void run() {
                    MethodTrace.enter(6714);
                    boolean isPushOn = false;
                    List<String> alarmTypes = new ArrayList();
                    Iterator iterator = result.entrySet().iterator();

                    while(iterator.hasNext()) {
                        Map.Entry<String, Boolean> alarmType = (Map.Entry)iterator.next();
                        if(((Boolean)alarmType.getValue()).booleanValue()) {
                            alarmTypes.add((String)alarmType.getKey());
                            isPushOn = true;
                        }
                    }

                    ChannelDao channelDao = ChannelDao.getInstance(PushCloudConfigActivity.this, ProviderFactory.getApiAccountCustomProvider().getUsername(3));
                    channelDao.updateChannelAlarm(PushCloudConfigActivity.this.device.getSN(), PushCloudConfigActivity.this.channelNum, alarmTypes);
                    PushCloudConfigActivity.this.device.setAlarmSunscription(isPushOn?"1":"0");
                    DeviceDao deviceDao = DeviceDao.getInstance(PushCloudConfigActivity.this, ProviderFactory.getApiAccountCustomProvider().getUsername(3));
                    deviceDao.updateDevice(PushCloudConfigActivity.this.device);
                    Intent intent = new Intent();
                    intent.putExtra("deviceId", PushCloudConfigActivity.this.deviceId);
                    PushCloudConfigActivity.this.setResult(RESULT_OK, intent);
                    PushCloudConfigActivity.this.finish();
                    MethodTrace.exit(6714);
                }
            });
            thread.start();
        } else {
            this.showToastInfo(StringIds.push_push_failed, 0);
        }

        MethodTrace.exit(10260);
    }

    /**
     * Forwards focus changes to the tracing helper after the framework handles them.
     */
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        MethodTrace.traceFocus(this, hasFocus);
    }

    /**
     * Draws one list row per entry of the activity's pushNodes. It reads that list directly, so
     * changes become visible only after notifyDataSetChanged.
     */
    private class PushNodeAdapter extends BaseAdapter {
        private LayoutInflater inflater;

        public PushNodeAdapter(Context context) {
            MethodTrace.enter(12551);
            this.inflater = LayoutInflater.from(context);
            MethodTrace.exit(12551);
        }

        /**
         * Returns true only when a direct child is both checked and numbered channelNum. The
         * recursive call's result is discarded, so deeper levels never change the answer. A node
         * without children returns false.
         */
        private boolean hasCheckedChannel(PushNode node) {
            MethodTrace.enter(12562);
            if (!node.hasChildren()) {
                MethodTrace.exit(12562);
                return false;
            } else {
                Iterator iterator = node.getPushItems().iterator();

                while(iterator.hasNext()) {
                    PushNode child = (PushNode)iterator.next();
                    if (child.isChecked() && child.getNum() == PushCloudConfigActivity.this.channelNum) {
                        MethodTrace.exit(12562);
                        return true;
                    }

                    this.hasCheckedChannel(child);
                }

                MethodTrace.exit(12562);
                return false;
            }
        }

        /**
         * Indexes the activity's rows directly, so position must be below getCount.
         */
        public PushNode getPushNode(int position) {
            MethodTrace.enter(12566);
            PushNode node = (PushNode)PushCloudConfigActivity.this.pushNodes.get(position);
            MethodTrace.exit(12566);
            return node;
        }

        /**
         * Walks the subtree depth-first. A checked child adds its number and its own children are
         * not visited, while an unchecked child is searched further. For example, a group with
         * children 0 checked and 1 unchecked but having no children adds only [0]. A node without
         * children adds nothing.
         */
        public void collectCheckedNums(PushNode node, ArrayList<Integer> nums) {
            MethodTrace.enter(12565);
            if (!node.hasChildren()) {
                MethodTrace.exit(12565);
            } else {
                Iterator iterator = node.getPushItems().iterator();

                while (iterator.hasNext()) {
                    PushNode child = (PushNode) iterator.next();
                    if (child.isChecked()) {
                        nums.add(child.getNum());
                    } else {
                        collectCheckedNums(child, nums);
                    }
                }

                MethodTrace.exit(12565);
            }
        }

        /**
         * Reports 0 rows while pushNodes is still null, so the list can be bound before the rows
         * exist.
         */
        public int getCount() {
            MethodTrace.enter(12554);
            int size = PushCloudConfigActivity.this.pushNodes == null ? 0 : PushCloudConfigActivity.this.pushNodes.size();
            MethodTrace.exit(12554);
            return size;
        }

        public Object getItem(int position) {
            MethodTrace.enter(12567);
            PushNode item = this.getPushNode(position);
            MethodTrace.exit(12567);
            return item;
        }

        /**
         * Row positions double as ids; the rows have no stable ids of their own.
         */
        public long getItemId(int position) {
            return (long)position;
        }

        /**
         * Reuses the recycled row and its cached holder. Every visible field is reset on each bind
         * because a recycled row still carries the state of whatever row it last showed.
         */
        public View getView(int position, View convertView, ViewGroup parent) {
            MethodTrace.enter(12560);
            PushCloudConfigActivity.PushNodeAdapter.ViewHolder2 holder;
            if (convertView == null) {
                convertView = this.inflater.inflate(LayoutRes.message_module_device_item, null);
                holder = new PushCloudConfigActivity.PushNodeAdapter.ViewHolder2();
                holder.icon = (ImageView)convertView.findViewById(ViewIds.device_icon);
                holder.descText = (TextView)convertView.findViewById(ViewIds.device_item_desc);
                holder.stateText = (TextView)convertView.findViewById(ViewIds.device_state);
                holder.arrowImage = (ImageView)convertView.findViewById(ViewIds.device_arrow);
                holder.line = convertView.findViewById(ViewIds.line);
                convertView.setTag(holder);
            } else {
                holder = (PushCloudConfigActivity.PushNodeAdapter.ViewHolder2)convertView.getTag();
            }

            final PushNode pushNode = PushCloudConfigActivity.this.pushNodes.get(position);
            // The divider is hidden on the last row only.
            if(position == this.getCount() - 1) {
                holder.line.setVisibility(View.GONE);
            } else {
                holder.line.setVisibility(View.VISIBLE);
            }

            holder.icon.setVisibility(View.GONE);
            holder.stateText.setVisibility(View.VISIBLE);
            holder.stateText.setText("");
            holder.arrowImage.setVisibility(View.VISIBLE);
            // In single-channel mode without the SMD layout, the motion-type rows draw a check box
            // in place of the arrow. It reflects whether this channel is checked, matching the
            // click guard that keeps these rows from opening a picker.
            if(PushCloudConfigActivity.this.channelNum != -1 &&
                    (PushCloudConfigActivity.this.device.getDevPlatform() != 2 ||
                            !PushCloudConfigActivity.this.hasAbility("VideoMotionSMD")) &&
                    ("VideoMotion".equals(pushNode.getType()) ||
                            "motionDetect".equals(((PushNode)
                                    PushCloudConfigActivity.this.pushNodes.get(position)).getType()) ||
                            "mobileDetect".equals(((PushNode)
                                    PushCloudConfigActivity.this.pushNodes.get(position)).getType()))) {
                holder.arrowImage.setImageResource(DrawableRes2.common_body_check_selector);
                if(this.hasCheckedChannel(pushNode)) {
                    holder.arrowImage.setSelected(true);
                } else {
                    holder.arrowImage.setSelected(false);
                }

                // channelNum is used here as a position in the row's children, so it must be below
                // their count. The toggle is wired only when that child is enabled.
                if (((PushNode)((PushNode)PushCloudConfigActivity.this.pushNodes.get(position)).getPushItems().get(PushCloudConfigActivity.this.channelNum)).isEnable()) {
                    holder.arrowImage.setOnClickListener(new View.OnClickListener() {
                        public void onClick(View v) {
                            MethodTrace.enter(8424);
                            MethodTrace.traceClick(v);
                            "VideoMotion".equals(pushNode.getType());
                            boolean isChecked;
                            if (v.isSelected()) {
                                v.setSelected(false);
                                isChecked = false;
                            } else {
                                v.setSelected(true);
                                isChecked = true;
                            }

                            ArrayList nums = new ArrayList();
                            // Recomputes the checked numbers with this channel added or removed
                            // and applies them to row 0's children, which are always the motion
                            // row's.
                            PushCloudConfigActivity.this.updateChannelSelection(pushNode, isChecked, nums);
                            PushCloudConfigActivity.this.applyCheckedItems((ArrayList<PushNode>)((PushNode)PushCloudConfigActivity.this.pushNodes.get(0)).getPushItems(), nums);
                            MethodTrace.exit(8424);
                        }
                    });
                }
            } else {
                holder.arrowImage.setImageResource(DrawableRes2.devicemanager_arrow_select);
            }

            holder.descText.setText(pushNode.getTitle());
            // Summarises a row by the titles of its checked children. The summary is shown only
            // when editing the whole device; a single-channel screen leaves it blank.
            ArrayList stateList = new ArrayList();
            Iterator iterator = pushNode.getPushItems().iterator();

            while(iterator.hasNext()) {
                PushNode state = (PushNode)iterator.next();
                if (state.isChecked()) {
                    stateList.add(state.getTitle());
                }
            }

            if (stateList.size() > 0) {
                StringBuffer builder = new StringBuffer();

                // Joins the titles with two spaces, for example A, B, C becomes "A  B  C". The
                // break on the last title avoids a trailing separator.
                for(int i = 0; i < stateList.size(); ++i) {
                    builder.append((String)stateList.get(i));
                    if (i == stateList.size() - 1) {
                        break;
                    }

                    builder.append("  ");
                }

                if(PushCloudConfigActivity.this.channelNum != -1) {
                    holder.stateText.setText("");
                } else {
                    holder.stateText.setText(builder.toString());
                }
            }

            // In single-channel mode without the SMD layout, every row whose child at position
            // channelNum is disabled is drawn at half opacity; all other rows are drawn fully
            // opaque.
            if (PushCloudConfigActivity.this.channelNum != -1 && (PushCloudConfigActivity.this.device.getDevPlatform() != 2 || !PushCloudConfigActivity.this.hasAbility("VideoMotionSMD")) && !((PushNode)((PushNode)PushCloudConfigActivity.this.pushNodes.get(position)).getPushItems().get(PushCloudConfigActivity.this.channelNum)).isEnable()) {
                convertView.setAlpha(0.5F);
            } else {
                convertView.setAlpha(1.0F);
            }

            MethodTrace.exit(12560);
            return convertView;
        }

        /**
         * Caches the row's views, stored as the row's tag, so that rebinding a recycled row skips
         * findViewById.
         */
        class ViewHolder2 {
            ImageView icon;
            TextView descText;
            TextView stateText;
            ImageView arrowImage;
            View line;

            ViewHolder2() {

            }
        }
    }
}
