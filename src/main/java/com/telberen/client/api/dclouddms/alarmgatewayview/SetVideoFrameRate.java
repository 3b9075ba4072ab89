/*
 * Wraps the dclouddms.alarmgatewayview.SetVideoFrameRate call. data carries credentials, ids and
 * videoStandard, build() serializes it with Gson and passes it with the method name and a fixed
 * string to buildSaasApi, and the Response from createResponse() parses a reply holding only
 * _nouse.
 */
package com.telberen.client.api.dclouddms.alarmgatewayview;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.TelberenResponse;
import com.telberen.client.SaasApiRequest;
import com.telberen.client.SaasApiResponse;

import org.json.JSONObject;

public class SetVideoFrameRate extends SaasApiRequest {
    public RequestData data;

    public SetVideoFrameRate() {
        MethodTrace.enter(82049);
        data = new RequestData();
        MethodTrace.exit(82049);
    }

    @Override
    public boolean build() {
        MethodTrace.enter(82050);
        // Serialization reads data at this call, so later changes need another build(). Null
        // Strings are omitted.
        boolean result = buildSaasApi("dclouddms.alarmgatewayview.SetVideoFrameRate",
            new Gson().toJson(data), "222174");
        MethodTrace.exit(82050);
        return result;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.enter(82051);
        Response response = new Response();
        MethodTrace.exit(82051);
        return response;
    }

    public static class RequestData {
        public String authUserId;
        public String devUser;
        public String devPassword;
        public String userId;
        public String deviceId;
        /**
         * A String, so it is sent as JSON text. If left null, the key is absent.
         */
        public String videoStandard;
    }

    public static class ResponseData {
        /**
         * A primitive, so it reads as 0 when the reply has no such key.
         */
        public int _nouse;
    }

    public static class Response extends SaasApiResponse {
        public ResponseData data;

        @Override
        public void parseData(JSONObject jsonData) {
            MethodTrace.enter(82048);
            Gson gson = new Gson();

            try {
                // On a parse failure the trace is printed and data keeps its prior value, null on
                // a new Response.
                data = gson.fromJson(jsonData.toString(), ResponseData.class);
            } catch (JsonParseException e) {
                e.printStackTrace();
            }

            MethodTrace.exit(82048);
        }
    }
}
