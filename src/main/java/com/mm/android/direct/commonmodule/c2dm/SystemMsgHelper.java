/*
 * Static helpers for JSON system-push payloads. One decides whether a payload is a fault
 * notification. The other posts a new-system-message event and, when an alert is present, shows a
 * notification that opens the main activity. Each brackets its work with MethodTrace begin and end
 * calls using matching ids.
 */
package com.mm.android.direct.commonmodule.c2dm;

import android.content.Context;
import android.content.Intent;

import com.mm.android.mobilecommon.eventbus.event.message.UniMessageEvent;
import com.mm.android.mobilecommon.ext.NotificationExtKt;
import diagnostics.MethodTrace;
import app.deposit.AppUtils;
import app.provider2.ProviderFactory;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class SystemMsgHelper {
    /**
     * Returns true when msgType equals "faultNotification" ignoring case, or when
     * messageClassification equals the fixed code. For example, {"msgType":"FAULTNOTIFICATION"}
     * gives true. A payload that is not valid JSON gives false.
     */
    public static boolean isFaultNotification(String message) {
        MethodTrace.begin(1214);
        boolean isFault = false;
        boolean result;
        try {
            JSONObject jsonObject = new JSONObject(message);
            if (jsonObject.has("msgType") && "faultNotification".equalsIgnoreCase(jsonObject.getString("msgType"))) {
                isFault = true;
            }
            if (jsonObject.has("messageClassification") && "2000100001".equalsIgnoreCase(jsonObject.getString("messageClassification"))) {
                result = true;
            } else {
                result = isFault;
            }
        } catch (JSONException e) {
            e.printStackTrace();
            result = isFault;
        }
        MethodTrace.end(1214);
        return result;
    }

    public static void handleSystemMessage(Context context, String message) {
        MethodTrace.begin(1215);
        try {
            // The event is posted before parsing, so subscribers hear about the message even when
            // the JSON is malformed.
            EventBus.getDefault().post(new UniMessageEvent("event_message_new_system_message"));
            JSONObject jsonObject = new JSONObject(message);
            // A missing msgType throws JSONException, and the catch then skips the notification
            // entirely.
            String msgType = jsonObject.getString("msgType");
            if (jsonObject.has("alert")) {
                String body = jsonObject.getJSONObject("alert").getString("body");
                Intent intent = new Intent();
                intent.putExtra("break_push", true);
                // msgId is required here, and a missing msgId also skips the notification.
                intent.putExtra("msgId", jsonObject.getString("msgId"));
                intent.setClass(context, ProviderFactory.getDmssCompatibleProvider().getMainActivityClass());
                String appName = AppUtils.getAppName(context);
                // msgType becomes the title and the alert body the text. The channel id and name
                // are both the app name followed by "Alarm".
                NotificationExtKt.showNotification(context, msgType, body, intent, AppUtils.getAppNameResId(context), appName + "Alarm", AppUtils.getAppName(context) + "Alarm");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        MethodTrace.end(1215);
    }
}
