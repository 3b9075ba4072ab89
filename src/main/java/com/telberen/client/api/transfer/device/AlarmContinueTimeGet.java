/*
 * Builds the request that reads a device's alarm continue time. It has no content object, so the
 * body holds only the path and deviceId. build() serializes the body with Gson. createResponse()
 * gives the Response that parses the time string.
 */
package com.telberen.client.api.transfer.device;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.TelberenResponse;
import com.telberen.client.SaasApiRequest;
import com.telberen.client.SaasApiResponse;

import org.json.JSONObject;

public class AlarmContinueTimeGet extends SaasApiRequest {
    public RequestData data;

    public AlarmContinueTimeGet() {
        MethodTrace.enter(89055);
        data = new RequestData();
        MethodTrace.exit(89055);
    }

    public static class RequestData {
        public final String url = "/device/alarm/continu/time/query";
        public String deviceId;

        /**
         * The constructor has nothing to create. If deviceId is also left unset, Gson's null
         * skipping leaves the body as just {"url":"/device/alarm/continu/time/query"}.
         */
        public RequestData() {
        }

    }

    public static class ResponseData {
        /**
         * time is a String; it stays null when the reply has no time key.
         */
        public String time;
    }

    public static class Response extends SaasApiResponse {
        public ResponseData data;

        @Override
        public void parseData(JSONObject data) {
            MethodTrace.enter(89054);
            Gson gson = new Gson();
            try {
                // On a JsonParseException only the stack trace is printed, and data remains null.
                this.data = gson.fromJson(data.toString(), ResponseData.class);
            } catch (JsonParseException e) {
                e.printStackTrace();
            }
            MethodTrace.exit(89054);
        }
    }

    @Override
    public boolean build() {
        MethodTrace.enter(89056);
        Gson gson = new Gson();
        // The JSON is captured here, so deviceId must be set before build() is called.
        boolean __ = super.buildSaasApi("transfer.device.AlarmContinueTimeGet", gson.toJson(data), "217731");
        MethodTrace.exit(89056);
        return __;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.enter(89057);
        TelberenResponse response = new Response();
        MethodTrace.exit(89057);
        return response;
    }
}
