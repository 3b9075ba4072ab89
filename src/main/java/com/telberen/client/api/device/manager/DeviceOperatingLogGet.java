/*
 * Asks "device.manager.DeviceOperatingLogGet" for usage counters per device. The caller adds IDs
 * to data.deviceIds and calls build, which serializes the request with Gson and forwards it to
 * buildSaasApi. createResponse returns a Response. Its parseData fills a list of DevicesElement
 * from the reply's devices array.
 */
package com.telberen.client.api.device.manager;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.TelberenResponse;
import com.telberen.client.SaasApiRequest;
import com.telberen.client.SaasApiResponse;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class DeviceOperatingLogGet extends SaasApiRequest {
    public RequestData data;

    public static class Response extends SaasApiResponse {
        public ResponseData data;

        @Override
        public void parseData(JSONObject jdata) {
            MethodTrace.enter(84696);
            Gson gson = new Gson();
            try {
                data = gson.fromJson(jdata.toString(), ResponseData.class);
            } catch (JsonParseException e) {
                // On a JsonParseException data stays null on a new Response, so callers reading
                // data.devices should check data first.
                e.printStackTrace();
            }
            MethodTrace.exit(84696);
        }
    }

    public static class RequestData {
        public List<String> deviceIds;

        public RequestData() {
            MethodTrace.enter(84695);
            // Starting with an empty list lets callers add IDs directly. If none are added, Gson
            // still sends {"deviceIds":[]} instead of dropping the key.
            deviceIds = new ArrayList<String>();
            MethodTrace.exit(84695);
        }
    }

    public static class ResponseData {
        public static class DevicesElement {
            public String deviceId;
            public int powerOnCount;
            public int powerOnTime;
            public int recordingCount;
            public int remainingDays;
            /**
             * Kept as the raw string from the reply; nothing here parses it as a time.
             */
            public String reportTime;
            /**
             * Like the other int fields, it reads as 0 when absent, so a real 0 cannot be told
             * apart from a missing value.
             */
            public int usedDays;
        }

        public List<DevicesElement> devices;

        public ResponseData() {
            MethodTrace.enter(84697);
            devices = new ArrayList<DevicesElement>();
            MethodTrace.exit(84697);
        }
    }

    public DeviceOperatingLogGet() {
        MethodTrace.enter(84703);
        data = new RequestData();
        MethodTrace.exit(84703);
    }

    @Override
    public boolean build() {
        MethodTrace.enter(84704);
        Gson gson = new Gson();
        boolean ret = buildSaasApi("device.manager.DeviceOperatingLogGet",
                gson.toJson(data), "217731");
        MethodTrace.exit(84704);
        return ret;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.enter(84705);
        TelberenResponse response = new Response();
        MethodTrace.exit(84705);
        return response;
    }

}
