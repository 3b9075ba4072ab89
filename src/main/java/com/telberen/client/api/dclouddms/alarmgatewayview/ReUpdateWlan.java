/*
 * Wraps the dclouddms.alarmgatewayview.ReUpdateWlan call. The only request field is deviceId;
 * build() serializes data with Gson and passes it with the method name and a fixed string to
 * buildSaasApi, and the Response from createResponse() parses a boolean result.
 */
package com.telberen.client.api.dclouddms.alarmgatewayview;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.TelberenResponse;
import com.telberen.client.SaasApiRequest;
import com.telberen.client.SaasApiResponse;

import org.json.JSONObject;

public class ReUpdateWlan extends SaasApiRequest {
    public RequestData data;

    public ReUpdateWlan() {
        MethodTrace.enter(82028);
        data = new RequestData();
        MethodTrace.exit(82028);
    }

    @Override
    public boolean build() {
        MethodTrace.enter(82029);
        // If deviceId is still null here, Gson writes an empty object, {}.
        boolean result = buildSaasApi("dclouddms.alarmgatewayview.ReUpdateWlan",
            new Gson().toJson(data), "222604");
        MethodTrace.exit(82029);
        return result;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.enter(82030);
        Response response = new Response();
        MethodTrace.exit(82030);
        return response;
    }

    public static class RequestData {
        public String deviceId;
    }

    public static class ResponseData {
        /**
         * Reads as false when the reply has no result key, since it is a primitive.
         */
        public boolean result;
    }

    public static class Response extends SaasApiResponse {
        public ResponseData data;

        @Override
        public void parseData(JSONObject jsonData) {
            MethodTrace.enter(82027);
            Gson gson = new Gson();

            try {
                // A JsonParseException is printed only, so data stays null on a new Response.
                data = gson.fromJson(jsonData.toString(), ResponseData.class);
            } catch (JsonParseException e) {
                e.printStackTrace();
            }

            MethodTrace.exit(82027);
        }
    }
}
