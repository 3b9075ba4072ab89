/*
 * Classifies and handles push payloads given as JSON text. isPersonalMessage decides from the
 * "type", "msgType" or "messageClassification" fields whether a payload belongs here.
 * handlePushMessage acts only on payloads carrying an "alert" object: it either posts an in-app
 * event or schedules a device-list refresh on the given Handler, then shows a system notification
 * that opens the message screen. getAppState reads the running-process list to choose between
 * those two branches. JSON errors are printed and swallowed, so callers get false or no effect
 * rather than an exception.
 */
package com.mm.android.direct.commonmodule.c2dm;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import com.cloud.buss.task.DeviceListTask;
import com.mm.android.mobilecommon.eventbus.event.message.UniMessageEvent;
import com.mm.android.mobilecommon.ext.NotificationExtKt;
import com.mm.android.mobilecommon.utils.LogHelper;

import app.deposit.AppUtils;
import app.provider2.ProviderFactory;
import diagnostics.MethodTrace;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class PushMessageHandler {

    /**
     * Returns true when any of the three checked fields holds one of the listed values. A later
     * field never clears a match from an earlier one, and text that is not a JSON object gives
     * false.
     */
    public static boolean isPersonalMessage(String content) {
        MethodTrace.enter(1227);
        boolean isPersonal = false;
        try {
            JSONObject messageObj = new JSONObject(content);
            if (messageObj.has("type")) {
                String msgType = messageObj.getString("type");
                if ("70".equals(msgType) || "75".equals(msgType)
                        || "76".equals(msgType)
                        || "1000".equals(msgType)
                        || "1001".equals(msgType)
                        || "1002".equals(msgType)
                        || "1003".equals(msgType)
                        || "1004".equals(msgType)
                        || "1005".equals(msgType)) {
                    isPersonal = true;
                }
            }
            if (messageObj.has("msgType")) {
                String msgType = messageObj.getString("msgType");
                if ("equipmentTransfer".equalsIgnoreCase(msgType) || "equipmentEntrusting".equalsIgnoreCase(msgType)
                        || "reverseShareDevice".equalsIgnoreCase(msgType)
                        || "unbindAffirm".equalsIgnoreCase(msgType)
                        || "personalMessage".equalsIgnoreCase(msgType)
                        || "applyPermission".equalsIgnoreCase(msgType)
                        || "browToClientDeviceShare".equalsIgnoreCase(msgType)
                        || "companyDeleteDeviceShare".equalsIgnoreCase(msgType)
				 		|| "deviceWebJump".equalsIgnoreCase(msgType)
						|| "storageFormatNotice".equalsIgnoreCase(msgType)) {
                    isPersonal = true;
                }
            }
            if (messageObj.has("messageClassification")) {
                String msgType = messageObj.getString("messageClassification");
                if ("2000100002".equalsIgnoreCase(msgType)) {
                    isPersonal = true;
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        MethodTrace.exit(1227);
        return isPersonal;
    }

    /**
     * Returns 1 when the list is null or no running process name ends with the package name. For
     * the first process whose name does end with it, the result is 3 for cached, service,
     * foreground-service or visible importance and 2 for any other importance. Later matching
     * processes are never examined.
     */
    private static int getAppState(Context context) {
        MethodTrace.enter(1231);
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> runningAppProcesses = activityManager.getRunningAppProcesses();
        if (runningAppProcesses != null) {
            for (ActivityManager.RunningAppProcessInfo appProcess : runningAppProcesses) {
                if (appProcess.processName.endsWith(context.getPackageName())) {
                    LogHelper.d("C2DM", "Door processName=" + appProcess.processName + ",importance=" + appProcess.importance, null);
                    if (appProcess.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_CACHED || appProcess.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_SERVICE
                            || appProcess.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND_SERVICE
                            || appProcess.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_VISIBLE) {
                        MethodTrace.exit(1231);
                        return 3;
                    } else {
                        MethodTrace.exit(1231);
                        return 2;
                    }
                }
            }
        }

        MethodTrace.exit(1231);
        return 1;
    }

    public static void handlePushMessage(final Context context, String content, Handler handler) {
        MethodTrace.enter(1229);
        JSONObject messageObj;
        try {
            messageObj = new JSONObject(content);
            // getString throws when "msgType" is absent, so such payloads end in the catch block
            // and nothing is shown or posted.
            String msgType = messageObj.getString("msgType");
            if (messageObj.has("alert")) {
                // Only state 2 combined with an equipmentTransfer message goes to the in-app
                // event; every other alert message refreshes the device list instead.
                if (getAppState(context) == 2 && "equipmentTransfer".equalsIgnoreCase(msgType)) {
                    Bundle args = new Bundle();
                    args.putString("msgId", messageObj.getString("msgId"));
                    args.putString("jsonMsg", content);
                    EventBus.getDefault().post(new UniMessageEvent("event_message_personal_inner_message", args));
                } else {
                    // The refresh runs on the Handler's thread and reads the connect type and
                    // cloud username at that later time.
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            MethodTrace.enter(1223);
                            String connectType = ProviderFactory.getGlobalProvider().getUsername(3);
                            String cloudUsername = ProviderFactory.getUserProvider().getCloudUsername();
                            new DeviceListTask(context, connectType, cloudUsername, null).execute("");
                            MethodTrace.exit(1223);
                        }
                    });
                }

                JSONObject alertObj = messageObj.getJSONObject("alert");
                String message = alertObj.getString("body");
                // If the body has no newline, msg stays empty and the whole body becomes the
                // notification text.
                String msg = "";
                // Splits at the last newline: everything before it, with newlines removed, becomes
                // the title and the rest becomes the text. For "A\nB\nC" the index is 3, giving
                // title "AB" and text "C".
                int index = message.lastIndexOf("\n");
                if (index != -1) {
                    msg = message.substring(0, index).replace("\n", "");
                    message = message.substring(index).replace("\n", "");
                }
                Intent intent = new Intent();
                intent.putExtra("sys_push", true);
                intent.putExtra("msgId", messageObj.getString("msgId"));
                intent.setClass(context, ProviderFactory.getDmssCompatibleProvider().getMessageActivityClass());

                // Channel id and name are both the app name plus "Alarm", so all these
                // notifications share one channel.
                String channelId = AppUtils.getAppName(context) + "Alarm";
                String channelName = AppUtils.getAppName(context) + "Alarm";
                int appIcon = AppUtils.getAppNameResId(context);
                NotificationExtKt.showNotification(context, msg, message, intent, appIcon, channelId, channelName);

                // Posted after the notification, and only for payloads that have an alert.
                EventBus.getDefault().post(new UniMessageEvent("event_message_new_personal_message"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        MethodTrace.exit(1229);
    }

}
