/*
 * Wraps one parsed alarm push payload and answers questions about it through getters that read
 * named keys from the JSON object. An AlarmMsgBuilder parses the raw string, build hands the
 * parsed object to the private constructor, and the constructor fixes newProtocol once from the
 * app type. Most getters throw JSONException when the object is null and otherwise use org.json
 * opt lookups, so a missing key yields an empty string, false or zero rather than an error.
 * newProtocol changes how the device time is read, which alert body line is the alarm name, and
 * which keys count as required.
 */
package app.message.alarm;

import org.json.JSONException;
import org.json.JSONObject;

import app.provider2.ProviderFactory;
import diagnostics.MethodTrace;

public class AlarmMessage {

    /**
     * Parsed payload supplied by the builder; every getter reads from it and none of them modifies
     * it.
     */
    private JSONObject json;
    /**
     * Set only in the constructor, true when the app type is 1; a later change of app type does
     * not affect an existing message.
     */
    private boolean newProtocol;

    // Splits the alert body into its first three lines; missing parts keep their defaults
    public String[] parseAlertBody() throws JSONException {
        MethodTrace.enter(17316);
        if (null == json) {
            JSONException exception = new JSONException("input is null");
            MethodTrace.exit(17316);
            throw exception;
        }
        String temp = "unknownAlarm";
        String name = "";
        String messageType = "unknownAlarm";
        // A missing or non-object "alert" makes getJSONObject throw; the catch then returns
        // whatever has been set so far, which is the defaults.
        try {
            JSONObject jsonAlert = json.getJSONObject("alert");
            if (jsonAlert.has("body")) {
                String body = jsonAlert.getString("body");
                // A body without a newline keeps all three defaults, even if it is non-empty.
                // Example: "Fire\nSmoke\nHall" gives {"Fire","Smoke","Hall"}, and "Fire\nSmoke"
                // gives {"Fire","Smoke",""}.
                if (body.contains("\n")) {
                    // split drops trailing empty strings, so "Fire\n" yields one element and
                    // messageType stays "unknownAlarm".
                    String[] results = body.split("\n");
                    temp = results[0];
                    if (results.length > 1) {
                        messageType = results[1];
                    }

                    if (results.length > 2) {
                        name = results[2];
                    }

                }
            }
        } catch (JSONException e) {
            MethodTrace.exit(17316);
            return new String[] { temp, messageType, name };
        }
        String[] strings = new String[] { temp, messageType, name };
        MethodTrace.exit(17316);
        return strings;
    }

    public boolean isLinkage() throws JSONException {
        MethodTrace.enter(17296);
        if (null == json) {
            JSONException exception = new JSONException("input is null");
            MethodTrace.exit(17296);
            throw exception;
        }
        // optBoolean returns false when the key is absent or is not a boolean.
        boolean linkage = json.optBoolean("msgLinkage");
        MethodTrace.exit(17296);
        return linkage;
    }

    public String getMsgType() throws JSONException {
        MethodTrace.enter(17285);
        if (null == json) {
            JSONException exception = new JSONException("input is null");
            MethodTrace.exit(17285);
            throw exception;
        }
        String msgType = json.optString("msgType");
        MethodTrace.exit(17285);
        return msgType;
    }

    public String getDeviceId() throws JSONException {
        MethodTrace.enter(17288);
        if (null == json) {
            JSONException exception = new JSONException("input is null");
            MethodTrace.exit(17288);
            throw exception;
        }
        String deviceId = json.optString("msgDeviceId");
        MethodTrace.exit(17288);
        return deviceId;
    }

    public String getChannelId() throws JSONException {
        MethodTrace.enter(17289);
        if (null == json) {
            JSONException exception = new JSONException("input is null");
            MethodTrace.exit(17289);
            throw exception;
        }
        String channelId = json.optString("msgChannelId");
        MethodTrace.exit(17289);
        return channelId;
    }

    public long getDeviceTime() throws JSONException {
        MethodTrace.enter(17291);
        if (null == json) {
            JSONException exception = new JSONException("input is null");
            MethodTrace.exit(17291);
            throw exception;
        }
        long result;
        // The new protocol stores the time as a string and requires it. A missing key throws
        // JSONException, and a non-numeric value throws NumberFormatException out of this method.
        // The value is scaled by 1000, e.g. "1700000000" becomes 1700000000000.
        if (newProtocol) {
            String value = json.getString("msgDeviceTime");
            result = Long.valueOf(value).longValue() * 1000L;
            MethodTrace.exit(17291);
            return result;
        } else {
            // The old protocol tolerates absence: optLong yields 0, so the result is 0; a present
            // 1700000000 becomes 1700000000000.
            result = json.optLong("msgDeviceTime") * 1000L;
            MethodTrace.exit(17291);
            return result;
        }
    }

    public long getMsgId() throws JSONException {
        MethodTrace.enter(17290);
        if (null == json) {
            JSONException exception = new JSONException("input is null");
            MethodTrace.exit(17290);
            throw exception;
        }
        long msgId = json.optLong("msgId");
        MethodTrace.exit(17290);
        return msgId;
    }

    public String getApType() throws JSONException {
        MethodTrace.enter(17297);
        if (null == json) {
            JSONException exception = new JSONException("input is null");
            MethodTrace.exit(17297);
            throw exception;
        }
        String apType = json.optString("msgApType");
        MethodTrace.exit(17297);
        return apType;
    }

    public String getChannelName() throws JSONException {
        MethodTrace.enter(17294);
        if (null == json) {
            JSONException exception = new JSONException("input is null");
            MethodTrace.exit(17294);
            throw exception;
        }
        String channelName = json.optString("msgChannelName");
        MethodTrace.exit(17294);
        return channelName;
    }

    public String getToken() throws JSONException {
        MethodTrace.enter(17309);
        if (null == json) {
            JSONException exception = new JSONException("input is null");
            MethodTrace.exit(17309);
            throw exception;
        }
        String token = json.optString("msgToken");
        MethodTrace.exit(17309);
        return token;
    }

    public String getAlarmName() throws JSONException {
        MethodTrace.enter(17317);
        String alarmName;
        // This method has no null check of its own; parseAlertBody throws for a null object. The
        // new protocol takes the first body line and the old protocol the second, e.g. "A\nB"
        // gives "A" or "B".
        if (newProtocol) {
            alarmName = parseAlertBody()[0];
            MethodTrace.exit(17317);
            return alarmName;
        } else {
            alarmName = parseAlertBody()[1];
            MethodTrace.exit(17317);
            return alarmName;
        }
    }

    public String getNickName() throws JSONException {
        MethodTrace.enter(17318);
        if (null == json) {
            JSONException exception = new JSONException("input is null");
            MethodTrace.exit(17318);
            throw exception;
        }
        String nickName = json.optString("msgNickName");
        MethodTrace.exit(17318);
        return nickName;
    }

    public String getSensorName() throws JSONException {
        MethodTrace.enter(17319);
        if (null == json) {
            JSONException exception = new JSONException("input is null");
            MethodTrace.exit(17319);
            throw exception;
        }
        String sensorName = json.optString("msgSensorName");
        MethodTrace.exit(17319);
        return sensorName;
    }

    public String getAreaName() throws JSONException {
        MethodTrace.enter(17320);
        if (null == json) {
            JSONException exception = new JSONException("input is null");
            MethodTrace.exit(17320);
            throw exception;
        }
        String areaName = json.optString("msgAreaName");
        MethodTrace.exit(17320);
        return areaName;
    }

    public String getRemark() throws JSONException {
        MethodTrace.enter(17304);
        if (null == json) {
            JSONException exception = new JSONException("input is null");
            MethodTrace.exit(17304);
            throw exception;
        }
        String msgRemark = json.optString("msgRemark");
        MethodTrace.exit(17304);
        return msgRemark;
    }

    public String getDescription() throws JSONException {
        MethodTrace.enter(17321);
        if (null == json) {
            JSONException exception = new JSONException("input is null");
            MethodTrace.exit(17321);
            throw exception;
        }
        String desc = json.optString("msgDesc");
        MethodTrace.exit(17321);
        return desc;
    }

    public boolean hasRequiredFields() throws JSONException {
        MethodTrace.enter(17308);
        if (null == json) {
            JSONException exception = new JSONException("input is null");
            MethodTrace.exit(17308);
            throw exception;
        }
        // Under the new protocol msgLinkage must also be present. Only key presence is checked, so
        // an empty string value still passes.
        if (newProtocol) {
            boolean hasAllFiles = json.has("msgApType") && json.has("msgLinkage");
            MethodTrace.exit(17308);
            return hasAllFiles;
        } else {
            boolean hasAllFiles = json.has("msgApType");
            MethodTrace.exit(17308);
            return hasAllFiles;
        }
    }

    /**
     * Private, so instances come only from AlarmMsgBuilder.build. The json argument is stored as
     * given, with no null check here.
     */
    private AlarmMessage(JSONObject json) {
        MethodTrace.enter(17283);
        newProtocol = ProviderFactory.getAppProvider().getAppType() == 1;
        this.json = json;
        MethodTrace.exit(17283);
    }

    /**
     * Parses the string eagerly, so malformed JSON fails at construction rather than at build
     * time.
     */
    public static class AlarmMsgBuilder {
        private JSONObject json;

        public AlarmMsgBuilder(String jsonString) throws JSONException {
            MethodTrace.enter(14436);
            if (null == jsonString) {
                JSONException exception = new JSONException("input is null");
                MethodTrace.exit(14436);
                throw exception;
            }
            // new JSONObject throws JSONException for text that is not a JSON object.
            json = new JSONObject(jsonString);
            MethodTrace.exit(14436);
        }

        /**
         * Each call returns a new AlarmMessage that shares the same parsed object; newProtocol is
         * read from the app type at each build.
         */
        public AlarmMessage build() {
            MethodTrace.enter(14437);
            AlarmMessage msg = new AlarmMessage(json);
            MethodTrace.exit(14437);
            return msg;
        }

    }
}
