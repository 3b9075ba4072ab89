/*
 * Sends deviceId, enable and faultCfgCatalog and reads back a single boolean result. The
 * constructor creates the RequestData the caller fills, build serializes it to JSON for
 * buildSaasApi, and the Response from createResponse maps the reply onto ResponseData in
 * parseData.
 */
package com.telberen.client.api.dclouddms.alarmgatewayview;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.TelberenResponse;
import com.telberen.client.SaasApiRequest;
import com.telberen.client.SaasApiResponse;

import org.json.JSONObject;

public class UpdateFaultDetCfg extends SaasApiRequest {
    public RequestData data;

    public UpdateFaultDetCfg() {
        MethodTrace.enter(82061);
        data = new RequestData();
        MethodTrace.exit(82061);
    }

    @Override
    public boolean build() {
        MethodTrace.enter(82062);
        // The JSON is taken from data at this moment, so fields set afterwards are not sent. Gson
        // leaves null fields out of the JSON by default.
        boolean built = buildSaasApi("dclouddms.alarmgatewayview.UpdateFaultDetCfg", new Gson().toJson(this.data), "223062");
        MethodTrace.exit(82062);
        return built;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.enter(82063);
        Response response = new Response();
        MethodTrace.exit(82063);
        return response;
    }

    public static class Response extends SaasApiResponse {
        public ResponseData data;

        @Override
        public void parseData(JSONObject data) {
            MethodTrace.enter(82060);
            Gson gson = new Gson();
            try {
                this.data = gson.fromJson(data.toString(), ResponseData.class);
            } catch (JsonParseException e) {
                // On a parse failure the trace is printed and data stays null for a fresh
                // Response.
                e.printStackTrace();
            }
            MethodTrace.exit(82060);
        }
    }

    public static class ResponseData {
        /**
         * If the reply lacks this key, Gson leaves the primitive at false.
         */
        public boolean result;
    }

    public static class RequestData {
        public String deviceId;
        /**
         * This field is boxed, so leaving it null drops the key from the JSON instead of sending
         * false.
         */
        public Boolean enable;
        public String faultCfgCatalog;
    }
}
