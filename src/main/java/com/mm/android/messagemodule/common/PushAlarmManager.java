/*
 * Builds an IN_PushAlarm request that registers this app's push token with a logged-in device,
 * then sends it through MobilePushHelper. Each of the three start methods fills in the request and
 * parses the register id JSON from getRegisterId into a way and a token. It then picks the push
 * server addresses, first from a device capability flag and then overridden for the "hw" way.
 * Finally it deletes, adds or transmits the subscription. The get…PushList helpers build the
 * event-name-to-number maps passed as mapPushList. The shared state is the static apiKey read at
 * class load, the testMode flag and the lazily created singleton.
 */
package com.mm.android.messagemodule.common;

import android.content.Context;

import com.company.NetSDK.INetSDK;
import com.company.NetSDK.SDK_TSECT;
import com.mm.android.mobilecommon.mm.db.FaceDBInfo;
import com.mm.android.mobilecommon.mm.params.IN_PushAlarm;
import com.mm.android.mobilecommon.nosaas.oem.OEMMoudle;
import com.mm.android.mobilecommon.utils.LogHelper;
import com.mm.android.mobilecommon.utils.LogUtil;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

import app.provider2.ProviderFactory;
import app.push.alarm.MobilePushHelper;
import diagnostics.MethodTrace;

public class PushAlarmManager {

    /**
     * Read once from OEMMoudle when the class loads. Each built request starts with it as
     * strDeveloperEmail, which the "hw" branch later replaces.
     */
    private static final String apiKey;
    private static boolean testMode;

    private static PushAlarmManager instance;

    static {
        MethodTrace.enter(18035);
        apiKey = OEMMoudle.instance().getApiKey();
        testMode = false;
        MethodTrace.exit(18035);
    }

    /**
     * Lazily creates the single instance; being synchronized, concurrent first calls cannot create
     * two.
     */
    public static synchronized PushAlarmManager getInstance() {
        MethodTrace.enter(18020);
        if (instance == null) {
            instance = new PushAlarmManager();
        }
        PushAlarmManager pushAlarmManager = instance;
        MethodTrace.exit(18020);
        return pushAlarmManager;
    }

    /**
     * Protocol-version-1 registration. mapPushList must be non-null because isEmpty is called on
     * it, and getPusherCapsFlags must return at least four flags. An empty list deletes the
     * subscription when flags[2] is set. A non-empty list enables push and then adds the
     * subscription when flags[0] and flags[1] are both set. Every other case falls through to
     * transmitPushAlarm, which counts as success only when it returns 0.
     */
    public boolean startPushAlarm(long loginHandle, String strRegisterId, long nPeriodOfValidity, HashMap<String, ArrayList<Integer>> mapPushList, String strDevID, String strDevName, SDK_TSECT[][] stuAllEventPushTime, HashMap<Integer, ArrayList<FaceDBInfo>> mapFaceDBList) {
        MethodTrace.enter(18028);
        LogUtil.i("info", "startPushAlarm=" + strRegisterId);
        IN_PushAlarm inPushAlarm = new IN_PushAlarm();
        String ways = "";
        inPushAlarm.nProtocolVersion = 1;
        inPushAlarm.strRegisterId = strRegisterId;
        inPushAlarm.strDeveloperEmail = apiKey;
        inPushAlarm.strDeveloperPassword = null;
        inPushAlarm.strPushServerAddress = "https://fcm.googleapis.com/fcm/send";
        inPushAlarm.strPushServerAddressMain = "https://fcm.googleapis.com/fcm/send";
        inPushAlarm.nPeriodOfValidity = nPeriodOfValidity;
        inPushAlarm.mapPushList = mapPushList;
        inPushAlarm.strDevID = strDevID;
        inPushAlarm.strDevName = strDevName;
        // Null schedule or face lists leave whatever IN_PushAlarm was constructed with.
        if (stuAllEventPushTime != null) {
            inPushAlarm.stuAllEventPushTime = stuAllEventPushTime;
        }
        if (mapFaceDBList != null) {
            inPushAlarm.mapFaceDBList = mapFaceDBList;
        }
        // strRegisterId is expected to be the JSON from getRegisterId; for example
        // {"way":"google","token":"abc"} gives ways "google" and register id "abc". If parsing
        // fails or "way" is missing, the exception is only printed, ways stays "" so the "hw"
        // branch is skipped, and the raw string stays as register id.
        try {
            JSONObject registerJson = new JSONObject(strRegisterId);
            ways = registerJson.getString("way");
            inPushAlarm.strRegisterId = registerJson.getString("token");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // flags[0], flags[1] and flags[2] gate the enable, add and delete calls below, while
        // flags[3] decides whether the default FCM address is kept.
        boolean[] flags = MobilePushHelper.getInstance().getPusherCapsFlags(loginHandle);
        LogHelper.i("info", "1-" + flags[0] + "-" + flags[1] + "-" + flags[2] + "-" + flags[3] + "-" + INetSDK.GetLastError(), null);
        // Without flags[3] both addresses are pointed at the relay address instead of the default
        // FCM one.
        if (!flags[3]) {
            if (testMode) {
                inPushAlarm.strPushServerAddress = "https://relay-staging.example/fcm/send/HUAWEI_APP_ID";
                inPushAlarm.strPushServerAddressMain = "https://relay-staging.example/fcm/send/HUAWEI_APP_ID";
            } else {
                inPushAlarm.strPushServerAddress = "https://relay.example/fcm/send";
                inPushAlarm.strPushServerAddressMain = "https://relay.example/fcm/send";
            }
        }

        // Runs after the capability check, so for the "hw" way its developer email and addresses
        // always win. The email value depends on isPad. Outside test mode the address is the relay
        // address followed by "/" and the OEM's id.
        if (ways.equalsIgnoreCase("hw")) {
            if (ProviderFactory.getDmssCompatibleProvider().isPad()) {
                inPushAlarm.strDeveloperEmail = "HUAWEI_PUSH_APPID_CHECK_PAD";
            } else {
                inPushAlarm.strDeveloperEmail = "HUAWEI_PUSH_APPID_CHECK";
            }

            if (testMode) {
                inPushAlarm.strPushServerAddress = "https://relay-staging.example/fcm/send/HUAWEI_APP_ID";
                inPushAlarm.strPushServerAddressMain = "https://relay-staging.example/fcm/send/HUAWEI_APP_ID";
            } else {
                String huaweiID = "/" + OEMMoudle.instance().getHuaweiID();
                LogHelper.d("blue", "startPushAlarm hwid = " + huaweiID, null);
                inPushAlarm.strPushServerAddress = "https://relay.example/fcm/send" + huaweiID;
                inPushAlarm.strPushServerAddressMain = "https://relay.example/fcm/send" + huaweiID;
            }
        }

        // The early returns come only from a delete or from the enable-then-add path. A failed
        // enable returns false without transmitting.
        if (mapPushList.isEmpty()) {
            if (flags[2]) {
                boolean delPushNotification = MobilePushHelper.getInstance().delPushNotification(loginHandle, inPushAlarm);
                LogHelper.i("info", "4-" + delPushNotification + "-" + INetSDK.GetLastError(), null);
                MethodTrace.exit(18028);
                return delPushNotification;
            }
        } else if (flags[0] && flags[1]) {
            boolean pushEnabled = MobilePushHelper.getInstance().setPushEnabled(loginHandle, true);
            LogHelper.i("info", "2-" + pushEnabled + "-" + INetSDK.GetLastError(), null);
            if (pushEnabled) {
                boolean addPushNotification = MobilePushHelper.getInstance().addPushNotification(loginHandle, inPushAlarm);
                LogHelper.i("info", "3-" + addPushNotification + "-" + INetSDK.GetLastError(), null);
                MethodTrace.exit(18028);
                return addPushNotification;
            }
            MethodTrace.exit(18028);
            return false;
        }
        // Reached for an empty list without flags[2], or for a non-empty list lacking flags[0] or
        // flags[1].
        boolean result = MobilePushHelper.getInstance().transmitPushAlarm(loginHandle, inPushAlarm) == 0;
        MethodTrace.exit(18028);
        return result;
    }

    /**
     * Protocol-version-2 variant that always ends in transmitPushAlarm, with no capability-based
     * add or delete; success again means a return of 0. strConfigName is the token, "+" and
     * strAppID, so token "abc" with app id "7" gives "abc+7". If the JSON cannot be parsed, the
     * whole register id string stands in for the token.
     */
    public boolean startPushAlarmCfg(long loginHandle, String strRegisterId, String strAppID, long nPeriodOfValidity, HashMap<String, ArrayList<Integer>> mapPushList, String strDevID, String strDevName, int nTransmitVersion) {
        MethodTrace.enter(18029);
        LogUtil.i("info", "startPushAlarmCfg=" + strRegisterId);
        IN_PushAlarm inPushAlarm = new IN_PushAlarm();
        String ways = "";
        inPushAlarm.strConfigName = strRegisterId + "+" + strAppID;
        inPushAlarm.nProtocolVersion = 2;
        inPushAlarm.strRegisterId = strRegisterId;
        inPushAlarm.strDeveloperEmail = apiKey;
        inPushAlarm.strDeveloperPassword = null;
        inPushAlarm.strPushServerAddress = "https://fcm.googleapis.com/fcm/send";
        inPushAlarm.strPushServerAddressMain = "https://fcm.googleapis.com/fcm/send";
        inPushAlarm.nPeriodOfValidity = nPeriodOfValidity;
        inPushAlarm.mapPushList = mapPushList;
        inPushAlarm.strDevID = strDevID;
        inPushAlarm.strDevName = strDevName;
        inPushAlarm.strAppID = strAppID;
        inPushAlarm.strNoAnsweredNumbers = "";
        try {
            JSONObject registerJson = new JSONObject(strRegisterId);
            ways = registerJson.getString("way");
            String token = registerJson.getString("token");
            inPushAlarm.strConfigName = token + "+" + strAppID;
            inPushAlarm.strRegisterId = token;
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Here only flags[3] changes the request; the other flags are just logged.
        boolean[] flags = MobilePushHelper.getInstance().getPusherCapsFlags(loginHandle);
        LogHelper.i("info", "1-" + flags[0] + "-" + flags[1] + "-" + flags[2] + "-" + flags[3] + "-" + INetSDK.GetLastError(), null);
        if (!flags[3]) {
            if (testMode) {
                inPushAlarm.strPushServerAddress = "https://relay-staging.example/fcm/send/HUAWEI_APP_ID";
                inPushAlarm.strPushServerAddressMain = "https://relay-staging.example/fcm/send/HUAWEI_APP_ID";
            } else {
                inPushAlarm.strPushServerAddress = "https://relay.example/fcm/send";
                inPushAlarm.strPushServerAddressMain = "https://relay.example/fcm/send";
            }
        }

        if (ways.equalsIgnoreCase("hw")) {
            if (ProviderFactory.getDmssCompatibleProvider().isPad()) {
                inPushAlarm.strDeveloperEmail = "HUAWEI_PUSH_APPID_CHECK_PAD";
            } else {
                inPushAlarm.strDeveloperEmail = "HUAWEI_PUSH_APPID_CHECK";
            }
            if (testMode) {
                inPushAlarm.strPushServerAddress = "https://relay-staging.example/fcm/send/HUAWEI_APP_ID";
                inPushAlarm.strPushServerAddressMain = "https://relay-staging.example/fcm/send/HUAWEI_APP_ID";
            } else {
                String huaweiID = "/" + OEMMoudle.instance().getHuaweiID();
                LogHelper.d("blue", "startPushAlarmCfg hwid = " + huaweiID, null);
                inPushAlarm.strPushServerAddress = "https://relay.example/fcm/send" + huaweiID;
                inPushAlarm.strPushServerAddressMain = "https://relay.example/fcm/send" + huaweiID;
            }
        }

        boolean result = MobilePushHelper.getInstance().transmitPushAlarm(loginHandle, inPushAlarm) == 0;
        MethodTrace.exit(18029);
        return result;
    }

    /**
     * Edits the caller's inParam in place and reads its RPCCaps instead of querying the device. It
     * resets both addresses to the default FCM one but keeps the given strDeveloperEmail unless
     * the way is "hw". It never calls transmitPushAlarm. An empty list is deleted when
     * bDelNotification is set. A non-empty list enables push when bEnablePush is set, returning
     * false if that fails, then adds when bAddNotification is set. Every other case returns false.
     */
    public boolean startPushAlarmRpc(long loginHandle, IN_PushAlarm inParam) {
        MethodTrace.enter(18030);
        LogUtil.i("blue", "startPushAlarmPRC=" + inParam.strRegisterId);
        String ways = "";
        inParam.strPushServerAddress = "https://fcm.googleapis.com/fcm/send";
        inParam.strPushServerAddressMain = "https://fcm.googleapis.com/fcm/send";
        try {
            JSONObject registerJson = new JSONObject(inParam.strRegisterId);
            ways = registerJson.getString("way");
            String token = registerJson.getString("token");
            inParam.strConfigName = token + "+" + inParam.strAppID;
            inParam.strRegisterId = token;
        } catch (JSONException e) {
            e.printStackTrace();
        }
        LogHelper.i("blue", "inParam.RPCCaps.bEnablePush =" + inParam.RPCCaps.bEnablePush + "inParam.RPCCaps.bAddNotification = " + inParam.RPCCaps.bAddNotification + "inParam.RPCCaps.bDelNotification = " + inParam.RPCCaps.bDelNotification +
                "inParam.RPCCaps.bSupportPriority = " + inParam.RPCCaps.bSupportPriority + "inParam.RPCCaps.bPushEventSchedule = " + inParam.RPCCaps.bPushEventSchedule, null);
        // bSupportPriority plays the role that flags[3] has in startPushAlarm.
        if (!inParam.RPCCaps.bSupportPriority) {
            if (testMode) {
                inParam.strPushServerAddress = "https://relay-staging.example/fcm/send/HUAWEI_APP_ID";
                inParam.strPushServerAddressMain = "https://relay-staging.example/fcm/send/HUAWEI_APP_ID";
            } else {
                inParam.strPushServerAddress = "https://relay.example/fcm/send";
                inParam.strPushServerAddressMain = "https://relay.example/fcm/send";
            }
        }

        if (ways.equalsIgnoreCase("hw")) {
            if (ProviderFactory.getDmssCompatibleProvider().isPad()) {
                inParam.strDeveloperEmail = "HUAWEI_PUSH_APPID_CHECK_PAD";
            } else {
                inParam.strDeveloperEmail = "HUAWEI_PUSH_APPID_CHECK";
            }
            if (testMode) {
                inParam.strPushServerAddress = "https://relay-staging.example/fcm/send/HUAWEI_APP_ID";
                inParam.strPushServerAddressMain = "https://relay-staging.example/fcm/send/HUAWEI_APP_ID";
            } else {
                String huaweiID = "/" + OEMMoudle.instance().getHuaweiID();
                LogHelper.d("blue", "startPushAlarmCfg hwid = " + huaweiID, null);
                inParam.strPushServerAddress = "https://relay.example/fcm/send" + huaweiID;
                inParam.strPushServerAddressMain = "https://relay.example/fcm/send" + huaweiID;
            }
        }

        if (inParam.mapPushList.isEmpty()) {
            if (inParam.RPCCaps.bDelNotification) {
                boolean delPushNotification = MobilePushHelper.getInstance().delPushNotification(loginHandle, inParam);
                LogHelper.i("blue", "delNotification = " + delPushNotification + "-" + INetSDK.GetLastError(), null);
                MethodTrace.exit(18030);
                return delPushNotification;
            }
        } else {
            if (inParam.RPCCaps.bEnablePush) {
                boolean pushEnabled = MobilePushHelper.getInstance().setPushEnabled(loginHandle, true);
                LogHelper.i("blue", "enablePush = " + pushEnabled + "-" + INetSDK.GetLastError(), null);
                if (!pushEnabled) {
                    MethodTrace.exit(18030);
                    return false;
                }
            }
            if (inParam.RPCCaps.bAddNotification) {
                boolean addPushNotification = MobilePushHelper.getInstance().addPushNotification(loginHandle, inParam);
                LogHelper.i("blue", "addNotification = " + addPushNotification + "-" + INetSDK.GetLastError(), null);
                MethodTrace.exit(18030);
                return addPushNotification;
            }
        }
        MethodTrace.exit(18030);
        return false;
    }

    /**
     * Returns a new map on each call, so callers may add keys to it; "CallNoAnswered" maps to the
     * list [0].
     */
    public HashMap<String, ArrayList<Integer>> getDefaultPushList() {
        MethodTrace.enter(18023);
        HashMap<String, ArrayList<Integer>> pushList = new HashMap<>();
        ArrayList<Integer> numberList = new ArrayList<>();
        numberList.add(0);
        pushList.put("CallNoAnswered", numberList);
        MethodTrace.exit(18023);
        return pushList;
    }

    /**
     * Adds two keys with null lists to the default map, giving three entries.
     */
    public HashMap<String, ArrayList<Integer>> getDefaultPushListWithIgnoreInvite() {
        MethodTrace.enter(18024);
        HashMap<String, ArrayList<Integer>> pushList = PushAlarmManager.this.getDefaultPushList();
        pushList.put("ProfileAlarmTransmit", null);
        pushList.put("IgnoreInvite", null);
        MethodTrace.exit(18024);
        return pushList;
    }

    /**
     * number must parse as an int, or Integer.parseInt throws NumberFormatException. Both keys
     * share one list object, so "5" gives {CallNoAnswered: [5], IgnoreInvite: [5]}, and changing
     * one list changes the other.
     */
    public HashMap<String, ArrayList<Integer>> getNumberPushList(String number) {
        MethodTrace.enter(18025);
        HashMap<String, ArrayList<Integer>> pushList = new HashMap<>();
        ArrayList<Integer> numberList = new ArrayList<>();
        numberList.add(Integer.parseInt(number));
        pushList.put("CallNoAnswered", numberList);
        pushList.put("IgnoreInvite", numberList);
        MethodTrace.exit(18025);
        return pushList;
    }

    /**
     * The map from getNumberPushList plus "ProfileAlarmTransmit" with a null list.
     */
    public HashMap<String, ArrayList<Integer>> getNumberPushListWithTransmit(String inStr) {
        MethodTrace.enter(18026);
        HashMap<String, ArrayList<Integer>> erstrict = PushAlarmManager.this.getNumberPushList(inStr);
        erstrict.put("ProfileAlarmTransmit", null);
        MethodTrace.exit(18026);
        return erstrict;
    }

    /**
     * Builds the register id JSON that the start methods parse. Channel "google" with a non-empty
     * google token gives {"way":"google","token":…}, and channel "hw" with a non-empty hw token
     * gives the "hw" form. Everything else gives "", including channel "google" with an empty
     * token. Channel names are compared ignoring case.
     */
    public String getRegisterId(Context context) {
        MethodTrace.enter(18021);
        try {
            if (ProviderFactory.getAppProvider().getPushChannel(context).equalsIgnoreCase("google") && !ProviderFactory.getAppProvider().getGooglePushToken().equals("")) {
                LogHelper.d("blue", "getRegisterID google = " + new JSONObject().put("way", "google").put("token", ProviderFactory.getAppProvider().getGooglePushToken()).toString(), null);
                String registerId = new JSONObject().put("way", "google").put("token", ProviderFactory.getAppProvider().getGooglePushToken()).toString();
                MethodTrace.exit(18021);
                return registerId;
            } else if (!ProviderFactory.getAppProvider().getPushChannel(context).equalsIgnoreCase("hw") || ProviderFactory.getAppProvider().getHuaweiPushToken(context).equals("")) {
                MethodTrace.exit(18021);
                return "";
            } else {
                LogHelper.d("blue", "getRegisterID hw = " + new JSONObject().put("way", "hw").put("token", ProviderFactory.getAppProvider().getHuaweiPushToken(context)).toString(), null);
                String registerId = new JSONObject().put("way", "hw").put("token", ProviderFactory.getAppProvider().getHuaweiPushToken(context)).toString();
                MethodTrace.exit(18021);
                return registerId;
            }
        } catch (JSONException e) {
            e.printStackTrace();
            MethodTrace.exit(18021);
            return "";
        }
    }

    /**
     * The push id that is sent to the cloud: the register id JSON of getRegisterId ("" without a
     * push token).
     */
    public String getPushId(Context context) {
        return getRegisterId(context);
    }
}
