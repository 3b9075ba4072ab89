/*
 * Reads the beep-linkage disable setting of a device through
 * dclouddms.alarmgatewayview.GetDisableBeepLinkage. build() serializes the credentials and
 * identifiers in data with Gson for buildSaasApi. The Response from createResponse() maps the
 * reply onto a single enable flag.
 */
package com.telberen.client.api.dclouddms.alarmgatewayview;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.TelberenResponse;
import com.telberen.client.SaasApiRequest;
import com.telberen.client.SaasApiResponse;

import org.json.JSONObject;

public class GetDisableBeepLinkage extends SaasApiRequest {

    public static class RequestData {
        public String devUser;
        public String devPassword;
        public String userId;
        public String authUserId;
        public String deviceId;
    }

    public static class ResponseData {
        /**
         * Primitive, so an absent key reads as false and cannot be told apart from an explicit
         * false.
         */
        public boolean enable;
    }

    public static class Response extends SaasApiResponse {

        @Override
        public void parseData(JSONObject data) {
            MethodTrace.enter(81686);
            Gson gson = new Gson();
            try {
                this.data = gson.fromJson(data.toString(), ResponseData.class);
            } catch (JsonParseException e) {
                // On a parse error the trace is printed and data keeps its earlier value, null on
                // a fresh Response.
                e.printStackTrace();
            }
            MethodTrace.exit(81686);
        }

        public ResponseData data;

    }

    public GetDisableBeepLinkage() {
        MethodTrace.enter(81687);
        data = new RequestData();
        MethodTrace.exit(81687);
    }

    @Override
    public boolean build() {
        MethodTrace.enter(81688);
        Gson gson = new Gson();
        // The JSON is taken from data now, so fill it before calling build().
        boolean built = buildSaasApi("dclouddms.alarmgatewayview.GetDisableBeepLinkage", gson.toJson(data), "220452");
        MethodTrace.exit(81688);
        return built;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.enter(81689);
        Response response = new Response();
        MethodTrace.exit(81689);
        return response;
    }

    public RequestData data;

}
