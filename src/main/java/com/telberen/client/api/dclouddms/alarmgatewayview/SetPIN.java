/*
 * Wraps the dclouddms.alarmgatewayview.SetPIN call. The caller fills data, build() serializes it
 * with Gson and passes the JSON, the method name and a fixed string to buildSaasApi, and the
 * Response from createResponse() reads a boolean result.
 */
package com.telberen.client.api.dclouddms.alarmgatewayview;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.TelberenResponse;
import com.telberen.client.SaasApiRequest;
import com.telberen.client.SaasApiResponse;

import org.json.JSONObject;

public class SetPIN extends SaasApiRequest {
    public RequestData data;

    public SetPIN() {
        MethodTrace.enter(82045);
        data = new RequestData();
        MethodTrace.exit(82045);
    }

    @Override
    public boolean build() {
        MethodTrace.enter(82046);
        // Null Strings are omitted from this JSON, so unset fields such as requestCatalog do not
        // appear.
        boolean result = buildSaasApi("dclouddms.alarmgatewayview.SetPIN",
            new Gson().toJson(data), "222822");
        MethodTrace.exit(82046);
        return result;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.enter(82047);
        Response response = new Response();
        MethodTrace.exit(82047);
        return response;
    }

    public static class RequestData {
        public String devUser;
        public String devPassword;
        public String deviceId;
        /**
         * The upper-case name becomes the JSON key unchanged, because Gson uses field names as
         * they are.
         */
        public String PIN;
        public String requestCatalog;
    }

    public static class ResponseData {
        /**
         * A primitive, so a missing key reads as false.
         */
        public boolean result;
    }

    public static class Response extends SaasApiResponse {
        public ResponseData data;

        @Override
        public void parseData(JSONObject jsonData) {
            MethodTrace.enter(82044);
            Gson gson = new Gson();

            try {
                // Malformed JSON is printed and ignored, and data stays null on a new Response.
                data = gson.fromJson(jsonData.toString(), ResponseData.class);
            } catch (JsonParseException e) {
                e.printStackTrace();
            }

            MethodTrace.exit(82044);
        }
    }
}
