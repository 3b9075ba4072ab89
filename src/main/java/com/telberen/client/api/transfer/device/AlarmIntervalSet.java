/*
 * Builds the request that sets a device's alarm interval for an alarmType. The caller fills
 * deviceId and content after construction. build() serializes them with Gson and passes the JSON
 * to buildSaasApi. createResponse() returns the Response that maps the reply into ResponseData.
 */
package com.telberen.client.api.transfer.device;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.TelberenResponse;
import com.telberen.client.SaasApiRequest;
import com.telberen.client.SaasApiResponse;

import org.json.JSONObject;

public class AlarmIntervalSet extends SaasApiRequest {
    public RequestData data;

    public AlarmIntervalSet() {
        MethodTrace.enter(89071);
        data = new RequestData();
        MethodTrace.exit(89071);
    }

    public static class RequestData {
        public final String url = "/device/alarm/interval/config";
        public String deviceId;
        public Content content;

        public RequestData() {
            MethodTrace.enter(89069);
            content = new Content();
            MethodTrace.exit(89069);
        }

        public static class Content {
            public String alarmType;
            /**
             * An int is never null, so Gson always writes it. If only alarmType "x" is set,
             * content is sent as {"alarmType":"x","intervalTime":0}, and an unset interval goes
             * out as 0.
             */
            public int intervalTime;
        }
    }

    public static class ResponseData {
        public int _nouse;
    }

    public static class Response extends SaasApiResponse {
        public ResponseData data;

        @Override
        public void parseData(JSONObject data) {
            MethodTrace.enter(89070);
            Gson gson = new Gson();
            try {
                // Errors from Gson here are printed and swallowed, leaving data null on a fresh
                // Response.
                this.data = gson.fromJson(data.toString(), ResponseData.class);
            } catch (JsonParseException e) {
                e.printStackTrace();
            }
            MethodTrace.exit(89070);
        }
    }

    @Override
    public boolean build() {
        MethodTrace.enter(89072);
        Gson gson = new Gson();
        // The stored result lets the trace exit run before the method returns.
        boolean __ = super.buildSaasApi("transfer.device.AlarmIntervalSet", gson.toJson(data), "217731");
        MethodTrace.exit(89072);
        return __;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.enter(89073);
        TelberenResponse response = new Response();
        MethodTrace.exit(89073);
        return response;
    }
}
