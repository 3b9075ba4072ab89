/*
 * Builds configManager.setConfig requests for the MobilePushNotification table from the public
 * fields, in two variants returned as UTF-8 bytes or null on failure. toBytes sends an Android
 * server entry and expands some subscriptions: a SubCode of SceneChange adds a matching
 * SceneChange row, and a CoaxialAlarmLocal list containing -1 adds an AlarmLocal row. toJPushBytes
 * sends each subscription unchanged but sets PushGatewayType to AndroidJPush and fills SecretKey.
 * Callers populate the fields and subscribes first; toBytes may remove -1 from a list in
 * subscribes, so results depend on call order.
 */
package app.push.alarm;

import com.mm.android.mobilecommon.utils.Base64Utils;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import diagnostics.MethodTrace;

public class PushConfigRequest {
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

    public String tableKey;

    /**
     * Maps "Code" or "Code&SubCode" to an index list, or null to leave Indexs out; both builders
     * read it, and toBytes may remove -1 from a CoaxialAlarmLocal list.
     */
    public HashMap<String, ArrayList<Integer>> subscribes;

    public PushConfigRequest() {
        MethodTrace.enter(44492);
        subscribes = new HashMap<>();
        MethodTrace.exit(44492);
    }

    public byte[] toBytes() {
        MethodTrace.enter(44494);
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
            // Certificate stays empty in both builders.
            table.put("Certificate", "");
            table.put("SecretKey", "");

            table.put("DevName", devName);
            table.put("DevID", devId);

            // 订阅了CoaxialAlarmLocal且索引含-1时，额外订阅AlarmLocal
            boolean addLocalAlarm = false;

            JSONArray array = new JSONArray();

            Iterator<Map.Entry<String, ArrayList<Integer>>> subscribeIte = this.subscribes.entrySet().iterator();

            // The outer while(true) runs once: after the inner loop drains the iterator, the table
            // and request are built and break leaves it.
            while(true) {
                while(subscribeIte.hasNext()) {
                    Map.Entry<String, ArrayList<Integer>> e = subscribeIte.next();
                    JSONObject subscribe = new JSONObject();
                    String[] events = ((String)e.getKey()).split("&");

                    JSONObject rowPage = null;
                    subscribe.put("Code", events[0]);
                    // The -1 is removed from the caller's own list, and only its first occurrence;
                    // e.g. [-1, 3] is sent as Indexs [3] plus an AlarmLocal row, and a second
                    // toBytes call on the same object no longer finds -1 and adds no AlarmLocal
                    // row.
                    if ("CoaxialAlarmLocal".equals(events[0]) && e.getValue() != null && ((ArrayList)e.getValue()).contains(-1)) {
                        ((ArrayList)e.getValue()).remove(new Integer(-1));
                        addLocalAlarm = true;
                    }

                    if (events.length > 1) {
                        subscribe.put("SubCode", events[1]);
                        // A key such as "X&SceneChange" produces two rows: the X row with SubCode
                        // SceneChange, and a SceneChange row with null SubCode and the same
                        // Indexs.
                        if ("SceneChange".equals(events[1])) {
                            rowPage = new JSONObject();
                            rowPage.put("Code", "SceneChange");
                            rowPage.put("SubCode", JSONObject.NULL);
                        }
                    } else {
                        subscribe.put("SubCode", JSONObject.NULL);
                    }

                    // A null list leaves Indexs out of both rows, since org.json drops a key put
                    // with Java null; otherwise both rows share one JSONArray instance.
                    if (e.getValue() == null) {
                        subscribe.put("Indexs", (Object)null);
                        if (rowPage != null) {
                            rowPage.put("Indexs", (Object)null);
                        }
                    } else {
                        JSONArray indexArray = new JSONArray(e.getValue());
                        subscribe.put("Indexs", indexArray);
                        if (rowPage != null) {
                            rowPage.put("Indexs", indexArray);
                        }
                    }

                    array.put(subscribe);
                    if (rowPage != null) {
                        array.put(rowPage);
                    }
                }

                // The AlarmLocal row is appended once after all entries, with no SubCode key and,
                // because of the null put, no Indexs key.
                if (addLocalAlarm) {
                    JSONObject rowPageX = new JSONObject();
                    rowPageX.put("Code", "AlarmLocal");
                    rowPageX.put("Indexs", (Object)null);
                    array.put(rowPageX);
                }

                table.put("Subscribes", array);
                JSONObject tableRoot = new JSONObject();
                // tableKey names the entry inside table, and channel is sent as -1.
                tableRoot.put(this.tableKey, table);

                JSONObject param = new JSONObject();
                param.put("table", tableRoot);
                param.put("name", "MobilePushNotification");
                param.put("channel", -1);

                root.put("method", "configManager.setConfig");
                root.put("params", param);
                break;
            }
        } catch (JSONException e) {
            e.printStackTrace();
            MethodTrace.exit(44494);
            return null;
        }

        try {
            // Unlike PushConfigCfgRequest, no channel text rewrite is applied before encoding.
            byte[] bytes = root.toString().getBytes("utf-8");
            MethodTrace.exit(44494);
            return bytes;
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            MethodTrace.exit(44494);
            return null;
        }
    }

    /**
     * Uses the same table layout as toBytes but without the CoaxialAlarmLocal and SceneChange
     * expansions, so subscribes is read without being changed, and adds PushGatewayType
     * AndroidJPush.
     */
    public byte[] toJPushBytes() {
        MethodTrace.enter(44495);
        JSONObject root = new JSONObject();

        try {
            JSONObject table = new JSONObject();
            table.put("ServerType", "Android");
            table.put("PeriodOfValidity", this.validity);
            table.put("AuthServerAddr", this.authServerAddr);
            table.put("AuthServerPort", this.authServerPort);
            table.put("PushServerAddr", this.pushServerAddr);
            table.put("PushServerPort", this.pushServerPort);
            table.put("PushGatewayType", "AndroidJPush");
            JSONObject mainX = new JSONObject();
            mainX.put("Address", this.mainAddress);
            mainX.put("Port", this.mainPort);
            table.put("PushServerMain", mainX);
            table.put("User", this.user);
            table.put("Password", this.password);
            table.put("Certificate", "");
            // SecretKey holds the Base64 encoding of a fixed string instead of the empty value
            // that toBytes sends.
            table.put("SecretKey", Base64Utils.encode("YOUR_JPUSH_APP_KEY:YOUR_JPUSH_MASTER_SECRET"));
            table.put("DevName", this.devName);
            table.put("DevID", this.devId);
            JSONArray array = new JSONArray();
            Iterator<Map.Entry<String, ArrayList<Integer>>> subscribeIte = this.subscribes.entrySet().iterator();

            // Each entry maps to exactly one row; row order again follows HashMap iteration.
            while(subscribeIte.hasNext()) {
                Map.Entry<String, ArrayList<Integer>> e = subscribeIte.next();
                JSONObject subscribe = new JSONObject();
                String[] events = ((String)e.getKey()).split("&");
                subscribe.put("Code", events[0]);
                if (events.length > 1) {
                    subscribe.put("SubCode", events[1]);
                } else {
                    subscribe.put("SubCode", JSONObject.NULL);
                }

                if (e.getValue() == null) {
                    subscribe.put("Indexs", (Object)null);
                } else {
                    subscribe.put("Indexs", new JSONArray(e.getValue()));
                }

                array.put(subscribe);
            }

            table.put("Subscribes", array);
            JSONObject tableRoot = new JSONObject();
            tableRoot.put(this.tableKey, table);
            JSONObject param = new JSONObject();
            param.put("table", tableRoot);
            param.put("name", "MobilePushNotification");
            param.put("channel", -1);
            root.put("method", "configManager.setConfig");
            root.put("params", param);
        } catch (JSONException e) {
            e.printStackTrace();
            MethodTrace.exit(44495);
            return null;
        }

        try {
            byte[] bytes = root.toString().getBytes("utf-8");
            MethodTrace.exit(44495);
            return bytes;
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            MethodTrace.exit(44495);
            return null;
        }
    }
}
