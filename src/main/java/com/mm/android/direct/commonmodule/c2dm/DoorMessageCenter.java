/*
 * Handles door-station and alarm pushes whose text is a "::"-separated header, optionally followed
 * by "::||" and a JSON block. parseMessage turns the text into a PushMsgHolder: it resolves the
 * device by UID and decides whether the message belongs to a known device. The msgHolder field
 * from BasePushHandler then feeds two methods. buildPushMessage serialises the message into a
 * numbered SharedPreferences queue. showNotification either brings up the calling screen or posts
 * a notification, depending on whether the message is a call and how visible the app's process is.
 * Both read noAnswerCall and hasExtendedInfo, which only parseMessage sets.
 */
package com.mm.android.direct.commonmodule.c2dm;

import android.annotation.TargetApi;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.mm.android.mobilecommon.cloud.db.DeviceManager;
import com.mm.android.mobilecommon.cloud.db.dao.DeviceDao;
import com.mm.android.mobilecommon.entity.cloud.DeviceEntity;
import com.mm.android.mobilecommon.entity.db.Device;
import com.mm.android.mobilecommon.ext.NotificationExtKt;
import com.mm.android.mobilecommon.utils.LogHelper;
import com.mm.android.mobilecommon.utils.LogUtil;
import com.mm.android.mobilecommon.utils.StringUtility;
import com.mm.db.PushMsgHolder;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import diagnostics.MethodTrace;
import app.deposit.AppUtils;
import app.provider2.ProviderFactory;

public class DoorMessageCenter extends BasePushHandler {
    private static DoorMessageCenter instance = null;
    /**
     * Reset to false at the start of each parseMessage and set when the message is treated as a
     * call; it selects the calling branch in showNotification.
     */
    private boolean noAnswerCall = false;
    /**
     * Set by parseMessage when EventDetail carries a Paas, lock, port or stream key. Nothing in
     * this class clears it, so once set it stays true for later messages on the same instance.
     */
    private boolean hasExtendedInfo = false;

    /**
     * Returns 1 when the process list is null or no process name ends with this package name.
     * Otherwise it checks the first matching process: 3 if its importance is one of the four
     * listed values, 2 for any other importance.
     */
    private int getForegroundState(Context ctx) {
        MethodTrace.enter(1235);
        List<ActivityManager.RunningAppProcessInfo> infoList = ((ActivityManager) ctx.getSystemService(Context.ACTIVITY_SERVICE)).getRunningAppProcesses();
        if (infoList != null) {
            for (ActivityManager.RunningAppProcessInfo runningAppProcessInfo : infoList) {
                if (runningAppProcessInfo.processName.endsWith(ctx.getPackageName())) {
                    LogHelper.d("C2DM", "Door processName=" + runningAppProcessInfo.processName + ",importance=" + runningAppProcessInfo.importance, null);
                    int importance = runningAppProcessInfo.importance;
                    if (importance == 400 || importance == 300 || importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND_SERVICE || importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_VISIBLE) {
                        MethodTrace.exit(1235);
                        return 3;
                    }
                    MethodTrace.exit(1235);
                    return 2;
                }
            }
        }
        MethodTrace.exit(1235);
        return 1;
    }

    /**
     * The synchronized modifier and the inner block lock the same class monitor, so the instance
     * is created at most once.
     */
    public static synchronized DoorMessageCenter getInstance() {
        DoorMessageCenter doorMessageCenter;
        synchronized (DoorMessageCenter.class) {
            MethodTrace.enter(1224);
            if (instance == null) {
                instance = new DoorMessageCenter();
            }
            doorMessageCenter = instance;
            MethodTrace.exit(1224);
        }
        return doorMessageCenter;
    }

    @TargetApi(16)
    private void showIncomingNotification(Context context, String strAlarm, Intent intent, boolean vto, String msg) {
        MethodTrace.enter(1234);
        if (msgHolder.mStrAlarmType.contains("ProfileAlarmTransmit")) {
            StringUtility.getAlarmStringByType(context, msgHolder.mSenseMethod);
        } else {
            StringUtility.getAlarmStringByType(context, msgHolder.mStrAlarmType);
        }
        StringUtility.handleOnOfflineMsg(msgHolder.mStrAlarmType, String.valueOf(msgHolder.mDeviceId), "");
        StringUtility.handleSleepMsg(msgHolder.mStrAlarmType, String.valueOf(msgHolder.mDeviceId), "");

        // A non-numeric or null mStrChnNum leaves numChannel at -1, which makes isNVR false.
        int numChannel = -1;
        try {
            numChannel = Integer.parseInt(msgHolder.mStrChnNum);
        } catch (Exception e) {
            e.printStackTrace();
        }
        boolean isNVR = (msgHolder.mDevType == 19)
                && (numChannel > 0);
        // For example, name "Gate", channel name "Cam2", type 19 and mStrChnNum "4" give "Gate
        // Cam2"; with "0" channels the title stays "Gate".
        String title = msgHolder.mStrDevName + (!TextUtils.isEmpty(msgHolder.mChannelName) && isNVR ? " " + msgHolder.mChannelName : "");
        String content = (strAlarm + "\n") + msgHolder.mStrDateTime;

        NotificationExtKt.showNotification(context, title, content, intent,
                AppUtils.getAppNameResId(context),
                (vto ? AppUtils.getAppName(context) + "VTO" : AppUtils.getAppName(context) + "Alarm"),
                (vto ? AppUtils.getAppName(context) + "VTO" : AppUtils.getAppName(context) + "Alarm"),vto);
        MethodTrace.exit(1234);
    }

    @Override
    protected void notifyAlarmAlt(Context ctx, String message) {
        MethodTrace.enter(1228);
        showNotification(ctx, message);
        MethodTrace.exit(1228);
    }

    @Override
    protected String buildPushMessage(Context ctx) {
        MethodTrace.enter(1226);
        SharedPreferences pref = ctx.getSharedPreferences("door_pushMessages", Context.MODE_PRIVATE);
        int last = pref.getInt("last", 0);
        SharedPreferences.Editor edit = pref.edit();
        String msg;
        String strSenseMethod = "call";
        // Only profile alarms replace the default "call" with the text for their sense method.
        if (msgHolder.mStrAlarmType.contains("ProfileAlarmTransmit")) {
            strSenseMethod = StringUtility.getAlarmStringByType(ctx, msgHolder.mSenseMethod);
        }
        if (msgHolder.mIsCloud) {
            // Cloud messages carry the cloud flag and channel count in the last two fields, while
            // local ones use three zeros there, so both forms have ten fields.
            msg = last + "::" + msgHolder.mStrAlarmType + "::" + strSenseMethod + "::" + msgHolder.mDeviceId +
                    "::" + msgHolder.mCallID +
                    "::" + msgHolder.mTarget +
                    "::" + msgHolder.mStrDateTime +
                    "::" + 0 +
                    "::" + (msgHolder.mIsCloud ? "true" : "false") +
                    "::" + msgHolder.mStrChnNum;
        } else {
            msg = last + "::" + msgHolder.mStrAlarmType + "::" + strSenseMethod + "::" + msgHolder.mDeviceId +
                    "::" + msgHolder.mCallID +
                    "::" + msgHolder.mTarget +
                    "::" + msgHolder.mStrDateTime +
                    "::" + "0" +
                    "::" + "0" +
                    "::" + "0";
        }
        LogUtil.i("V1.99.000", "DoorDataCenter msg：" + msg);
        // 增加无线锁 和 TCP信息
        if (hasExtendedInfo && !msgHolder.mIsCloud) {
            // The four extended fields are appended after the ten base fields, only for local
            // messages.
            msg = msg + "::" + (msgHolder.supportPass ? "true" : "false") +
                    "::" + msgHolder.mLockNum +
                    "::" + msgHolder.mTcpPort +
                    "::" + (msgHolder.isEncryptedStream ? "true" : "false");
            // The stored port is updated only when the parsed port is not -1 and the device id is
            // below 1000000.
            if (msgHolder.mTcpPort != -1 && msgHolder.mDeviceId < 1000000) {
                DeviceManager.instance().updateDevicePort(msgHolder.mDeviceId, msgHolder.mTcpPort);
            }
        }
        // The entry is keyed by the index before incrementing; the very first entry also writes
        // "first" as 0.
        edit.putString(String.valueOf(last), msg);
        last += 1;
        if (last == 1) {
            edit.putInt("first", 0);
        }
        edit.putInt("last", last);
        // Edits are committed only when push caching is on and the device id is below 1000000.
        // Otherwise neither the entry nor the new "last" reaches storage, though msg is still
        // returned.
        if (ProviderFactory.getAppService().isDmssPushCacheEnabled() && msgHolder.mDeviceId < 1000000) {
            edit.commit();
        }
        MethodTrace.exit(1226);
        return msg;
    }

    @Override
    protected PushMsgHolder parseMessage(String content) {
        MethodTrace.enter(1232);
        noAnswerCall = false;
        PushMsgHolder ret = new PushMsgHolder();
        String[] allSplits = content.split("::\\|\\|");
        String[] mainSplits = allSplits[0].split("::");
        ret.mStrDevName = mainSplits[0];
        ret.mStrUID = mainSplits[1];
        ret.mStrChnNum = mainSplits[2];
        ret.mStrAlarmType = mainSplits[3];
        ret.mStrDateTime = mainSplits[4];
        // The UID is looked up first in the device manager, then as a serial number in the current
        // user's cloud device table; only the second path sets mDevType.
        Device device = DeviceManager.instance().getDeviceByUID(ret.mStrUID);
        if (device == null) {
            DeviceEntity deviceInfo = DeviceDao.getInstance(ProviderFactory.getCommonService().getAppContext(), ProviderFactory.getUserService().getUsername(3)).getDeviceBySN(ret.mStrUID);
            if (deviceInfo != null) {
                device = deviceInfo.toDevice();
                ret.mDevType = device.getCloudDevice().getDeviceType();
            }
        }
        // Only device types 1 and 4 belong; any other type, or no device at all, leaves mIsBelong
        // false.
        if (device != null && (device.getType() == 1 || device.getType() == 4)) {
            ret.mIsBelong = true;
            ret.mDeviceId = device.getId();
            ret.mStrDevName = device.getDeviceName();
            // A parse failure of cloudMessage only leaves the channel name unset.
            if (!TextUtils.isEmpty(cloudMessage)) {
                try {
                    ret.mChannelName = new JSONObject(cloudMessage).optString("msgChannelName");
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // With a JSON block, the call id comes from EventDetail, under either CallId or
            // CallID. A missing EventDetail or a wrongly typed value raises JSONException and
            // marks the message as not belonging.
            if (allSplits.length == 2) {
                try {
                    JSONObject jsonObject = new JSONObject(allSplits[1]);
                    JSONObject eventObj = jsonObject.getJSONObject("EventDetail");
                    if (eventObj != null) {
                        if (ret.mStrAlarmType.equals("NoAnswerCall")) {
                            noAnswerCall = true;
                            // NoAnswerCall still takes its target from the sixth header field,
                            // even in this format.
                            ret.mTarget = mainSplits[5];
                            if (eventObj.has("CallId")) {
                                ret.mCallID = eventObj.getString("CallId");
                            } else if (eventObj.has("CallID")) {
                                ret.mCallID = eventObj.getString("CallID");
                            }
                        } else if (ret.mStrAlarmType.equals("CallNoAnswered")) {
                            noAnswerCall = true;
                            ret.mTarget = "NULL";
                            if (eventObj.has("CallId")) {
                                ret.mCallID = eventObj.getString("CallId");
                            } else if (eventObj.has("CallID")) {
                                ret.mCallID = eventObj.getString("CallID");
                            }
                        } else if (ret.mStrAlarmType.contains("ProfileAlarmTransmit")) {
                            ret.mSenseMethod = eventObj.getString("SenseMethod");
                        }

                        // Any of these four keys sets hasExtendedInfo, which makes
                        // buildPushMessage append the extra fields.
                        if (eventObj.has("SupportPaas")) {
                            hasExtendedInfo = true;
                            ret.supportPass = eventObj.getBoolean("SupportPaas");
                        }
                        if (eventObj.has("LockNum")) {
                            hasExtendedInfo = true;
                            ret.mLockNum = eventObj.getInt("LockNum");
                        }
                        if (eventObj.has("TCPPort")) {
                            hasExtendedInfo = true;
                            ret.mTcpPort = eventObj.getInt("TCPPort");
                        }
                        if (eventObj.has("IsEncryptedStream")) {
                            hasExtendedInfo = true;
                            ret.isEncryptedStream = eventObj.getBoolean("IsEncryptedStream");
                        }
                        // 温度检测事件
                        if ("AnatomyTempDetectToPhone".equals(ret.mStrAlarmType)
                                && jsonObject.has("EventDetail")) {
                            // The whole EventDetail object is kept as JSON text.
                            ret.mEventDetail = jsonObject.getString("EventDetail");
                        }
                    }
                } catch (JSONException e2) {
                    ret.mIsBelong = false;
                    e2.printStackTrace();
                }
            } else if (ret.mStrAlarmType.equals("NoAnswerCall")) {
                noAnswerCall = true;
                ret.mTarget = mainSplits[5];
                ret.mCallID = mainSplits[6];
            } else if (ret.mStrAlarmType.equals("CallNoAnswered")) {
                noAnswerCall = true;
                ret.mTarget = "NULL";
                ret.mCallID = mainSplits[5];
            } else if (ret.mStrAlarmType.startsWith("transfer_ProfileAlarmTransmit")) {
                // Transferred profile alarms use the whole alarm type as the sense method.
                ret.mSenseMethod = ret.mStrAlarmType;
            }

            String cloudToken = ProviderFactory.getAccountService().getCloudToken();
            // Cloud devices belong only while a cloud token exists, and with one, bell and call
            // events are also handled as calls. Without a token, even a matched device is dropped.
            if (device.isFromCloud()) {
                if (!TextUtils.isEmpty(cloudToken)) {
                    if (ret.mStrAlarmType.equalsIgnoreCase("CallBellEvent")
                            || ret.mStrAlarmType.equalsIgnoreCase("CallEvent")) {
                        noAnswerCall = true;
                    }
                    ret.mIsBelong = true;
                    ret.mIsCloud = true;
                } else {
                    ret.mIsBelong = false;
                }
            }
        } else {
            ret.mIsBelong = false;
        }
        MethodTrace.exit(1232);
        return ret;
    }

    @Override
    protected void showNotification(Context context, String message) {
        MethodTrace.enter(1230);
        String strSenseMethod;
        if (msgHolder.mStrAlarmType.contains("ProfileAlarmTransmit")) {
            strSenseMethod = StringUtility.getAlarmStringByType(context, msgHolder.mSenseMethod);
        } else {
            strSenseMethod = StringUtility.getAlarmStringByType(context, msgHolder.mStrAlarmType);
        }
        String tagAlarm = strSenseMethod;
        if (noAnswerCall) {
            // When the process is absent (1) or at one of the state-3 importances, a VTO
            // notification carries the calling-activity intent; state 2 opens the screen directly
            // instead.
            switch (getForegroundState(context)) {
                case 1:
                case 3: {
                    Intent actIntent = new Intent();
                    actIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    actIntent.putExtra("source", 8);
                    actIntent.putExtra("type", true);
                    actIntent.putExtra("msg", message);
                    actIntent.putExtra("NoAnswerCall", true);
                    actIntent.putExtra("status_background", true);
                    actIntent.putExtra("msg_notify_time", System.currentTimeMillis());
                    actIntent.putExtra("vto_push_flag", true);
                    actIntent.setClass(context, ProviderFactory.getAppService().getDoorCallingActivityClass());
                    showIncomingNotification(context, tagAlarm, actIntent, true, message);
                    break;
                }
                case 2: {
                    // With dispatch ready and caching on, the message goes to the app's dispatcher
                    // as position "5" instead of opening the screen.
                    if (ProviderFactory.getAppService().isDispatchReady() && ProviderFactory.getAppService().isDmssPushCacheEnabled()) {
                        Bundle tempBundle = new Bundle();
                        tempBundle.putString("position", "5");
                        tempBundle.putString("msg", message);
                        tempBundle.putBoolean("vto_push_flag", true);
                        ProviderFactory.getAppService().dispatchMessage(null, tempBundle);
                        break;
                    }
                    // Otherwise the activity is opened through ARouter with the same source, type,
                    // message and NoAnswerCall extras.
                    Postcard postcard = ARouter.getInstance().build("/DMSSPlayModule/activity/ DoorCallingActivity");
                    postcard.withFlags(268435456);
                    postcard.withInt("source", 8);
                    postcard.withBoolean("type", true);
                    postcard.withString("msg", message);
                    postcard.withBoolean("NoAnswerCall", true);
                    postcard.navigation();
                    break;
                }
                default:
                    break;
            }
        } else {
            // Non-call messages post an ordinary Alarm notification whose intent targets the
            // calling activity with "open" set and NoAnswerCall false.
            Intent actIntent = new Intent();
            actIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            actIntent.putExtra("source", 8);
            actIntent.putExtra("type", true);
            actIntent.putExtra("msg", message);
            actIntent.putExtra("NoAnswerCall", false);
            actIntent.putExtra("open", true);
            actIntent.setClass(context, ProviderFactory.getAppService().getDoorCallingActivityClass());
            showIncomingNotification(context, tagAlarm, actIntent, false, message);
        }
        // After each notification, any push state other than 0 or 2 is reset to 0.
        int state = ProviderFactory.getCommonService().getPushState();
        if (!(state == 0 || state == 2)) {
            ProviderFactory.getCommonService().setPushState(0);
        }
        MethodTrace.exit(1230);
    }
}
