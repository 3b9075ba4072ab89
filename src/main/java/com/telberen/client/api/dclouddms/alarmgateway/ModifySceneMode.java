/*
 * Sends a full scene definition for a device and maps the reply into a single result flag. The
 * definition covers operations, alarm types per accessory channel, area indexes, accessory
 * channels, time and repeat days. build() serializes data with Gson for buildSaasApi under
 * dclouddms.alarmgateway.ModifySceneMode, and createResponse() returns the Response that parses
 * the reply root.
 */
package com.telberen.client.api.dclouddms.alarmgateway;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.TelberenResponse;
import com.telberen.client.SaasApiRequest;
import com.telberen.client.SaasApiResponse;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class ModifySceneMode extends SaasApiRequest {

    public RequestData data;

    public ModifySceneMode() {
        MethodTrace.enter(81468);
        data = new RequestData();
        MethodTrace.exit(81468);
    }

    @Override
    public boolean build() {
        MethodTrace.enter(81469);
        String json = new Gson().toJson(data);
        boolean ret = buildSaasApi("dclouddms.alarmgateway.ModifySceneMode", json, "223037");
        MethodTrace.exit(81469);
        return ret;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.enter(81470);
        Response response = new Response();
        MethodTrace.exit(81470);
        return response;
    }

    public static class RequestData {
        public String sceneId;
        public String sceneName;
        public List<OperationListElement> operationList;
        public String deviceId;
        public String time;
        public List<AccessoryAlarmElement> accessoryAlarm;
        public List<AreaInfosElement> areaInfos;
        public List<AvailableAccessoryInfoElement> availableAccessoryInfo;
        /**
         * type is an int, so it is always sent, as 0 when the caller never sets it; enable is
         * boxed and is omitted while null.
         */
        public int type;
        public List<Integer> repeatDay;
        public Boolean enable;
        public String devUser;
        public String devPassword;

        public RequestData() {
            MethodTrace.enter(81466);
            // All five lists start empty, so an untouched request sends each one as [] instead of
            // leaving the key out.
            operationList = new ArrayList<OperationListElement>();
            accessoryAlarm = new ArrayList<AccessoryAlarmElement>();
            areaInfos = new ArrayList<AreaInfosElement>();
            availableAccessoryInfo = new ArrayList<AvailableAccessoryInfoElement>();
            repeatDay = new ArrayList<Integer>();
            MethodTrace.exit(81466);
        }

        public static class AccessoryAlarmElement {
            /**
             * Each element pairs one accessory channel with its alarm list; alarmList starts empty
             * and goes out as [] if left so.
             */
            public List<String> alarmList;
            public int accessoryChannel;

            public AccessoryAlarmElement() {
                MethodTrace.enter(81463);
                alarmList = new ArrayList<String>();
                MethodTrace.exit(81463);
            }
        }

        public static class OperationListElement {
            /**
             * Both ints are always sent, as 0 when unset.
             */
            public int action;
            public int trigger;
        }

        public static class AvailableAccessoryInfoElement {
            public int accessoryChannel;
        }

        public static class AreaInfosElement {
            /**
             * Only index is sent per area, unlike the reply-side area classes, which also carry
             * roomName and available.
             */
            public int index;
        }

    }

    public static class Response extends SaasApiResponse {

        public ResponseData data;

        @Override
        public void parseData(JSONObject root) {
            MethodTrace.enter(81467);
            Gson gson = new Gson();
            try {
                data = gson.fromJson(root.toString(), ResponseData.class);
            } catch (JsonParseException e) {
                e.printStackTrace();
            }
            MethodTrace.exit(81467);
        }
    }

    public static class ResponseData {
        /**
         * Reads false when the reply lacks result; a parse failure instead leaves data null.
         */
        public boolean result;
    }
}
