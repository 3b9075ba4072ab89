/*
 * Recognises system messages and shows a notification for them. isSystemMessage inspects the data
 * map of a Firebase RemoteMessage, and isSystemMessageText inspects the JSON text form.
 * showSystemNotification announces the new message on the event bus and then posts a notification
 * that opens the message screen. JSON errors are printed and swallowed.
 */
package com.mm.android.direct.commonmodule.c2dm;

import android.content.Context;
import android.content.Intent;

import com.google.firebase.messaging.RemoteMessage;
import com.mm.android.mobilecommon.common.AppNotificationTag;
import com.mm.android.mobilecommon.eventbus.event.message.UniMessageEvent;
import com.mm.android.mobilecommon.ext.NotificationExtKt;

import app.deposit.AppUtils;
import app.provider2.ProviderFactory;
import diagnostics.MethodTrace;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class SystemMessageHandler {

    /**
     * True only when the data map has a "msgSource" entry equal, ignoring case, to the name of the
     * SYSTEM source type. An empty map gives false.
     */
    public static boolean isSystemMessage(RemoteMessage remoteMessage) {
        MethodTrace.enter(1244);
        Map<String, String> data = remoteMessage.getData();
        boolean isSystem = (data.size() > 0);
        isSystem = isSystem && data.containsKey("msgSource");
        isSystem = isSystem && AppNotificationTag.MsgSourceType.SYSTEM.name().equalsIgnoreCase(data.get("msgSource"));
        MethodTrace.exit(1244);
        return isSystem;
    }

    /**
     * Either a "msgType" of systemMessage or the listed "messageClassification" value is enough;
     * unparsable text gives false.
     */
    public static boolean isSystemMessageText(String content) {
        MethodTrace.enter(1245);
        boolean isSystemMessage = false;
        try {
            JSONObject messageObj = new JSONObject(content);
            if (messageObj.has("msgType")) {
                String msgType = messageObj.getString("msgType");
                if ("systemMessage".equalsIgnoreCase(msgType)) {
                    isSystemMessage = true;
                }
            }
            if (messageObj.has("messageClassification")) {
                String msgType = messageObj.getString("messageClassification");
                if ("2000100003".equalsIgnoreCase(msgType)) {
                    isSystemMessage = true;
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        MethodTrace.exit(1245);
        return isSystemMessage;
    }

    public static void showSystemNotification(Context context, String content) {
        MethodTrace.enter(1248);
        try {
            // The event is posted before parsing, so listeners hear of a new system message even
            // when the content is invalid JSON or lacks a field.
            EventBus.getDefault().post(new UniMessageEvent("event_message_new_system_message"));

            JSONObject messageObj = new JSONObject(content);

            // The notification title is the "msgType" value and its text is the "title" value. If
            // either of these, or "msgId", is missing, getString throws and no notification is
            // shown.
            String titleContent = messageObj.getString("msgType");
            String bodyContent = messageObj.getString("title");

            Intent intent = new Intent();
            // This extra key differs from the "sys_push" key that PushMessageHandler sets for
            // personal messages.
            intent.putExtra("sys_push_real", true);
            intent.putExtra("msgId", messageObj.getString("msgId"));
            intent.setClass(context, ProviderFactory.getDmssCompatibleProvider().getMessageActivityClass());

            String channelId = AppUtils.getAppName(context) + "Alarm";
            String channelName = AppUtils.getAppName(context) + "Alarm";
            int appIcon = AppUtils.getAppNameResId(context);
            NotificationExtKt.showNotification(context, titleContent, bodyContent, intent, appIcon, channelId, channelName);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        MethodTrace.exit(1248);
    }

}
