/*
 * Reads one area arm-mode setting of a device through
 * dclouddms.alarmgatewayview.GetAreaArmModeInfo. The RequestData in data carries device
 * credentials and user identifiers, and build() serializes it with Gson for buildSaasApi. The
 * Response from createResponse() parses the reply into a ResponseData holding a single flag.
 */
package com.telberen.client.api.dclouddms.alarmgatewayview;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.TelberenResponse;
import com.telberen.client.SaasApiRequest;
import com.telberen.client.SaasApiResponse;

import org.json.JSONObject;

public class GetAreaArmModeInfo extends SaasApiRequest {

    public static class RequestData {
        public String devUser;
        public String devPassword;
        public String userId;
        public String authUserId;
        /**
         * Any of these fields left null is dropped from the JSON by the default Gson, so only the
         * identifiers actually set are sent.
         */
        public String deviceId;
    }

    public static class ResponseData {
        /**
         * If the reply omits this key it reads as false, the same as an explicit false.
         */
        public boolean systemStatusCheckEnable;
    }

    public static class Response extends SaasApiResponse {

        @Override
        public void parseData(JSONObject data) {
            MethodTrace.enter(81657);
            Gson gson = new Gson();
            try {
                // The JSONObject is rendered to text first because Gson parses strings.
                this.data = gson.fromJson(data.toString(), ResponseData.class);
            } catch (JsonParseException e) {
                e.printStackTrace();
            }
            MethodTrace.exit(81657);
        }

        public ResponseData data;

    }

    public GetAreaArmModeInfo() {
        MethodTrace.enter(81658);
        data = new RequestData();
        MethodTrace.exit(81658);
    }

    @Override
    public boolean build() {
        MethodTrace.enter(81659);
        Gson gson = new Gson();
        // The JSON is taken from data at this point, so set every field before calling build().
        boolean built = buildSaasApi("dclouddms.alarmgatewayview.GetAreaArmModeInfo", gson.toJson(data), "220452");
        MethodTrace.exit(81659);
        return built;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.enter(81660);
        Response response = new Response();
        MethodTrace.exit(81660);
        return response;
    }

    public RequestData data;

}
