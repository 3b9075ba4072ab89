/*
 * Sends a device, a serial and a type selector with credentials, and maps the reply into three
 * lists: areas, destination rooms with their accessories, and detector rooms whose accessories
 * carry per-alarm-type entries. build() serializes data with Gson for buildSaasApi under
 * dclouddms.alarmgateway.GetSceneModeAvailableState, and the Response from createResponse() fills
 * ResponseData from the reply root in parseData.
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

public class GetSceneModeAvailableState extends SaasApiRequest {

    public RequestData data;

    public GetSceneModeAvailableState() {
        MethodTrace.enter(81423);
        data = new RequestData();
        MethodTrace.exit(81423);
    }

    @Override
    public boolean build() {
        MethodTrace.enter(81424);
        String json = new Gson().toJson(data);
        boolean ret = buildSaasApi("dclouddms.alarmgateway.GetSceneModeAvailableState", json, "222978");
        MethodTrace.exit(81424);
        return ret;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.enter(81425);
        Response response = new Response();
        MethodTrace.exit(81425);
        return response;
    }

    public static class RequestData {
        public String deviceId;
        public String sn;
        /**
         * Boxed, so a null type is left out of the JSON, while a set value is sent as given.
         */
        public Integer type;
        public String devUser;
        public String devPassword;
    }

    public static class Response extends SaasApiResponse {

        public ResponseData data;

        @Override
        public void parseData(JSONObject root) {
            MethodTrace.enter(81410);
            Gson gson = new Gson();
            try {
                // On a JsonParseException the trace is printed and data keeps its prior value,
                // which is null for a Response fresh from createResponse().
                data = gson.fromJson(root.toString(), ResponseData.class);
            } catch (JsonParseException e) {
                e.printStackTrace();
            }
            MethodTrace.exit(81410);
        }
    }

    public static class ResponseData {
        public List<AreaInfosElement> areaInfos;
        public List<DestinationInfosElement> destinationInfos;
        public List<DetectorInfosElement> detectorInfos;

        public ResponseData() {
            MethodTrace.enter(81421);
            // Gson runs this constructor when it builds ResponseData, so a reply lacking any of
            // these three keys still leaves an empty list to iterate.
            areaInfos = new ArrayList<AreaInfosElement>();
            destinationInfos = new ArrayList<DestinationInfosElement>();
            detectorInfos = new ArrayList<DetectorInfosElement>();
            MethodTrace.exit(81421);
        }

        public static class DestinationInfosElement {
            public String roomName;
            public List<AvailableAccessoryInfoElement> availableAccessoryInfo;

            public DestinationInfosElement() {
                MethodTrace.enter(81414);
                availableAccessoryInfo = new ArrayList<AvailableAccessoryInfoElement>();
                MethodTrace.exit(81414);
            }

            public static class AvailableAccessoryInfoElement {
                public String accessoryName;
                public int accessoryChannel;
                /**
                 * available is an int, so an entry missing it reads as 0, the same as an explicit
                 * 0.
                 */
                public int available;
                public String model;
            }

        }

        public static class AreaInfosElement {
            public String roomName;
            public int index;
            /**
             * index and available read as 0 when absent, so a missing index collides with a real
             * index 0.
             */
            public int available;
        }

        public static class DetectorInfosElement {
            public String roomName;
            public List<AccessoryAlarmElement> accessoryAlarm;

            public DetectorInfosElement() {
                MethodTrace.enter(81419);
                accessoryAlarm = new ArrayList<AccessoryAlarmElement>();
                MethodTrace.exit(81419);
            }

            public static class AccessoryAlarmElement {
                public String accessoryName;
                public int accessoryChannel;
                public String model;
                public List<AlarmInfosElement> alarmInfos;

                public AccessoryAlarmElement() {
                    MethodTrace.enter(81416);
                    // Because this starts empty, walking detectorInfos, then accessoryAlarm, then
                    // alarmInfos meets no null list for keys the reply leaves out.
                    alarmInfos = new ArrayList<AlarmInfosElement>();
                    MethodTrace.exit(81416);
                }

                public static class AlarmInfosElement {
                    public String alarmType;
                    public int available;
                }

            }

        }

    }
}
