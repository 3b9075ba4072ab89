/*
 * Turns subscribe and cancel requests for door, alarm-box and access-control devices into
 * push-alarm registrations, reporting each outcome as a MessageCenterEvent whose bundle carries
 * the device id. Apart from subscribeCloudDoor, the subscribe and cancel methods start a new
 * thread that looks up the device, logs in, builds a push configuration, calls PushAlarmManager,
 * releases the login and then updates the stored subscribe or alarm state. subscribeCloudDoor
 * instead makes sure the push id has been sent, then asks the cloud to set channel abilities and
 * leaves the reply to AbilityStatusListener. The build methods supply the event-to-channel maps.
 */
package app.image.download;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import app.provider2.ProviderFactory;
import com.cloud.buss.ability.DeviceAbilityTaskServer;
import com.cloud.buss.task.SendPushIdTask;
import com.company.NetSDK.NET_OUT_GET_MOBILE_PUSHER_CAPS;
import com.mm.android.messagemodule.common.PushAlarmManager;
import app.push.alarm.MobilePushHelper;
import diagnostics.MethodTrace;
import com.mm.android.mobilecommon.cloud.db.DeviceManager;
import com.mm.android.mobilecommon.cloud.db.dao.DeviceDao;
import com.mm.android.mobilecommon.dmss.message.MessageCenterEvent;
import com.mm.android.mobilecommon.entity.cloud.DeviceEntity;
import com.mm.android.mobilecommon.entity.db.Device;
import com.mm.android.mobilecommon.login.LoginHandle;
import com.mm.android.mobilecommon.login.LoginManager;
import com.mm.android.mobilecommon.login.LoginModule;
import com.mm.android.mobilecommon.mm.db.TelriLorDevice;
import com.mm.android.mobilecommon.mm.db.ChannelManager;
import com.mm.android.mobilecommon.mm.db.DoorDevice;
import com.mm.android.mobilecommon.mm.params.IN_PushAlarm;
import com.mm.android.mobilecommon.nosaas.oem.OEMMoudle;
import com.mm.android.mobilecommon.utils.LogHelper;
import com.mm.android.mobilecommon.utils.TimeUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Holds no fields. Every method reads devices, logins and the push register id from shared
 * singletons and ProviderFactory, so one instance can serve all calls.
 */
public class ResponseConverter {

    /**
     * Returns at once, and the outcome arrives only as a cancel success or failure event. The id
     * is cast to DoorDevice. The caller's IN_PushAlarm must already carry RPCCaps, which
     * cancelDoorPushOnDevice reads to choose between the RPC and config forms.
     */
    public void cancelDoorPush(final int deviceId, final IN_PushAlarm in_cancelPushAlarm) {
        MethodTrace.enter(6799);
        new Thread(new Runnable() {
            @Override
            public void run() {
                MethodTrace.enter(17858);
                Bundle bundle = new Bundle();
                bundle.putInt("deviceId", deviceId);
                DoorDevice device = (DoorDevice) DeviceManager.instance().getDeviceByID(deviceId);
                Context context = ProviderFactory.getAppProvider().getAppContext();
                // Blocks this worker thread for the login and the device call.
                boolean result = cancelDoorPushOnDevice(device, context, in_cancelPushAlarm);

                // Only on success is the stored subscribe flag set to 0 and saved; a failure
                // leaves the stored flag as it was.
                if (result) {
                    device.setSubscribe(0);
                    DeviceManager.instance().updateDevice(device);
                    LogHelper.d("blue", "cancel subscribeDoorAsync push success", null);
                    new MessageCenterEvent("message_cancel_subscribe_success", bundle).notifyEvent();
                } else {
                    LogHelper.d("blue", "cancel subscribeDoorAsync push failed", null);
                    new MessageCenterEvent("message_cancel_subscribe_failed", bundle).notifyEvent();
                }
                MethodTrace.exit(17858);
            }
        }).start();
        MethodTrace.exit(6799);
    }

    /**
     * Subscribe counterpart of cancelDoorPush. A new thread calls pushDoorSubscribe and, on
     * success, stores subscribe flag 1 before posting the success event. alarmOption must carry
     * RPCCaps, and doorNumber feeds the transmit list built in buildPushTypeMap.
     */
    public void subscribeDoorPush(final int deviceId, final IN_PushAlarm alarmOption, final String doorNumber) {
        MethodTrace.enter(6798);
        new Thread(new Runnable() {
            @Override
            public void run() {
                MethodTrace.enter(19736);
                Bundle bundle = new Bundle();
                bundle.putInt("deviceId", deviceId);

                Context context = ProviderFactory.getAppProvider().getAppContext();
                DoorDevice device = (DoorDevice) DeviceManager.instance().getDeviceByID(deviceId);
                // On the RPC path, pushDoorSubscribe fills alarmOption's fields in place, so the
                // caller's object is changed by this call.
                boolean result = pushDoorSubscribe(device, context, alarmOption, doorNumber);

                if (result) {
                    LogHelper.d("blue", "subscribeDoorAsync push success", null);
                    // The flag is saved before the event is posted, so listeners that read the
                    // device on the event see the new value.
                    device.setSubscribe(1);
                    DeviceManager.instance().updateDevice(device);
                    new MessageCenterEvent("message_subscribe_success", bundle).notifyEvent();
                } else {
                    LogHelper.d("blue", "subscribeDoorAsync push failed", null);
                    new MessageCenterEvent("message_subscribe_failed", bundle).notifyEvent();
                }
                MethodTrace.exit(19736);
            }
        }).start();
        MethodTrace.exit(6798);
    }

    /**
     * Runs on the calling thread up to the network calls; the result comes back later through
     * events. Ids below 1000000, a missing cloud record or an empty push register id each end in
     * the failure event that matches subscribe.
     */
    public void subscribeCloudDoor(int deviceId, final boolean subscribe) {
        MethodTrace.enter(6796);
        final Bundle bundle = new Bundle();
        bundle.putInt("deviceId", deviceId);
        // Used only when subscribing; each failure below picks the cancel event instead when
        // subscribe is false.
        String failedEvent = "message_subscribe_failed";
        // cloud doors use ids offset by 1000000 from their cloud database id
        if (deviceId >= 1000000) {
            // For example, id 1000042 looks up cloud record 42.
            final DeviceEntity deviceEntity = DeviceDao.getInstance(ProviderFactory.getAppProvider().getAppContext(),
                    ProviderFactory.getApiAccountCustomProvider().getUsername(3)).getDeviceById(deviceId - 1000000);
            if (deviceEntity != null) {
                deviceEntity.getSN();
                // The register id is checked before anything is sent, so no push id or channel
                // request goes out without one.
                if (TextUtils.isEmpty(ProviderFactory.getAppProvider().getPushRegisterId(ProviderFactory.getAppProvider().getAppContext()))) {
                    LogHelper.d("blue", "subscribeDoorAsync registerId isEmpty", null);
                    new MessageCenterEvent(!subscribe ? "message_cancel_subscribe_failed" : failedEvent, bundle).notifyEvent();
                    // Every return path calls MethodTrace.exit with the same number as its enter,
                    // so keep that pairing when adding returns.
                    MethodTrace.exit(6796);
                    return;
                }
                // The push id is sent only while the provider's flag is false. Success sets the
                // flag, so later calls go straight to subscribeCloudChannels. A failed send leaves
                // the flag false, so the next call sends again.
                if (!ProviderFactory.getAppProvider().isPushIdSent()) {
                    LogHelper.d("blue", "subscribeDoorAsync snedPushId", null);
                    new SendPushIdTask(OEMMoudle.instance().getSenderID(),
                            ProviderFactory.getAppProvider().getPushRegisterId(ProviderFactory.getAppProvider().getAppContext()),
                            ProviderFactory.getAppProvider().getPushIdExtra(),
                            TimeUtils.getTimeOffset(), new SendPushIdTask.SendPushIdListener() {
                        @Override
                        public void onSendPushIdResult(int result) {
                            MethodTrace.enter(15470);
                            if (result == 1) {
                                LogHelper.d("blue", "subscribeDoorAsync snedPushId success", null);
                                ProviderFactory.getAppProvider().setPushIdSent(true);
                                subscribeCloudChannels(deviceEntity, subscribe, bundle);
                            } else {
                                LogHelper.d("blue", "subscribeDoorAsync snedPushId failde", null);
                                new MessageCenterEvent(subscribe ? "message_subscribe_failed" : "message_cancel_subscribe_failed", bundle).notifyEvent();
                            }
                            MethodTrace.exit(15470);
                        }
                    }).execute(new String[]{""});
                } else {
                    subscribeCloudChannels(deviceEntity, subscribe, bundle);
                }
            } else {
                LogHelper.d("blue", "subscribeDoorAsync cloud device null", null);
                new MessageCenterEvent(!subscribe ? "message_cancel_subscribe_failed" : failedEvent, bundle).notifyEvent();
            }
        } else {
            LogHelper.d("blue", "subscribeDoorAsync failed is not cloud door", null);
            new MessageCenterEvent(!subscribe ? "message_cancel_subscribe_failed" : failedEvent, bundle).notifyEvent();
        }
        MethodTrace.exit(6796);
    }

    /**
     * Only devices whose platform value is 2 are sent to the cloud; any other value, or a null
     * entity, gets the failure event. The request covers a single channel, 0, with a single event,
     * motionDetect, set to the subscribe flag. For example, subscribe=false sends
     * {0={motionDetect=false}}.
     */
    private void subscribeCloudChannels(final DeviceEntity deviceEntity , final boolean subscribe , final Bundle bundle) {
        MethodTrace.enter(6797);
        LogHelper.d("blue", "subscribeDoorAsync go cloud Subscribe", null);
        if(deviceEntity != null && deviceEntity.getDevPlatform() == 2){
            HashMap<Integer, HashMap<String , Boolean>> channelEventListAllowMap = new HashMap<Integer, HashMap<String , Boolean>>();
            HashMap<String , Boolean> channelEventListAllow = new HashMap<String , Boolean>();
            channelEventListAllow.put("motionDetect" , subscribe);
            channelEventListAllowMap.put(0 , channelEventListAllow);
            // The listener gets the same bundle, so its success and failure events carry the same
            // device id as the failures posted here.
            DeviceAbilityTaskServer.instance().setChannelListAblityStatus(new AbilityStatusListener(this, subscribe, bundle, deviceEntity), deviceEntity.getSN(), channelEventListAllowMap);
        } else {
            LogHelper.d("blue", "subscribeDoorAsync is not paas", null);
            new MessageCenterEvent(subscribe ? "message_subscribe_failed" : "message_cancel_subscribe_failed", bundle).notifyEvent();
        }
        MethodTrace.exit(6797);
    }

    /**
     * Blocking helper for the worker thread. It logs in, then uses the RPC form when
     * RPCCaps.bAddNotification is set and the config form otherwise, and returns whether the
     * device accepted the push. The device must be a DoorDevice, because both branches cast it.
     */
    private boolean pushDoorSubscribe(Device device, Context context, IN_PushAlarm alarmOption, String doorNumber) {
        MethodTrace.enter(6800);
        LoginHandle loginHandle = LoginModule.instance().getLoginHandle(device);
        if (loginHandle.handle == 0) {
            LogHelper.d("blue", "subscribeDoorAsync login failed", null);
            MethodTrace.exit(6800);
            return false;
        }
        String registerId = ProviderFactory.getAppProvider().getPushRegisterId(context);
        if (TextUtils.isEmpty(registerId)) {
            LogHelper.d("blue", "subscribeDoorAsync registerId isEmpty", null);
            MethodTrace.exit(6800);
            return false;
        }

        boolean pushResult = false;
        // In the RPC form the fields set below overwrite whatever the caller put there, and
        // RPCCaps still comes from the caller. The config name joins the register id and package
        // name with a plus sign: register id R and package P give "R+P".
        if(alarmOption.RPCCaps.bAddNotification) {
            alarmOption.strConfigName = registerId + "+" + context.getPackageName();
            alarmOption.nProtocolVersion = 2;
            alarmOption.strRegisterId = registerId;
            alarmOption.strDeveloperEmail = OEMMoudle.instance().getApiKey();
            alarmOption.strDeveloperPassword = null;
            alarmOption.nPeriodOfValidity = 500654080;
            // buildPushTypeMap parses the room and door numbers with Integer.parseInt, so a
            // non-numeric string throws NumberFormatException here.
            alarmOption.mapPushList = buildPushTypeMap(((DoorDevice)device).getmRoomNo(), alarmOption.RPCCaps, doorNumber);
            alarmOption.strDevID = device.getUid();
            alarmOption.strDevName = device.getDeviceName();
            alarmOption.strAppID = context.getPackageName();
            alarmOption.strBindingUserName = device.getUserName();
            pushResult = PushAlarmManager.getInstance().startPushAlarmRpc(loginHandle.handle, alarmOption);
        } else {
            DoorDevice doorDevice = (DoorDevice) device;
            // In the config form, a null or empty room number uses the manager's default list;
            // otherwise the list comes from getNumberPushListWithTransmit for that room.
            if (doorDevice.getmRoomNo() == null || "".equals(doorDevice.getmRoomNo())) {
                pushResult = PushAlarmManager.getInstance().startPushAlarmCfg(loginHandle.handle,
                        registerId, context.getPackageName() ,
                        500654080,
                        PushAlarmManager.getInstance().getDefaultPushListWithIgnoreInvite(),
                        device.getUid(), device.getDeviceName(), 1);
            } else {
                pushResult = PushAlarmManager.getInstance().startPushAlarmCfg(loginHandle.handle,
                        registerId, context.getPackageName(),
                        500654080,
                        PushAlarmManager.getInstance().getNumberPushListWithTransmit(doorDevice.getmRoomNo()),
                        device.getUid(), device.getDeviceName(), 1);
            }
        }

        // Released after either form and before the result is checked, so a failed push still
        // frees the login.
        LoginManager.instance().release(String.valueOf(device.getId()));

        if (!pushResult) {
            LogHelper.d("blue", "subscribeDoorAsync push failed", null);
            MethodTrace.exit(6800);
            return false;
        }
        MethodTrace.exit(6800);
        return true;
    }

    /**
     * Follows the same structure as pushDoorSubscribe, but removes the registration. The RPC form
     * needs RPCCaps.bDelNotification, and both forms send an empty push list with validity 1000
     * instead of 500654080.
     */
    private boolean cancelDoorPushOnDevice(Device device, Context context, IN_PushAlarm in_cancelPushAlarm) {
        MethodTrace.enter(6801);
        LoginHandle loginHandle = LoginModule.instance().getLoginHandle(device);
        if (loginHandle.handle == 0) {
            LogHelper.d("blue", "cancel subscribeDoorAsync login failed", null);
            MethodTrace.exit(6801);
            return false;
        }
        String registerId = ProviderFactory.getAppProvider().getPushRegisterId(context);
        if (TextUtils.isEmpty(registerId)) {
            LogHelper.d("blue", "cancel subscribeDoorAsync registerId isEmpty", null);
            MethodTrace.exit(6801);
            return false;
        }

        boolean cancelPush = false;

        if(in_cancelPushAlarm.RPCCaps.bDelNotification) {
            // Unlike the subscribe path, strBindingUserName is not set here, so it keeps whatever
            // the caller's object held.
            in_cancelPushAlarm.strConfigName = registerId + "+" + context.getPackageName();
            in_cancelPushAlarm.nProtocolVersion = 2;
            in_cancelPushAlarm.strRegisterId = registerId;
            in_cancelPushAlarm.strDeveloperEmail = OEMMoudle.instance().getApiKey();
            in_cancelPushAlarm.strDeveloperPassword = null;
            in_cancelPushAlarm.nPeriodOfValidity = 1000;
            in_cancelPushAlarm.mapPushList = new HashMap<String, ArrayList<Integer>>();
            in_cancelPushAlarm.strDevID = device.getUid();
            in_cancelPushAlarm.strDevName = device.getDeviceName();
            in_cancelPushAlarm.strAppID = context.getPackageName();
            cancelPush = PushAlarmManager.getInstance().startPushAlarmRpc(loginHandle.handle, in_cancelPushAlarm);
        } else {
            cancelPush = PushAlarmManager.getInstance().startPushAlarmCfg(loginHandle.handle, registerId, context.getPackageName(), 1000, new HashMap<String, ArrayList<Integer>>(), device.getUid(), device.getDeviceName(), 1);
        }

        // The release happens on both outcomes, before the result is checked.
        LoginManager.instance().release(String.valueOf(device.getId()));

        if (!cancelPush) {
            LogHelper.d("blue", "cancel subscribeDoorAsync push failed", null);
            MethodTrace.exit(6801);
            return false;
        }
        MethodTrace.exit(6801);
        return true;
    }

    /**
     * Always puts exactly three keys: CallNoAnswered, ProfileAlarmTransmit and IgnoreInvite. A key
     * whose list would be empty gets a null value instead, except CallNoAnswered, which falls back
     * to [0]. Example: room "101", door "2" and transmit supported give CallNoAnswered=[101],
     * ProfileAlarmTransmit=[101, 2], IgnoreInvite=[101]. An empty room and an empty door give [0],
     * null, null.
     */
    public HashMap<String, ArrayList<Integer>> buildPushTypeMap(String strRoomNo, NET_OUT_GET_MOBILE_PUSHER_CAPS caps, String doorAddr){
        MethodTrace.enter(6802);
        HashMap<String, ArrayList<Integer>> pushTypeMap = new HashMap<String, ArrayList<Integer>>();
        ArrayList<Integer> callMap = new ArrayList<Integer>();
        ArrayList<Integer> transmitMap = new ArrayList<Integer>();
        ArrayList<Integer> inviteMap = new ArrayList<Integer>();

        if (TextUtils.isEmpty(strRoomNo)) {
            callMap.add(0);
        } else {
            callMap.add(Integer.parseInt(strRoomNo));
        }
        pushTypeMap.put("CallNoAnswered", callMap);

        // Without transmit support the door number is not used at all, and only the room number
        // can appear, in the other two keys.
        if (caps.stuChannelSubscribeEvent.bIsSupportProfileAlarmTransmit) {
            if (!TextUtils.isEmpty(strRoomNo)) {
                transmitMap.add(Integer.parseInt(strRoomNo));
            }
            if (!TextUtils.isEmpty(doorAddr)) {
                transmitMap.add(Integer.parseInt(doorAddr));
            }
            // Both empty would leave transmitMap empty, so the key gets null rather than an empty
            // list.
            if (TextUtils.isEmpty(strRoomNo) && TextUtils.isEmpty(doorAddr)) {
                pushTypeMap.put("ProfileAlarmTransmit", null);
            } else {
                pushTypeMap.put("ProfileAlarmTransmit", transmitMap);
            }
        } else {
            pushTypeMap.put("ProfileAlarmTransmit", null);
        }

        if (TextUtils.isEmpty(strRoomNo)) {
            pushTypeMap.put("IgnoreInvite", null);
        } else {
            inviteMap.add(Integer.parseInt(strRoomNo));
            pushTypeMap.put("IgnoreInvite", inviteMap);
        }
        // Logging only. A null list prints as an empty string.
        for (Map.Entry entry : pushTypeMap.entrySet()) {
            LogHelper.d("blue" , "vto push type = " + entry.getKey() + ", list = " + (entry.getValue() != null ? ((ArrayList)entry.getValue()).toString() : "" ) ,null);
        }
        MethodTrace.exit(6802);
        return pushTypeMap;
    }

    /**
     * Runs on a new thread. The id must belong to an TelriLorDevice; an unknown id gives a failure
     * event. When the push fails, the stored alarm flag is cleared rather than left as it was.
     */
    public void subscribeBoxAlarm(final int deviceId) {
        MethodTrace.enter(6803);
        // The context is taken on the calling thread and used inside the worker for the register
        // id and the package name.
        final Context context = ProviderFactory.getAppProvider().getAppContext();
        new Thread(new Runnable() {
            @Override
            public void run() {
                MethodTrace.enter(19469);
                LogHelper.d("blue", "deviceId = " + deviceId, null);
                Bundle bundle = new Bundle();
                bundle.putInt("deviceId", deviceId);
                TelriLorDevice device = (TelriLorDevice) DeviceManager.instance().getDeviceByID(deviceId);

                // Each branch below posts exactly one event, whether success or failure.
                if (device != null) {
                    LoginHandle loginHandle = LoginModule.instance().getLoginHandle(device);
                    if (loginHandle.handle == 0) {
                        LogHelper.d("blue", "subscribeBoxAsync login failed", null);
                        new MessageCenterEvent("message_subscribe_failed", bundle).notifyEvent();
                    } else {

                        String registerId = ProviderFactory.getAppProvider().getPushRegisterId(context);
                        if (TextUtils.isEmpty(registerId)) {
                            LogHelper.d("blue", "subscribeBoxAsync registerId isEmpty", null);
                            new MessageCenterEvent("message_subscribe_failed", bundle).notifyEvent();
                            MethodTrace.exit(19469);
                            return;
                        }

                        // Every event type for the device's type gets channels 0 to 79; see
                        // buildBoxAlarmMap.
                        HashMap<String, ArrayList<Integer>> map = buildBoxAlarmMap(device);
                        // Box subscriptions always use the config form, with no caps check as in
                        // the door-access path, and pass 2 as the last argument, where the door
                        // paths pass 1.
                        boolean b = PushAlarmManager.getInstance().startPushAlarmCfg(loginHandle.handle, registerId,
                                context.getPackageName().replace("", "_") + "_telrilor", 500654080, map, device.getUid(), device.getDeviceName(), 2);
                        // Released right after the push and before result handling, on both
                        // outcomes.
                        LoginManager.instance().release(String.valueOf(device.getId()));

                        if (b) {
                            LogHelper.d("blue", "subscribeBoxAsync push success", null);
                            // The stored alarm flag follows the result: true here, false in the
                            // failure branch.
                            DeviceManager.instance().updateDeviceAlarm(deviceId, true);
                            new MessageCenterEvent("message_subscribe_success", bundle).notifyEvent();
                        } else {
                            LogHelper.d("blue", "subscribeBoxAsync push failed", null);
                            DeviceManager.instance().updateDeviceAlarm(deviceId, false);
                            new MessageCenterEvent("message_subscribe_failed", bundle).notifyEvent();
                        }
                    }
                } else {
                    LogHelper.d("blue", "subscribeBoxAsync device null", null);
                    new MessageCenterEvent("message_subscribe_failed", bundle).notifyEvent();
                }
                MethodTrace.exit(19469);
            }
        }).start();
        MethodTrace.exit(6803);
    }

    /**
     * Cancel counterpart of subscribeBoxAlarm, run on a new thread. It makes the same login and
     * register-id checks, then a config call with validity 1000 and an empty push list. Only
     * success clears the stored alarm flag; a failure leaves it unchanged.
     */
    public void cancelBoxSubscribe(final int deviceId) {
        MethodTrace.enter(6804);
        final Context context = ProviderFactory.getAppProvider().getAppContext();
        new Thread(new Runnable() {
            @Override
            public void run() {
                MethodTrace.enter(15720);
                Bundle bundle = new Bundle();
                bundle.putInt("deviceId", deviceId);
                TelriLorDevice device = (TelriLorDevice) DeviceManager.instance().getDeviceByID(deviceId);
                if (device != null) {
                    LoginHandle loginHandle = LoginModule.instance().getLoginHandle(device);
                    if (loginHandle.handle == 0) {
                        LogHelper.d("blue", "subscribeBoxAsync login failed", null);
                        new MessageCenterEvent("message_cancel_subscribe_failed", bundle).notifyEvent();
                    } else {
                        String registerId = ProviderFactory.getAppProvider().getPushRegisterId(context);
                        if (TextUtils.isEmpty(registerId)) {
                            LogHelper.d("blue", "cancel subscribeBoxAsync registerId isEmpty", null);
                            new MessageCenterEvent("message_cancel_subscribe_failed", bundle).notifyEvent();
                            MethodTrace.exit(15720);
                            return;
                        }

                        // The config name is built the same way as in subscribeBoxAlarm, with the
                        // same suffix, so a change to one should be matched in the other.
                        boolean b = PushAlarmManager.getInstance().startPushAlarmCfg(
                                loginHandle.handle, registerId, context.getPackageName().replace("", "_") + "_telrilor", 1000, new HashMap<String, ArrayList<Integer>>(), device.getUid(), device.getDeviceName(), 2);
                        LoginManager.instance().release(String.valueOf(device.getId()));

                        if (b) {
                            // The flag is cleared before the event is posted, so listeners that
                            // read the device on the event see it off.
                            DeviceManager.instance().updateDeviceAlarm(deviceId, false);
                            LogHelper.d("blue", "cancel subscribeBoxAsync push success", null);
                            new MessageCenterEvent("message_cancel_subscribe_success", bundle).notifyEvent();
                        } else {
                            LogHelper.d("blue", "cancel subscribeBoxAsync push failed", null);
                            new MessageCenterEvent("message_cancel_subscribe_failed", bundle).notifyEvent();
                        }
                    }
                } else {
                    LogHelper.d("blue", "subscribeBoxAsync device null", null);
                    new MessageCenterEvent("message_cancel_subscribe_failed", bundle).notifyEvent();
                }
                MethodTrace.exit(15720);
            }
        }).start();
        MethodTrace.exit(6804);
    }

    /**
     * Gives every event key the same list of channels 0 to 79. The keys depend on
     * device.getType(): 2 gives six alarm keys, 3 gives five, and any other type gives an empty
     * map. All keys share one ArrayList instance, so changing one entry's list changes them all.
     */
    public HashMap<String, ArrayList<Integer>> buildBoxAlarmMap(Device device) {
        MethodTrace.enter(6805);
        HashMap<String, ArrayList<Integer>> map = new HashMap<String, ArrayList<Integer>>();
        ArrayList<Integer> pushList = new ArrayList<Integer>();
        for (int i = 0; i < 80; i++) {
            pushList.add(i);
        }
        if (pushList.size() > 0) {
            if (device.getType() == 2) {
                map.put("AlarmLocal", pushList);
                map.put("RCEmergencyCall", pushList);
                map.put("WireLessDevLowPower", pushList);
                map.put("SensorAbnormal", pushList);
                map.put("ModuleLost", pushList);
                map.put("PartsSelfCheck", pushList);
            }
            if (device.getType() == 3) {
                map.put("AreaAlarm", pushList);
                map.put("SystemTamper", pushList);
                map.put("ZoneModuleLost", pushList);
                map.put("ACLoss", pushList);
                map.put("LowSystemBattery", pushList);
            }
        }
        MethodTrace.exit(6805);
        return map;
    }


    /**
     * Subscribes access-control events on a new thread and reports through the dooraccess event
     * names. A non-null eventPushAlarmMap is sent as given, and null falls back to
     * buildDoorAccessChannelMap. Any Device is accepted, with no subclass cast.
     */
    public void subscribeDoorAccess(final int deviceId , final HashMap<String , ArrayList<Integer>> eventPushAlarmMap) {
        MethodTrace.enter(6806);
        final Context context = ProviderFactory.getAppProvider().getAppContext();
        new Thread(new Runnable() {
            @Override
            public void run() {
                MethodTrace.enter(7129);
                LogHelper.d("blue", "deviceId = " + deviceId, null);
                Bundle bundle = new Bundle();
                bundle.putInt("deviceId", deviceId);
                Device device = DeviceManager.instance().getDeviceByID(deviceId);

                if (device != null) {
                    LoginHandle loginHandle = LoginModule.instance().getLoginHandle(device);
                    if (loginHandle.handle == 0) {
                        LogHelper.d("blue", "subscribeDoorAccessAsync login failed", null);
                        new MessageCenterEvent("message_dooraccess_subscribe_failed", bundle).notifyEvent();
                    } else {

                        String registerId = ProviderFactory.getAppProvider().getPushRegisterId(context);
                        if (TextUtils.isEmpty(registerId)) {
                            LogHelper.d("blue", "subscribeDoorAccessAsync registerId isEmpty", null);
                            new MessageCenterEvent("message_dooraccess_subscribe_failed", bundle).notifyEvent();
                            MethodTrace.exit(7129);
                            return;
                        }
                        // The fallback map comes from the stored channel count. With zero channels
                        // it is empty and is still sent.
                        HashMap<String, ArrayList<Integer>> map = eventPushAlarmMap != null ? eventPushAlarmMap : buildDoorAccessChannelMap(deviceId);

                        // Caps are read from the device with the live login handle, so this call
                        // must come before the release below.
                        NET_OUT_GET_MOBILE_PUSHER_CAPS caps = MobilePushHelper.getInstance().getPusherCaps(loginHandle.handle);

                        LogHelper.d("blue", "subscribeDoorAccessAsync caps.bAddNotification = " + caps.bAddNotification, null);
                        boolean b = false;
                        // In the RPC form a fresh IN_PushAlarm is filled here, unlike the door
                        // path, which fills the caller's object. The fetched caps are attached as
                        // RPCCaps.
                        if (caps.bAddNotification) {
                            IN_PushAlarm inPushAlarm = new IN_PushAlarm();
                            inPushAlarm.strConfigName = registerId + "+" + context.getPackageName();
                            inPushAlarm.nProtocolVersion = 2;
                            inPushAlarm.strRegisterId = registerId;
                            inPushAlarm.strDeveloperEmail = OEMMoudle.instance().getApiKey();
                            inPushAlarm.strDeveloperPassword = null;
                            inPushAlarm.nPeriodOfValidity = 500654080;
                            inPushAlarm.mapPushList = map;
                            inPushAlarm.strDevID = device.getUid();
                            inPushAlarm.strDevName = device.getDeviceName();
                            inPushAlarm.strAppID = context.getPackageName();
                            inPushAlarm.RPCCaps = caps;
                            b = PushAlarmManager.getInstance().startPushAlarmRpc(loginHandle.handle, inPushAlarm);
                        } else {
                            // The config form sends the same map and validity as the RPC form.
                            b = PushAlarmManager.getInstance().startPushAlarmCfg(loginHandle.handle,
                                    registerId, context.getPackageName(), 500654080, map, device.getUid(), device.getDeviceName(), 2);
                        }
                        LoginManager.instance().release(String.valueOf(device.getId()));

                        if (b) {
                            LogHelper.d("blue", "subscribeDoorAccessAsync push success", null);
                            // The stored alarm flag follows the result either way: true on success
                            // and false on failure.
                            DeviceManager.instance().updateDeviceAlarm(deviceId, true);
                            new MessageCenterEvent("message_dooraccess_subscribe_success", bundle).notifyEvent();
                        } else {
                            LogHelper.d("blue", "subscribeDoorAccessAsync push failed", null);
                            DeviceManager.instance().updateDeviceAlarm(deviceId, false);
                            new MessageCenterEvent("message_dooraccess_subscribe_failed", bundle).notifyEvent();
                        }
                    }
                } else {
                    LogHelper.d("blue", "subscribeDoorAccessAsync device null", null);
                    new MessageCenterEvent("message_dooraccess_subscribe_failed", bundle).notifyEvent();
                }
                MethodTrace.exit(7129);
            }
        }).start();
        MethodTrace.exit(6806);
    }

    /**
     * Cancel counterpart of subscribeDoorAccess. It fetches the caps and uses the RPC form when
     * bDelNotification is set and the config form otherwise; both send an empty list with validity
     * 1000. Only success clears the stored alarm flag.
     */
    public void cancelDoorAccessSubscribe(final int deviceId) {
        MethodTrace.enter(6807);
        final Context context = ProviderFactory.getAppProvider().getAppContext();
        new Thread(new Runnable() {
            @Override
            public void run() {
                MethodTrace.enter(15902);
                Bundle bundle = new Bundle();
                bundle.putInt("deviceId", deviceId);
                Device device = DeviceManager.instance().getDeviceByID(deviceId);
                if (device != null) {
                    LoginHandle loginHandle = LoginModule.instance().getLoginHandle(device);
                    if (loginHandle.handle == 0) {
                        LogHelper.d("blue", "subscribeDoorAccessAsync login failed", null);
                        new MessageCenterEvent("message_dooraccess_cancel_subscribe_failed", bundle).notifyEvent();
                    } else {
                        String registerId = ProviderFactory.getAppProvider().getPushRegisterId(context);
                        if (TextUtils.isEmpty(registerId)) {
                            LogHelper.d("blue", "cancel subscribeDoorAccessAsync registerId isEmpty", null);
                            new MessageCenterEvent("message_dooraccess_cancel_subscribe_failed", bundle).notifyEvent();
                            MethodTrace.exit(15902);
                            return;
                        }

                        // As in subscribeDoorAccess, the caps need the live handle, so they are
                        // fetched before the login is released.
                        NET_OUT_GET_MOBILE_PUSHER_CAPS caps = MobilePushHelper.getInstance().getPusherCaps(loginHandle.handle);

                        LogHelper.d("blue", "cancelSubscribeDoorAccessAsync caps.bDelNotification = " + caps.bDelNotification, null);

                        boolean b = false;
                        if (caps.bDelNotification) {
                            IN_PushAlarm cancelPushAlarm = new IN_PushAlarm();
                            cancelPushAlarm.strConfigName = registerId + "+" + context.getPackageName();
                            cancelPushAlarm.nProtocolVersion = 2;
                            cancelPushAlarm.strRegisterId = registerId;
                            cancelPushAlarm.strDeveloperEmail = OEMMoudle.instance().getApiKey();
                            cancelPushAlarm.strDeveloperPassword = null;
                            cancelPushAlarm.nPeriodOfValidity = 1000;
                            cancelPushAlarm.mapPushList = new HashMap<String, ArrayList<Integer>>();
                            cancelPushAlarm.strDevID = device.getUid();
                            cancelPushAlarm.strDevName = device.getDeviceName();
                            cancelPushAlarm.strAppID = context.getPackageName();
                            cancelPushAlarm.RPCCaps = caps;
                            b = PushAlarmManager.getInstance().startPushAlarmRpc(loginHandle.handle, cancelPushAlarm);
                        } else {
                            b = PushAlarmManager.getInstance().startPushAlarmCfg(loginHandle.handle, registerId, context.getPackageName(), 1000, new HashMap<String, ArrayList<Integer>>() , device.getUid(), device.getDeviceName(), 2);
                        }
                        // Released on both outcomes, before the result is checked.
                        LoginManager.instance().release(String.valueOf(device.getId()));

                        if (b) {
                            DeviceManager.instance().updateDeviceAlarm(deviceId, false);
                            LogHelper.d("blue", "cancel subscribeDoorAccessAsync push success", null);
                            new MessageCenterEvent("message_dooraccess_cancel_subscribe_success", bundle).notifyEvent();
                        } else {
                            LogHelper.d("blue", "cancel subscribeDoorAccessAsync push failed", null);
                            new MessageCenterEvent("message_dooraccess_cancel_subscribe_failed", bundle).notifyEvent();
                        }
                    }
                } else {
                    LogHelper.d("blue", "subscribeDoorAccessAsync device null", null);
                    new MessageCenterEvent("message_dooraccess_cancel_subscribe_failed", bundle).notifyEvent();
                }
                MethodTrace.exit(15902);
            }
        }).start();
        MethodTrace.exit(6807);
    }

    /**
     * Lists channels 0 to count-1 for eight access-control event keys, all sharing one list. For
     * example, 2 channels give each key [0, 1]. A count of 0 or less gives an empty map.
     */
    public HashMap<String, ArrayList<Integer>> buildDoorAccessChannelMap(int deviceId) {
        MethodTrace.enter(6808);
        // The count is read from the local channel table for this device id, so it reflects only
        // channels already stored.
        int channelCount = ChannelManager.instance().getChannelCountByDid(deviceId);
        LogHelper.d("blue", "subscribeDoorAccessAsync channelCount =" + channelCount, null);
        HashMap<String, ArrayList<Integer>> map = new HashMap<String, ArrayList<Integer>>();
        ArrayList<Integer> pushList = new ArrayList<Integer>();
        for (int i = 0; i < channelCount; i++) {
            pushList.add(i);
        }
        if (pushList.size() > 0) {
            map.put("Duress", pushList);
            map.put("DoorNotClosed", pushList);
            map.put("BreakIn", pushList);
            map.put("ChassisIntruded", pushList);
            map.put("AccessControlBlacklist", pushList);
            map.put("MaliciousAccessControl", pushList);
            map.put("AccessControl", pushList);
            map.put("AnatomyTempDetectToPhone", pushList);
        }
        MethodTrace.exit(6808);
        return map;
    }
}
