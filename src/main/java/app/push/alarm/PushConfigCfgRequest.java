/*
 * Serializes the public fields into a configManager.setConfig request that writes the
 * MobilePushNotificationCfg table, returned as UTF-8 bytes or null on failure. Callers fill the
 * server, account, device and app fields and add entries to subscribes before calling toBytes; the
 * constructor only creates the empty map. Each subscribes key becomes one element of Subscribes,
 * and a CallNoAnswered entry also carries callNumber. The table is nested under tableKey, so that
 * field names the entry inside the request.
 */
package app.push.alarm;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import diagnostics.MethodTrace;

public class PushConfigCfgRequest {
    public long validity;
    public String user;
    public String password;

    /** 设备名称 */
    public String devName;
    /** 设备ID */
    public String devId;

    /** 认证服务器地址、端口号*/
    public String authServerAddr;
    public int authServerPort;

    /** 推送服务器地址、端口号*/
    public String pushServerAddr;
    public int pushServerPort;

    public String mainAddress;
    public int mainPort;

    /** 应用标识 */
    public String appId;
    /** 推送标识 */
    public String registerId;
    /**电话呼叫的手机号码*/
    public String callNumber;

    public String tableKey;

    /**
     * Keys are "Code" or "Code&SubCode"; values are index lists, or null to send no Indexs.
     */
    public HashMap<String, ArrayList<Integer>> subscribes;

    public PushConfigCfgRequest() {
        MethodTrace.enter(44904);
        subscribes = new HashMap<>();
        MethodTrace.exit(44904);
    }

    public byte[] toBytes() {
        MethodTrace.enter(44906);
        JSONObject root = new JSONObject();
        try {
            JSONObject table = new JSONObject();
            table.put("ServerType", "Android");
            table.put("PeriodOfValidity", validity);
            table.put("AuthServerAddr", authServerAddr);
            table.put("AuthServerPort", authServerPort);
            table.put("PushServerAddr", pushServerAddr);
            table.put("PushServerPort", pushServerPort);

            JSONObject main = new JSONObject();
            main.put("Address", mainAddress);
            main.put("Port", mainPort);
            table.put("PushServerMain", main);

            table.put("User", user);
            table.put("Password", password);
            // Certificate and SecretKey are always sent as empty strings here.
            table.put("Certificate", "");
            table.put("SecretKey", "");

            table.put("DevName", devName);
            table.put("DevID", devId);
            table.put("RegisterID", registerId);
            table.put("AppID", appId);

            JSONArray array = new JSONArray();
            // HashMap iteration order is unspecified, so the order of elements in Subscribes can
            // differ from the order entries were added.
            Iterator<Map.Entry<String, ArrayList<Integer>>> subscribeIte = subscribes.entrySet().iterator();

            while(subscribeIte.hasNext()) {
                Map.Entry<String, ArrayList<Integer>> e = subscribeIte.next();
                JSONObject subscribe = new JSONObject();
                // Only the first two '&'-separated parts are used: key "A&B" gives Code A and
                // SubCode B, while a key without '&' sends an explicit JSON null SubCode.
                String[] events = ((String)e.getKey()).split("&");
                subscribe.put("Code", events[0]);

                if (events.length > 1) {
                    subscribe.put("SubCode", events[1]);
                } else {
                    subscribe.put("SubCode", JSONObject.NULL);
                }

                // With org.json, putting a Java null removes the key, so a null list leaves Indexs
                // out entirely, unlike SubCode, which is sent as JSON null.
                if (e.getValue() == null) {
                    subscribe.put("Indexs", (Object)null);
                } else {
                    subscribe.put("Indexs", new JSONArray(e.getValue()));
                }

                if (events[0].equals("CallNoAnswered")) {
                    JSONObject object = new JSONObject();
                    object.put("Number", callNumber);
                    subscribe.put("CallNoAnswered",object);
                }

                array.put(subscribe);
            }

            table.put("Subscribes", array);
            JSONObject tableRoot = new JSONObject();
            tableRoot.put(tableKey, table);

            JSONObject param = new JSONObject();
            param.put("table", tableRoot);
            param.put("name", "MobilePushNotificationCfg");
            param.put("channel", -1);

            root.put("method", "configManager.setConfig");
            root.put("params", param);
        } catch (JSONException e) {
            e.printStackTrace();
            MethodTrace.exit(44906);
            return null;
        }

        try {
            // Any "channel":0 text in the serialized JSON is rewritten to "channel":-1 before
            // UTF-8 encoding.
            byte[] bytes = root.toString().replaceAll("channel\":0","channel\":-1").getBytes("utf-8");
            MethodTrace.exit(44906);
            return bytes;
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            MethodTrace.exit(44906);
            return null;
        }
    }
}
