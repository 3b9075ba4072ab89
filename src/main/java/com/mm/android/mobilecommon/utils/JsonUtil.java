/*
 * Builds and reads the JSON used for device time settings, alarm push configuration, device
 * abilities, shared accounts and firmware versions. Generic conversion goes through one lazily
 * created Gson instance from getGson, while request bodies and replies use org.json.
 * Daylight-saving times move between two text forms: makeDeviceTimeZone turns five dash-separated
 * fields into "a-b c:d:e" via uploadSunTime, and parseDeviceTimeZone turns them back via
 * formatSunTime. The parse methods catch JSONException and report failure through a return value
 * (-1, an error code or a partly filled entity), whereas several builders declare it to the
 * caller.
 */
package com.mm.android.mobilecommon.utils;

import android.text.TextUtils;
import android.util.SparseArray;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.mm.android.mobilecommon.cloud.bean.DeviceVersion;
import com.mm.android.mobilecommon.entity.cloud.DeviceEntity;
import com.mm.android.mobilecommon.entity.cloud.SharedAccountEntity;
import com.mm.android.mobilecommon.nosaas.base.BaseResponse;
import com.mm.easy4IpApi.Easy4IpComponentApi;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonUtil {
    /**
     * Integer codes for device kinds, none read in this class. They cover 1 through 21 with no
     * gaps or repeats, and UNKNOWN_TYPE is set apart at -99.
     */
    public static final int ARC = 11;
    public static final int BALL_TYPE = 7;
    public static final int C26_TYPE = 8;
    public static final int DB61i_TYPE = 15;
    public static final int DB_TYPE = 5;
    public static final int DH_HY_SAV849HA_E_TYPE = 16;
    public static final int DOOR_ACCESS_TYPE = 17;
    public static final int DS_TYPE = 6;
    public static final int F26F_TYPE = 14;
    public static final int F46F_TYPE = 13;
    public static final int HUB_TYPE = 4;
    public static final int IPC_TYPE = 2;
    public static final int IVSS = 10;
    public static final int L26_TYPE = 9;
    public static final int L46_TYPE = 21;
    public static final int NVR_TYPE = 3;
    public static final int SOLAR_4G_IPC = 18;
    public static final int UNKNOWN_TYPE = -99;
    public static final int VIDEO_DOOR_TYPE = 1;
    public static final int VTH = 19;
    public static final int VTO = 12;
    public static final int WEB_ASC = 20;
    /**
     * Created on first use by getGson and then shared by every Gson-based method here.
     */
    private static Gson mGson;

    public static JSONObject devNameToJSON(String devName) {
        MethodTrace.begin(65722);
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("DevName", devName);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        MethodTrace.end(65722);
        return jsonObject;
    }

    public static JSONObject devPwdToJSON(String devPwd) {
        MethodTrace.begin(65727);
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("DevPwd", devPwd);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        MethodTrace.end(65727);
        return jsonObject;
    }

    /**
     * Takes a reflect Type so that parameterized targets, such as a list of beans, can be named.
     * The cast to T is unchecked, so a wrong target shows up as ClassCastException where the
     * result is used.
     */
    public static <T> T formJson(String json, Type classOfT) {
        MethodTrace.begin(65742);
        Object fromJson = getGson().fromJson(json, classOfT);
        MethodTrace.end(65742);
        return (T) fromJson;
    }

    /**
     * Inverse of uploadSunTime: splits on the space, splits the part after it on colons, and joins
     * everything with dashes, so "03-10 02:00:00" becomes "03-10-02-00-00". Input other than ""
     * needs a space followed by at least two colons, or array indexing throws, and callers'
     * JSONException handlers do not catch that.
     */
    private static String formatSunTime(String str) {
        MethodTrace.begin(65734);
        if ("".equals(str)) {
            MethodTrace.end(65734);
            return "";
        }
        String[] split = str.split(" ");
        String[] split2 = split[1].split(":");
        str = split[0] + "-" + split2[0] + "-" + split2[1] + "-" + split2[2];
        MethodTrace.end(65734);
        return str;
    }

    public static Gson getGson() {
        MethodTrace.begin(65719);
        if (mGson == null) {
            mGson = new Gson();
        }
        Gson gson = mGson;
        MethodTrace.end(65719);
        return gson;
    }

    public static <T> BaseResponse<T> getResponseFromJson(String json, Class<T> clazz) {
        MethodTrace.begin(65720);
        // Returns null when Gson yields null, as it does for empty input.
        BaseResponse baseResponse = getGson().fromJson(json, BaseResponse.class);
        if (baseResponse == null) {
            MethodTrace.end(65720);
            return null;
        }
        // Deserializes the whole document a second time as clazz, so data is read from the
        // top-level fields, not from a nested member. mGson is non-null here because getGson() ran
        // just above.
        baseResponse.setData(mGson.fromJson(json, clazz));
        MethodTrace.end(65720);
        return baseResponse;
    }

    /**
     * Builds the cloud alarm push request: storage alarms go into a device-level "alarmtype" list
     * and every other key into per-channel lists. Example: channel count 2, channelNum 1, settings
     * {"A":[0,2], "StorageFailure":[1]}. This gives alarmtype ["StorageFailure"] and channels with
     * ids 0 and 2, each listing type "A". Channel 1 stays empty and is left out, and the storage
     * key's index list is never read.
     */
    public static String makeAlarmCloudPushRequest(DeviceEntity deviceEntity, HashMap<String, ArrayList<Integer>> pushSettings, int channelNum) throws JSONException {
        MethodTrace.begin(65736);
        if (deviceEntity == null || pushSettings == null) {
            MethodTrace.end(65736);
            return null;
        }
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("servertype", "Easy4Ip");
        jsonObject.put("effectivetime", "2147483647");
        jsonObject.put("devicename", deviceEntity.getDeviceName());
        jsonObject.put("deviceid", deviceEntity.getSN());
        JSONArray jsonArray = new JSONArray();
        JSONArray channelArray = new JSONArray();
        SparseArray sparseArray = new SparseArray();
        // Pre-creates an empty list for each channel index below the larger of the device's count
        // and channelNum. Indexes beyond that get a list on demand in the loop below.
        for (int i = 0; i < Math.max(deviceEntity.getChannelCount(), channelNum); i++) {
            sparseArray.put(i, new LinkedList());
        }
        // Storage alarms apply to the whole device, all others are grouped per channel
        for (Map.Entry entry : pushSettings.entrySet()) {
            if (entry.getKey() == null) {
                continue;
            }
            if (!((String) entry.getKey()).equals("StorageNotExist") && !((String) entry.getKey()).equals("StorageLowSpace") && !((String) entry.getKey()).equals("StorageFailure")) {
                // A null or empty index list adds nothing.
                if (!(entry.getValue() == null || ((ArrayList) entry.getValue()).size() == 0)) {
                    Iterator it = ((ArrayList) entry.getValue()).iterator();
                    while (it.hasNext()) {
                        Integer num = (Integer) it.next();
                        if (sparseArray.get(num.intValue()) == null) {
                            sparseArray.put(num.intValue(), new LinkedList());
                        }
                        ((LinkedList) sparseArray.get(num.intValue())).add(entry.getKey());
                    }
                }
            } else {
                jsonArray.put(entry.getKey());
            }
        }
        // "alarmtype" is written only when at least one storage key was present.
        if (jsonArray.length() != 0) {
            jsonObject.put("alarmtype", jsonArray);
        }
        // SparseArray keeps its keys sorted, so channels come out in ascending channelid order
        // whatever the map order. Channels without alarms are skipped, yet "channels" itself is
        // always written, possibly empty.
        for (int i = 0; i < sparseArray.size(); i++) {
            LinkedList linkedList = (LinkedList) sparseArray.valueAt(i);
            if (linkedList.size() != 0) {
                JSONObject jsonObject2 = new JSONObject();
                JSONArray alarmTypeArray = new JSONArray();
                Iterator it2 = linkedList.iterator();
                while (it2.hasNext()) {
                    JSONObject jsonObject3 = new JSONObject();
                    jsonObject3.put("type", (String) it2.next());
                    alarmTypeArray.put(jsonObject3);
                }
                jsonObject2.put("channelid", sparseArray.keyAt(i));
                jsonObject2.put("channelalarmtype", alarmTypeArray);
                channelArray.put(jsonObject2);
            }
        }
        jsonObject.put("channels", channelArray);
        String result = jsonObject.toString();
        MethodTrace.end(65736);
        return result;
    }

    /**
     * Emits one object with "Code" and "Indexs" per map entry, in HashMap iteration order, and
     * names the config "push-" plus channelAlarm. A null map throws NullPointerException.
     */
    public static String makeAlarmServerConfigBody(HashMap<String, ArrayList<Integer>> pushSettings, String channelAlarm) throws JSONException {
        MethodTrace.begin(65737);
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("Name", "push-" + channelAlarm);
        JSONArray contentArray = new JSONArray();
        for (Map.Entry<String, ArrayList<Integer>> entry : pushSettings.entrySet()) {
            JSONObject jsonObject2 = new JSONObject();
            JSONArray jsonArray = new JSONArray(entry.getValue());
            jsonObject2.put("Code", entry.getKey());
            jsonObject2.put("Indexs", jsonArray);
            contentArray.put(jsonObject2);
        }
        jsonObject.put("Content", contentArray);
        channelAlarm = jsonObject.toString();
        MethodTrace.end(65737);
        return channelAlarm;
    }

    /**
     * Writes the device's fields under the capitalised keys that parseDeviceTimeInfo reads (there
     * inside a "Content" object), copying the sun times unchanged.
     */
    public static String makeDeviceTimeInfo(DeviceEntity device) throws JSONException {
        MethodTrace.begin(65723);
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("AreaIndex", device.getAreaIndex());
        jsonObject.put("TimeZone", device.getTimeZone());
        jsonObject.put("BeginSumTime", device.getBeginSunTime());
        jsonObject.put("EndSumTime", device.getEndSumTime());
        String result = jsonObject.toString();
        MethodTrace.end(65723);
        return result;
    }

    /**
     * Converts the capitalised form into the lower-camel form that parseDeviceTimeZone reads. A
     * missing AreaIndex or TimeZone becomes 0, and each sun time goes through uploadSunTime, with
     * a missing one staying "". Invalid JSON throws JSONException to the caller.
     */
    public static String makeDeviceTimeZone(String deviceTimeZone) throws JSONException {
        MethodTrace.begin(65725);
        JSONObject sourceObject = new JSONObject(deviceTimeZone);
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("areaIndex", sourceObject.optInt("AreaIndex"));
        jsonObject.put("timeZone", sourceObject.optInt("TimeZone"));
        deviceTimeZone = uploadSunTime(sourceObject.optString("BeginSumTime", ""));
        String uploadSunTime = uploadSunTime(sourceObject.optString("EndSumTime", ""));
        jsonObject.put("beginSunTime", deviceTimeZone);
        jsonObject.put("endSunTime", uploadSunTime);
        deviceTimeZone = jsonObject.toString();
        MethodTrace.end(65725);
        return deviceTimeZone;
    }

    /**
     * Builds a body with a single channel entry holding channelNo and one detail object per map
     * entry; true becomes "on" and false "off". A null Boolean throws NullPointerException, which
     * the JSONException handler does not catch.
     */
    public static JSONObject makeSetChannelAbilityStatusBody(int channelNo, HashMap<String, Boolean> ability) {
        MethodTrace.begin(65729);
        JSONObject jsonObject = new JSONObject();
        try {
            JSONArray channelArray = new JSONArray();
            JSONObject jsonObject2 = new JSONObject();
            jsonObject2.put("channleId", channelNo);
            JSONArray detailArray = new JSONArray();
            for (Map.Entry<String, Boolean> entry : ability.entrySet()) {
                JSONObject abilityObject = new JSONObject();
                abilityObject.put("type", entry.getKey());
                abilityObject.put("enable", entry.getValue().booleanValue() ? "on" : "off");
                detailArray.put(abilityObject);
            }
            jsonObject2.put("detail", detailArray);
            channelArray.put(jsonObject2);
            jsonObject.put("channels", channelArray);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        MethodTrace.end(65729);
        return jsonObject;
    }

    /**
     * Same on/off mapping as the channel variant, but as a flat "device" array. An empty map gives
     * an empty array.
     */
    public static JSONObject makeSetDeviceAbilityStatusBody(HashMap<String, Boolean> ability) {
        MethodTrace.begin(65728);
        JSONObject jsonObject = new JSONObject();
        try {
            JSONArray deviceArray = new JSONArray();
            for (Map.Entry<String, Boolean> entry : ability.entrySet()) {
                JSONObject jsonObject2 = new JSONObject();
                jsonObject2.put("type", entry.getKey());
                jsonObject2.put("enable", entry.getValue().booleanValue() ? "on" : "off");
                deviceArray.put(jsonObject2);
            }
            jsonObject.put("device", deviceArray);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        MethodTrace.end(65728);
        return jsonObject;
    }

    /**
     * Reads the capitalised keys from the nested "Content" object. A missing AreaIndex becomes -1,
     * a missing TimeZone 0 and missing sun times "". If parsing fails, the error is printed and
     * the entity comes back with whatever was set before the failure.
     */
    public static DeviceEntity parseDeviceTimeInfo(String deviceTimeInfo) {
        MethodTrace.begin(65730);
        DeviceEntity deviceEntity = new DeviceEntity();
        try {
            JSONObject contentObject = new JSONObject(deviceTimeInfo).getJSONObject("Content");
            deviceEntity.setAreaIndex(contentObject.optInt("AreaIndex", -1));
            deviceEntity.setTimeZone(contentObject.optInt("TimeZone"));
            deviceEntity.setBeginSunTime(contentObject.optString("BeginSumTime"));
            deviceEntity.setEndSumTime(contentObject.optString("EndSumTime"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        MethodTrace.end(65730);
        return deviceEntity;
    }

    /**
     * Inverse of makeDeviceTimeZone: reads the lower-camel keys, defaults areaIndex to -1, and
     * turns each sun time back into dash form through formatSunTime.
     */
    public static DeviceEntity parseDeviceTimeZone(String deviceTimeZone) {
        MethodTrace.begin(65732);
        DeviceEntity deviceEntity = new DeviceEntity();
        try {
            JSONObject jsonObject = new JSONObject(deviceTimeZone);
            deviceEntity.setAreaIndex(jsonObject.optInt("areaIndex", -1));
            deviceEntity.setTimeZone(jsonObject.optInt("timeZone"));
            deviceTimeZone = formatSunTime(jsonObject.optString("beginSunTime"));
            String formatSunTime = formatSunTime(jsonObject.optString("endSunTime"));
            deviceEntity.setBeginSunTime(deviceTimeZone);
            deviceEntity.setEndSumTime(formatSunTime);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        MethodTrace.end(65732);
        return deviceEntity;
    }

    public static <T> T parseJSON(String json, Class<T> classOfT) {
        MethodTrace.begin(65740);
        T result = getGson().fromJson(json, classOfT);
        MethodTrace.end(65740);
        return result;
    }

    /**
     * Returns 60002 when no list is given. For a reply whose "Msg" is "Success", it adds one
     * DeviceVersion per "Devices" element, with absent fields as "", and returns 20000. Any other
     * Msg, or a JSON error, falls through to the component API's error code, and entries added
     * before an error stay in the list.
     */
    public static int parseJSONToDeviceVersion(String deviceVersion, List<DeviceVersion> deviceVersionList) {
        MethodTrace.begin(65735);
        if (deviceVersionList == null) {
            MethodTrace.end(65735);
            return 60002;
        }
        try {
            JSONObject jsonObject = new JSONObject(deviceVersion);
            if (jsonObject.getString("Msg").equals("Success")) {
                JSONArray devicesArray = jsonObject.getJSONArray("Devices");
                int i = 0;
                while (i < devicesArray.length()) {
                    DeviceVersion deviceVersion2 = new DeviceVersion();
                    JSONObject deviceObject = devicesArray.getJSONObject(i);
                    deviceVersion2.setDeviceSN(deviceObject.optString("SN", ""));
                    deviceVersion2.setStatues(deviceObject.optString("Status", ""));
                    deviceVersion2.setSEVersion(deviceObject.optString("SWVersion", ""));
                    deviceVersion2.setSoftBuild(deviceObject.optString("SoftBuild", ""));
                    deviceVersion2.setUpgradeVersion(deviceObject.optString("UpgradeVersion", ""));
                    deviceVersion2.setUpgradeBuild(deviceObject.optString("UpgradeBuild", ""));
                    deviceVersion2.setUpgradeDescription(deviceObject.optString("UpgradeDescription", ""));
                    deviceVersion2.setUpgradeUrl(deviceObject.optString("UpgradeUrl", ""));
                    deviceVersionList.add(deviceVersion2);
                    i++;
                }
                MethodTrace.end(65735);
                return 20000;
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        int errorCode = Easy4IpComponentApi.instance().GetErrorCode();
        MethodTrace.end(65735);
        return errorCode;
    }

    public static int parseJSONToInt(String json, String tag) {
        MethodTrace.begin(65738);
        try {
            // getInt also accepts numeric strings. A missing key or non-numeric value gives -1,
            // the same value a stored -1 gives.
            int i = new JSONObject(json).getInt(tag);
            MethodTrace.end(65738);
            return i;
        } catch (JSONException e) {
            e.printStackTrace();
            MethodTrace.end(65738);
            return -1;
        }
    }

    public static int parseJSONToResult(String json) {
        MethodTrace.begin(65721);
        // Null or empty input gives -1 without parsing, and the broad catch maps any other failure
        // to -1 as well.
        if (TextUtils.isEmpty(json)) {
            MethodTrace.end(65721);
            return -1;
        }
        try {
            int i = new JSONObject(json).getInt("Result");
            MethodTrace.end(65721);
            return i;
        } catch (Exception e) {
            e.printStackTrace();
            MethodTrace.end(65721);
            return -1;
        }
    }

    /**
     * Returns the "Result" code, or -1 when json is null or cannot be parsed. Only a code of 20000
     * appends the "Users" entries, pairing each account string with deviceSN. A later failure,
     * such as a missing Users array, still returns the code already read.
     */
    public static int parseSharedAccounts(String json, String deviceSN, List<SharedAccountEntity> accountList) {
        MethodTrace.begin(65739);
        int result = -1;
        if (json == null) {
            MethodTrace.end(65739);
            return -1;
        }
        try {
            JSONObject jsonObject = new JSONObject(json);
            result = jsonObject.getInt("Result");
            if (result == 20000) {
                JSONArray usersArray = jsonObject.getJSONArray("Users");
                int i = 0;
                while (i < usersArray.length()) {
                    String account = usersArray.getString(i);
                    SharedAccountEntity sharedAccountEntity = new SharedAccountEntity();
                    sharedAccountEntity.setDeviceSN(deviceSN);
                    sharedAccountEntity.setToAccount(account);
                    accountList.add(sharedAccountEntity);
                    i++;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        MethodTrace.end(65739);
        return result;
    }

    public static String toJson(Object src) {
        MethodTrace.begin(65741);
        String json = getGson().toJson(src);
        MethodTrace.end(65741);
        return json;
    }

    /**
     * Inverse of formatSunTime: "03-10-02-00-00" splits on dashes into five parts and becomes
     * "03-10 02:00:00". Input other than "" needs at least five dash-separated parts, or indexing
     * throws.
     */
    private static String uploadSunTime(String str) {
        MethodTrace.begin(65726);
        if ("".equals(str)) {
            MethodTrace.end(65726);
            return "";
        }
        String[] split = str.split("-");
        str = split[0] + "-" + split[1] + " " + split[2] + ":" + split[3] + ":" + split[4];
        MethodTrace.end(65726);
        return str;
    }
}
