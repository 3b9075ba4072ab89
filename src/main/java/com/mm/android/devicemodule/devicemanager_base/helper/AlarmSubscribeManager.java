/*
 * Holds, in one process-wide instance, the alarm-subscription choices being edited for one device,
 * and turns them into a single subscribe request. Callers set the device, the transfer-mode and
 * channel flags and a list of SubscribeBean entries, each an alarm id with the numbers it applies
 * to (-1 meaning the device itself). They then toggle alarms through setAlarmChecked, which routes
 * to the channel or device update methods. Face-database data sits beside this in a shared
 * FaceDBCloudInfo, a per-channel map and faceDbMap, which is copied from the bean for alarm 6.
 * createSubscribeTask reads all of this state when the task runs, so it must be set before then.
 */
package com.mm.android.devicemodule.devicemanager_base.helper;

import android.content.Context;
import android.text.TextUtils;

import app.provider2.ProviderFactory;
import app.ui.strings.StringIds;
import diagnostics.MethodTrace;

import com.mm.android.mobilecommon.base.handler.LCBusinessHandler;
import com.mm.android.mobilecommon.cloud.db.dao.ChannelDao;
import com.mm.android.mobilecommon.entity.SubscribeBean;
import com.mm.android.mobilecommon.entity.SubscribeFullBean;
import com.mm.android.mobilecommon.entity.cloud.ChannelEntity;
import com.mm.android.mobilecommon.entity.cloud.DeviceEntity;
import com.mm.android.mobilecommon.entity.user.UniUserInfo;
import com.mm.android.mobilecommon.exception.BusinessException;
import com.mm.android.mobilecommon.mm.db.FaceDBCloudInfo;
import com.mm.android.mobilecommon.mm.db.FaceDBInfo;
import com.mm.android.mobilecommon.thread.BaseRxOnSubscribe;
import com.mm.android.mobilecommon.utils.LogHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * State lives in plain fields shared through getInstance(); only the creation of that instance is
 * synchronized.
 */
public class AlarmSubscribeManager {
    /**
     * Null until setCloudFaceDbInfo and again after clearFaceDbInfo; getCloudFaceDbInfo hands out
     * an empty object in that case.
     */
    private FaceDBCloudInfo cloudFaceDbInfo;
    private DeviceEntity deviceEntity;
    /**
     * The list passed to setSubscribeBeans is stored as given, so the update and clear methods
     * change the caller's list.
     */
    private List<SubscribeBean> subscribeBeans;
    private SubscribeFullBean subscribeFullBean;
    /**
     * Decides which message switches the request takes from subscribeFullBean and whether the
     * selected channel is sent.
     */
    private boolean transferMode;
    private boolean channelEnabled;
    /**
     * -1 means no channel is selected; createSubscribeTask sends it as the string "-7".
     */
    private int channelId;
    /**
     * Its keys become the number list sent under "transfer_FaceDetection", and the map itself is
     * passed as the request's face-database argument.
     */
    private Map<Integer, List<FaceDBInfo>> faceDbMap;
    /**
     * Filled only by putCloudInfo; getCloudInfo returns null for any channel never put.
     */
    private HashMap<Integer, FaceDBCloudInfo> cloudInfoByChannel;
    /**
     * Default for the device, channel and open-API switches in the request before transfer mode
     * overrides some of them.
     */
    private boolean messageEnabled;
    /**
     * volatile lets the unlocked first null check in getInstance see a fully built instance.
     */
    private volatile static AlarmSubscribeManager instance = null;

    /**
     * deviceEntity, subscribeFullBean and cloudFaceDbInfo start null and must be set before the
     * methods that read them. createSubscribeTask and loadFaceDbMap read the beans through
     * getInstance(), so state should be set on the singleton.
     */
    public AlarmSubscribeManager() {
        MethodTrace.begin(53923);
        this.subscribeBeans = new ArrayList();
        this.channelEnabled = false;
        this.channelId = -1;
        this.faceDbMap = new HashMap();
        this.cloudInfoByChannel = new HashMap();
        this.messageEnabled = false;
        this.transferMode = false;
        MethodTrace.end(53923);
    }

    public static AlarmSubscribeManager getInstance() {
        MethodTrace.begin(53924);
        // Double-checked locking: the outer check skips the lock once the instance exists, and the
        // inner one stops two threads that both saw null from each creating an instance.
        if (instance == null) {
            synchronized (AlarmSubscribeManager.class) {
                if (instance == null) {
                    instance = new AlarmSubscribeManager();
                }
            }
        }
        AlarmSubscribeManager alarmSubscribeManager = instance;
        MethodTrace.end(53924);
        return alarmSubscribeManager;
    }

    public void setDeviceEntity(DeviceEntity deviceEntity) {
        this.deviceEntity = deviceEntity;
    }

    public void setTransferMode(boolean transferMode) {
        this.transferMode = transferMode;
    }

    /**
     * The flag picks the channel or device path in setAlarmChecked; the number is the channel that
     * updateChannelSubscription adds or removes.
     */
    public void setChannelState(boolean channelEnabled, int i) {
        this.channelEnabled = channelEnabled;
        this.channelId = i;
    }

    /**
     * Scans every bean and keeps the last one with alarm id 6, the face alarm in getAlarmTypeName.
     * If none exists, or its face map is null, the previous faceDbMap stays.
     */
    public void loadFaceDbMap() {
        MethodTrace.begin(53934);
        SubscribeBean subscribeBean = null;
        for (SubscribeBean subscribeBean2 : getInstance().getSubscribeBeans()) {
            if (subscribeBean2.getAlarmId() == 6) {
                subscribeBean = subscribeBean2;
            }
        }
        if (!(subscribeBean == null || subscribeBean.getFaceDBs() == null)) {
            // The same map object the bean returned is kept, so clearSubscribes later empties that
            // map too.
            this.faceDbMap = subscribeBean.getFaceDBs();
        }
        MethodTrace.end(53934);
    }

    public void setSubscribeBeans(List<SubscribeBean> list) {
        this.subscribeBeans = list;
    }

    /**
     * Every bean with alarm id i gets the list. A new bean is appended only when none matched, so
     * with no duplicates the list keeps one entry per alarm id.
     */
    public void updateAlarmNums(int i, List<Integer> list) {
        MethodTrace.begin(53927);
        boolean found = false;
        for (SubscribeBean subscribeBean : this.subscribeBeans) {
            if (subscribeBean.getAlarmId() == i) {
                found = true;
                subscribeBean.setNums(list);
            }
        }
        if (!found) {
            SubscribeBean subscribeBean2 = new SubscribeBean();
            subscribeBean2.setAlarmId(i);
            subscribeBean2.setNums(list);
            this.subscribeBeans.add(subscribeBean2);
        }
        MethodTrace.end(53927);
    }

    public void setSubscribeFullBean(SubscribeFullBean subscribeFullBean) {
        this.subscribeFullBean = subscribeFullBean;
    }

    public void setMessageEnabled(boolean messageEnabled) {
        this.messageEnabled = messageEnabled;
    }

    /**
     * A non-null info gets an extra group appended to the list from its getFaceDBInfos() and is
     * then stored for channel i. A null info stores a fresh empty FaceDBCloudInfo instead.
     */
    public void putCloudInfo(Context context, int i, FaceDBCloudInfo faceDBCloudInfo) {
        MethodTrace.begin(53935);
        FaceDBCloudInfo faceDBCloudInfo2 = new FaceDBCloudInfo();
        if (faceDBCloudInfo != null) {
            // Extra group for faces that belong to no face database
            FaceDBInfo faceDBInfo = new FaceDBInfo();
            // The same fixed group id is used in setCloudFaceDbInfo, so the shared and per-channel
            // infos carry the same extra group.
            faceDBInfo.setGroupId("-1011010");
            faceDBInfo.setGroupName(context.getString(StringIds.common_stranger));
            faceDBCloudInfo.getFaceDBInfos().add(faceDBInfo);
            faceDBCloudInfo2 = faceDBCloudInfo;
        }
        // Because null input is swapped for an empty object, getCloudInfo returns non-null for
        // every channel that was put.
        this.cloudInfoByChannel.put(i, faceDBCloudInfo2);
        MethodTrace.end(53935);
    }

    /**
     * Subscribing adds channelId to the alarm's numbers at most once, and unsubscribing removes
     * it. Example: nums [1, 3] with channelId 2 becomes [1, 3, 2], and a second subscribe leaves
     * it unchanged.
     */
    public void updateChannelSubscription(int i, boolean subscribe) {
        MethodTrace.begin(53928);
        if (subscribe) {
            boolean found = false;
            for (SubscribeBean subscribeBean : this.subscribeBeans) {
                if (subscribeBean.getAlarmId() == i) {
                    // A null or empty list is replaced by a new one-element list rather than
                    // appended to.
                    if (subscribeBean.getNums() == null || subscribeBean.getNums().size() <= 0) {
                        List<Integer> arrayList = new ArrayList();
                        arrayList.add(Integer.valueOf(this.channelId));
                        subscribeBean.setNums(arrayList);
                    } else {
                        boolean contains = false;
                        for (Integer num : subscribeBean.getNums()) {
                            if (num.intValue() == this.channelId) {
                                contains = true;
                            }
                        }
                        if (!contains) {
                            subscribeBean.getNums().add(Integer.valueOf(this.channelId));
                        }
                    }
                    // Set for every matching bean, so duplicate entries for one alarm are all
                    // updated.
                    found = true;
                }
            }
            // No bean for this alarm yet, so updateAlarmNums appends a new one holding just the
            // channel.
            if (!found) {
                List arrayList2 = new ArrayList();
                arrayList2.add(Integer.valueOf(this.channelId));
                updateAlarmNums(i, arrayList2);
            }
        } else {
            for (SubscribeBean subscribeBean2 : this.subscribeBeans) {
                if (subscribeBean2.getAlarmId() == i) {
                    // Boxing selects List.remove(Object), which removes the value rather than the
                    // element at that index. Example: [5, 2] with channelId 2 becomes [5].
                    subscribeBean2.getNums().remove(Integer.valueOf(this.channelId));
                }
            }
        }
        MethodTrace.end(53928);
    }

    /**
     * Same add-once logic as updateChannelSubscription, but with -1 in place of the selected
     * channel. Unchecking differs: it empties the whole number list of the first matching bean,
     * dropping any channel numbers as well.
     */
    public void updateDeviceSubscription(int i, boolean subscribe) {
        MethodTrace.begin(53929);
        // -1 stands for the device itself rather than one of its channels
        if (subscribe) {
            boolean found = false;
            for (SubscribeBean subscribeBean : this.subscribeBeans) {
                if (subscribeBean.getAlarmId() == i) {
                    if (subscribeBean.getNums() == null || subscribeBean.getNums().size() <= 0) {
                        List<Integer> arrayList = new ArrayList();
                        arrayList.add(Integer.valueOf(-1));
                        subscribeBean.setNums(arrayList);
                    } else {
                        boolean contains = false;
                        for (Integer num : subscribeBean.getNums()) {
                            if (num.intValue() == -1) {
                                contains = true;
                            }
                        }
                        if (!contains) {
                            subscribeBean.getNums().add(Integer.valueOf(-1));
                        }
                    }
                    found = true;
                }
            }
            if (!found) {
                List arrayList2 = new ArrayList();
                arrayList2.add(Integer.valueOf(-1));
                updateAlarmNums(i, arrayList2);
            }
        } else {
            for (SubscribeBean subscribeBean2 : this.subscribeBeans) {
                if (subscribeBean2.getAlarmId() == i) {
                    // An empty list leaves this alarm out of the request, because
                    // createSubscribeTask skips beans whose numbers are empty.
                    subscribeBean2.setNums(new ArrayList());
                    break;
                }
            }
        }
        MethodTrace.end(53929);
    }

    public void clearCloudInfos() {
        MethodTrace.begin(53939);
        this.cloudInfoByChannel.clear();
        MethodTrace.end(53939);
    }

    /**
     * Empties the stored list and map in place, which also empties the caller's list and the
     * bean's face map they came from.
     */
    public void clearSubscribes() {
        MethodTrace.begin(53937);
        this.subscribeBeans.clear();
        this.faceDbMap.clear();
        MethodTrace.end(53937);
    }

    /**
     * Drops the shared and per-channel face infos, but leaves faceDbMap and the beans untouched.
     */
    public void clearFaceDbInfo() {
        MethodTrace.begin(53938);
        this.cloudFaceDbInfo = null;
        clearCloudInfos();
        MethodTrace.end(53938);
    }

    /**
     * Maps an alarm id from 0 to 44 to a localized label; any other id gives an empty string.
     */
    public String getAlarmTypeName(Context context, int i) {
        MethodTrace.begin(53941);
        String string;
        switch (i) {
            case 0:
                string = context.getString(StringIds.push_type_vedio_motion);
                break;
            case 1:
                string = context.getString(StringIds.smart_detection);
                break;
            case 2:
                string = context.getString(StringIds.push_type_crossregion_detection);
                break;
            case 3:
                string = context.getString(StringIds.push_type_crossLine_detection);
                break;
            case 4:
                string = context.getString(StringIds.push_type_scenechange);
                break;
            case 5:
                string = context.getString(StringIds.VideoBlind);
                break;
            case 6:
                string = context.getString(StringIds.push_type_face_alarm);
                break;
            case 7:
                string = context.getString(StringIds.push_type_disk_alarm);
                break;
            case 8:
                string = context.getString(StringIds.other_alarm);
                break;
            case 9:
                string = context.getString(StringIds.push_type_unfocus_detection);
                break;
            case 10:
                string = context.getString(StringIds.vehicle_license_recognition);
                break;
            case 11:
                string = context.getString(StringIds.push_type_pic_outline);
                break;
            case 12:
                string = context.getString(StringIds.push_type_left_detection);
                break;
            case 13:
                string = context.getString(StringIds.push_type_takenaway_detection);
                break;
            case 14:
                string = context.getString(StringIds.StorageNotExist);
                break;
            case 15:
                string = context.getString(StringIds.StorageLowSpace);
                break;
            case 16:
                string = context.getString(StringIds.StorageFailure);
                break;
            case 17:
                string = context.getString(StringIds.push_type_smartmotionhuman);
                break;
            case 18:
                string = context.getString(StringIds.push_type_smartmotionvehicle);
                break;
            case 19:
                string = context.getString(StringIds.push_type_pic_outside);
                break;
            case 20:
                string = context.getString(StringIds.push_type_anatomytemp_detect);
                break;
            case 21:
                string = context.getString(StringIds.push_type_quick_move);
                break;
            case 22:
                string = context.getString(StringIds.push_type_net_alarm);
                break;
            case 23:
                string = context.getString(StringIds.up_down_check);
                break;
            case 24:
                string = context.getString(StringIds.sba_stay);
                break;
            case 25:
                string = context.getString(StringIds.message_msgtype_alarmlocal);
                break;
            case 26:
                string = context.getString(StringIds.push_type_firewaring);
                break;
            case 27:
                string = context.getString(StringIds.Smoking_alarm);
                break;
            case 28:
                string = context.getString(StringIds.Phonecall_alarm);
                break;
            case 29:
                string = context.getString(StringIds.hum_num_limit_alarm);
                break;
            case 30:
                string = context.getString(StringIds.hum_density_alarm);
                break;
            case 31:
                string = context.getString(StringIds.Solar_alarm);
                break;
            case 32:
                string = context.getString(StringIds.push_type_telrilor_wireLessDevLowPower);
                break;
            case 33:
                string = context.getString(StringIds.hum_alarm);
                break;
            case 34:
                string = context.getString(StringIds.text_goods_testing);
                break;
            case 35:
                string = context.getString(StringIds.goods_take);
                break;
            case 36:
                string = context.getString(StringIds.goods_leaving);
                break;
            case 37:
                string = context.getString(StringIds.goods_no_vehicle);
                break;
            case 38:
                string = context.getString(StringIds.goods_box_package);
                break;
            case 39:
                // Ids 39 to 42 join two labels with ": ", e.g. 39 gives the goods_take label, ":
                // ", then the goods_box_package label.
                string = context.getString(StringIds.goods_take) + ": " + context.getString(StringIds.goods_box_package);
                break;
            case 40:
                string = context.getString(StringIds.goods_take) + ": " + context.getString(StringIds.goods_no_vehicle);
                break;
            case 41:
                string = context.getString(StringIds.goods_leaving) + ": " + context.getString(StringIds.goods_box_package);
                break;
            case 42:
                string = context.getString(StringIds.goods_leaving) + ": " + context.getString(StringIds.goods_no_vehicle);
                break;
            case 43:
                string = context.getString(StringIds.msg_pir_alarm);
                break;
            case 44:
                string = context.getString(StringIds.message_sd_card_alarm);
                break;
            default:
                string = "";
                break;
        }
        MethodTrace.end(53941);
        return string;
    }

    public FaceDBCloudInfo getCloudFaceDbInfo() {
        MethodTrace.begin(53932);
        FaceDBCloudInfo faceDBCloudInfo = this.cloudFaceDbInfo;
        // The empty fallback is a new object each time and is not stored, so changes made to it
        // are lost.
        if (faceDBCloudInfo == null) {
            faceDBCloudInfo = new FaceDBCloudInfo();
        }
        MethodTrace.end(53932);
        return faceDBCloudInfo;
    }

    public DeviceEntity getDeviceEntity() {
        return this.deviceEntity;
    }

    public FaceDBCloudInfo getCloudInfo(int i) {
        MethodTrace.begin(53936);
        FaceDBCloudInfo faceDBCloudInfo = this.cloudInfoByChannel.get(i);
        MethodTrace.end(53936);
        return faceDBCloudInfo;
    }

    public int getChannelId() {
        return this.channelId;
    }

    /**
     * Only builds the task; doTask runs later and reads the beans, face map, flags, device entity
     * and full bean as they are at that moment. It then reports through handler with message what
     * 1 and a Boolean result.
     */
    public BaseRxOnSubscribe createSubscribeTask(final LCBusinessHandler handler) {
        MethodTrace.begin(53926);
        BaseRxOnSubscribe task = new BaseRxOnSubscribe(handler) {
            @Override
            public void doTask() throws BusinessException {
                MethodTrace.begin(93403);
                Map<String, List<Integer>> subscribeMap = new HashMap<>();
                for (SubscribeBean subscribeBean : AlarmSubscribeManager.getInstance().getSubscribeBeans()) {
                    // Ids with no transfer name (1, 7, 8, 32 and 34 to 38) yield "" and are
                    // skipped below, though they are still logged.
                    String alarmTransferName = AlarmSubscribeManager.getInstance().getAlarmTransferName(subscribeBean.getAlarmId());
                    String tag = "blue";
                    StringBuilder stringBuilder = new StringBuilder("alarmId = ");
                    stringBuilder.append(subscribeBean.getAlarmId());
                    stringBuilder.append(", alarmName = ");
                    stringBuilder.append(alarmTransferName);
                    stringBuilder.append(", nums = ");
                    stringBuilder.append(subscribeBean.getNums() != null ? subscribeBean.getNums().toString() : "null");
                    LogHelper.d(tag, stringBuilder.toString(), null);
                    if (!TextUtils.isEmpty(alarmTransferName)) {
                        // Alarms whose number list is null or empty are left out, so an unchecked
                        // device alarm disappears from the map.
                        if (!(subscribeBean.getNums() == null || subscribeBean.getNums().size() <= 0)) {
                            subscribeMap.put(alarmTransferName, subscribeBean.getNums());
                        }
                    }
                }
                Map<Integer, List<FaceDBInfo>> faceDbs = new HashMap<>();
                // supportsFaceTransfer returns true, so this branch runs and faceDbs becomes the
                // live faceDbMap.
                if (AlarmSubscribeManager.getInstance().supportsFaceTransfer()) {
                    faceDbs = AlarmSubscribeManager.getInstance().getFaceDbMap();
                    List<Integer> arrayList = new ArrayList<>();
                    for (Map.Entry<Integer, List<FaceDBInfo>> entry : faceDbs.entrySet()) {
                        arrayList.add(entry.getKey());
                    }
                    if (arrayList.size() > 0) {
                        // Uses the same key as alarm 6's transfer name, so a non-empty face map
                        // replaces the numbers stored for alarm 6.
                        subscribeMap.put("transfer_FaceDetection", arrayList);
                    }
                }
                UniUserInfo userInfo = ProviderFactory.getUserProvider().getUserInfo();
                // Needs setDeviceEntity first; getDeviceEntity is called without a null check
                // here.
                String sn = AlarmSubscribeManager.this.getDeviceEntity().getSN();
                String deviceSwitch = AlarmSubscribeManager.this.isMessageEnabled() ? "on" : "off";
                String openApiSwitch = AlarmSubscribeManager.this.isMessageEnabled() ? "on" : "off";
                String channelSwitch = AlarmSubscribeManager.this.isMessageEnabled() ? "on" : "off";
                String channelNum = "-7";
                String selectedChannelNum;
                // -1 (no channel) is sent as "-7", otherwise the channel number as text.
                if (AlarmSubscribeManager.this.channelId == -1) {
                    selectedChannelNum = "-7";
                } else {
                    selectedChannelNum = String.valueOf(AlarmSubscribeManager.this.channelId);
                }
                String sharedFlag = "";
                // In transfer mode the open-API and channel switches come from the full bean,
                // while the device switch stays on messageEnabled and the channel stays "-7". A
                // shared device (getIsShared() == 1) also sends "01". Otherwise the device switch
                // comes from the full bean and the selected channel is sent. Both branches need
                // setSubscribeFullBean first.
                if (AlarmSubscribeManager.getInstance().isTransferMode()) {
                    openApiSwitch = AlarmSubscribeManager.this.getSubscribeFullBean().getOpenApiMsgSwitch();
                    channelSwitch = AlarmSubscribeManager.this.getSubscribeFullBean().getChannelMessageSwitch();
                    if (!(AlarmSubscribeManager.this.getDeviceEntity() == null || AlarmSubscribeManager.this.getDeviceEntity().getIsShared() != 1)) {
                        sharedFlag = "01";
                    }
                } else {
                    sharedFlag = "";
                    deviceSwitch = AlarmSubscribeManager.this.getSubscribeFullBean().getDeviceMessageSwitch();
                    channelNum = selectedChannelNum;
                }
                // The fifth switch argument is fixed at "on"; the other constants are passed
                // through unchanged.
                boolean result = ProviderFactory.getSaasProvider().subscribeAlarmMessage(String.valueOf(userInfo.getUserId()), sn, deviceSwitch, channelSwitch, "on", openApiSwitch, channelNum, subscribeMap, faceDbs, 0, sharedFlag, 15000);
                handler.obtainMessage(1, Boolean.valueOf(result)).sendToTarget();
                MethodTrace.end(93403);
            }
        };
        MethodTrace.end(53926);
        return task;
    }

    public Map<Integer, List<FaceDBInfo>> getFaceDbMap() {
        return this.faceDbMap;
    }

    public List<SubscribeBean> getSubscribeBeans() {
        return this.subscribeBeans;
    }

    /**
     * Returns the bean's own list, so edits to it change the stored subscription; it is null if
     * that bean's numbers are null. The empty list for an unknown alarm is new and not stored.
     */
    public List<Integer> getAlarmNums(int i) {
        MethodTrace.begin(53931);
        for (SubscribeBean subscribeBean : this.subscribeBeans) {
            if (subscribeBean.getAlarmId() == i) {
                List<Integer> nums = subscribeBean.getNums();
                MethodTrace.end(53931);
                return nums;
            }
        }
        List<Integer> arrayList = new ArrayList();
        MethodTrace.end(53931);
        return arrayList;
    }

    public SubscribeFullBean getSubscribeFullBean() {
        return this.subscribeFullBean;
    }

    /**
     * Clears the beans and both flags only; channelId, transferMode, device, full bean and all
     * face data survive.
     */
    public void reset() {
        MethodTrace.begin(53925);
        this.subscribeBeans.clear();
        this.channelEnabled = false;
        this.messageEnabled = false;
        MethodTrace.end(53925);
    }

    public boolean isTransferMode() {
        return this.transferMode;
    }

    public boolean isChannelEnabled() {
        return this.channelEnabled;
    }

    public boolean isMessageEnabled() {
        return this.messageEnabled;
    }

    /**
     * Rebuilds the beans from the device's channels in storage: each alarm id from 0 to 44 outside
     * the excluded set gets every channel number. Then ids 14, 15, 16 and 44 get [-1]. Example:
     * channels 0 and 1 give alarm 0 the numbers [0, 1]. The result is 35 channel beans plus 4
     * device beans, in id order.
     */
    public void loadDefaultSubscribes() {
        MethodTrace.begin(53940);
        List<SubscribeBean> arrayList = new ArrayList();
        List arrayList2 = new ArrayList();
        // Needs setDeviceEntity first, since the channel lookup uses the device's SN.
        for (ChannelEntity channelEntity : ChannelDao.getInstance(ProviderFactory.getAppProvider().getAppContext(), ProviderFactory.getApiAccountCustomProvider().getUsername(3)).getChannelListBySN(getInstance().getDeviceEntity().getSN())) {
            arrayList2.add(Integer.valueOf(channelEntity.getNum()));
        }
        int i = 0;
        while (i < 45) {
            // Ids 1, 7, 8, 22, 25 and 34 get no bean at all; 14, 15, 16 and 44 are added after the
            // loop instead.
            if (!(i == 1 || i == 7 || i == 8 || i == 14 || i == 15 || i == 16 || i == 22 || i == 25 || i == 34 || i == 44)) {
                SubscribeBean subscribeBean = new SubscribeBean();
                subscribeBean.setAlarmId(i);
                // Each bean gets its own copy, so toggling a channel on one alarm leaves the other
                // alarms' lists alone.
                subscribeBean.setNums(new ArrayList(arrayList2));
                arrayList.add(subscribeBean);
            }
            i++;
        }
        // Storage alarms are subscribed at device level
        arrayList2 = new ArrayList();
        // This one list object is passed to all four setNums calls below.
        arrayList2.add(Integer.valueOf(-1));
        SubscribeBean subscribeBean2 = new SubscribeBean();
        subscribeBean2.setAlarmId(14);
        subscribeBean2.setNums(arrayList2);
        arrayList.add(subscribeBean2);
        subscribeBean2 = new SubscribeBean();
        subscribeBean2.setAlarmId(15);
        subscribeBean2.setNums(arrayList2);
        arrayList.add(subscribeBean2);
        subscribeBean2 = new SubscribeBean();
        subscribeBean2.setAlarmId(16);
        subscribeBean2.setNums(arrayList2);
        arrayList.add(subscribeBean2);
        subscribeBean2 = new SubscribeBean();
        subscribeBean2.setAlarmId(44);
        subscribeBean2.setNums(arrayList2);
        arrayList.add(subscribeBean2);
        setSubscribeBeans(arrayList);
        MethodTrace.end(53940);
    }

    /**
     * Stores the info with the extra group appended, or an empty one for null, then refreshes
     * faceDbMap from the current beans, so the beans should be set first.
     */
    public void setCloudFaceDbInfo(FaceDBCloudInfo faceDBCloudInfo, Context context) {
        MethodTrace.begin(53933);
        if (faceDBCloudInfo != null) {
            FaceDBInfo faceDBInfo = new FaceDBInfo();
            faceDBInfo.setGroupId("-1011010");
            faceDBInfo.setGroupName(context.getString(StringIds.common_stranger));
            faceDBCloudInfo.getFaceDBInfos().add(faceDBInfo);
            this.cloudFaceDbInfo = faceDBCloudInfo;
        } else {
            this.cloudFaceDbInfo = new FaceDBCloudInfo();
        }
        loadFaceDbMap();
        MethodTrace.end(53933);
    }

    /**
     * Returns true unconditionally, which makes the face branch in createSubscribeTask run.
     */
    public boolean supportsFaceTransfer() {
        return true;
    }

    /**
     * Motion ids are 0, 2, 3, 4, 5 and 20; isSelectableAlarm uses this set.
     */
    public boolean isMotionAlarmType(int i) {
        return i == 0 || i == 2 || i == 3 || i == 4 || i == 5 || i == 20;
    }

    public boolean isBehaviorAlarmType(int i) {
        return i == 9 || i == 10 || i == 12 || i == 13 || i == 43 || i == 11 || i == 17 || i == 18 || i == 19 || i == 21 || i == 23 || i == 24 || i == 26 || i == 27 || i == 28 || i == 31 || i == 32 || i == 35 || i == 36 || i == 37 || i == 38 || i == 39 || i == 40 || i == 41 || i == 42 || i == 29 || i == 30;
    }

    /**
     * Gives the key each alarm is sent under in the subscribe request. Ids without a key return ""
     * and createSubscribeTask leaves them out.
     */
    public String getAlarmTransferName(int i) {
        String str;
        switch (i) {
            case 0:
                str = "videoMotion";
                break;
            case 2:
                str = "crossRegionDetection";
                break;
            case 3:
                str = "crossLineDetection";
                break;
            case 4:
                str = "transfer_SceneChange";
                break;
            case 5:
                str = "videoBlind";
                break;
            case 6:
                str = "transfer_FaceDetection";
                break;
            case 9:
                str = "transfer_VideoUnFocus";
                break;
            case 10:
                str = "transfer_TrafficJunction";
                break;
            case 11:
                str = "transfer_NetMonitorAbort";
                break;
            case 12:
                str = "transfer_LeftDetection";
                break;
            case 13:
                str = "transfer_TakenAwayDetection";
                break;
            case 14:
                str = "transfer_StorageNotExist";
                break;
            case 15:
                str = "transfer_StorageLowSpace";
                break;
            case 16:
                str = "transfer_StorageFailure";
                break;
            case 17:
                str = "smdHuman";
                break;
            case 18:
                str = "smdVehicle";
                break;
            case 19:
                str = "transfer_AlarmIPC";
                break;
            case 20:
                str = "transfer_AnatomyTempDetect";
                break;
            case 21:
                str = "transfer_MoveDetection";
                break;
            case 22:
                str = "transfer_AlarmNet";
                break;
            case 23:
                str = "transfer_WanderDetection";
                break;
            case 24:
                str = "hoveringAlarm";
                break;
            case 25:
                str = "alarmLocal";
                break;
            case 26:
                str = "fireAlarm";
                break;
            case 27:
                str = "smokingDetect";
                break;
            case 28:
                str = "phoneCallDetect";
                break;
            case 29:
                str = "transfer_CrowdDetection_Limit";
                break;
            case 30:
                str = "transfer_CrowdDetection_Density";
                break;
            case 31:
                str = "transfer_SCADADevAlarm";
                break;
            case 33:
                str = "transfer_CrowdDetection";
                break;
            case 39:
                str = "transfer_ObjectRemovalDetection_Bag";
                break;
            case 40:
                str = "transfer_ObjectRemovalDetection_NonMotor";
                break;
            case 41:
                str = "transfer_ObjectPlacementDetection_Bag";
                break;
            case 42:
                str = "transfer_ObjectPlacementDetection_NonMotor";
                break;
            case 43:
                str = "alarmPIR";
                break;
            case 44:
                str = "storageAbnormal";
                break;
            default:
                str = "";
                break;
        }
        return str;
    }

    /**
     * Covers the four storage alarms (14, 15, 16, 44) and the goods alarms 35 to 38.
     */
    public boolean isExtraAlarmType(int i) {
        return i == 14 || i == 15 || i == 16 || i == 44 || i == 35 || i == 36 || i == 37 || i == 38;
    }

    // Names the subscribe screens (SubscribePresenter, SubscribeAdapter2, FaceGroupAdapter) use.

    /** Starts a subscribe session: no beans, channel and message switches off. */
    public void init() {
        reset();
    }

    /** Ends the session: drops beans, face map and face databases. */
    public void destroy() {
        clearSubscribes();
        clearFaceDbInfo();
    }

    /**
     * Returns the same task as createSubscribeTask, with the same need for state to be set before
     * it runs.
     */
    public BaseRxOnSubscribe createSubmitTask(LCBusinessHandler handler) {
        return createSubscribeTask(handler);
    }

    /** Checks or unchecks alarm i for the selected channel, or for the device in device mode. */
    public void setAlarmChecked(int i, boolean checked) {
        // Channel mode edits only the selected channel's number; device mode edits the -1 entry
        // and clears the whole list when unchecked.
        if (isChannelMode()) {
            updateChannelSubscription(i, checked);
        } else {
            updateDeviceSubscription(i, checked);
        }
    }

    public String getAlarmName(Context context, int i) {
        return getAlarmTypeName(context, i);
    }

    public void setChannelInfo(boolean channelMode, int channelNum) {
        setChannelState(channelMode, channelNum);
    }

    public void setFullBean(SubscribeFullBean subscribeFullBean) {
        setSubscribeFullBean(subscribeFullBean);
    }

    /**
     * Replaces any beans already set with the defaults built from storage.
     */
    public void initDefaultEvents() {
        loadDefaultSubscribes();
    }

    public void setEvents(List<SubscribeBean> list) {
        setSubscribeBeans(list);
    }

    /** Takes the checked face databases from the beans now in place. */
    public void buildSubscribeBeans() {
        loadFaceDbMap();
    }

    public void setFaceDBInfo(FaceDBCloudInfo faceDBCloudInfo, Context context) {
        setCloudFaceDbInfo(faceDBCloudInfo, context);
    }

    public boolean isChannelMode() {
        return isChannelEnabled();
    }

    public boolean isDeviceMode() {
        return !isChannelEnabled();
    }

    public int getChannelNum() {
        return getChannelId();
    }

    /** Motion-type alarms are checked directly in the list; the others open their own screen. */
    public boolean isSelectableAlarm(int i) {
        return isMotionAlarmType(i);
    }

    /** Whether the device has face databases to choose from. */
    public boolean hasFaceDB() {
        // getCloudFaceDbInfo never returns null. After setCloudFaceDbInfo with a non-null info,
        // the appended extra group makes this true whenever getFaceDBInfos() returns a list.
        FaceDBCloudInfo info = getCloudFaceDbInfo();
        return info.getFaceDBInfos() != null && info.getFaceDBInfos().size() > 0;
    }

    public Map<Integer, List<FaceDBInfo>> getCheckedFaceMap() {
        return getFaceDbMap();
    }

    /** A single-channel (transfer mode) device has one face database info for the device. */
    public boolean useSharedFaceDB() {
        // Follows transferMode directly, so switching mode also switches between the shared info
        // and the per-channel map.
        return isTransferMode();
    }

    public FaceDBCloudInfo getSharedFaceDBCloudInfo() {
        return getCloudFaceDbInfo();
    }

    /**
     * Returns null for a channel never passed to putCloudInfo.
     */
    public FaceDBCloudInfo getFaceDBCloudInfo(int channel) {
        return getCloudInfo(channel);
    }
}
