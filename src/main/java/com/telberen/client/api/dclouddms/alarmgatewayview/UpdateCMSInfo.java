/*
 * Wraps the dclouddms.alarmgatewayview.UpdateCMSInfo call. The caller fills data, build()
 * serializes it with Gson and passes the JSON, the method name and a fixed string to buildSaasApi,
 * and the Response from createResponse() parses a reply carrying only _nouse.
 */
package com.telberen.client.api.dclouddms.alarmgatewayview;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.TelberenResponse;
import com.telberen.client.SaasApiRequest;
import com.telberen.client.SaasApiResponse;

import org.json.JSONObject;

public class UpdateCMSInfo extends SaasApiRequest {
    public RequestData data;

    public UpdateCMSInfo() {
        MethodTrace.enter(82057);
        data = new RequestData();
        MethodTrace.exit(82057);
    }

    @Override
    public boolean build() {
        MethodTrace.enter(82058);
        // Only non-null fields reach the JSON, so the caller decides which settings are sent by
        // which fields it assigns before this call.
        boolean result = buildSaasApi("dclouddms.alarmgatewayview.UpdateCMSInfo",
            new Gson().toJson(data), "222521");
        MethodTrace.exit(82058);
        return result;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.enter(82059);
        Response response = new Response();
        MethodTrace.exit(82059);
        return response;
    }

    public static class RequestData {
        public String authUserId;
        public String devUser;
        public String devPassword;
        public String userId;
        public String deviceId;
        /**
         * Boxed, so null leaves the key out rather than sending false.
         */
        public Boolean enable;
        public String address;
        /**
         * Boxed as well; setting it to 0 sends 0, while leaving it null omits it.
         */
        public Integer port;
        /**
         * Gson matches names case-sensitively, so deviceID and deviceId are written as two
         * separate keys, each included only when non-null.
         */
        public String deviceID;
    }

    public static class ResponseData {
        public int _nouse;
    }

    public static class Response extends SaasApiResponse {
        public ResponseData data;

        @Override
        public void parseData(JSONObject jsonData) {
            MethodTrace.enter(82056);
            Gson gson = new Gson();

            try {
                // Malformed JSON is printed and ignored, leaving data null on a new Response.
                data = gson.fromJson(jsonData.toString(), ResponseData.class);
            } catch (JsonParseException e) {
                e.printStackTrace();
            }

            MethodTrace.exit(82056);
        }
    }
}
