/*
 * Wraps the dclouddms.alarmgatewayview.GetVideoFrameRate call. The caller fills data, build()
 * serializes it with Gson and passes it with the method name and a fixed string to buildSaasApi,
 * and createResponse() provides the Response whose parseData fills videoFrameRate.
 */
package com.telberen.client.api.dclouddms.alarmgatewayview;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.TelberenResponse;
import com.telberen.client.SaasApiRequest;
import com.telberen.client.SaasApiResponse;

import org.json.JSONObject;

public class GetVideoFrameRate extends SaasApiRequest {
    public RequestData data;

    public GetVideoFrameRate() {
        MethodTrace.enter(82015);
        data = new RequestData();
        MethodTrace.exit(82015);
    }

    @Override
    public boolean build() {
        MethodTrace.enter(82016);
        // Fields left null are omitted from the JSON, so an unset devPassword is absent rather
        // than sent as an empty value.
        boolean result = buildSaasApi("dclouddms.alarmgatewayview.GetVideoFrameRate",
            new Gson().toJson(data), "222178");
        MethodTrace.exit(82016);
        return result;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.enter(82017);
        Response response = new Response();
        MethodTrace.exit(82017);
        return response;
    }

    public static class RequestData {
        public String authUserId;
        public String devUser;
        public String devPassword;
        public String userId;
        public String deviceId;
    }

    public static class ResponseData {
        /**
         * Declared as a String, so Gson stores a JSON number as its text; for example, a reply
         * value of 25 becomes "25".
         */
        public String videoFrameRate;
    }

    public static class Response extends SaasApiResponse {
        public ResponseData data;

        @Override
        public void parseData(JSONObject jsonData) {
            MethodTrace.enter(82014);
            Gson gson = new Gson();

            try {
                // On a JsonParseException the trace is printed and data is left unchanged, null
                // unless it was set before.
                data = gson.fromJson(jsonData.toString(), ResponseData.class);
            } catch (JsonParseException e) {
                e.printStackTrace();
            }

            MethodTrace.exit(82014);
        }
    }
}
