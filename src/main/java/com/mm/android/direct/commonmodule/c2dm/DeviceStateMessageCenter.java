/*
 * Turns device online/offline pushes, given as JSON text, into device-service state updates and,
 * for offline events, a system notification. handleMessage passes the text to parseMessage, which
 * reads the device id, type, source and channel, and acts only when a device id is present and the
 * payload carries msgId. An AP-source offline message goes straight to the device service. Other
 * online/offline types go through handleOnlineStatus, which chooses between a local flag update
 * and an extra background status update.
 */
package com.mm.android.direct.commonmodule.c2dm;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.mm.android.mobilecommon.common.AppNotificationTag;
import com.mm.android.mobilecommon.entity.message.UniAlarmMessageInfo;
import com.mm.android.mobilecommon.entity.message.UniMessageInfo;
import com.mm.android.mobilecommon.ext.NotificationExtKt;
import com.mm.android.mobilecommon.utils.LogUtil;
import com.mm.android.mobilecommon.utils.StringUtility;
import com.mm.android.mobilecommon.utils.TimeUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

import org.json.JSONObject;

import diagnostics.MethodTrace;
import app.deposit.AppUtils;
import app.provider2.ProviderFactory;

public class DeviceStateMessageCenter {
    /**
     * Volatile so the double-checked locking in getInstance cannot hand another thread a reference
     * to a half-built instance.
     */
    private static volatile DeviceStateMessageCenter instance;

    /**
     * The device's channel count picks the path. Zero- or single-channel devices only get the
     * local flag. Other devices are updated only when no channel was given (channel is -1), and
     * then the status is also pushed through updateOnlineStatusAsync. A multi-channel device with
     * a real channel number changes nothing.
     */
    private void handleOnlineStatus(final String deviceId, String type, int channel, String message) {
        MethodTrace.enter(1221);
        int channelCount = ProviderFactory.getDeviceService().getDeviceById(deviceId).getChannelCount();
        if (("online".equalsIgnoreCase(type) || "offline".equalsIgnoreCase(type)) && (channelCount == 1 || channelCount == 0)) {
            boolean isOnline = "online".equalsIgnoreCase(type);
            ProviderFactory.getDeviceService().setDeviceOnline(deviceId, String.valueOf(isOnline));
        } else if (("online".equalsIgnoreCase(type) || "offline".equalsIgnoreCase(type)) && channel == -1) {
            boolean isOnline = "online".equalsIgnoreCase(type);
            ProviderFactory.getDeviceService().setDeviceOnline(deviceId, String.valueOf(isOnline));
            updateOnlineStatusAsync(deviceId, String.valueOf(isOnline));
        }
        MethodTrace.exit(1221);
    }

    /**
     * The first null check skips locking once the instance exists; the second, under the class
     * lock, stops two threads that both saw null from building two instances.
     */
    public static DeviceStateMessageCenter getInstance() {
        MethodTrace.enter(1216);
        if (instance == null) {
            synchronized (DeviceStateMessageCenter.class) {
                if (instance == null) {
                    instance = new DeviceStateMessageCenter();
                }
            }
        }
        DeviceStateMessageCenter deviceStateMessageCenter = instance;
        MethodTrace.exit(1216);
        return deviceStateMessageCenter;
    }

    private boolean isOnlineOrOfflineType(String type) {
        MethodTrace.enter(1220);
        boolean result = "offline".equalsIgnoreCase(type) || "online".equalsIgnoreCase(type);
        MethodTrace.exit(1220);
        return result;
    }

    private void updateOnlineStatusAsync(final String deviceId, final String isOnlineStr) {
        MethodTrace.enter(1222);
        // Each call starts a new thread and does not wait for it, so the caller returns before the
        // device service has applied the status.
        new Thread(new Runnable() {
            public void run() {
                MethodTrace.enter(1213);
                ProviderFactory.getDeviceService().updateOnlineStatus(deviceId, isOnlineStr);
                MethodTrace.exit(1213);
            }
        }).start();
        MethodTrace.exit(1222);
    }

    private void showOfflineNotification(Context context, Bundle bundle, String msgTime) {
        MethodTrace.enter(1218);
        String deviceId = bundle.getString("deviceId");
        Intent intent = new Intent("push_alarm");
        intent.setComponent(new ComponentName("com.mm.android.direct.gdmssphone", "com.mm.android.base.devicemain.AlarmReceiver"));
        intent.putExtra("msg", "alarm");

        // The literal "offline" and the device id are the first two text arguments, and the app
        // name with "Alarm" appended fills both of the last two.
        NotificationExtKt.showNotification(context, "offline", deviceId, intent, AppUtils.getAppNameResId(context)
                , AppUtils.getAppName(context) + "Alarm", AppUtils.getAppName(context) + "Alarm");
        MethodTrace.exit(1218);
    }

    /**
     * Any flags are ignored and the parsed result is dropped, so the whole effect comes from
     * parseMessage's side effects.
     */
    public void handleMessage(Context context, String message, int... flags) {
        MethodTrace.enter(1217);
        parseMessage(context, message);
        MethodTrace.exit(1217);
    }

    /**
     * Every path returns null. Malformed JSON, a non-numeric channel, msgId or msgDeviceTime, or
     * any other exception thrown inside is caught at the end and printed, and the message is then
     * ignored.
     */
    protected UniMessageInfo parseMessage(Context context, String message) {
        MethodTrace.enter(1219);
        LogUtil.d("DeviceStateMessageCenter", "parseMessage is enter msg:" + message);
        try {
            String deviceId;
            UniAlarmMessageInfo alarmMessageInfo;
            Bundle bundle;
            JSONObject msgObject = new JSONObject(message);
            String type = msgObject.optString("msgType");
            boolean isMsgSourceAP = false;
            boolean sourceMatchesAP = msgObject.has("msgSource") && AppNotificationTag.MsgSourceType.AP.name().equalsIgnoreCase(msgObject.getString("msgSource"));
            if (sourceMatchesAP) {
                isMsgSourceAP = true;
            }
            if (msgObject.has("msgDeviceId")) {
                deviceId = msgObject.getString("msgDeviceId");
            } else {
                deviceId = "";
            }
            // -1 means no channel. It stays -1 when msgChannelId is absent or the source is AP,
            // which lets handleOnlineStatus take its channel == -1 path.
            int channel = -1;
            if (msgObject.has("msgChannelId")) {
                if (!isMsgSourceAP) {
                    channel = Integer.parseInt(msgObject.getString("msgChannelId"));
                } else {
                    // the value is read but ignored for AP sources
                    msgObject.getString("msgChannelId");
                }
            }
            if(TextUtils.isEmpty(deviceId)){
                MethodTrace.exit(1219);
                return null;
            }
            String msgTime = "";
            // Only payloads carrying msgId are handled; the rest fall through to the final return
            // with no effect.
            if (msgObject.has("msgId")) {
                alarmMessageInfo = new UniAlarmMessageInfo();
                alarmMessageInfo.setDeviceId(deviceId);
                if (msgObject.has("msgType")) {
                    alarmMessageInfo.setAlarmMessageType(msgObject.getString("msgType"));
                }
                if (msgObject.has("msgId")) {
                    alarmMessageInfo.setId(Long.valueOf(msgObject.getString("msgId")));
                }
                if (msgObject.has("msgDeviceTime")) {
                    SimpleDateFormat sdf = TimeUtils.getDateFormatWithUS("yyyy-MM-dd HH:mm:ss");
                    sdf.setTimeZone(TimeZone.getTimeZone("UTC"));
                    // msgDeviceTime is in seconds, so it is scaled to milliseconds and formatted
                    // as UTC text before being parsed back into the stored time; for example "90"
                    // gives "1970-01-01 00:01:30".
                    msgTime = sdf.format(new Date(Long.valueOf(msgObject.getString("msgDeviceTime")).longValue() * 1000));
                    alarmMessageInfo.setTime(TimeUtils.stringToDate(msgTime, "yyyy-MM-dd HH:mm:ss").getTime());
                }
                if (msgObject.has("alert")) {
                    alarmMessageInfo.setHasAlert(msgObject.has("alert"));
                    JSONObject alertObj = msgObject.getJSONObject("alert");
                    if (alertObj.has("launch-image")) {
                        alarmMessageInfo.setAlertLaunchImage(alertObj.getString("launch-image"));
                    }
                    if (alertObj.has("body")) {
                        alarmMessageInfo.setAlertBody(alertObj.getString("body"));
                    }
                }

                // An AP-source offline message only clears the local flag and skips the
                // channel-count checks; isOnline is always false here because type is offline.
                if (isMsgSourceAP && "offline".equalsIgnoreCase(type)) {
                    boolean isOnline = "online".equalsIgnoreCase(type);
                    ProviderFactory.getDeviceService().setDeviceOnline(deviceId, String.valueOf(isOnline));
                } else if (isOnlineOrOfflineType(type)) {
                    handleOnlineStatus(deviceId, type, channel, msgObject.toString());
                }
                boolean isOnline = "online".equalsIgnoreCase(type);
                bundle = new Bundle();
                bundle.putString("deviceId", deviceId);
                bundle.putString("isOnlineStr", String.valueOf(isOnline));
                StringUtility.handleOnOfflineMsg(type, deviceId, "");
                StringUtility.handleSleepMsg(type, deviceId, "");
                // Unlike the earlier checks, this comparison is case-sensitive. Only the exact
                // "offline", together with a non-empty cloud token, raises the notification.
                if ("offline".equals(type) && !TextUtils.isEmpty(ProviderFactory.getAccountService().getCloudToken())) {
                    showOfflineNotification(context, bundle, msgTime);
                }
                MethodTrace.exit(1219);
                return null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        MethodTrace.exit(1219);
        return null;
    }
}
