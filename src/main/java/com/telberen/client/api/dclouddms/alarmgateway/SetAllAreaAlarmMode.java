/*
 * Sends an arm operation for a device with mode, profile, a room list and passwords, and maps the
 * reply into an overall armResult, per-area detail and device faults. build() serializes data with
 * Gson for buildSaasApi under dclouddms.alarmgateway.SetAllAreaAlarmMode, and createResponse()
 * returns the Response whose parseData fills ResponseData from the reply root.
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

public class SetAllAreaAlarmMode extends SaasApiRequest {

    public RequestData data;

    public SetAllAreaAlarmMode() {
        MethodTrace.enter(81489);
        data = new RequestData();
        MethodTrace.exit(81489);
    }

    @Override
    public boolean build() {
        MethodTrace.enter(81490);
        String json = new Gson().toJson(data);
        boolean ret = buildSaasApi("dclouddms.alarmgateway.SetAllAreaAlarmMode", json, "220452");
        MethodTrace.exit(81490);
        return ret;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.enter(81491);
        Response response = new Response();
        MethodTrace.exit(81491);
        return response;
    }

    public static class RequestData {
        public String pwd;
        public String armOperate;
        public String profile;
        public List<Integer> roomIds;
        public String name;
        public String deviceId;
        public String mode;
        public String devUser;
        public String devPassword;  // summary: 设备密码

        public RequestData() {
            MethodTrace.enter(81475);
            // Starts empty, so an untouched request sends "roomIds":[]; this is the only list in
            // the request.
            roomIds = new ArrayList<Integer>();
            MethodTrace.exit(81475);
        }
    }

    public static class Response extends SaasApiResponse {

        public ResponseData data;

        @Override
        public void parseData(JSONObject root) {
            MethodTrace.enter(81476);
            Gson gson = new Gson();
            try {
                // A JsonParseException is only printed, so data stays null on a fresh Response.
                data = gson.fromJson(root.toString(), ResponseData.class);
            } catch (JsonParseException e) {
                e.printStackTrace();
            }
            MethodTrace.exit(81476);
        }
    }

    public static class ResponseData {
        /**
         * An int, so a reply without armResult reads as 0.
         */
        public int armResult;
        public List<DetailElement> detail;
        public List<DeviceFaultElement> deviceFault;

        public ResponseData() {
            MethodTrace.enter(81484);
            detail = new ArrayList<DetailElement>();
            // Both lists start empty when Gson builds ResponseData, so a reply without detail or
            // deviceFault gives empty lists.
            deviceFault = new ArrayList<DeviceFaultElement>();
            MethodTrace.exit(81484);
        }

        public static class DeviceFaultElement {
            public String name;
            public String reason;
        }

        public static class DetailElement {
            public int area;
            public String state;
            /**
             * area and delayTime read as 0 when absent, while state stays null.
             */
            public int delayTime;
            public List<ZoneAbnormalElement> zoneAbnormal;
            public List<Integer> alarmSource;

            public DetailElement() {
                MethodTrace.enter(81477);
                zoneAbnormal = new ArrayList<ZoneAbnormalElement>();
                // Both per-area lists start empty, so each detail entry can be walked without null
                // checks for keys the reply omits.
                alarmSource = new ArrayList<Integer>();
                MethodTrace.exit(81477);
            }

            public static class ZoneAbnormalElement {
                /**
                 * index is a String here, not an int as in the scene-mode area classes, so
                 * comparing it with those indexes needs a parse.
                 */
                public String index;
                public String name;
                public String reason;
            }

        }

    }
}
