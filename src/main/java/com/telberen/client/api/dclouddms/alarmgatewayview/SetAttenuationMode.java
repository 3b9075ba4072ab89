/*
 * Wraps the dclouddms.alarmgatewayview.SetAttenuationMode call. The caller fills data, build()
 * serializes it with Gson and passes it with the method name and a fixed string to buildSaasApi,
 * and the Response from createResponse() parses a reply that carries only _nouse.
 */
package com.telberen.client.api.dclouddms.alarmgatewayview;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.TelberenResponse;
import com.telberen.client.SaasApiRequest;
import com.telberen.client.SaasApiResponse;

import org.json.JSONObject;

public class SetAttenuationMode extends SaasApiRequest {
    public RequestData data;

    public SetAttenuationMode() {
        MethodTrace.enter(82037);
        data = new RequestData();
        MethodTrace.exit(82037);
    }

    @Override
    public boolean build() {
        MethodTrace.enter(82038);
        // Null wrapper and String fields are dropped during this serialization, which is the point
        // at which data is read.
        boolean result = buildSaasApi("dclouddms.alarmgatewayview.SetAttenuationMode",
            new Gson().toJson(data), "221877");
        MethodTrace.exit(82038);
        return result;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.enter(82039);
        Response response = new Response();
        MethodTrace.exit(82039);
        return response;
    }

    public static class RequestData {
        public String authUserId;
        public String devUser;
        public String devPassword;
        public String userId;
        public String deviceId;
        /**
         * Boxed, so three states are possible: true, false, or null, where null leaves the key out
         * of the request entirely instead of sending false.
         */
        public Boolean attenuationMode;
    }

    public static class ResponseData {
        /**
         * If the reply lacks this key, it reads as 0; data is still a non-null object whenever
         * parsing succeeds.
         */
        public int _nouse;
    }

    public static class Response extends SaasApiResponse {
        public ResponseData data;

        @Override
        public void parseData(JSONObject jsonData) {
            MethodTrace.enter(82036);
            Gson gson = new Gson();

            try {
                // Parse failures are printed and swallowed, leaving data null on a new Response.
                data = gson.fromJson(jsonData.toString(), ResponseData.class);
            } catch (JsonParseException e) {
                e.printStackTrace();
            }

            MethodTrace.exit(82036);
        }
    }
}
