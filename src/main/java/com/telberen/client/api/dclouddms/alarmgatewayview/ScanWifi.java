/*
 * Wraps the dclouddms.alarmgatewayview.ScanWifi call. The caller sets ids on data, build()
 * serializes it with Gson and passes it, the method name and a fixed string to buildSaasApi, and
 * createResponse() returns a Response whose parseData fills a list of ssid and strength pairs.
 */
package com.telberen.client.api.dclouddms.alarmgatewayview;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.TelberenResponse;
import com.telberen.client.SaasApiRequest;
import com.telberen.client.SaasApiResponse;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class ScanWifi extends SaasApiRequest {
    public RequestData data;

    public ScanWifi() {
        MethodTrace.enter(82033);
        data = new RequestData();
        MethodTrace.exit(82033);
    }

    @Override
    public boolean build() {
        MethodTrace.enter(82034);
        // Null fields are left out of the JSON, so only the ids the caller assigned are sent.
        boolean result = buildSaasApi("dclouddms.alarmgatewayview.ScanWifi",
            new Gson().toJson(data), "222398");
        MethodTrace.exit(82034);
        return result;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.enter(82035);
        Response response = new Response();
        MethodTrace.exit(82035);
        return response;
    }

    public static class RequestData {
        public String authUserId;
        public String userId;
        public String deviceId;
        public String sn;
    }

    public static class ResponseData {
        /**
         * Starts empty, so a reply with no scanWifiInfo key gives an empty list rather than null.
         */
        public List<ScanWifiInfoElement> scanWifiInfo = new ArrayList();

        public static class ScanWifiInfoElement {
            public String ssid;
            /**
             * A primitive, so an element missing strength reads as 0.
             */
            public int strength;
        }

        public ResponseData() {
            MethodTrace.enter(82032);
            MethodTrace.exit(82032);
        }
    }

    public static class Response extends SaasApiResponse {
        public ResponseData data;

        @Override
        public void parseData(JSONObject jsonData) {
            MethodTrace.enter(82031);
            Gson gson = new Gson();

            try {
                // On malformed JSON the trace is printed and data keeps its prior value, null for
                // a new Response.
                data = gson.fromJson(jsonData.toString(), ResponseData.class);
            } catch (JsonParseException e) {
                e.printStackTrace();
            }

            MethodTrace.exit(82031);
        }
    }
}
