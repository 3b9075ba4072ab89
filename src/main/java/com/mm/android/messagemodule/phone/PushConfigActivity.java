/*
 * Lets the user choose which device alarm events are pushed to the phone, for which channels, in
 * which daily time window and with which push type, then sends that choice to the device and
 * stores it in the local push table. onCreate reads the device and options from the intent and
 * builds the views. When the device is already subscribed, or the user switches pushing on, a
 * worker thread loads the channels and builds one child list per alarm category; the UI thread
 * then links those lists into the pushNodes tree and re-checks the nodes that match stored
 * PushItems. List taps open picker screens whose results come back through onActivityResult and
 * rewrite the checked flags in that shared tree. Saving flattens the checked nodes into a map from
 * event type to channel numbers, logs in and optionally enables smart motion detection on a worker
 * thread, and then on the UI thread subscribes and replaces the stored items.
 */
package com.mm.android.messagemodule.phone;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import diagnostics.MethodTrace;
import c.h.b.b.exalarm.ExTelriLorCountTask;
import com.mobile.common.R;
import app.provider2.ProviderFactory;

import com.company.NetSDK.DEV_VARIABLE_CARS_MANAGER_FUN_TYPE_INFO;
import com.company.NetSDK.INetSDK;
import com.company.NetSDK.NET_CFG_SMART_MOTION_DETECT;
import com.company.NetSDK.NET_IN_DEV_VARIABLE_CAPS_MANAGER_CHECK_START_INFO;
import com.company.NetSDK.NET_IN_DEV_VARIABLE_CAPS_MANAGER_GET_FUNC_TYPE_LIST_INFO;
import com.company.NetSDK.NET_OUT_DEV_VARIABLE_CAPS_MANAGER_CHECK_START_INFO;
import com.company.NetSDK.NET_OUT_DEV_VARIABLE_CAPS_MANAGER_GET_FUNC_TYPE_LIST_INFO;
import com.company.NetSDK.NET_OUT_FIND_GROUP_INFO;
import com.company.NetSDK.NET_SMART_MOTION_DETECT_OBJECT;
import com.company.NetSDK.SDK_TSECT;
import com.mm.android.messagemodule.common.ClickRecord;
import com.mm.android.messagemodule.common.PushNode;
import com.mm.android.messagemodule.common.commonSpinner.CommonSpinnerActivity;
import com.mm.android.messagemodule.common.commonSpinner.CommonSpinnerItem;
import com.mm.android.messagemodule.common.PushAlarmManager;
import com.mm.android.mobilecommon.base.BaseDialogFragment;
import com.mm.android.mobilecommon.cloud.db.DeviceManager;
import com.mm.android.mobilecommon.cloud.db.dao.ChannelDao;
import com.mm.android.mobilecommon.cloud.db.dao.DeviceDao;
import com.mm.android.mobilecommon.dialog.CommonAlertDialog;
import com.mm.android.mobilecommon.entity.cloud.ChannelEntity;
import com.mm.android.mobilecommon.entity.cloud.DeviceEntity;
import com.mm.android.mobilecommon.entity.db.Channel;
import com.mm.android.mobilecommon.entity.db.Device;
import com.mm.android.mobilecommon.login.LoginHandle;
import com.mm.android.mobilecommon.login.LoginManager;
import com.mm.android.mobilecommon.login.LoginModule;
import com.mm.android.mobilecommon.mm.db.ChannelManager;
import com.mm.android.mobilecommon.mm.db.FaceDBInfo;
import com.mm.android.mobilecommon.mm.db.PushItem;
import com.mm.android.mobilecommon.mm.db.PushManager;
import com.mm.android.mobilecommon.mvp.BaseMvpFragmentActivity;
import com.mm.android.mobilecommon.utils.LogHelper;
import com.mm.android.mobilecommon.utils.UIUtils;
import com.mm.android.mobilecommon.widget.PeriodSelectDialog;
import com.mm.easy4IpApi.Easy4IpComponentApi;

import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PushConfigActivity extends BaseMvpFragmentActivity implements ExTelriLorCountTask.ExTelriLorCountCallback, View.OnClickListener {

    /**
     * Event type names for the storage alarm children. Index i here pairs with entry i of the
     * push_storage_type resource in buildDiskAlarmNodes, and with child i of diskAlarmNodes when
     * loadPushItemsAndCheck restores checks, so the three must keep the same order and the
     * resource must not be longer than this array.
     */
    private static final String[] storageStatusNames = {
            "StorageNotExist",
            "StorageLowSpace",
            "StorageFailure"
    };
    /**
     * Per-box counts copied from the SparseArray values in onBoxCounts; they are passed to
     * PushSelectActivity and to playChannels, and stay null until the other-alarm row has been
     * opened once.
     */
    private ArrayList<Integer> telriLorChannelCounts;
    /**
     * Keys of the same SparseArray in onBoxCounts, kept parallel to telriLorChannelCounts so that
     * entry i of each describes the same box.
     */
    private ArrayList<Integer> telriLorChannels;
    /**
     * True when the receive window crosses midnight. It is set by initPeriodView when two ranges
     * are stored and by updatePeriodText after the dialog, and buildTimeSections reads it to
     * decide between one and two sections per day.
     */
    private boolean overnightSchedule;
    /**
     * -1 means the intent named no single channel; any other value switches the list to
     * per-channel check boxes and is the channel number those boxes toggle.
     */
    private int channelNum;

    /**
     * Push type titles shown in the type picker; pushTypeIndex and the picker result index into
     * this array and into spinnerItems in the same order.
     */
    private String[] spinnerTitles;

    /**
     * Returns the first child of the content frame, which is the layout inflated by
     * setContentView, so it only gives a view after setContentView has run; onCreate passes it to
     * initViews as the root for all lookups.
     */
    public View getContentRootView(Activity context) {
        MethodTrace.begin(19215);
        View contentView = ((ViewGroup) context.findViewById(android.R.id.content)).getChildAt(0);
        MethodTrace.end(19215);
        return contentView;
    }

    private ListView listView;
    /**
     * Comma-terminated capability list from getSupportedCapabilities; the screen tests it with
     * contains(), so "CamMasking" matches the "CamMasking," entry and an empty string turns every
     * gated category off.
     */
    private String deviceCapabilities;
    /**
     * Channel number to selected face groups. It is filled while restoring stored face items,
     * replaced by the spinner result and updated by the face database picker, and it is sent to
     * startPushAlarm only when supportFaceDb is true.
     */
    private HashMap<Integer, ArrayList<FaceDBInfo>> faceDbMap;
    private PushNodeAdapter adapter;
    /**
     * beginHour through endSecond hold the receive window shared by the period dialog,
     * saveReceivePeriod and buildTimeSections; pushTypeIndex is the chosen position in
     * spinnerTitles, which mapPushType turns into the stored value.
     */
    private int deviceId, beginHour, beginMinute, beginSecond, endHour, endMinute, endSecond, pushTypeIndex;
    /**
     * Alarm input count from the intent. It is unboxed in buildOtherNodes, buildPushNodes and
     * restoreNodeChecked, so it must be set before channels are loaded; 0 leaves out the local and
     * network alarm entries.
     */
    private Integer alarmInCount;
    /**
     * When true, the time section row is shown and buildTimeSections output goes to
     * startPushAlarm; otherwise null is sent in its place.
     */
    private boolean supportPushSchedule;
    /**
     * When true, face groups are sent with the subscription, stored with each face PushItem, and
     * the face row opens the face database picker in single-channel mode.
     */
    private boolean supportFaceDb;
    /**
     * Face group list read from the intent; restoreNodeChecked looks up group names in it by group
     * id.
     */
    private NET_OUT_FIND_GROUP_INFO faceDbInfo;
    private ImageView enableImage;
    private View switchOpenLayout;
    private TextView saveButton, clearButton, periodText, pushTypeText, deviceNameText;
    /**
     * Stored range strings in "H:M:S-H:M:S" form read by initPeriodView; nextDayPeriodRaw holds
     * the part after midnight and is set only for an overnight window.
     */
    private String periodRaw, nextDayPeriodRaw;
    /**
     * PushItems stored for this device, reloaded by loadPushItemsAndCheck and matched against the
     * tree by channel id and event type.
     */
    private ArrayList<PushItem> pushItems;
    /**
     * Channels of the device, filled on the worker thread before any build method runs.
     * buildLowPowerNodes and buildDiskAlarmNodes read channels.get(0), so those categories need at
     * least one channel.
     */
    private List<Channel> channels;
    /**
     * Strings from the push_type resource array; entry 1 titles the video blind root and entry 3
     * prefixes the local alarm input labels.
     */
    private String[] pushTypeNames;
    /**
     * Loaded in readIntentExtras from the cloud table or the local device manager; it stays null
     * when the intent carries no device id.
     */
    Device device;
    /**
     * Set once the cloud password has been decrypted in place. The decrypted text is written back
     * into device, so the flag stops a second decryption of text that is already plain.
     */
    private boolean cloudPasswordDecrypted;

    /**
     * pushNodes holds the root rows shown in the list; each other list is the child list of one
     * root, made of one node per channel or one node per sub-event, and some of those children
     * hold channel nodes of their own.
     */
    private ArrayList<PushNode> pushNodes, videoMotionNodes, smartMotionNodes, crossLineNodes, crossRegionNodes,
            sceneChangeNodes, videoBlindNodes, videoLossNodes, faceDetectNodes, diskAlarmNodes, anatomyTempNodes,
            otherAlarmNodes, lowPowerNodes;
    /**
     * Counts from getChannelIds for this device name, fetched the first time a checked
     * TelriLorAlarm child is flattened; entry n gives the size of the number range sent for box n.
     */
    private ArrayList<Integer> faceDbCounts;
    /**
     * Items for the push type picker; exactly one carries isChecked, matching pushTypeIndex.
     */
    private ArrayList<CommonSpinnerItem> spinnerItems;
    /**
     * Remembers what opened the last picker: source 0 is the push type row, source 1 is a list row
     * together with its position. onActivityResult reads it to decide where the returned selection
     * goes.
     */
    private ClickRecord selectionHelper;
    private View pushTypeLayout;
    private PeriodSelectDialog periodDialog;
    /**
     * Thread running SmdEnableTask after Save; onDestroy joins it so the login and subscription
     * steps finish before the screen is torn down.
     */
    private Thread saveThread;

    /**
     * Sets defaults before onCreate: no single channel (-1), schedule and face database off, and
     * an empty face map so the restore code and picker results can put into it at once.
     */
    public PushConfigActivity() {
        MethodTrace.begin(19213);
        this.adapter = null;
        this.supportPushSchedule = false;
        this.supportFaceDb = false;
        this.faceDbInfo = null;
        this.overnightSchedule = false;
        this.channelNum = -1;
        this.faceDbMap = new HashMap<>();
        MethodTrace.end(19213);
    }

    /**
     * Base-class setup hooks are left empty; all setup runs from onCreate through readIntentExtras
     * and initViews.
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

    /**
     * Runs on worker threads and returns a login handle for the current device. A handle of 0
     * means the login failed; the localized error text is then posted to the UI thread as a toast,
     * and callers must still check the handle. Callers release the login through
     * LoginManager.release with the device id as text.
     */
    final LoginHandle loginDevice() {
        MethodTrace.begin(19267);
        LogHelper.d("blue", "Push Device Name:" + device.getDeviceName(), null);
        // Ids from 1000000 up refer to cloud devices
        if (device.getId() >= Device.CLOUD_DEVICE_BASE) {
            // Cloud devices log in through the cloud login, using the cloud device record and the
            // user's decrypt key.
            final LoginHandle loginHandle = LoginModule.instance().getLoginCloudHandle(device.getCloudDevice(), ProviderFactory.getUserProvider().getDecryptKey());
            // The toast goes through runOnUiThread because this method is called off the UI
            // thread.
            if (loginHandle.handle == 0) {
                runOnUiThread(new Runnable() {
                    public void run() {
                        MethodTrace.begin(14392);
                        PushConfigActivity.this.showToastInfo(ProviderFactory.getAppProvider()
                                .getLocalizedString(loginHandle.errorCode, PushConfigActivity.this), 0);
                        MethodTrace.end(14392);
                    }
                });
            }
            MethodTrace.end(19267);
            return loginHandle;
        }
        LogHelper.d("blue", "Push Device Id:" + device.getId(), null);
        // Local devices log in with the device record directly; failure is reported the same way
        // as in the cloud branch.
        final LoginHandle loginHandle = LoginModule.instance().getLoginHandle(device);
        if (loginHandle.handle == 0) {
            runOnUiThread(new Runnable() {
                public void run() {
                    MethodTrace.begin(13013);
                    PushConfigActivity.this.showToastInfo(ProviderFactory.getAppProvider()
                            .getLocalizedString(loginHandle.errorCode, PushConfigActivity.this), 0);
                    MethodTrace.end(13013);
                }
            });
        }
        MethodTrace.end(19267);
        return loginHandle;
    }

    /**
     * Loads channels and builds the child lists on a worker thread, then links the tree, restores
     * it and switches the UI on through runOnUiThread. Order matters. Every child list must exist
     * before buildPushNodeTree links it,
     * and lowPowerNodes is created inside buildOtherNodes. loadPushItemsAndCheck needs the
     * finished tree. Cloud devices read their channels by serial number from the account's cloud
     * tables.
     */
    private void loadChannelsAndUpdateUi() {
        MethodTrace.begin(19243);
        new Thread(new Runnable() {
            public void run() {
                MethodTrace.begin(13067);
                // Subtracting CLOUD_DEVICE_BASE turns the screen's id into the row id of the
                // account's cloud device table, so an id of CLOUD_DEVICE_BASE + 5 reads row 5,
                // whose serial number then selects its channels.
                if (deviceId >= Device.CLOUD_DEVICE_BASE) {
                    String account = ProviderFactory.getApiAccountCustomProvider().getUsername(3);
                    DeviceEntity deviceEntity = DeviceDao.getInstance(PushConfigActivity.this,
                            account).getDeviceById(deviceId - Device.CLOUD_DEVICE_BASE);
                    List<ChannelEntity> channelEntities = ChannelDao.getInstance(PushConfigActivity.this, account)
                            .getChannelListBySN(deviceEntity.getSN());
                    // Cloud channel entities are converted to Channel so every build method works
                    // on one type whatever the device source.
                    channels = new ArrayList<>();
                    for (ChannelEntity channelEntity : channelEntities) {
                        channels.add(channelEntity.toChannel());
                    }
                } else {
                    // Local devices take their channels from the channel manager by device id.
                    channels = ChannelManager.instance().getNormalChannelsByDid(deviceId);
                }
                // These seven lists are always rebuilt and their roots are always added by
                // buildPushNodeTree. The four gated lists below are built only when their
                // capability is present, which matches the same checks in buildPushNodeTree.
                buildMotionNodes();
                buildSmdNodes();
                buildCrossRegionNodes();
                buildCrossLineNodes();
                buildSceneChangeNodes();
                buildAnatomyNodes();
                buildOtherNodes();
                if (deviceCapabilities.contains("CamMasking")) {
                    buildVideoBlindNodes();
                }
                if (deviceCapabilities.contains("Video_Loss")) {
                    buildVideoLossNodes();
                }
                if (deviceCapabilities.contains("FaceDetect")) {
                    buildFaceNodes();
                }
                if (deviceCapabilities.contains("HddAlarm")) {
                    buildDiskAlarmNodes();
                }
                // The tree is linked and the views are changed on the UI thread, after every list
                // above has been assigned.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        MethodTrace.begin(10753);
                        // The tree must exist before loadPushItemsAndCheck, which walks pushNodes
                        // to restore checks.
                        buildPushNodeTree();
                        loadPushItemsAndCheck();
                        adapter.notifyDataSetChanged();
                        // pushTypeIndex was set by loadPushItemsAndCheck just above.
                        PushConfigActivity.this.pushTypeText.setText(PushConfigActivity.this.spinnerTitles[pushTypeIndex]);
                        spinnerItems.get(pushTypeIndex).isChecked = true;
                        // A selected enable image marks pushing as on; the image's click handler
                        // reads this state to choose between cancelling and loading.
                        PushConfigActivity.this.enableImage.setSelected(true);
                        PushConfigActivity.this.switchOpenLayout.setVisibility(View.VISIBLE);
                        PushConfigActivity.this.saveButton.setVisibility(View.VISIBLE);
                        PushConfigActivity.this.hideProgressDialog();
                        MethodTrace.end(10753);
                    }
                });
                MethodTrace.end(13067);
            }
        }).start();
        MethodTrace.end(19243);
    }

    /**
     * Runs on the UI thread once SmdEnableTask has logged in. It subscribes through startPushAlarm
     * and, only on success, replaces this device's stored PushItems with one row per checked node,
     * saves the window, returns result 129 and closes the screen. On either outcome it releases
     * the login and hides the progress dialog.
     */
    final void submitPushConfig(long loginHandle, String registerId, HashMap<String, ArrayList<Integer>> pushMap) {
        MethodTrace.begin(19262);
        // The subscription and every stored item carry the device UID, so a missing or empty one
        // is replaced by a new random UUID and saved to the device table first.
        if (device.getUid() == null || "".equals(device.getUid())) {
            device.setUid(UUID.randomUUID().toString().trim());
            DeviceManager.instance().updateDevice(device);
        }
        for (Map.Entry<String, ArrayList<Integer>> entry : pushMap.entrySet()) {
            LogHelper.i("blue", "local sub map transfer : " + entry.getKey() + "-" + entry.getValue(), null);
        }
        // Time sections are sent only when the device supports schedules and face groups only when
        // it supports a face database; otherwise null goes in their place. The long constant given
        // here is also added to the current time for each stored item below.
        if (PushAlarmManager.getInstance().startPushAlarm(loginHandle, registerId, 500654080L, pushMap, device.getUid(),
                device.getDeviceName(), supportPushSchedule ? buildTimeSections() : null, supportFaceDb ? faceDbMap : null)) {
            ArrayList<Integer> arrayList = new ArrayList<>();
            arrayList.add(deviceId);
            // All old rows for the device are deleted before inserting, so afterwards the table
            // holds exactly the new selection.
            PushManager.instance().delPushByDeviceId(deviceId);
            // The walk goes down up to three levels below each root. A child that has children is
            // never stored itself; only checked nodes without children at their level become rows,
            // each with its own id, the device id and UID, the mapped push type and the same time
            // value.
            for (PushNode pushNode : pushNodes) {
                for (PushNode pushNode2 : pushNode.getPushItems()) {
                    if (pushNode2.hasChildren()) {
                        for (PushNode pushNode3 : pushNode2.getPushItems()) {
                            if (pushNode3.hasChildren()) {
                                for (PushNode pushNode4 : pushNode3.getPushItems()) {
                                    if (pushNode4.isChecked()) {
                                        long currentTimeMillis = System.currentTimeMillis() + 500654080L;
                                        // The combined face type is stored as two rows,
                                        // FaceComparision and FaceDetection, both carrying the
                                        // face groups kept in faceDbMap under this node's num, or
                                        // an empty list when there are none.
                                        if (pushNode4.getType().equals("FaceComparision::FaceDetection")) {
                                            ArrayList<FaceDBInfo> arrayList2 = new ArrayList<>();
                                            if (supportFaceDb) {
                                                for (Map.Entry<Integer, ArrayList<FaceDBInfo>> entry2 : faceDbMap.entrySet()) {
                                                    if (pushNode4.getNum() == entry2.getKey()) {
                                                        arrayList2 = entry2.getValue();
                                                    }
                                                }
                                            }
                                            PushItem pushItem = new PushItem(pushNode4.getId(), deviceId, device.getUid(),
                                                    "FaceComparision", mapPushType(pushTypeIndex), currentTimeMillis);
                                            pushItem.setFaceDBInfo(arrayList2);
                                            PushManager.instance().insertPushItem(pushItem);
                                            PushItem pushItem2 = new PushItem(pushNode4.getId(), deviceId, device.getUid(),
                                                    "FaceDetection", mapPushType(pushTypeIndex), currentTimeMillis);
                                            pushItem2.setFaceDBInfo(arrayList2);
                                            PushManager.instance().insertPushItem(pushItem2);
                                        } else if (pushNode4.getType().equals("SMDType")) {
                                            PushItem pushItem3 = new PushItem(pushNode4.getId(), deviceId, device.getUid(),
                                                    "SmartMotionHuman", mapPushType(pushTypeIndex), currentTimeMillis);
                                            PushManager.instance().insertPushItem(pushItem3);
                                            PushItem pushItem4 = new PushItem(pushNode4.getId(), deviceId, device.getUid(),
                                                    "SmartMotionVehicle", mapPushType(pushTypeIndex), currentTimeMillis);
                                            PushManager.instance().insertPushItem(pushItem4);
                                        } else {
                                            PushItem pushItem5 = new PushItem(pushNode4.getId(), deviceId, device.getUid(),
                                                    pushNode4.getType(), mapPushType(pushTypeIndex), currentTimeMillis);
                                            PushManager.instance().insertPushItem(pushItem5);
                                            // A checked coaxial local alarm also stores a plain
                                            // AlarmLocal row with the same id, so both event types
                                            // are on record.
                                            if (pushNode4.getType().equals("CoaxialAlarmLocal")) {
                                                PushItem pushItem6 = new PushItem(pushNode4.getId(), deviceId, device.getUid(),
                                                        "AlarmLocal", mapPushType(pushTypeIndex), currentTimeMillis);
                                                PushManager.instance().insertPushItem(pushItem6);
                                            }
                                        }
                                    }
                                }
                            } else if (pushNode3.isChecked()) {
                                // Same per-type expansion as the level below, for checked nodes
                                // that have no children of their own.
                                long currentTimeMillis = System.currentTimeMillis() + 500654080L;
                                if (pushNode3.getType().equals("FaceComparision::FaceDetection")) {
                                    ArrayList<FaceDBInfo> arrayList2 = new ArrayList<>();
                                    if (supportFaceDb) {
                                        for (Map.Entry<Integer, ArrayList<FaceDBInfo>> entry2 : faceDbMap.entrySet()) {
                                            if (pushNode3.getNum() == entry2.getKey()) {
                                                arrayList2 = entry2.getValue();
                                            }
                                        }
                                    }
                                    PushItem pushItem7 = new PushItem(pushNode3.getId(), deviceId, device.getUid(),
                                            "FaceComparision", mapPushType(pushTypeIndex), currentTimeMillis);
                                    pushItem7.setFaceDBInfo(arrayList2);
                                    PushManager.instance().insertPushItem(pushItem7);
                                    PushItem pushItem8 = new PushItem(pushNode3.getId(), deviceId, device.getUid(),
                                            "FaceDetection", mapPushType(pushTypeIndex), currentTimeMillis);
                                    pushItem8.setFaceDBInfo(arrayList2);
                                    PushManager.instance().insertPushItem(pushItem8);
                                } else if (pushNode3.getType().equals("SMDType")) {
                                    PushItem pushItem9 = new PushItem(pushNode3.getId(), deviceId, device.getUid(),
                                            "SmartMotionHuman", mapPushType(pushTypeIndex), currentTimeMillis);
                                    PushManager.instance().insertPushItem(pushItem9);
                                    PushItem pushItem10 = new PushItem(pushNode3.getId(), deviceId, device.getUid(),
                                            "SmartMotionVehicle", mapPushType(pushTypeIndex), currentTimeMillis);
                                    PushManager.instance().insertPushItem(pushItem10);
                                } else {
                                    PushItem pushItem11 = new PushItem(pushNode3.getId(), deviceId, device.getUid(),
                                            pushNode3.getType(), mapPushType(pushTypeIndex), currentTimeMillis);
                                    PushManager.instance().insertPushItem(pushItem11);
                                    if (pushNode3.getType().equals("CoaxialAlarmLocal")) {
                                        PushItem pushItem12 = new PushItem(pushNode3.getId(), deviceId, device.getUid(),
                                                "AlarmLocal", mapPushType(pushTypeIndex), currentTimeMillis);
                                        PushManager.instance().insertPushItem(pushItem12);
                                    }
                                }
                            }
                        }
                    } else if (pushNode2.isChecked()) {
                        // Same expansion for checked first-level children of a root.
                        long currentTimeMillis2 = System.currentTimeMillis() + 500654080L;

                        if (pushNode2.getType().equals("FaceComparision::FaceDetection")) {
                            ArrayList<FaceDBInfo> arrayList3 = new ArrayList<>();
                            if (supportFaceDb) {
                                for (Map.Entry<Integer, ArrayList<FaceDBInfo>> entry3 : faceDbMap.entrySet()) {
                                    if (pushNode2.getNum() == entry3.getKey()) {
                                        arrayList3 = entry3.getValue();
                                    }
                                }
                            }
                            PushItem pushItem13 = new PushItem(pushNode2.getId(), deviceId, device.getUid(),
                                    "FaceComparision", mapPushType(pushTypeIndex), currentTimeMillis2);
                            pushItem13.setFaceDBInfo(arrayList3);
                            PushManager.instance().insertPushItem(pushItem13);
                            PushItem pushItem14 = new PushItem(pushNode2.getId(), deviceId, device.getUid(),
                                    "FaceDetection", mapPushType(pushTypeIndex), currentTimeMillis2);
                            pushItem14.setFaceDBInfo(arrayList3);
                            PushManager.instance().insertPushItem(pushItem14);
                        } else if (pushNode2.getType().equals("SMDType")) {
                            PushItem pushItem15 = new PushItem(pushNode2.getId(), deviceId, device.getUid(),
                                    "SmartMotionHuman", mapPushType(pushTypeIndex), currentTimeMillis2);
                            PushManager.instance().insertPushItem(pushItem15);
                            PushItem pushItem16 = new PushItem(pushNode2.getId(), deviceId, device.getUid(),
                                    "SmartMotionVehicle", mapPushType(pushTypeIndex), currentTimeMillis2);
                            PushManager.instance().insertPushItem(pushItem16);
                        } else {
                            PushItem pushItem17 = new PushItem(pushNode2.getId(), deviceId, device.getUid(),
                                    pushNode2.getType(), mapPushType(pushTypeIndex), currentTimeMillis2);
                            PushManager.instance().insertPushItem(pushItem17);
                            if (pushNode2.getType().equals("CoaxialAlarmLocal")) {
                                PushItem pushItem18 = new PushItem(pushNode2.getId(), deviceId, device.getUid(),
                                        "AlarmLocal", mapPushType(pushTypeIndex), currentTimeMillis2);
                                PushManager.instance().insertPushItem(pushItem18);
                            }
                        }
                    }
                }
            }
            // Anatomy temperature subscriptions get their own tip toast in place of the generic
            // success toast.
            if (pushMap.containsKey("AnatomyTempDetectToPhone")) {
                showToastInfo(R.string.anatomytemp_tips, 20000);
            } else {
                showToastInfo(R.string.push_push_success, 20000);
            }
            Intent intent = new Intent();
            Bundle bundle = new Bundle();
            bundle.putInt("deviceId", deviceId);
            intent.putExtras(bundle);
            // Result code 129 carries the device id back to the caller after a successful
            // subscribe; cancelling returns 130 instead.
            setResult(129, intent);
            // The window is saved under the device id so initPeriodView shows it next time.
            saveReceivePeriod(deviceId);
            finish();
        } else {
            // On failure nothing is stored and the screen stays open; the login is still released
            // below.
            showToastInfo(R.string.push_push_failed, 0);
        }
        LoginManager.instance().release(String.valueOf(deviceId));
        hideProgressDialog();
        MethodTrace.end(19262);
    }

    // Maps the selected push type index to the value stored with each push item
    private int mapPushType(int i) {
        if (i == 0) {
            return 2;
        } else if (i == 2) {
            return 1;
        }
        return 0;
    }

    /**
     * Stores the receive window as JSON keyed by weekday, with the same array for all seven days,
     * under device id i. Minutes and seconds are written without padding, which initPeriodView
     * reads back with Integer.valueOf. JSON errors are only logged.
     */
    private void saveReceivePeriod(int i) {
        MethodTrace.begin(19275);
        try {
            JSONObject jSONObject = new JSONObject();
            JSONArray jSONArray = new JSONArray();
            // Begin at or after end means the window crosses midnight: 22:30 to 06:15 becomes
            // ["22:30:0-23:59:59", "0:0:0-6:15:59"], and 08:00 to 08:00 becomes the whole day
            // split in two. The rule matches isOvernightPeriod.
            if (beginHour > endHour || beginHour == endHour && beginMinute >= endMinute) {
                String untilMidnight = beginHour + ":" + beginMinute+ ":" + beginSecond + "-23:59:59";
                String fromMidnight = "0:0:0-" + endHour + ":" + endMinute + ":59";
                jSONArray.put(untilMidnight);
                jSONArray.put(fromMidnight);
            } else {
                // A same-day window is one range whose end second is always 59, for example 8:0:0
                // to 18:0:59 for 08:00-18:00.
                String period = beginHour + ":" + beginMinute+ ":" + beginSecond + "-" + endHour + ":" + endMinute + ":59";
                jSONArray.put(period);
            }
            // initPeriodView reads only "sun" back, which works because every day holds the same
            // array.
            jSONObject.put("sun", jSONArray);
            jSONObject.put("mon", jSONArray);
            jSONObject.put("tue", jSONArray);
            jSONObject.put("wed", jSONArray);
            jSONObject.put("thu", jSONArray);
            jSONObject.put("fri", jSONArray);
            jSONObject.put("sat", jSONArray);
            LogHelper.d("blue", jSONObject.toString(), null);
            DeviceManager.instance().updatePushReceivePeriod(i, jSONObject.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        MethodTrace.end(19275);
    }

    /**
     * Runnable that saveThread runs after Save. It logs in, enables smart motion detection on the
     * device when the map asked for it, and then posts submitPushConfig to the UI thread, which
     * uses and releases the same login handle.
     */
    private class SmdEnableTask implements Runnable {
        boolean hasSdm;
        HashMap<String, ArrayList<Integer>> currentMap;

        /**
         * sdmSupported is true when the save map held any smart motion key; pushMap is the
         * flattened selection with its keys already renamed.
         */
        SmdEnableTask(PushConfigActivity pushConfigActivity, boolean sdmSupported, HashMap<String, ArrayList<Integer>> pushMap) {
            currentMap = null;
            hasSdm = false;
            hasSdm = sdmSupported;
            currentMap = pushMap;
        }

        public void run() {
            LoginHandle loginDevice = loginDevice();
            // loginDevice has already shown the error toast; hiding the progress dialog ends the
            // save attempt.
            if (loginDevice.handle == 0) {
                hideProgressDialog();
                return;
            }
            // A failure to enable smart motion detection is only logged; the subscription still
            // goes ahead.
            if (hasSdm) {
                if (enableSmartMotionDetect(loginDevice.handle)) {
                    LogHelper.i("blue", "SmartMotionDetect is enabled due to Phone APP successfully.", null);
                } else {
                    LogHelper.i("blue", "SmartMotionDetect is enabled due to Phone APP error.", null);
                }
            }
            // The external storage path fills the registerId argument of submitPushConfig.
            runOnUiThread(new Runnable() {
                public void run() {
                    submitPushConfig(loginDevice.handle, ProviderFactory.getAppProvider().getExternalStoragePath(PushConfigActivity.this), currentMap);
                }
            });
        }
    }

    /**
     * Reads the smart motion detect config of channel 0, sets it enabled with both human and
     * vehicle detection on, and writes it back with the same config code. Other fields are written
     * back as they were read. It returns true only when both the read and the write succeed, and
     * logs the SDK's last error otherwise.
     */
    final boolean enableSmartMotionDetect(long loginHandle) {
        MethodTrace.begin(19265);
        NET_CFG_SMART_MOTION_DETECT net_cfg_smart_motion_detect = new NET_CFG_SMART_MOTION_DETECT();
        if (INetSDK.GetConfig(loginHandle, 2109, 0, net_cfg_smart_motion_detect, 5000, null)) {
            LogHelper.d("blue", "bEnable:" + net_cfg_smart_motion_detect.bEnable, null);
            LogHelper.d("blue", "emMotionDetectSensitivityLevel:" + net_cfg_smart_motion_detect.emMotionDetectSensitivityLevel, null);
            LogHelper.d("blue", "bHuman:" + net_cfg_smart_motion_detect.stuMotionDetectObject.bHuman, null);
            LogHelper.d("blue", "bVehicle:" + net_cfg_smart_motion_detect.stuMotionDetectObject.bVehicle, null);
            net_cfg_smart_motion_detect.bEnable = true;
            NET_SMART_MOTION_DETECT_OBJECT net_smart_motion_detect_object = net_cfg_smart_motion_detect.stuMotionDetectObject;
            net_smart_motion_detect_object.bHuman = true;
            net_smart_motion_detect_object.bVehicle = true;
            if (INetSDK.SetConfig(loginHandle, 2109, 0, net_cfg_smart_motion_detect, 5000, null, null)) {
                LogHelper.d("blue", "SetConfig success", null);
                MethodTrace.end(19265);
                return true;
            }
            LogHelper.d("blue", "SetConfig failed,LastError:" + INetSDK.GetLastError(), null);
            MethodTrace.end(19265);
            return false;
        }
        LogHelper.d("blue", "GetConfig failed,LastError:" + INetSDK.GetLastError(), null);
        MethodTrace.end(19265);
        return false;
    }

    /**
     * Builds the schedule sent to startPushAlarm: seven days of six sections each, every slot
     * allocated and only the first one or two filled. Begin seconds are always 0 and end seconds
     * always 59. overnightSchedule must be current, because it alone picks the layout here.
     */
    private SDK_TSECT[][] buildTimeSections() {
        MethodTrace.begin(19266);
        SDK_TSECT[][] sdk_tsectArr = (SDK_TSECT[][]) Array.newInstance(SDK_TSECT.class, new int[]{7, 6});
        for (int i = 0; i < 7; i++) {
            for (int i2 = 0; i2 < 6; i2++) {
                sdk_tsectArr[i][i2] = new SDK_TSECT();
            }
        }
        int i3 = 0;
        // Same-day window: slot 0 of each day holds begin to end, for example 08:00:00 to
        // 18:00:59.
        if (!overnightSchedule) {
            while (i3 < 7) {
                sdk_tsectArr[i3][0].bEnable = 1;
                sdk_tsectArr[i3][0].iBeginHour = beginHour;
                sdk_tsectArr[i3][0].iBeginMin = beginMinute;
                sdk_tsectArr[i3][0].iBeginSec = 0;
                sdk_tsectArr[i3][0].iEndHour = endHour;
                sdk_tsectArr[i3][0].iEndMin = endMinute;
                sdk_tsectArr[i3][0].iEndSec = 59;
                i3++;
            }
        } else {
            // Overnight window: slot 0 runs from begin to 23:59:59 and slot 1 from 00:00:00 to
            // end, so 22:30-06:15 gives 22:30:00-23:59:59 and 00:00:00-06:15:59.
            while (i3 < 7) {
                sdk_tsectArr[i3][0].bEnable = 1;
                sdk_tsectArr[i3][0].iBeginHour = beginHour;
                sdk_tsectArr[i3][0].iBeginMin = beginMinute;
                sdk_tsectArr[i3][0].iBeginSec = 0;
                sdk_tsectArr[i3][0].iEndHour = 23;
                sdk_tsectArr[i3][0].iEndMin = 59;
                sdk_tsectArr[i3][0].iEndSec = 59;
                i3++;
            }
            for (int i4 = 0; i4 < 7; i4++) {
                sdk_tsectArr[i4][1].bEnable = 1;
                sdk_tsectArr[i4][1].iBeginHour = 0;
                sdk_tsectArr[i4][1].iBeginMin = 0;
                sdk_tsectArr[i4][1].iBeginSec = 0;
                sdk_tsectArr[i4][1].iEndHour = endHour;
                sdk_tsectArr[i4][1].iEndMin = endMinute;
                sdk_tsectArr[i4][1].iEndSec = 59;
            }
        }
        MethodTrace.end(19266);
        return sdk_tsectArr;
    }

    /**
     * Asks the device whether turning on the requested function type, given an enabled smart
     * motion config, would clash with functions already running. It returns true as soon as one
     * returned entry lists at least one excluding function, and false when the query fails or none
     * do.
     */
    final boolean hasMutexFuncType(long loginHandle) {
        MethodTrace.begin(19264);
        NET_IN_DEV_VARIABLE_CAPS_MANAGER_CHECK_START_INFO net_in_dev_variable_caps_manager_check_start_info = new NET_IN_DEV_VARIABLE_CAPS_MANAGER_CHECK_START_INFO();
        net_in_dev_variable_caps_manager_check_start_info.nChannel = 0;
        net_in_dev_variable_caps_manager_check_start_info.nPtzPresetNum = 0;
        // The same function type value is what hasSmartMotionConflict looks for in the device's
        // list.
        net_in_dev_variable_caps_manager_check_start_info.emFuncType = 7;
        NET_CFG_SMART_MOTION_DETECT net_cfg_smart_motion_detect = new NET_CFG_SMART_MOTION_DETECT();
        net_cfg_smart_motion_detect.bEnable = true;
        net_in_dev_variable_caps_manager_check_start_info.pFuncTypeInfo = net_cfg_smart_motion_detect;
        // The output holds room for two entries; the loop below reads every entry the output
        // holds.
        NET_OUT_DEV_VARIABLE_CAPS_MANAGER_CHECK_START_INFO net_out_dev_variable_caps_manager_check_start_info = new NET_OUT_DEV_VARIABLE_CAPS_MANAGER_CHECK_START_INFO(2);
        if (INetSDK.QueryDevInfo(loginHandle, 48, net_in_dev_variable_caps_manager_check_start_info, net_out_dev_variable_caps_manager_check_start_info, null, 3000)) {
            DEV_VARIABLE_CARS_MANAGER_FUN_TYPE_INFO[] dev_variable_cars_manager_fun_type_infoArr = net_out_dev_variable_caps_manager_check_start_info.pstuCheckStartInfo;
            for (DEV_VARIABLE_CARS_MANAGER_FUN_TYPE_INFO dev_variable_cars_manager_fun_type_info : dev_variable_cars_manager_fun_type_infoArr) {
                LogHelper.d("blue", "\u5df2\u542f\u7528\u7684\u4e0e\u8bf7\u6c42\u4e2dFuncType\u4e92\u65a5\u7684\u529f\u80fd\u5217\u8868,\u5217\u8868\u6570\u91cf\u4e3a=" + dev_variable_cars_manager_fun_type_info.nMutexFuncTypeNum, null);
                if (dev_variable_cars_manager_fun_type_info.nMutexFuncTypeNum > 0) {
                    MethodTrace.end(19264);
                    return true;
                }
            }
        }
        MethodTrace.end(19264);
        return false;
    }

    final boolean hasSmartMotionConflict(long loginHandle) {
        MethodTrace.begin(19263);
        NET_IN_DEV_VARIABLE_CAPS_MANAGER_GET_FUNC_TYPE_LIST_INFO net_in_dev_variable_caps_manager_get_func_type_list_info = new NET_IN_DEV_VARIABLE_CAPS_MANAGER_GET_FUNC_TYPE_LIST_INFO();
        NET_OUT_DEV_VARIABLE_CAPS_MANAGER_GET_FUNC_TYPE_LIST_INFO net_out_dev_variable_caps_manager_get_func_type_list_info = new NET_OUT_DEV_VARIABLE_CAPS_MANAGER_GET_FUNC_TYPE_LIST_INFO();
        // Fetches the device's list of function types and returns true if it contains the value 7,
        // the type hasMutexFuncType asks about; a failed query is logged and gives false.
        if (INetSDK.QueryDevInfo(loginHandle, 49, net_in_dev_variable_caps_manager_get_func_type_list_info, net_out_dev_variable_caps_manager_get_func_type_list_info, null, 5000)) {
            LogHelper.d("blue", "QueryDevInfoGetFuncTypeListInfo success.", null);
            for (int i : net_out_dev_variable_caps_manager_get_func_type_list_info.emFuncTypeList) {
                LogHelper.d("blue", "QueryDevInfoGetFuncTypeListInfo Type = " + i, null);
                if (i == 7) {
                    LogHelper.d("blue", "QueryDevInfoGetFuncTypeListInfo find SMD in ConlictTypeList", null);
                    MethodTrace.end(19263);
                    return true;
                }
            }
        } else {
            LogHelper.d("blue", "QueryDevInfoGetFuncTypeListInfo failed,LastError:" + INetSDK.GetLastError(), null);
        }
        MethodTrace.end(19263);
        return false;
    }

    /**
     * Builds one parent node per title and type pair, adding each parent to arrayList. The title
     * and type lists are parallel and must be the same length. Each parent's children depend on
     * its type: numbered alarm inputs for AlarmNet and AlarmLocal, every channel plus a USB entry
     * for CoaxialAlarmLocal, and one node per channel otherwise. An AudioMutation parent is
     * followed by an extra low power node.
     */
    private void buildPushNodes(ArrayList<PushNode> arrayList, ArrayList<String> arrayList2, ArrayList<String> arrayList3) {
        MethodTrace.begin(19245);
        int size = arrayList2.size();
        for (int i = 0; i < size; i++) {
            PushNode pushNode = new PushNode();
            pushNode.setTitle(arrayList2.get(i));
            pushNode.setType(arrayList3.get(i));
            ArrayList<PushNode> arrayList4 = new ArrayList<>();
            if (arrayList3.get(i).equals("AlarmNet")) {
                for (int i2 = 0; i2 < alarmInCount; i2++) {
                    // Alarm inputs borrow the id of the channel at the same index, or of the last
                    // channel when there are more inputs than channels: with 3 channels and 5
                    // inputs, inputs 04 and 05 take the third channel's id. num is the input index
                    // from 0, and at least one channel is needed.
                    Channel channel = i2 >= channels.size() ? channels.get(channels.size() - 1) : channels.get(i2);
                    StringBuilder sb = new StringBuilder();
                    sb.append(getString(R.string.remote_alarm_in));
                    sb.append(" ");
                    // Locale.US keeps the two-digit input number in ASCII digits whatever the
                    // device language, so input 0 is labelled "01".
                    sb.append(String.format(Locale.US, "%02d", new Object[]{Integer.valueOf(i2 + 1)}));
                    String label = sb.toString();
                    arrayList4.add(new PushNode(channel.getId(), label, "AlarmNet", i2));
                }
            } else if (arrayList3.get(i).equals("CoaxialAlarmLocal")) {
                for (int i3 = 0; i3 < channels.size() + 1; i3++) {
                    if (i3 == channels.size()) {
                        // The extra USB child has id -1 and num -1; restoreNodeChecked matches
                        // stored items whose channel id is -1 to it.
                        arrayList4.add(new PushNode(-1, "USB", arrayList3.get(i), -1));
                    } else {
                        Channel channel = channels.get(i3);
                        arrayList4.add(new PushNode(channel.getId(), channel.getName(), arrayList3.get(i), channel.getNum()));
                    }
                }
            } else if (arrayList3.get(i).equals("AlarmLocal")) {
                for (int i4 = 0; i4 < alarmInCount; i4++) {
                    Channel channel = i4 >= channels.size() ? channels.get(channels.size() - 1) : channels.get(i4);
                    StringBuilder sb = new StringBuilder();
                    sb.append(pushTypeNames[3]);
                    sb.append(" ");
                    sb.append(String.format(Locale.US, "%02d", new Object[]{Integer.valueOf(i4 + 1)}));
                    String label = sb.toString();
                    arrayList4.add(new PushNode(channel.getId(), label, "AlarmLocal", i4));
                }
            } else {
                // Plain types get one child per channel with the channel's id, name and num.
                for (int i5 = 0; i5 < channels.size(); i5++) {
                    Channel channel = channels.get(i5);
                    arrayList4.add(new PushNode(channel.getId(), channel.getName(), arrayList3.get(i), channel.getNum()));
                }
            }

            pushNode.setPushItems(arrayList4);
            arrayList.add(pushNode);

            // The low power entry is added right after AudioMutation so it sits next to it in the
            // picker. buildLowPowerNodes replaces the lowPowerNodes field, and the restore code
            // checks nodes through that field, so the field and this entry share one list.
            if (arrayList3.get(i).equals("AudioMutation")) {
                buildLowPowerNodes();
                PushNode pushChildNode = new PushNode();
                pushChildNode.setTitle(getString(R.string.push_type_low_power_alarm_title));
                pushChildNode.setId(17);
                pushChildNode.setType("BatteryLowPower");
                pushChildNode.setPushItems(lowPowerNodes);
                arrayList.add(pushChildNode);
            }
        }
        MethodTrace.end(19245);
    }

    /**
     * Packs nodes, title and event id for PushSelectActivity; the edited nodes come back under
     * "data" for request 148 and replace the clicked root's children.
     */
    private Bundle buildPushSelectBundle(ArrayList<PushNode> nodes, String title, int eventId) {
        MethodTrace.begin(19257);
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", nodes);
        bundle.putInt("eventId", eventId);
        bundle.putString("title", title);
        MethodTrace.end(19257);
        return bundle;
    }

    /**
     * Packs spinner items for CommonSpinnerActivity. Every event id except 9, which the push type
     * row uses, also gets "from" set to 0.
     */
    private Bundle buildSpinnerBundle(ArrayList<CommonSpinnerItem> items, String title, boolean multiSelect, int eventId) {
        MethodTrace.begin(19256);
        Bundle bundle = new Bundle();
        bundle.putSerializable("items", items);
        bundle.putBoolean("isMutSelect", multiSelect);
        bundle.putInt("eventId", eventId);
        if (eventId != 9) {
            bundle.putInt("from", 0);
        }
        bundle.putString("title", title);
        MethodTrace.end(19256);
        return bundle;
    }

    /**
     * Flattens the checked tree into event type to channel numbers, leaving out types with nothing
     * checked, so an empty map means nothing is selected. Some types get a null list in place of
     * numbers, for example the storage alarms {"StorageLowSpace": null}. Plain roots yield entries
     * such as {"VideoMotion": [0, 2]} from their checked channel nums.
     */
    private HashMap<String, ArrayList<Integer>> collectCheckedPushMap() {
        MethodTrace.begin(19269);
        HashMap<String, ArrayList<Integer>> hashMap = new HashMap<>();
        for (PushNode pushNode : pushNodes) {
            ArrayList<PushNode> pushItems = pushNode.getPushItems();
            // Id 5 is the disk alarm root: each checked child is keyed by its own storage type
            // with a null list.
            if (pushNode.getId() == 5) {
                for (PushNode pushNode2 : pushItems) {
                    if (pushNode2.isChecked()) {
                        hashMap.put(pushNode2.getType(), null);
                    }
                }
            } else if (pushNode.getId() == 17 || pushNode.getId() == 20) {
                for (PushNode pushNode3 : pushItems) {
                    if (pushNode3.isChecked()) {
                        hashMap.put(pushNode3.getType(), null);
                    }
                }
            } else if (pushNode.hasGrandson()) {
                // Roots with deeper levels, such as smart motion and other alarms, are flattened
                // child by child, and each child's numbers go under that child's own type.
                for (PushNode pushNode4 : pushItems) {
                    ArrayList<Integer> arrayList = new ArrayList<>();
                    ArrayList<PushNode> pushItems2 = pushNode4.getPushItems();
                    // A child without a type groups sub-events: each grandchild's checked nodes
                    // give a number list under the grandchild's type.
                    if (pushNode4.getType() == null) {
                        if (pushNode4.hasGrandson()) {

                            for (PushNode pushNode5 : pushItems2) {
                                ArrayList<Integer> arrayList2 = new ArrayList<>();
                                for (PushNode pushNode6 : pushNode5.getPushItems()) {

                                    if (pushNode6.isChecked()) {
                                        arrayList2.add(pushNode6.getNum());
                                    }
                                }
                                if (arrayList2.size() > 0) {
                                    hashMap.put(pushNode5.getType(), arrayList2);
                                }
                            }
                        }
                    } else if (pushNode4.getType().equals("TelriLorAlarm")) {
                        // Alarm box children are expanded into number ranges instead of single
                        // nums.
                        for (PushNode pushNode7 : pushItems2) {
                            if (pushNode7.isChecked()) {
                                if (faceDbCounts == null) {
                                    faceDbCounts = ProviderFactory.getAppProvider().getChannelIds(device.getDeviceName(), PushConfigActivity.this);
                                }
                                if (faceDbCounts != null && pushNode7.getNum() < faceDbCounts.size()) {
                                    // For a checked box n with count c, the numbers n*c up to
                                    // (n+1)*c-1 are added, so box 2 with a count of 8 adds 16
                                    // through 23. A box is skipped when the counts are missing or
                                    // n is past their end, and a count of 0 adds nothing.
                                    for (int i = pushNode7.getNum() * faceDbCounts.get(pushNode7.getNum()).intValue(); i < (pushNode7.getNum() + 1) * faceDbCounts.get(pushNode7.getNum()).intValue(); i++) {
                                        arrayList.add(i);
                                    }
                                }
                            }
                        }
                        if (arrayList.size() > 0) {
                            hashMap.put(pushNode4.getType(), arrayList);
                        }
                    } else if ("BatteryLowPower".equals(pushNode4.getType())) {
                        // Low power children go in by their own type with a null list, like the
                        // disk alarms.
                        for (PushNode pushNode8 : pushItems2) {
                            if (pushNode8.isChecked()) {
                                hashMap.put(pushNode8.getType(), null);
                            }
                        }
                    } else {
                        // Any other child contributes the nums of its checked children under its
                        // own type.
                        for (PushNode pushNode8 : pushItems2) {
                            if (pushNode8.isChecked()) {
                                arrayList.add(pushNode8.getNum());
                            }
                        }
                        if (arrayList.size() > 0) {
                            hashMap.put(pushNode4.getType(), arrayList);
                        }
                    }
                }
            } else {
                // Roots whose children are channels give one entry under the root's type.
                ArrayList<Integer> arrayList3 = new ArrayList<>();
                for (PushNode pushNode9 : pushItems) {
                    if (pushNode9.isChecked()) {
                        arrayList3.add(pushNode9.getNum());
                    }
                }
                if (arrayList3.size() > 0) {
                    hashMap.put(pushNode.getType(), arrayList3);
                }
            }
        }
        MethodTrace.end(19269);
        return hashMap;
    }

    /**
     * Unchecks and then empties every root's child list, leaving roots with no children. Turning
     * pushing on again calls loadChannelsAndUpdateUi, which builds every list anew.
     */
    private void clearPushNodeItems() {
        MethodTrace.begin(19259);
        for (PushNode pushNode : pushNodes) {
            for (PushNode pushNode2 : pushNode.getPushItems()) {
                pushNode2.setChecked(false);
            }
            pushNode.getPushItems().clear();
        }
        MethodTrace.end(19259);
    }

    /**
     * Clears the checked flags of each root's children and of their children, keeping every node
     * in place; the Clear button calls it before refreshing the list.
     */
    private void uncheckAllNodes() {
        MethodTrace.begin(19260);
        Iterator<PushNode> it = pushNodes.iterator();
        while (it.hasNext()) {
            Iterator<PushNode> it2 = it.next().getPushItems().iterator();
            while (it2.hasNext()) {
                PushNode next = it2.next();
                next.setChecked(false);
                if (next.hasChildren()) {
                    for (PushNode pushNode : next.getPushItems()) {
                        pushNode.setChecked(false);
                    }
                }
            }
        }
        MethodTrace.end(19260);
    }

    /**
     * Builds the capability list from the app type: the Plus, EasyViewerPlus, Pad and PadLite
     * types and the full version get the full list, and the Lite types get the same list without
     * SolarAlarm. Any other app type gets an empty string, so no gated category is shown. Each
     * entry ends with a comma.
     */
    public static String getSupportedCapabilities() {
        MethodTrace.begin(19217);
        StringBuilder sb = new StringBuilder();
        String appType = ProviderFactory.getDmssLocalDataProvider().getAppType();
        if ("Plus".equals(appType) || "EasyViewerPlus".equals(appType)
                || "Pad".equals(appType) || "PadLite".equals(appType) || ProviderFactory.getDmssLocalDataProvider().isFullVersion()) {
            sb.append("IVS,");
            sb.append("ThermalImage,");
            sb.append("CamMasking,");
            sb.append("Defocus,");
            sb.append("FaceDetect,");
            sb.append("AudioDetect,");
            sb.append("HddAlarm,");
            sb.append("VoltageTest,");
            sb.append("NetworkAlarm,");
            sb.append("SensorAlarm,");
            sb.append("LowPowerAlarm,");
            sb.append("SolarAlarm,");
            sb.append("SBA,");
            sb.append("TrafficJunction,");
        } else if ("Lite".equals(appType) || "EasyViewerLite".equals(appType)) {
            sb.append("IVS,");
            sb.append("ThermalImage,");
            sb.append("CamMasking,");
            sb.append("Defocus,");
            sb.append("FaceDetect,");
            sb.append("AudioDetect,");
            sb.append("HddAlarm,");
            sb.append("VoltageTest,");
            sb.append("NetworkAlarm,");
            sb.append("SensorAlarm,");
            sb.append("LowPowerAlarm,");
            sb.append("SBA,");
            sb.append("TrafficJunction,");
        }
        String sb2 = sb.toString();
        MethodTrace.end(19217);
        return sb2;
    }

    private void initPeriodView() {
        MethodTrace.begin(19220);
        View findViewById = findViewById(R.id.time_section_layout);
        findViewById.setOnClickListener(this);
        // The row shows only when the device supports push schedules, but the stored window is
        // still read into the fields either way.
        findViewById.setVisibility(supportPushSchedule ? View.VISIBLE : View.GONE);
        periodText = (TextView) findViewById(R.id.time_section_value);
        // The stored value is the JSON written by saveReceivePeriod for this device id.
        String pushReceivePeriod = DeviceManager.instance().getPushReceivePeriod(deviceId);
        // With nothing stored the window defaults to the whole day, 00:00:00 to 23:59:59.
        if (TextUtils.isEmpty(pushReceivePeriod)) {
            beginHour = 0;
            beginMinute = 0;
            beginSecond = 0;
            endHour = 23;
            endMinute = 59;
            endSecond = 59;
            periodText.setText("00:00-23:59");
        } else {
            try {
                JSONObject jSONObject = new JSONObject(pushReceivePeriod);
                // Only "sun" is read because every day was saved with the same array; if it is
                // absent the fields and the text are left unchanged.
                if (jSONObject.has("sun")) {
                    JSONArray jSONArray = jSONObject.getJSONArray("sun");
                    // One range means a same-day window: "8:0:0-18:0:59" gives begin 8:0:0, end
                    // 18:0:59 and the text "08:00-18:00".
                    if (jSONArray.length() == 1) {
                        periodRaw = jSONArray.getString(0);
                        String[] split = periodRaw.split("-");
                        String[] split2 = split[0].split(":");
                        String[] split3 = split[1].split(":");
                        beginHour = Integer.valueOf(split2[0]);
                        beginMinute = Integer.valueOf(split2[1]);
                        beginSecond = Integer.valueOf(split2[2]);
                        endHour = Integer.valueOf(split3[0]);
                        endMinute = Integer.valueOf(split3[1]);
                        endSecond = Integer.valueOf(split3[2]);
                        StringBuilder sb = new StringBuilder();
                        sb.append(String.format("%02d", new Object[]{Integer.valueOf(beginHour)}));
                        sb.append(":");
                        sb.append(String.format("%02d", new Object[]{Integer.valueOf(beginMinute)}));
                        sb.append("-");
                        sb.append(String.format("%02d", new Object[]{Integer.valueOf(endHour)}));
                        sb.append(":");
                        sb.append(String.format("%02d", new Object[]{Integer.valueOf(endMinute)}));
                        periodText.setText(sb.toString());
                    } else if (jSONArray.length() == 2) {
                        // Two ranges mean an overnight window. Begin comes from the first range
                        // and end from the end of the second, so ["22:30:0-23:59:59",
                        // "0:0:0-6:15:59"] gives begin 22:30:0, end 6:15:59 and the text "22:30-"
                        // followed by the next-day label and "06:15".
                        overnightSchedule = true;
                        periodRaw = jSONArray.getString(0);
                        nextDayPeriodRaw = jSONArray.getString(1);
                        String[] split4 = periodRaw.split("-");
                        String[] split5 = nextDayPeriodRaw.split("-");
                        String[] split6 = split4[0].split(":");
                        beginHour = Integer.valueOf(split6[0]);
                        beginMinute = Integer.valueOf(split6[1]);
                        beginSecond = Integer.valueOf(split6[2]);
                        String[] split7 = split5[1].split(":");
                        endHour = Integer.valueOf(split7[0]);
                        endMinute = Integer.valueOf(split7[1]);
                        endSecond = Integer.valueOf(split7[2]);
                        StringBuilder sb2 = new StringBuilder();
                        sb2.append(String.format("%02d", new Object[]{Integer.valueOf(beginHour)}));
                        sb2.append(":");
                        sb2.append(String.format("%02d", new Object[]{Integer.valueOf(beginMinute)}));
                        sb2.append("-");
                        sb2.append(getResources().getString(R.string.next_day));
                        sb2.append(String.format("%02d", new Object[]{Integer.valueOf(endHour)}));
                        sb2.append(":");
                        sb2.append(String.format("%02d", new Object[]{Integer.valueOf(endMinute)}));
                        periodText.setText(sb2.toString());
                    }
                    LogHelper.d("blue", "mBeginHour = " + beginHour + ",mBeginMinute = " + beginMinute + ",mBeginSecond = " + beginSecond + ",mEndHour = " + endHour + ",mEndMinute = " + endMinute + ",mEndSecond = " + endSecond, null);
                }
            } catch (JSONException e) {
                // Only a JSONException falls back to the whole-day default here.
                e.printStackTrace();
                LogHelper.d("blue", "initPushSchedule exception", null);
                beginHour = 0;
                beginMinute = 0;
                beginSecond = 0;
                endHour = 23;
                endMinute = 59;
                endSecond = 59;
                periodText.setText("00:00-23:59");
            }
        }
        MethodTrace.end(19220);
    }

    /**
     * Builds the two push type titles and their picker items. Item ids are the position plus 1,
     * while onActivityResult uses the returned value as a position in spinnerItems and
     * spinnerTitles.
     */
    private void initSpinnerItems() {
        MethodTrace.begin(19218);
        spinnerTitles = new String[2];

        spinnerTitles[0] = getString(R.string.fun_preview);
        spinnerTitles[1] = getString(R.string.local_file_video);


        spinnerItems = new ArrayList<>();
        for (int i = 0; i < spinnerTitles.length; i++) {
            CommonSpinnerItem spinnerItem = new CommonSpinnerItem(spinnerTitles[i], i + 1);
            spinnerItems.add(spinnerItem);
        }


        MethodTrace.end(19218);
    }

    /**
     * Turns a root's children into multi-select picker items, one per node, titled and identified
     * by the node and carrying its checked flag. The returned values are applied by
     * updateCheckedNodes as positions in the same child list.
     */
    private ArrayList<CommonSpinnerItem> toSpinnerItems(ArrayList<PushNode> arrayList) {
        MethodTrace.begin(19258);
        ArrayList<CommonSpinnerItem> arrayList2 = new ArrayList<>();
        for (PushNode pushNode : arrayList) {
            CommonSpinnerItem commonSpinnerItem = new CommonSpinnerItem(pushNode.getTitle(), pushNode.getId());
            commonSpinnerItem.isChecked = pushNode.isChecked();
            arrayList2.add(commonSpinnerItem);
        }
        MethodTrace.end(19258);
        return arrayList2;
    }

    /**
     * Re-checks the nodes of one root from the stored pushItems. Deep roots are matched sub-event
     * by sub-event, alarm input roots from number sets saved per device name, and channel roots by
     * channel id and type. For face items it also rebuilds the selected face groups into
     * faceDbMap.
     */
    private void restoreNodeChecked(PushNode node) {
        MethodTrace.begin(19252);
        String type = node.getType();
        if (node.hasGrandson()) {
            for (PushNode pushNode : node.getPushItems()) {
                // For each sub-event, a stored item with a given channel id and the sub-event's
                // type checks the channel node whose id equals that channel id.
                if (pushNode.hasGrandson()) {
                    for (PushNode pushNode2 : pushNode.getPushItems()) {
                        for (int i5 = 0; i5 < channels.size(); i5++) {
                            Channel channel2 = channels.get(i5);
                            Iterator<PushItem> it2 = pushItems.iterator();
                            while (it2.hasNext()) {
                                PushItem next = it2.next();
                                if (channel2.getId() == next.getChannelId() && next.getType().equals(
                                        pushNode2.getType())) {
                                    PushNode pushChildNode3 = pushNode2.getPushChildByChildId(channel2.getId());
                                    if (pushChildNode3 != null) {
                                        pushChildNode3.setChecked(true);
                                    }
                                }
                            }
                        }
                    }
                } else if ("AlarmLocal".equals(pushNode.getType())) {
                    // Local alarm inputs are restored from the history set kept for this device
                    // name; each string must be an input number, and it checks the child whose num
                    // matches. Every pass of the loop marks the same children.
                    for (int i7 = 0; i7 < alarmInCount; i7++) {
                        HashSet<String> nums = ProviderFactory.getAppProvider().getHistorySet(this, device.getDeviceName());
                        if (nums.size() > 0) {
                            Iterator<String> it3 = nums.iterator();
                            while (it3.hasNext()) {
                                PushNode pushChildNode4 = pushNode.getPushChildByChildNum(Integer.valueOf(it3.next()));
                                if (pushChildNode4 != null) {
                                    pushChildNode4.setChecked(true);
                                }
                            }
                        }
                    }
                } else if ("AlarmNet".equals(pushNode.getType())) {
                    // Network alarm inputs are restored the same way from the string set loaded
                    // for this device name.
                    for (int i8 = 0; i8 < alarmInCount; i8++) {
                        HashSet<String> nums = ProviderFactory.getAppProvider().loadStringSet(this, device.getDeviceName());
                        if (nums.size() > 0) {
                            Iterator<String> it4 = nums.iterator();
                            while (it4.hasNext()) {
                                PushNode pushChildNode5 = pushNode.getPushChildByChildNum(Integer.valueOf(it4.next()));
                                if (pushChildNode5 != null) {
                                    pushChildNode5.setChecked(true);
                                }
                            }
                        }
                    }
                } else {
                    // Stored battery and solar items check lowPowerNodes entries 0 and 1. Other
                    // items match a child when the channel ids are equal, or when the item's
                    // channel id is -1, which reaches the USB child of the coaxial local alarm.
                    for (int i9 = 0; i9 < channels.size(); i9++) {
                        Channel channel3 = channels.get(i9);
                        for (PushItem pushItem2 : pushItems) {
                            if (pushItem2.getType().equals("BatteryLowPower")) {
                                lowPowerNodes.get(0).setChecked(true);
                            } else if (pushItem2.getType().equals("SCADADevAlarm")) {
                                lowPowerNodes.get(1).setChecked(true);
                            } else if ((channel3.getId() == pushItem2.getChannelId() || pushItem2.getChannelId() == -1)
                                    && pushItem2.getType().equals(pushNode.getType())) {
                                PushNode pushChildNode6 = pushNode.getPushChildByChildId(pushItem2.getChannelId());
                                if (pushChildNode6 != null) {
                                    pushChildNode6.setChecked(true);
                                }
                            }
                        }
                    }
                }
            }
        } else if ("AlarmLocal".equals(node.getType())) {
            // A root that is itself the local alarm list is restored from the same history set.
            for (int i = 0; i < alarmInCount; i++) {
                HashSet<String> nums = ProviderFactory.getAppProvider().getHistorySet(this, device.getDeviceName());
                if (nums.size() > 0) {
                    Iterator<String> it = nums.iterator();
                    while (it.hasNext()) {
                        PushNode pushChildNode = node.getPushChildByChildNum(Integer.valueOf(it.next()));
                        if (pushChildNode != null) {
                            pushChildNode.setChecked(true);
                        }
                    }
                }
            }
        } else {
            // Flat channel roots check the child whose id equals the item's channel id when the
            // types agree. The two stored face types are matched to the combined face root
            // instead.
            for (int i2 = 0; i2 < channels.size(); i2++) {
                Channel channel = channels.get(i2);
                for (PushItem pushItem : pushItems) {
                    if (!pushItem.getType().equals("FaceComparision") && !pushItem.getType().equals(
                            "FaceDetection")) {
                        if (channel.getId() == pushItem.getChannelId() && pushItem.getType().equals(type)) {
                            PushNode pushChildNode2 = node.getPushChildByChildId(channel.getId());
                            if (pushChildNode2 != null) {
                                pushChildNode2.setChecked(true);
                            }
                        }
                    } else if (channel.getId() == pushItem.getChannelId() && "FaceComparision::FaceDetection"
                            .equals(type)) {
                        // The item's comma-separated group ids are rebuilt into selected
                        // FaceDBInfo entries and stored under the child's num; ids "1,Stranger",
                        // for example, give two entries, the second named with the localized
                        // stranger label.
                        PushNode pushChildNode2 = node.getPushChildByChildId(channel.getId());
                        if (pushChildNode2 != null) {
                            pushChildNode2.setChecked(true);
                            String[] split = pushItem.getFaceDBIds().split(",");
                            if (split.length > 0) {
                                ArrayList<FaceDBInfo> arrayList = new ArrayList<>();
                                int i3 = 0;
                                while (i3 < split.length) {
                                    FaceDBInfo faceDBInfo2 = new FaceDBInfo();
                                    faceDBInfo2.setSelected(true);
                                    faceDBInfo2.setGroupId(split[i3]);
                                    // When the device reported no groups, only "Stranger" gets a
                                    // name; otherwise names are copied from the group whose
                                    // trimmed id matches, ignoring case.
                                    if (faceDbInfo.nRetGroupNum <= 0) {
                                        if ("Stranger".equalsIgnoreCase(split[i3])) {
                                            faceDBInfo2.setGroupName(getString(R.string.common_stranger));
                                        }
                                    } else {
                                        int i4 = 0;
                                        while (i4 < faceDbInfo.nRetGroupNum) {
                                            if (split[i3].equalsIgnoreCase(new String(faceDbInfo.pGroupInfos[i4].szGroupId).trim())) {
                                                faceDBInfo2.setGroupName(new String(faceDbInfo.pGroupInfos[i4].szGroupName).trim());
                                            }
                                            if ("Stranger".equalsIgnoreCase(split[i3])) {
                                                faceDBInfo2.setGroupName(getString(R.string.common_stranger));
                                            }
                                            i4++;
                                        }
                                    }
                                    arrayList.add(faceDBInfo2);
                                    i3++;
                                }
                                faceDbMap.put(pushChildNode2.getNum(), arrayList);
                            }
                        }
                    }
                }
            }
        }
        MethodTrace.end(19252);
    }

    /**
     * Loads this device's stored items and re-checks the tree root by root: the disk root matches
     * items by storage type, and every other root goes through restoreNodeChecked. It must run
     * after buildPushNodeTree and before the adapter is refreshed.
     */
    private void loadPushItemsAndCheck() {
        MethodTrace.begin(19251);
        pushItems = new ArrayList<>();
        // The list is whatever PushManager holds for the device id; every check below matches
        // against it.
        pushItems = (ArrayList<PushItem>) PushManager.instance().getPushItemsByDid(deviceId);
        for (PushItem item : pushItems) {
            LogHelper.d("blue", "pushItem : type = " + item.getType() + ", channelid = " + item.getChannelId(), null);
        }
        for (int m = 0; m < pushNodes.size(); m++) {
            final PushNode rootNode = pushNodes.get(m);
            // Roots are dispatched by id: 5 is the disk alarm root and 17 the low power entry;
            // each falls back to restoreNodeChecked otherwise, where the default case's continue
            // acts like a break.
            switch (rootNode.getId()) {
                case 5: {
                    for (PushItem item : pushItems) {
                        // An item whose type equals storageStatusNames[i] checks disk child i, so
                        // the three names and the child order must line up.
                        for (int i = 0; i < storageStatusNames.length; i++) {
                            if (item.getType().equals(storageStatusNames[i])) {
                                diskAlarmNodes.get(i).setChecked(true);
                            }
                        }
                    }
                    break;
                }
                case 17: {
                    for (PushItem item : pushItems) {
                        if (item.getType().equals("BatteryLowPower")) {
                            lowPowerNodes.get(0).setChecked(true);
                        }
                        if (item.getType().equals("SCADADevAlarm")) lowPowerNodes.get(1).setChecked(true);
                    }
                    break;
                }
                default: {
                    this.restoreNodeChecked(rootNode);
                    continue;
                }
            }
        }
        // The push type always starts at index 1 here; the stored items' push type is not read
        // back.
        pushTypeIndex = 1;

        MethodTrace.end(19251);
    }

    private void buildPushNodeTree() {
        MethodTrace.begin(19250);
        // Roots are added in a fixed order with fixed ids. getView's check box handler and the
        // face picker result look roots up by position, so with every gated category present
        // except video loss, the positions run 0 motion, 1 smart motion, 2 cross region, 3 cross
        // line, 4 scene change, 5 video blind, 6 disk, 7 face, 8 anatomy, 9 other. A missing
        // capability shifts every later position.
        pushNodes = new ArrayList<>();
        PushNode vedio_set = new PushNode();
        vedio_set.setTitle(getString(R.string.push_type_vedio_motion));
        vedio_set.setType("VideoMotion");
        vedio_set.setId(0);
        vedio_set.setPushItems(videoMotionNodes);
        pushNodes.add(vedio_set);
        PushNode smartMotionNode = new PushNode();
        smartMotionNode.setTitle(getString(R.string.smart_detection));
        smartMotionNode.setType("SMDType");
        smartMotionNode.setId(22);
        smartMotionNode.setPushItems(smartMotionNodes);
        pushNodes.add(smartMotionNode);
        PushNode crossRegionNode = new PushNode();
        crossRegionNode.setTitle(getString(R.string.push_type_crossregion_detection));
        crossRegionNode.setType("CrossRegionDetection");
        crossRegionNode.setId(23);
        crossRegionNode.setPushItems(crossRegionNodes);
        pushNodes.add(crossRegionNode);
        PushNode crossLineNode = new PushNode();
        crossLineNode.setTitle(getString(R.string.push_type_crossLine_detection));
        crossLineNode.setType("CrossLineDetection");
        crossLineNode.setId(24);
        crossLineNode.setPushItems(crossLineNodes);
        pushNodes.add(crossLineNode);
        PushNode sceneChangeNode = new PushNode();
        sceneChangeNode.setTitle(getString(R.string.push_type_scenechange));
        sceneChangeNode.setType("VideoAbnormalDetection&SceneChange");
        sceneChangeNode.setId(25);
        sceneChangeNode.setPushItems(sceneChangeNodes);
        pushNodes.add(sceneChangeNode);
        // The gated roots use the same capability checks as loadChannelsAndUpdateUi, so each is
        // added only when its child list was built.
        if (deviceCapabilities.contains("CamMasking")) {
            PushNode videoBlindNode = new PushNode();
            videoBlindNode.setTitle(pushTypeNames[1]);
            videoBlindNode.setType("VideoBlind");
            videoBlindNode.setId(1);
            videoBlindNode.setPushItems(videoBlindNodes);
            pushNodes.add(videoBlindNode);
        }
        if (deviceCapabilities.contains("HddAlarm")) {
            PushNode hddAlarmNode = new PushNode();
            hddAlarmNode.setTitle(getResources().getString(R.string.push_type_disk_alarm));
            hddAlarmNode.setType("HDD Alarm");
            hddAlarmNode.setId(5);
            hddAlarmNode.setPushItems(diskAlarmNodes);
            pushNodes.add(hddAlarmNode);
        }
        if (deviceCapabilities.contains("FaceDetect")) {
            PushNode faceNode = new PushNode();
            faceNode.setTitle(getResources().getString(R.string.push_type_face_alarm));
            faceNode.setType("FaceComparision::FaceDetection");
            faceNode.setId(2);
            faceNode.setPushItems(faceDetectNodes);
            pushNodes.add(faceNode);
        }
        // The anatomy temperature root is always added; saving it triggers the separate tip toast
        // in submitPushConfig.
        PushNode anatomyTempNode = new PushNode();
        anatomyTempNode.setTitle(getString(R.string.push_type_anatomytemp_detect));
        anatomyTempNode.setType("AnatomyTempDetectToPhone");
        anatomyTempNode.setId(26);
        anatomyTempNode.setPushItems(anatomyTempNodes);
        pushNodes.add(anatomyTempNode);
        if (deviceCapabilities.contains("Video_Loss")) {
            PushNode videoLossNode = new PushNode();
            videoLossNode.setTitle(getString(R.string.push_type_alarm_offline));
            videoLossNode.setType("VideoLoss");
            videoLossNode.setId(19);
            videoLossNode.setPushItems(videoLossNodes);
            pushNodes.add(videoLossNode);
        }
        // The other-alarm root gets id 27 but no type. Id 27 routes its taps to the box count task
        // and its picker results to the saved input lists.
        PushNode telriLorNode = new PushNode();
        telriLorNode.setTitle(getString(R.string.other_alarm));
        telriLorNode.setId(27);
        telriLorNode.setPushItems(otherAlarmNodes);
        pushNodes.add(telriLorNode);
        MethodTrace.end(19250);
    }

    /**
     * One VideoBlind node per channel, holding the channel's id, name and num.
     */
    private void buildVideoBlindNodes() {
        MethodTrace.begin(19231);
        videoBlindNodes = new ArrayList<>();
        for (int i = 0; i < channels.size(); i++) {
            Channel channel = channels.get(i);
            PushNode pushNode = new PushNode(channel.getId(), channel.getName(), "VideoBlind", channel.getNum());
            videoBlindNodes.add(pushNode);
        }
        MethodTrace.end(19231);
    }

    /**
     * One VideoLoss node per channel, built only when the capability string contains Video_Loss.
     */
    private void buildVideoLossNodes() {
        MethodTrace.begin(19242);
        videoLossNodes = new ArrayList<>();
        for (int i = 0; i < channels.size(); i++) {
            Channel channel = channels.get(i);
            videoLossNodes.add(new PushNode(channel.getId(), channel.getName(), "VideoLoss", channel.getNum()));
        }
        MethodTrace.end(19242);
    }

    /**
     * One node per channel under the combined face type; saving splits it into two stored types.
     */
    private void buildFaceNodes() {
        MethodTrace.begin(19233);
        faceDetectNodes = new ArrayList<>();
        for (int i = 0; i < channels.size(); i++) {
            Channel channel = channels.get(i);
            faceDetectNodes.add(new PushNode(channel.getId(), channel.getName(), "FaceComparision::FaceDetection", channel.getNum()));
        }
        MethodTrace.end(19233);
    }

    /**
     * Builds two sub-event parents, human and vehicle, each with one child per channel, which
     * gives the smart motion root a second level below it.
     */
    private void buildSmdNodes() {
        MethodTrace.begin(19223);
        smartMotionNodes = new ArrayList<>();
        ArrayList arrayList = new ArrayList();
        ArrayList arrayList2 = new ArrayList();
        arrayList.add("SmartMotionHuman");
        arrayList2.add(getString(R.string.push_type_smartmotionhuman));
        arrayList.add("SmartMotionVehicle");
        arrayList2.add(getString(R.string.push_type_smartmotionvehicle));
        buildPushNodes(smartMotionNodes, arrayList2, arrayList);
        MethodTrace.end(19223);
    }

    /**
     * One VideoMotion node per channel; this list is the first root's children.
     */
    private void buildMotionNodes() {
        MethodTrace.begin(19221);
        videoMotionNodes = new ArrayList<>();
        for (int i = 0; i < channels.size(); i++) {
            Channel channel = channels.get(i);
            videoMotionNodes.add(new PushNode(channel.getId(), channel.getName(), "VideoMotion", channel.getNum()));
        }
        MethodTrace.end(19221);
    }

    /**
     * One CrossRegionDetection node per channel.
     */
    private void buildCrossRegionNodes() {
        MethodTrace.begin(19226);
        crossRegionNodes = new ArrayList<>();
        for (int i = 0; i < channels.size(); i++) {
            Channel channel = channels.get(i);
            crossRegionNodes.add(new PushNode(channel.getId(), channel.getName(), "CrossRegionDetection", channel.getNum()));
        }
        MethodTrace.end(19226);
    }

    /**
     * One CrossLineDetection node per channel.
     */
    private void buildCrossLineNodes() {
        MethodTrace.begin(19225);
        crossLineNodes = new ArrayList<>();
        for (int i = 0; i < channels.size(); i++) {
            Channel channel = channels.get(i);
            crossLineNodes.add(new PushNode(channel.getId(), channel.getName(), "CrossLineDetection", channel.getNum()));
        }
        MethodTrace.end(19225);
    }

    /**
     * One node per channel with the combined abnormal-video and scene-change type.
     */
    private void buildSceneChangeNodes() {
        MethodTrace.begin(19228);
        sceneChangeNodes = new ArrayList<>();
        for (int i = 0; i < channels.size(); i++) {
            Channel channel = channels.get(i);
            sceneChangeNodes.add(new PushNode(channel.getId(), channel.getName(), "VideoAbnormalDetection&SceneChange", channel.getNum()));
        }
        MethodTrace.end(19228);
    }

    /**
     * Lists the other-alarm sub-events in display order, with types in one list and titles in the
     * other at the same index, then builds their children through buildPushNodes. The
     * AudioMutation entry causes the low power entry to be inserted right after it.
     */
    private void buildOtherNodes() {
        MethodTrace.begin(19236);
        otherAlarmNodes = new ArrayList<>();
        ArrayList arrayList = new ArrayList();
        ArrayList arrayList2 = new ArrayList();
        arrayList.add("NetMonitorAbort");
        arrayList2.add(getString(R.string.push_type_pic_outline));
        arrayList.add("TrafficJunction");
        arrayList2.add(getString(R.string.vehicle_license_recognition));
        arrayList.add("VideoUnFocus");
        arrayList2.add(getString(R.string.push_type_unfocus_detection));
        arrayList.add("LeftDetection");
        arrayList2.add(getString(R.string.push_type_left_detection));
        arrayList.add("TakenAwayDetection");
        arrayList2.add(getString(R.string.push_type_takenaway_detection));
        arrayList.add("MoveDetection");
        arrayList2.add(getString(R.string.push_type_quick_move));
        arrayList.add("QueueStayDetection");
        arrayList2.add(getString(R.string.push_type_queue_stay));
        arrayList.add("QueueNumDetection");
        arrayList2.add(getString(R.string.push_type_queue_num));
        arrayList.add("ParkingDetection");
        arrayList2.add(getString(R.string.car_stop_check));
        arrayList.add("WanderDetection");
        arrayList2.add(getString(R.string.up_down_check));
        arrayList.add("TumbleDetection");
        arrayList2.add(getString(R.string.sba_tumble));
        arrayList.add("StayDetection");
        arrayList2.add(getString(R.string.sba_stay));
        arrayList.add("FightDetection");
        arrayList2.add(getString(R.string.sba_fight));
        arrayList.add("DistanceDetection");
        arrayList2.add(getString(R.string.sba_distance));
        arrayList.add("ManNumDetection");
        arrayList2.add(getString(R.string.sba_man_num));
        arrayList.add("HeatImagingTemper");
        arrayList2.add(getString(R.string.push_type_temperature));
        arrayList.add("FireWarning");
        arrayList2.add(getString(R.string.push_type_firewaring));
        arrayList.add("BetweenRulesTemperDiffAlarm");
        arrayList2.add(getString(R.string.push_type_difference_in_temperature));
        arrayList.add("HotSpotWarning");
        arrayList2.add(getString(R.string.push_type_hotspot_warning));
        arrayList.add("ColdSpotWarning");
        arrayList2.add(getString(R.string.push_type_coldspot_warning));
        arrayList.add("SmokingDetect");
        arrayList2.add(getString(R.string.Smoking_alarm));
        arrayList.add("PhoneCallDetect");
        arrayList2.add(getString(R.string.Phonecall_alarm));
        arrayList.add("SmokeDetection");
        arrayList2.add(getString(R.string.visible_smoking_alarm));
        arrayList.add("AudioAnomaly");
        arrayList2.add(getString(R.string.push_type_audio_detection));
        arrayList.add("AudioMutation");
        arrayList2.add(getString(R.string.push_type_audio_mutation));
        arrayList.add("AlarmIPC");
        arrayList2.add(getString(R.string.push_type_pic_outside));
        arrayList.add("CoaxialAlarmLocal");
        arrayList2.add(getString(R.string.push_type_part_switch));
        arrayList.add("CoaxialHighTemperatureAlarm");
        arrayList2.add(getString(R.string.push_type_high_temperature_simulate));
        arrayList.add("CoaxialLowTemperatureAlarm");
        arrayList2.add(getString(R.string.push_type_low_temperature_simulate));
        arrayList.add("CoaxialHighHumidityAlarm");
        arrayList2.add(getString(R.string.push_type_high_humidity_simulate));
        arrayList.add("CoaxialLowHumidityAlarm");
        arrayList2.add(getString(R.string.push_type_low_humidity_simulate));
        arrayList.add("UnderVoltage");
        arrayList2.add(getString(R.string.push_type_under_voltage));
        arrayList.add("OverVoltage");
        arrayList2.add(getString(R.string.push_type_over_voltage));
        // The local and network alarm input entries are added only when the device reports alarm
        // inputs; with a count of 0 their child loops would be empty.
        if (alarmInCount > 0) {
            arrayList.add("AlarmLocal");
            arrayList2.add(getString(R.string.remote_type_alarm_local));
            arrayList.add("AlarmNet");
            arrayList2.add(getString(R.string.push_type_net_alarm));
        }
        // The alarm box entry comes last; onBoxCounts removes it when the count task fails or
        // finds no boxes.
        arrayList.add("TelriLorAlarm");
        arrayList2.add(getString(R.string.push_type_alarm_box));
        buildPushNodes(otherAlarmNodes, arrayList2, arrayList);
        MethodTrace.end(19236);
    }

    /**
     * One anatomy temperature node per channel.
     */
    private void buildAnatomyNodes() {
        MethodTrace.begin(19235);
        anatomyTempNodes = new ArrayList<>();
        for (int i = 0; i < channels.size(); i++) {
            Channel channel = channels.get(i);
            anatomyTempNodes.add(new PushNode(channel.getId(), channel.getName(), "AnatomyTempDetectToPhone", channel.getNum()));
        }
        MethodTrace.end(19235);
    }

    /**
     * Builds the battery and solar entries, both with the first channel's id and num 0, so at
     * least one channel is required. The order matters: the restore code checks entry 0 for
     * battery items and entry 1 for solar items.
     */
    private void buildLowPowerNodes() {
        MethodTrace.begin(19237);
        lowPowerNodes = new ArrayList<>();
        PushNode pushNode = new PushNode();
        pushNode.setTitle(getString(R.string.push_type_low_power_alarm_kind));
        pushNode.setType("BatteryLowPower");
        pushNode.setId(channels.get(0).getId());
        pushNode.setNum(0);
        PushNode pushNode2 = new PushNode();
        pushNode2.setTitle(getString(R.string.Solar_alarm));
        pushNode2.setType("SCADADevAlarm");
        pushNode2.setId(channels.get(0).getId());
        pushNode2.setNum(0);
        lowPowerNodes.add(pushNode);
        lowPowerNodes.add(pushNode2);
        MethodTrace.end(19237);
    }

    /**
     * Builds one disk alarm node per storage title from the resource, typed by storageStatusNames
     * at the same index, with the first channel's id and num 0.
     */
    private void buildDiskAlarmNodes() {
        MethodTrace.begin(19234);
        diskAlarmNodes = new ArrayList<>();
        String[] stringArray = getResources().getStringArray(R.array.push_storage_type);
        for (int i = 0; i < stringArray.length; i++) {
            diskAlarmNodes.add(new PushNode(channels.get(0).getId(), stringArray[i], storageStatusNames[i], 0));
        }
        MethodTrace.end(19234);
    }

    /**
     * Reads the screen's options from the intent and loads the device record; a missing deviceId
     * leaves device null. Cloud ids are mapped to the cloud table row by subtracting
     * CLOUD_DEVICE_BASE. It also prepares the picker state, an empty root list and the capability
     * string, and it must run before initViews, which reads device.
     */
    private void readIntentExtras() {
        MethodTrace.begin(19216);
        Intent intent = getIntent();
        Bundle extras = intent.getExtras();
        if (extras != null) {
            deviceId = extras.getInt("deviceId", -1);
            alarmInCount = extras.getInt("alarmInCount", 0);
            supportPushSchedule = extras.getBoolean("supportPushEventSchedule");
            extras.getBoolean("supportRPCPush");
            supportFaceDb = extras.getBoolean("supportFaceDB");
            faceDbInfo = (NET_OUT_FIND_GROUP_INFO) extras.getSerializable("faceDBInfo");
            channelNum = extras.getInt("channelNum", -1);
        }
        if (deviceId != -1) {
            if (deviceId >= Device.CLOUD_DEVICE_BASE) {
                device = DeviceDao.getInstance(this,
                        ProviderFactory.getApiAccountCustomProvider().getUsername(3)).getDeviceById(deviceId - Device.CLOUD_DEVICE_BASE).toDevice();
            } else {
                device = DeviceManager.instance().getDeviceByID(deviceId);
            }
        }
        // Starts at source 0, position 0, so a picker result arriving before any list tap updates
        // the push type.
        selectionHelper = new ClickRecord(0, 0);
        pushTypeNames = getResources().getStringArray(R.array.push_type);
        // An empty root list keeps the adapter's count at 0 until the channels are loaded.
        pushNodes = new ArrayList<>();
        initSpinnerItems();
        deviceCapabilities = getSupportedCapabilities();
        MethodTrace.end(19216);
    }

    /**
     * Wires the title bar, the enable switch, the push type row, the node list and the period row.
     * Save stays hidden until the tree is loaded. An already subscribed device starts loading
     * immediately, and the load callback hides the progress dialog whether or not one is showing.
     */
    private void initViews(View view) {
        MethodTrace.begin(19219);
        initTitleBar(view);
        saveButton = (TextView) view.findViewById(R.id.sub_save_btn);
        saveButton.setOnClickListener(this);
        saveButton.setVisibility(View.GONE);
        switchOpenLayout = view.findViewById(R.id.switch_open_layout);
        deviceNameText = view.findViewById(R.id.push_config_device_name);
        deviceNameText.setText(device.getDeviceName());
        enableImage = view.findViewById(R.id.push_config_enable_img);
        if (PushManager.instance().isDeviceSubscribed(deviceId)) {
            loadChannelsAndUpdateUi();
        }
        enableImage.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                MethodTrace.begin(6164);
                MethodTrace.traceClick(view);
                // Ignores a second tap that comes too fast after the first.
                if (UIUtils.isFastDoubleClick()) {
                    MethodTrace.end(6164);
                    return;
                }
                // A selected image means pushing is on. A subscribed device asks for confirmation
                // and then unsubscribes on the device, while an unsubscribed one only clears the
                // local selection.
                if (enableImage.isSelected()) {
                    if (PushManager.instance().isDeviceSubscribed(deviceId)) {
                        new CommonAlertDialog.Builder(PushConfigActivity.this).setMessage(R.string.push_delete_push).setCancelable(false).setPositiveButton(R.string.common_confirm, new CommonAlertDialog.OnClickListener() {
                            public void onClick(CommonAlertDialog dialog, int i) {
                                MethodTrace.begin(14235);
                                // The unsubscribe runs on a worker thread: it logs in, calls
                                // startPushAlarm with an empty map and no schedule or face data,
                                // and then updates the UI on the UI thread.
                                showProgressDialog(getString(R.string.common_msg_connecting), false);
                                new Thread(new Runnable() {
                                    @Override
                                    public void run() {
                                        MethodTrace.begin(10571);
                                        LoginHandle loginDevice = loginDevice();
                                        if (loginDevice.handle == 0) {
                                            hideProgressDialog();
                                            MethodTrace.end(10571);
                                            return;
                                        }
                                        String externalStoragePath = ProviderFactory.getAppProvider().getExternalStoragePath(PushConfigActivity.this);
                                        // Without an external storage path the login is released
                                        // and nothing is sent.
                                        if (externalStoragePath == null) {
                                            LoginManager.instance().release(String.valueOf(deviceId));
                                            hideProgressDialog();
                                            MethodTrace.end(10571);
                                            return;
                                        }
                                        final boolean startPushAlarm = PushAlarmManager.getInstance().startPushAlarm(loginDevice.handle, externalStoragePath, 1000L, new HashMap<String, ArrayList<Integer>>(), device.getUid(), device.getDeviceName(), null, null);
                                        runOnUiThread(new Runnable() {
                                            public void run() {
                                                MethodTrace.begin(16291);
                                                if (startPushAlarm) {
                                                    new ArrayList<Integer>().add(deviceId);
                                                    // On success the tree is emptied, the stored items
                                                    // are deleted, the saved local alarm input list is
                                                    // overwritten with an empty one, and result 130 with
                                                    // the device id closes the screen.
                                                    clearPushNodeItems();
                                                    PushManager.instance().delPushByDeviceId(deviceId);
                                                    ProviderFactory.getAppProvider().openChannelList(PushConfigActivity.this, device.getDeviceName(), new ArrayList<Integer>());
                                                    enableImage.setSelected(false);
                                                    switchOpenLayout.setVisibility(View.GONE);
                                                    saveButton.setVisibility(View.GONE);
                                                    adapter.notifyDataSetChanged();
                                                    showToastInfo(R.string.push_cancel_push, 20000);
                                                    Bundle bundle = new Bundle();
                                                    bundle.putInt("deviceId", deviceId);
                                                    Intent intent = new Intent();
                                                    intent.putExtras(bundle);
                                                    setResult(130, intent);
                                                    finish();
                                                } else {
                                                    showToastInfo(R.string.push_cancel_push_failed, 0);
                                                }
                                                hideProgressDialog();
                                                MethodTrace.end(16291);
                                            }
                                        });
                                        // The login is released right after the result is posted;
                                        // the UI runnable does not use the handle.
                                        LoginManager.instance().release(String.valueOf(deviceId));
                                        MethodTrace.end(10571);
                                    }
                                }).start();
                                MethodTrace.end(14235);
                            }
                        }).setNegativeButton(R.string.common_cancel, new CommonAlertDialog.OnClickListener() {
                            public void onClick(CommonAlertDialog dialog, int i) {
                                MethodTrace.begin(14807);
                                dialog.dismiss();
                                MethodTrace.end(14807);
                            }
                        }).show();
                    } else {
                        clearPushNodeItems();
                        enableImage.setSelected(false);
                        switchOpenLayout.setVisibility(View.GONE);
                        saveButton.setVisibility(View.GONE);
                        adapter.notifyDataSetChanged();
                    }
                } else {
                    // Turning pushing on loads the channels and builds the tree; the callback
                    // re-enables the controls and hides this dialog.
                    showProgressDialog(getString(R.string.common_msg_wait), false);
                    loadChannelsAndUpdateUi();
                }
                MethodTrace.end(6164);
            }
        });
        pushTypeLayout = view.findViewById(R.id.push_config_pushtype_layout);
        pushTypeText = (TextView) view.findViewById(R.id.push_config_pushtype_text);
        pushTypeLayout.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                MethodTrace.begin(16003);
                MethodTrace.traceClick(view);
                // Source 0 tells onActivityResult that the result is a push type.
                selectionHelper.record(0, 0);
                // Event 9 opens a single-select picker without the "from" key.
                startSpinnerActivity("", spinnerItems, false, getResources().getString(R.string.push_type), 9);
                MethodTrace.end(16003);
            }
        });


        listView = (ListView) view.findViewById(R.id.common_list);
        adapter = new PushNodeAdapter(this);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                MethodTrace.begin(12115);
                // Source 1 with the row position tells onActivityResult which root the result
                // belongs to.
                selectionHelper.record(1, i);
                // In single-channel mode, channel rows and the face row without a face database do
                // nothing on a tap; their check box in getView handles the choice.
                if (channelNum != -1 && ("VideoMotion".equals(pushNodes.get(i).getType()) || "CrossRegionDetection".equals(pushNodes
                        .get(i).getType()) || "CrossLineDetection".equals(pushNodes.get(i).getType()) || "VideoAbnormalDetection&SceneChange"
                        .equals(pushNodes.get(i).getType()) || "VideoBlind".equals(pushNodes
                        .get(i).getType())
                        || "AnatomyTempDetectToPhone".equals(pushNodes
                        .get(i).getType()) || "FaceComparision::FaceDetection".equals(
                        pushNodes.get(i).getType())
                        && !supportFaceDb)) {
                } else {
                    // In single-channel mode with a face database, the face row opens the face
                    // group picker for that channel.
                    if (channelNum != -1 && "FaceComparision::FaceDetection".equals(pushNodes.get(i).getType())
                            && supportFaceDb) {
                        startFaceDbActivity();
                    } else if (pushNodes.get(i).hasGrandson()) {
                        // The other-alarm root first counts alarm boxes; ExTelriLorCountTask
                        // reports to onBoxCounts, which opens the picker and hides this dialog.
                        if (pushNodes.get(i).getId() == 27) {
                            showProgressDialog(R.string.common_msg_wait, false);
                            // For cloud devices the stored password is AES-256 decrypted with the
                            // user's key and written back into device before the count task uses
                            // it, once per screen.
                            if (device.getId() >= Device.CLOUD_DEVICE_BASE && !cloudPasswordDecrypted) {
                                String srcString = ProviderFactory.getUserProvider().getDecryptKey();
                                String agesString = Easy4IpComponentApi.instance().AesDecrypt256(srcString, device.getPassWord());
                                device.setPassWord(agesString);
                                cloudPasswordDecrypted = true;
                                new ExTelriLorCountTask(device, PushConfigActivity.this).execute();
                            } else {
                                new ExTelriLorCountTask(device, PushConfigActivity.this).execute();
                            }
                        } else {
                            // Other deep roots open the node picker, whose result returns under
                            // request 148.
                            startPushSelectActivity(pushNodes.get(i).getPushItems(), pushNodes.get(i).getTitle(), 0);
                        }

                    } else {
                        // Flat roots open a multi-select picker with event 10 listing their
                        // children.
                        startSpinnerActivity(pushNodes.get(i).getType(), toSpinnerItems(pushNodes.get(i).getPushItems()), true,
                                pushNodes.get(i).getTitle(), 10);
                    }
                }
                MethodTrace.end(12115);
            }
        });
        listView.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            public boolean onItemLongClick(AdapterView<?> adapterView, View view, int i, long l) {
                return false;
            }
        });
        // The period row is set up last, after the title bar has been wired.
        initPeriodView();
        MethodTrace.end(19219);
    }

    /**
     * Opens CommonSpinnerActivity with request code 118. For the face type, when a face database
     * is supported, it also passes the device's groups and the current face map so the picker can
     * show and return group choices.
     */
    private void startSpinnerActivity(String pushType, ArrayList<CommonSpinnerItem> arrayList, boolean multiSelect, String title,
            int eventId) {
        MethodTrace.begin(19254);
        Bundle bundle = buildSpinnerBundle(arrayList, title, multiSelect, eventId);
        if (pushType.equals("FaceComparision::FaceDetection") && supportFaceDb) {
            bundle.putBoolean("isFaceDB", true);
            bundle.putSerializable("faceDBInfo", faceDbInfo);
            bundle.putSerializable("mapFaceDBList", faceDbMap);
        }
        Intent intent = new Intent();
        intent.putExtras(bundle);
        intent.setClass(this, CommonSpinnerActivity.class);
        // Results come back in onActivityResult under code 118 and are applied according to
        // selectionHelper.
        startActivityForResult(intent, 118);
        MethodTrace.end(19254);
    }

    /**
     * Opens PushSelectActivity with request code 148, passing the box keys and counts, which are
     * null until onBoxCounts has run, and the single channel number.
     */
    private void startPushSelectActivity(ArrayList<PushNode> nodes, String title, int eventId) {
        MethodTrace.begin(19255);
        Bundle bundle = buildPushSelectBundle(nodes, title, eventId);
        bundle.putIntegerArrayList("TelriLorChannels", telriLorChannels);
        bundle.putIntegerArrayList("TelriLorChannelCount", telriLorChannelCounts);
        bundle.putInt("channelNum", channelNum);
        Intent intent = new Intent();
        intent.putExtras(bundle);
        intent.setClass(this, PushSelectActivity.class);
        startActivityForResult(intent, 148);
        MethodTrace.end(19255);
    }

    /**
     * Opens FaceDBSpinnerActivity for the single channel with request code 216; the chosen groups
     * come back as "faceDBInfoList".
     */
    private void startFaceDbActivity() {
        MethodTrace.begin(19253);
        Intent intent = new Intent();
        intent.putExtra("channelNum", channelNum);
        intent.putExtra("faceDBInfo", faceDbInfo);
        intent.putExtra("mapFaceDBList", faceDbMap);
        intent.setClass(this, FaceDBSpinnerActivity.class);
        startActivityForResult(intent, 216);
        MethodTrace.end(19253);
    }


    /**
     * Adapter with one row per root in pushNodes. Rows show the title and, when pushNodes is not
     * in single-channel mode, the count of checked entries; in single-channel mode channel roots
     * show a check box for channelNum.
     */
    private class PushNodeAdapter extends BaseAdapter {
        private LayoutInflater inflater;

        public PushNodeAdapter(Context context) {
            MethodTrace.begin(9374);
            inflater = LayoutInflater.from(context);
            MethodTrace.end(9374);
        }

        /**
         * Depth-first walk that adds the title of each checked node and descends only into
         * unchecked ones. A checked sub-event therefore counts once, and its own channels are not
         * listed.
         */
        private void collectCheckedTitles(PushNode pushNode, ArrayList<String> arrayList) {
            MethodTrace.begin(9377);
            if (!pushNode.hasChildren()) {
                MethodTrace.end(9377);
                return;
            }
            for (PushNode pushNode2 : pushNode.getPushItems()) {
                if (pushNode2.isChecked()) {
                    arrayList.add(pushNode2.getTitle());
                } else {
                    collectCheckedTitles(pushNode2, arrayList);
                }
            }
            MethodTrace.end(9377);
        }

        /**
         * Reports 0 while pushNodes is null, so the list can be bound before the tree exists.
         */
        public int getCount() {
            MethodTrace.begin(9375);
            int size;
            if (pushNodes == null) {
                size = 0;
            } else {
                size = pushNodes.size();
            }
            MethodTrace.end(9375);
            return size;
        }

        /**
         * Same walk as collectCheckedTitles, collecting nums: a checked node adds its num, and an
         * unchecked one is searched further.
         */
        public void collectCheckedNums(PushNode pushNode, ArrayList<Integer> arrayList) {
            MethodTrace.begin(9379);
            if (!pushNode.hasChildren()) {
                MethodTrace.end(9379);
                return;
            }
            for (PushNode pushNode2 : pushNode.getPushItems()) {
                if (pushNode2.isChecked()) {
                    arrayList.add(pushNode2.getNum());
                } else {
                    collectCheckedNums(pushNode2, arrayList);
                }
            }
            MethodTrace.end(9379);
        }


        @Override
        public long getItemId(int position) {
            return position;
        }


        public PushNode getNodeAt(int position) {
            MethodTrace.begin(9380);
            PushNode pushNode = pushNodes.get(position);
            MethodTrace.end(9380);
            return pushNode;
        }

        /**
         * Reuses recycled rows through the ViewHolder and resets each field, because a recycled
         * row may still show another root's state. In single-channel mode, channel roots get a
         * check box whose state is whether channelNum is checked; all other rows show a forward
         * arrow.
         */
        public View getView(int position, View convertView, ViewGroup parent) {
            MethodTrace.begin(9376);
            ViewHolder viewHolder;
            if (convertView == null) {
                convertView = inflater.inflate(R.layout.push_config_message_module_device_item, null);
                viewHolder = new ViewHolder();
                viewHolder.bigDivider = convertView.findViewById(R.id.big_divider);
                viewHolder.deviceIcon = (ImageView) convertView.findViewById(R.id.device_icon);
                viewHolder.descText = (TextView) convertView.findViewById(R.id.device_item_desc);
                viewHolder.stateText = (TextView) convertView.findViewById(R.id.device_state);
                viewHolder.arrowIcon = (ImageView) convertView.findViewById(R.id.device_arrow);
                viewHolder.line = convertView.findViewById(R.id.line);
                convertView.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) convertView.getTag();
            }
            final PushNode node = pushNodes.get(position);
            viewHolder.line.setVisibility(View.VISIBLE);
            viewHolder.deviceIcon.setVisibility(View.GONE);
            viewHolder.stateText.setVisibility(View.VISIBLE);
            viewHolder.stateText.setText("");
            viewHolder.arrowIcon.setVisibility(View.VISIBLE);

            // Ids 2 (face) and 27 (other alarms) start new visual groups with the wide divider.
            if (2 == node.getId() || 27 == node.getId()) {
                viewHolder.bigDivider.setVisibility(View.VISIBLE);
            } else {
                viewHolder.bigDivider.setVisibility(View.GONE);
            }
            if (channelNum != -1) {
                if ("VideoMotion".equals(pushNodes.get(position).getType()) ||
                        "CrossRegionDetection".equals(pushNodes.get(position).getType()) ||
                        "CrossLineDetection".equals(pushNodes.get(position).getType()) ||
                        "VideoAbnormalDetection&SceneChange".equals(pushNodes.get(position).getType()) ||
                        "VideoBlind".equals(pushNodes.get(position).getType()) ||
                        "AnatomyTempDetectToPhone".equals(pushNodes.get(position).getType()) ||
                        ("FaceComparision::FaceDetection".equals(node.getType()) && !supportFaceDb)) {
                    viewHolder.arrowIcon.setImageResource(R.drawable.common_body_check_selector);
                    setViewWidthDp(viewHolder.arrowIcon, 34);
                    // The box starts selected when the root's child for channelNum is checked.
                    if (hasCheckedChannel(node)) {
                        viewHolder.arrowIcon.setSelected(true);
                    } else {
                        viewHolder.arrowIcon.setSelected(false);
                    }
                    viewHolder.arrowIcon.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            MethodTrace.begin(16046);
                            MethodTrace.traceClick(view);
                            // Maps the root type to its position in pushNodes, which matches
                            // buildPushNodeTree's order only when every gated root before it is
                            // present; unmatched types fall back to position 0.
                            int rootPos = 0;
                            if ("VideoMotion".equals(node.getType())) {
                                rootPos = 0;
                            } else if ("SMDType".equals(node.getType())) {
                                rootPos = 1;
                            } else if ("CrossRegionDetection".equals(node.getType())) {
                                rootPos = 2;
                            } else if ("CrossLineDetection".equals(node.getType())) {
                                rootPos = 3;
                            } else if ("VideoAbnormalDetection&SceneChange".equals(node.getType())) {
                                rootPos = 4;
                            } else if ("VideoBlind".equals(node.getType())) {
                                rootPos = 5;
                            } else if ("FaceComparision::FaceDetection".equals(node.getType())) {
                                rootPos = 7;
                            } else if ("AnatomyTempDetectToPhone".equals(node.getType())) {
                                rootPos = 8;
                            }

                            boolean isCheck = false;
                            if (view.isSelected()) {
                                view.setSelected(false);
                                isCheck = false;
                            } else {
                                view.setSelected(true);
                                isCheck = true;
                            }
                            // Collects the checked nums of this root, adds or removes channelNum,
                            // and checks the children at those positions. This relies on each
                            // child's num equalling its position in the list: with nums 0, 1, 2
                            // and 0 already checked, ticking channel 1 checks children 0 and 1.
                            ArrayList<Integer> arrayList = new ArrayList<>();
                            updateFaceChannelSelection(node, isCheck, arrayList);
                            updateCheckedNodes(pushNodes.get(rootPos).getPushItems(), arrayList);
                            MethodTrace.end(16046);
                        }

                    });
                } else {
                    viewHolder.arrowIcon.setImageResource(R.drawable.common_body_next_half_n);
                    setViewWidthDp(viewHolder.arrowIcon, 17);
                }
            } else {
                viewHolder.arrowIcon.setImageResource(R.drawable.common_body_next_half_n);
                setViewWidthDp(viewHolder.arrowIcon, 17);
            }
            viewHolder.descText.setText(node.getTitle());
            ArrayList<String> arrayList = new ArrayList<>();
            collectCheckedTitles(node, arrayList);
            if (arrayList.size() > 0) {
                StringBuffer sb = new StringBuffer();
                for (int i2 = 0; i2 < arrayList.size(); i2++) {
                    sb.append(arrayList.get(i2));
                    if (i2 != arrayList.size() - 1) {
                        sb.append("  ");
                    }
                }
                // Single-channel mode shows no count; otherwise three checked entries display "3".
                if (channelNum != -1) {
                    viewHolder.stateText.setText("");
                } else {
                    viewHolder.stateText.setText("" + arrayList.size());
                }
            }
            MethodTrace.end(9376);
            return convertView;
        }

        /**
         * Returns true when a direct child is checked and its num equals channelNum; a node
         * without children gives false.
         */
        private boolean hasCheckedChannel(PushNode parent) {
            MethodTrace.begin(9378);
            if (!parent.hasChildren()) {
                MethodTrace.end(9378);
                return false;
            }
            for (PushNode node : parent.getPushItems()) {
                if (node.isChecked() && node.getNum() == channelNum) {
                    MethodTrace.end(9378);
                    return true;
                }
                hasCheckedChannel(node);
            }
            MethodTrace.end(9378);
            return false;
        }

        @Override
        public Object getItem(int index) {
            MethodTrace.begin(9381);
            PushNode item = getNodeAt(index);
            MethodTrace.end(9381);
            return item;
        }

        class ViewHolder {
            View bigDivider;
            ImageView arrowIcon;
            View line;
            TextView descText;
            TextView stateText;
            ImageView deviceIcon;
        }

    }

    /**
     * Opens the period dialog with the current hours and minutes. On confirm it stores the new
     * values, leaving the seconds as they are, and formats them as "HH:MM-HH:MM" for
     * updatePeriodText, which also sets the overnight flag.
     */
    private void showTimeSectionDialog() {
        MethodTrace.begin(19271);
        showPeriodDialog(beginHour, beginMinute, endHour, endMinute, new PeriodSelectDialog.PeriodSelectListener() {
            public void onPeriodConfirm(int newBeginHour, int newBeginMinute, int newEndHour, int newEndMinute, BaseDialogFragment dialog) {
                MethodTrace.begin(16290);
                beginHour = newBeginHour;
                beginMinute = newBeginMinute;
                endHour = newEndHour;
                endMinute = newEndMinute;
                String str = String.format("%02d", new Object[]{Integer.valueOf(newBeginHour)}) + ":" + String
                        .format("%02d", new Object[]{Integer.valueOf(newBeginMinute)}) + "-" + String
                        .format("%02d", new Object[]{Integer.valueOf(newEndHour)}) + ":" + String
                        .format("%02d", new Object[]{Integer.valueOf(newEndMinute)});
                LogHelper.d("blue", "onPeriodConfirm time\uff1b" + str, null);
                // For example 22:30 to 06:15 becomes "22:30-06:15", which updatePeriodText marks
                // as overnight.
                updatePeriodText(str);
                dialog.dismiss();
                MethodTrace.end(16290);
            }
        });
        MethodTrace.end(19271);
    }

    /**
     * Splits "begin-end", sets overnightSchedule from isOvernightPeriod and shows the text with
     * the next-day label before the end when the window crosses midnight. A string without "-"
     * shows 00:00-23:59 and leaves the flag unchanged.
     */
    public void updatePeriodText(String period) {
        MethodTrace.begin(19273);
        String beginTxt = "00:00";
        String endTxt = "23:59";
        String nextDayMark = "";
        if (period.contains("-")) {
            String[] periodArray = period.split("-");
            beginTxt = periodArray[0];
            endTxt = periodArray[1];
            if (isOvernightPeriod(beginTxt, endTxt)) {
                overnightSchedule = true;
                nextDayMark = getResources().getString(R.string.next_day);
            } else {
                overnightSchedule = false;
            }
        }
        String str = beginTxt + "-" + nextDayMark+ endTxt;
        periodText.setText(str);
        MethodTrace.end(19273);
    }

    /**
     * Parses "HH:MM" pairs and decides whether the window crosses midnight: a later begin hour, or
     * the same hour with a begin minute at or past the end minute. So 23:00-01:00 and 08:00-08:00
     * are overnight, and 08:10-08:20 is not. This is the same rule saveReceivePeriod applies.
     */
    public boolean isOvernightPeriod(String begin, String end) {
        MethodTrace.begin(19274);
        String[] split = begin.split(":");
        String[] split2 = end.split(":");
        int fromHour = Integer.parseInt(split[0]);
        int fromMinute = Integer.parseInt(split[1]);
        int toHour = Integer.parseInt(split2[0]);
        int toMinute = Integer.parseInt(split2[1]);
        if (fromHour > toHour) {
            MethodTrace.end(19274);
            return true;
        } else if (fromHour != toHour || fromMinute < toMinute) {
            MethodTrace.end(19274);
            return false;
        } else {
            MethodTrace.end(19274);
            return true;
        }
    }

    /**
     * Titles the bar with the device name; back closes the screen without saving, and the right
     * text button goes through onClick to uncheck everything.
     */
    private void initTitleBar(View view) {
        MethodTrace.begin(19261);
        View titleView = view.findViewById(R.id.title_layout);
        TextView titleText = (TextView) titleView.findViewById(R.id.title_center);
        titleText.setText(device.getDeviceName());
        ImageView imageView = (ImageView) titleView.findViewById(R.id.title_left_image);
        imageView.setVisibility(View.VISIBLE);
        imageView.setBackgroundResource(R.drawable.title_btn_back);
        imageView.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                MethodTrace.begin(14525);
                MethodTrace.traceClick(view);
                finish();
                MethodTrace.end(14525);
            }
        });
        clearButton = (TextView) titleView.findViewById(R.id.title_right_text);
        clearButton.setText(R.string.subscribe_clear);
        clearButton.setVisibility(View.VISIBLE);
        clearButton.setOnClickListener(this);
        MethodTrace.end(19261);
    }

    /**
     * Sets the view's width in dp, converted to pixels with the context held by the base class;
     * getView uses 34 for check boxes and 17 for arrows.
     */
    private void setViewWidthDp(View view, float f) {
        MethodTrace.begin(19276);
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        layoutParams.width = UIUtils.dp2px(mContext, f);
        view.setLayoutParams(layoutParams);
        MethodTrace.end(19276);
    }

    /**
     * Passes the current times to PeriodSelectDialog through its arguments and shows it under a
     * fixed tag; the listener receives the confirmed values.
     */
    private void showPeriodDialog(int beginHour, int beginMinute, int endHour, int endMinute, PeriodSelectDialog.PeriodSelectListener periodSelectListener) {
        MethodTrace.begin(19272);
        periodDialog = new PeriodSelectDialog();
        periodDialog.setPeriodSelectListener(periodSelectListener);
        Bundle bundle = new Bundle();
        bundle.putInt("BEGIN_HOUR", beginHour);
        bundle.putInt("BEGIN_MINUTE", beginMinute);
        bundle.putInt("END_HOUR", endHour);
        bundle.putInt("END_MINUTE", endMinute);
        bundle.putString("commonSelectDialogTitle", getResources().getString(R.string.time_section));
        periodDialog.setArguments(bundle);
        periodDialog.show(getSupportFragmentManager(), "MessagePushTimeSelectDialog");
        MethodTrace.end(19272);
    }

    /**
     * Fills checkedNums with the node's checked nums, then removes the first entry equal to
     * channelNum when deselecting, or appends channelNum when selecting. For example [0, 1]
     * deselecting channel 1 gives [0].
     */
    public void updateFaceChannelSelection(PushNode channelNode, boolean selected, ArrayList<Integer> checkedNums) {
        MethodTrace.begin(19277);
        adapter.collectCheckedNums(channelNode, checkedNums);
        if (!selected) {
            int number = -1;
            int i = 0;
            while (true) {
                if (i < checkedNums.size()) {
                    if (checkedNums.get(i) == channelNum) {
                        number = i;
                        break;
                    }
                } else {
                    break;
                }
                i += 1;
            }
            if (number != -1) {
                // number is an int, so remove takes it as the position the loop found rather than
                // as a value.
                checkedNums.remove(number);
            }
        }else {
            checkedNums.add(channelNum);
        }
        MethodTrace.end(19277);
    }

    /**
     * Unchecks every node in the list and then checks the node at each given position, so every
     * value must be a valid index and the list must not be empty. For local alarm inputs, the
     * positions are also saved for this device name, which the restore code reads back, and the
     * list is then refreshed.
     */
    private void updateCheckedNodes(ArrayList<PushNode> nodes, ArrayList<Integer> checkedPositions) {
        MethodTrace.begin(19268);
        for (PushNode pushNode : nodes) {
            pushNode.setChecked(false);
        }
        for (Integer num : checkedPositions) {
            nodes.get(num).setChecked(true);
        }
        if ("AlarmLocal".equals(nodes.get(0).getType())) {
            ProviderFactory.getAppProvider().openChannelList(this, device.getDeviceName(), checkedPositions);
        }
        adapter.notifyDataSetChanged();
        MethodTrace.end(19268);
    }

    /**
     * Handles the period row, the Clear button and Save. Save flattens the tree, renames the
     * combined face and smart motion keys into the event types the device uses, stops with a toast
     * when nothing is selected, and otherwise runs SmdEnableTask on saveThread behind a progress
     * dialog.
     */
    public void onClick(View view) {
        MethodTrace.begin(19270);
        MethodTrace.traceClick(view);
        int id = view.getId();
        if (id == R.id.time_section_layout) {
            showTimeSectionDialog();
        } else if (id == R.id.title_right_text) {
            // Clear only unchecks nodes in memory; nothing is stored until Save.
            uncheckAllNodes();
            adapter.notifyDataSetChanged();
        } else if (id == R.id.sub_save_btn) {
            // Ignores a second Save that comes too fast after the first.
            if (UIUtils.isFastDoubleClick()) {
                MethodTrace.end(19270);
                return;
            }
            HashMap<String, ArrayList<Integer>> map = collectCheckedPushMap();
            boolean hasFaceFlag = false;
            boolean hasSmdFlag = false;
            // hasSmdFlag is set by any smart motion key, so SmdEnableTask enables detection on the
            // device even if only one of human or vehicle was chosen.
            for (Map.Entry<String, ArrayList<Integer>> entry : map.entrySet()) {
                LogHelper.i("blue", "local sub map : " + entry.getKey() + "-" + entry.getValue(), null);
                if (entry.getKey().equals("FaceComparision::FaceDetection")) {
                    hasFaceFlag = true;
                } else if ((entry.getKey().equals("SMDType") || entry.getKey().equals("SmartMotionHuman"))
                        || entry.getKey().equals("SmartMotionVehicle")) {
                    hasSmdFlag = true;
                }
            }
            // The combined face key is replaced by two keys sharing its list:
            // {"FaceComparision::FaceDetection": [0, 2]} becomes FaceComparision and
            // FaceDetection, each with [0, 2].
            if (hasFaceFlag) {
                map.put("FaceComparision", map.get("FaceComparision::FaceDetection"));
                map.put("FaceDetection", map.get("FaceComparision::FaceDetection"));
                map.remove("FaceComparision::FaceDetection");
            }
            // SMDType is split into human and vehicle keys with the same list; keys that already
            // name human or vehicle are left as they are.
            if (hasSmdFlag && map.containsKey("SMDType")) {
                map.put("SmartMotionHuman", map.get("SMDType"));
                map.put("SmartMotionVehicle", map.get("SMDType"));
                map.remove("SMDType");
            }
            // An empty map means nothing was checked, so no login or subscription is attempted.
            if (map.size() == 0) {
                showToastInfo(R.string.push_no_data, 0);
                MethodTrace.end(19270);
                return;
            }
            showProgressDialog(getString(R.string.common_msg_wait), false);

            // The thread is kept in saveThread so onDestroy can wait for it.
            Thread thread = new Thread(new SmdEnableTask(this, hasSmdFlag, map));
            saveThread = thread;
            thread.start();
        }
        MethodTrace.end(19270);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        MethodTrace.traceWindowFocus(this, hasFocus);
    }

    /**
     * Order matters: the layout must be set before getContentRootView, and readIntentExtras must
     * load device before initViews reads its name.
     */
    protected void onCreate(Bundle bundle) {
        MethodTrace.begin(19214);
        super.onCreate(bundle);
        setContentView(R.layout.message_module_push_config_layout);
        readIntentExtras();
        initViews(getContentRootView(this));
        MethodTrace.end(19214);
    }

    /**
     * Rebuilds the root list from the current child lists if it is empty, then applies a picker
     * result by request code. Code 118 sets the push type or one root's checks and may replace the
     * face map, 148 replaces one root's children, and 216 stores one channel's face groups.
     * Results other than RESULT_OK are ignored.
     */
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        MethodTrace.begin(19278);
        super.onActivityResult(requestCode, resultCode, data);
        if (pushNodes == null || pushNodes.size() == 0) {
            buildPushNodeTree();
        }
        // selectionHelper tells apart the push type row (source 0), whose first returned value
        // becomes pushTypeIndex, and a list row (source 1), whose root gets the returned positions
        // checked.
        if (requestCode == 118 && resultCode == RESULT_OK) {
            ArrayList<Integer> arrayList = data.getIntegerArrayListExtra("item_selected_ids");
            int b = selectionHelper.getSource();
            if (b != 0) {
                if (b == 1) {
                    updateCheckedNodes(pushNodes.get(selectionHelper.getPosition()).getPushItems(), arrayList);
                }
            } else {
                int intValue = arrayList.get(0).intValue();
                for (CommonSpinnerItem spinnerItem : spinnerItems) {
                    spinnerItem.isChecked = false;
                }
                spinnerItems.get(intValue).isChecked = true;
                pushTypeText.setText(spinnerTitles[intValue]);
                pushTypeIndex = intValue;
            }
            // The face picker returns the whole edited map, which replaces faceDbMap.
            if (data.getBooleanExtra("isFaceDB", false)) {
                faceDbMap = (HashMap<Integer, ArrayList<FaceDBInfo>>) data.getSerializableExtra("mapFaceDBList");
            }
        } else if (requestCode == 148 && resultCode == RESULT_OK) {
            // The returned nodes become the clicked root's children as they are, and the list is
            // refreshed.
            ArrayList<PushNode> arrayList2 = (ArrayList) data.getSerializableExtra("data");
            PushNode selectedNode = pushNodes.get(selectionHelper.getPosition());
            selectedNode.setPushItems(arrayList2);
            adapter.notifyDataSetChanged();
            if (arrayList2 != null) {
                // For the other-alarm root, the checked local and network alarm input numbers are
                // saved for this device name, where restoreNodeChecked reads them on the next
                // visit.
                if (selectedNode.getId() == 27) {
                    ArrayList<Integer> arrayList3 = new ArrayList<>();
                    ArrayList<Integer> arrayList4 = new ArrayList<>();
                    for (PushNode pushNode2 : arrayList2) {
                        if ("AlarmLocal".equals(pushNode2.getType())) {
                            for (PushNode pushNode3 : pushNode2.getPushItems()) {
                                if (pushNode3.isChecked()) {
                                    arrayList3.add(pushNode3.getNum());
                                }
                            }
                        }
                        if ("AlarmNet".equals(pushNode2.getType())) {
                            for (PushNode pushNode4 : pushNode2.getPushItems()) {
                                if (pushNode4.isChecked()) {
                                    arrayList4.add(pushNode4.getNum());
                                }
                            }
                        }
                    }
                    ProviderFactory.getAppProvider().openChannelList(this, device.getDeviceName(), arrayList3);
                    ProviderFactory.getAppProvider().openMultiChannel(this, device.getDeviceName(), arrayList4);
                }
            }
        } else if (requestCode == 216 && resultCode == RESULT_OK) {
            // The channel's groups are stored even when the list is empty; an empty list unticks
            // the channel, and any groups tick it.
            ArrayList<FaceDBInfo> faceDbInfos = (ArrayList) data.getSerializableExtra("faceDBInfoList");
            int intExtra = data.getIntExtra("channelNum", channelNum);
            boolean selected = true;
            if (faceDbInfos.size() <= 0) {
                selected = false;
            }
            faceDbMap.put(intExtra, faceDbInfos);
            ArrayList<Integer> checkedNums = new ArrayList<>();
            // Position 7 is the face root when every gated root before it exists, as in
            // buildPushNodeTree's order.
            updateFaceChannelSelection(pushNodes.get(7), selected, checkedNums);
            updateCheckedNodes(pushNodes.get(7).getPushItems(), checkedNums);
        }
        MethodTrace.end(19278);
    }

    /**
     * Shows a non-cancelable alert with the given message and one button whose listener does
     * nothing itself.
     */
    protected void showAlertDialog(int messageId, int buttonTextId) {
        MethodTrace.begin(19279);
        CommonAlertDialog.Builder builder = new CommonAlertDialog.Builder(this);
        builder.setCancelable(false);
        builder.setMessage(getString(messageId));
        builder.setPositiveButton(getString(buttonTextId), new CommonAlertDialog.OnClickListener() {
            public void onClick(CommonAlertDialog dialog, int i) {
            }
        }).show();
        MethodTrace.end(19279);
    }

    /**
     * Joins a running save thread first, so the UI thread waits until the login, detection and
     * post steps are done before the screen is torn down.
     */
    protected void onDestroy() {
        MethodTrace.begin(19280);
        if (saveThread != null && saveThread.isAlive()) {
            try {
                saveThread.join();
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
        hideProgressDialog();
        super.onDestroy();
        MethodTrace.end(19280);
    }

    /**
     * Receives the alarm box count from ExTelriLorCountTask and opens the other-alarm picker. A
     * nonzero status, or a result with no boxes, removes the alarm box entry first; otherwise the
     * box numbers and counts are kept for the picker and handed to playChannels.
     */
    @Override
    public void onBoxCounts(int i, SparseArray<Integer> sparseArray) {
        MethodTrace.begin(19281);
        hideProgressDialog();
        // The loop picks the root with id 27; the fallback empty node is used only when no such
        // root exists.
        PushNode extendNode = new PushNode();
        for (PushNode node : pushNodes) {
            if (node.getId() == 27) {
                extendNode = node;
            }
        }
        if (i != 0) {
            if (extendNode.getId() == 27) {
                int extendIndex = -1;
                for (int m=0; m < extendNode.getPushItems().size(); m++) {
                    if ("TelriLorAlarm".equals(extendNode.getPushItems().get(m).getType())) {
                        extendIndex = m;
                    }
                }
                if (extendIndex != -1) {
                    extendNode.getPushItems().remove(extendIndex);
                }

            }
            startPushSelectActivity(extendNode.getPushItems(), extendNode.getTitle(), 0);
            MethodTrace.end(19281);
            return;
        }
        // Keys and values are copied in SparseArray order, so {1: 4, 3: 8} gives channels [1, 3]
        // and counts [4, 8].
        telriLorChannels = new ArrayList<>();
        telriLorChannelCounts = new ArrayList<>();
        for (int m = 0; m < sparseArray.size(); m++) {
            telriLorChannels.add(sparseArray.keyAt(m));
            telriLorChannelCounts.add(sparseArray.valueAt(m));
        }
        if (telriLorChannels.size() == 0) {
            if (extendNode.getId() == 27) {
                int extendIndex = -1;
                for (int m=0; m < extendNode.getPushItems().size(); m++) {
                    if ("TelriLorAlarm".equals(extendNode.getPushItems().get(m).getType())) {
                        extendIndex = m;
                    }
                }
                if (extendIndex != -1) {
                    extendNode.getPushItems().remove(extendIndex);
                }
            }
        } else {
            // The counts are handed to the app provider under the device name, alongside the lists
            // passed to the picker.
            ProviderFactory.getAppProvider().playChannels(device.getDeviceName(), this, telriLorChannelCounts);
        }
        // With boxes found, the picker shows the full child list including the alarm box entry.
        startPushSelectActivity(extendNode.getPushItems(), extendNode.getTitle(), 0);
        MethodTrace.end(19281);
    }

    // Names the smart-motion-detect tasks (SmdEnableTask, SmdEnableRetryTask) call; each is the
    // same job as the method it delegates to.

    final LoginHandle getLoginHandle() {
        return loginDevice();
    }

    final boolean enableSmd(long loginHandle) {
        return enableSmartMotionDetect(loginHandle);
    }

    /**
     * Passes the map through unchecked; its keys must be event types and its values channel number
     * lists or null, as collectCheckedPushMap produces.
     */
    @SuppressWarnings("unchecked")
    final void subscribeSmdPush(long loginHandle, String smdTemplateList, HashMap map) {
        submitPushConfig(loginHandle, smdTemplateList, map);
    }

    /** The device reports functions that exclude each other. */
    final boolean needsSmdExclusionCheck(long loginHandle) {
        return hasMutexFuncType(loginHandle);
    }

    /** A function that excludes smart motion detect is on. */
    final boolean isSmdExclusiveFeatureOn(long loginHandle) {
        return hasSmartMotionConflict(loginHandle);
    }
}
