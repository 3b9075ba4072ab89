/*
 * Wraps the dclouddms.alarmgatewayview.TriggerAlarm call. The caller fills data, build()
 * serializes it with Gson and passes it, the method name and a fixed string to buildSaasApi, and
 * createResponse() returns the Response whose parseData reads a boolean result.
 */
package com.telberen.client.api.dclouddms.alarmgatewayview;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.TelberenResponse;
import com.telberen.client.SaasApiRequest;
import com.telberen.client.SaasApiResponse;

import org.json.JSONObject;

public class TriggerAlarm extends SaasApiRequest {
    public RequestData data;

    public TriggerAlarm() {
        MethodTrace.enter(82053);
        data = new RequestData();
        MethodTrace.exit(82053);
    }

    @Override
    public boolean build() {
        MethodTrace.enter(82054);
        // The JSON is built from data as it is now; any of the six String fields left null is
        // omitted.
        boolean result = buildSaasApi("dclouddms.alarmgatewayview.TriggerAlarm",
            new Gson().toJson(data), "222823");
        MethodTrace.exit(82054);
        return result;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.enter(82055);
        Response response = new Response();
        MethodTrace.exit(82055);
        return response;
    }

    public static class RequestData {
        public String devUser;
        public String devPassword;
        public String deviceId;
        public String name;
        public String alarmType;
        /**
         * Sent as plain text, so whatever String the caller sets goes out unchanged.
         */
        public String triggerMode;
    }

    public static class ResponseData {
        /**
         * A primitive, so a reply without this key reads as false.
         */
        public boolean result;
    }

    public static class Response extends SaasApiResponse {
        public ResponseData data;

        @Override
        public void parseData(JSONObject jsonData) {
            MethodTrace.enter(82052);
            Gson gson = new Gson();

            try {
                // A JsonParseException is printed only, and data stays null for a fresh Response.
                data = gson.fromJson(jsonData.toString(), ResponseData.class);
            } catch (JsonParseException e) {
                e.printStackTrace();
            }

            MethodTrace.exit(82052);
        }
    }
}
