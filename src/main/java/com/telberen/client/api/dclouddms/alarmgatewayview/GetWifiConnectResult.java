/*
 * Wraps the dclouddms.alarmgatewayview.GetWifiConnectResult call. data carries sn and deviceId,
 * build() serializes it with Gson and hands it to buildSaasApi with the method name and a fixed
 * string, and the Response from createResponse() reads four integer status fields from the reply.
 */
package com.telberen.client.api.dclouddms.alarmgatewayview;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.TelberenResponse;
import com.telberen.client.SaasApiRequest;
import com.telberen.client.SaasApiResponse;

import org.json.JSONObject;

public class GetWifiConnectResult extends SaasApiRequest {
    public RequestData data;

    public GetWifiConnectResult() {
        MethodTrace.enter(82019);
        data = new RequestData();
        MethodTrace.exit(82019);
    }

    @Override
    public boolean build() {
        MethodTrace.enter(82020);
        // Both request fields are Strings, so either one left null is dropped from the JSON.
        boolean result = buildSaasApi("dclouddms.alarmgatewayview.GetWifiConnectResult",
            new Gson().toJson(data), "222619");
        MethodTrace.exit(82020);
        return result;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.enter(82021);
        Response response = new Response();
        MethodTrace.exit(82021);
        return response;
    }

    public static class RequestData {
        public String sn;
        public String deviceId;
    }

    public static class ResponseData {
        /**
         * All four fields are primitives, so a key missing from the reply reads as 0 and cannot be
         * told apart from a real 0.
         */
        public int signalStrength;
        public int errorCode;
        public int state;
        public int signalStrengthLevel;
    }

    public static class Response extends SaasApiResponse {
        public ResponseData data;

        @Override
        public void parseData(JSONObject jsonData) {
            MethodTrace.enter(82018);
            Gson gson = new Gson();

            try {
                // If parsing fails, the exception is printed and data remains null on a new
                // Response.
                data = gson.fromJson(jsonData.toString(), ResponseData.class);
            } catch (JsonParseException e) {
                e.printStackTrace();
            }

            MethodTrace.exit(82018);
        }
    }
}
