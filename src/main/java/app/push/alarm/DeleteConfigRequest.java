/*
 * Builds a JSON request with method configManager.deleteConfig and returns it as UTF-8 bytes, or
 * null if building or encoding fails. Callers set type, deviceId and, for non-1 types, suffix
 * before calling toRequestBytes.
 */
package app.push.alarm;

import java.io.UnsupportedEncodingException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import diagnostics.MethodTrace;

public class DeleteConfigRequest {
    public String suffix;
    public String deviceId;
    public int type = 1;     //1为删除MobilePushNotification配置（默认），其他为删除MobilePushNotificationCfg配置

    public byte[] toRequestBytes(){
        MethodTrace.enter(44907);
        JSONObject root = new JSONObject();
        try {
            JSONObject param = new JSONObject();
            // type 1 names MobilePushNotification.<deviceId>; any other value names
            // MobilePushNotificationCfg.<deviceId>+<suffix> with a literal plus sign, e.g.
            // deviceId D1 and suffix x give MobilePushNotificationCfg.D1+x.
            if (type == 1) {
                param.put("name", "MobilePushNotification."+deviceId);
            }else {
                param.put("name", "MobilePushNotificationCfg."+deviceId+"+"+suffix);
            }
            JSONArray options = new JSONArray();
            param.put("options",options);

            root.put("method", "configManager.deleteConfig");
            root.put("params", param);
        } catch (JSONException e) {
            e.printStackTrace();
            MethodTrace.exit(44907);
            // Either failure path returns null, so callers must check before sending;
            // MethodTrace.exit runs on every return path.
            return null;
        }
        try {
            byte[] bytes = root.toString().getBytes("utf-8");
            MethodTrace.exit(44907);
            return bytes;
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            MethodTrace.exit(44907);
            return null;
        }
    }
}
