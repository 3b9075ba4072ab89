/*
 * Sends a device and scene identifier with credentials, and maps the reply into one scene's scalar
 * fields, a time setting, and lists of destinations, operations, detectors and areas. build()
 * serializes data with Gson for buildSaasApi under dclouddms.alarmgateway.GetSceneModeDetails, and
 * createResponse() returns the Response whose parseData fills ResponseData from the whole reply
 * root.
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

public class GetSceneModeDetails extends SaasApiRequest {

    public RequestData data;

    public GetSceneModeDetails() {
        MethodTrace.enter(81435);
        data = new RequestData();
        MethodTrace.exit(81435);
    }

    @Override
    public boolean build() {
        MethodTrace.enter(81436);
        String json = new Gson().toJson(data);
        boolean ret = buildSaasApi("dclouddms.alarmgateway.GetSceneModeDetails", json, "223218");
        MethodTrace.exit(81436);
        return ret;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.enter(81437);
        Response response = new Response();
        MethodTrace.exit(81437);
        return response;
    }

    public static class RequestData {
        public String deviceId;
        /**
         * Like the other strings, a null sceneId is dropped by Gson rather than sent as null.
         */
        public String sceneId;
        public String devUser;
        public String devPassword;
    }

    public static class Response extends SaasApiResponse {

        public ResponseData data;

        @Override
        public void parseData(JSONObject root) {
            MethodTrace.enter(81429);
            Gson gson = new Gson();
            try {
                // A JsonParseException is swallowed after printing, leaving data null on a fresh
                // Response.
                data = gson.fromJson(root.toString(), ResponseData.class);
            } catch (JsonParseException e) {
                e.printStackTrace();
            }
            MethodTrace.exit(81429);
        }
    }

    public static class ResponseData {
        public String sceneId;
        public String sceneName;
        /**
         * enable and type are primitives, so a reply without them gives false and 0, which cannot
         * be told apart from those values being sent.
         */
        public boolean enable;
        public int type;
        public List<DestinationInfosElement> destinationInfos;
        public List<OperationListElement> operationList;
        public List<DetectorInfosElement> detectorInfos;
        public List<AreaInfosElement> areaInfos;
        public TimeInfo timeInfo;

        public ResponseData() {
            MethodTrace.enter(81434);
            destinationInfos = new ArrayList<DestinationInfosElement>();
            operationList = new ArrayList<OperationListElement>();
            detectorInfos = new ArrayList<DetectorInfosElement>();
            areaInfos = new ArrayList<AreaInfosElement>();
            // timeInfo is pre-built, so with no timeInfo key in the reply it is still an object,
            // with time null and repeatDay empty.
            timeInfo = new TimeInfo();
            MethodTrace.exit(81434);
        }

        public static class OperationListElement {
            /**
             * Both are ints, so an operation entry missing either reads as 0.
             */
            public int action;
            public int trigger;
        }

        public static class AreaInfosElement {
            public String roomName;
            public int index;
            public int available;
        }

        /**
         * Same fields as DestinationInfosElement in GetSceneModeAvailableState, but a separate
         * type, so lists from one reply cannot be assigned into the other without copying.
         */
        public static class DestinationInfosElement {
            public String roomName;
            public List<AvailableAccessoryInfoElement> availableAccessoryInfo;

            public DestinationInfosElement() {
                MethodTrace.enter(81430);
                availableAccessoryInfo = new ArrayList<AvailableAccessoryInfoElement>();
                MethodTrace.exit(81430);
            }

            public static class AvailableAccessoryInfoElement {
                public String accessoryName;
                public int accessoryChannel;
                public int available;
                public String model;
            }

        }

        public static class TimeInfo {
            public String time;
            /**
             * Holds the Integer values exactly as Gson parses them from the reply's number array;
             * no range is checked here.
             */
            public List<Integer> repeatDay;

            public TimeInfo() {
                MethodTrace.enter(81433);
                repeatDay = new ArrayList<Integer>();
                MethodTrace.exit(81433);
            }
        }

        public static class DetectorInfosElement {
            public String roomName;
            public List<AccessoryAlarmElement> accessoryAlarm;

            public DetectorInfosElement() {
                MethodTrace.enter(81432);
                accessoryAlarm = new ArrayList<AccessoryAlarmElement>();
                MethodTrace.exit(81432);
            }

            /**
             * Gson fills alarmInfos for each accessory, and the constructor keeps it an empty list
             * when the reply gives no alarmInfos key.
             */
            public static class AccessoryAlarmElement {
                public String accessoryName;
                public int accessoryChannel;
                public String model;
                public List<AlarmInfosElement> alarmInfos;

                public AccessoryAlarmElement() {
                    MethodTrace.enter(81431);
                    alarmInfos = new ArrayList<AlarmInfosElement>();
                    MethodTrace.exit(81431);
                }

                public static class AlarmInfosElement {
                    public String alarmType;
                    public int available;
                }

            }

        }

    }
}
