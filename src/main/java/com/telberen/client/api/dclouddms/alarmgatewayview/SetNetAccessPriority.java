/*
 * Wraps the dclouddms.alarmgatewayview.SetNetAccessPriority call. data holds device credentials
 * and an enable flag, build() serializes it with Gson and hands it to buildSaasApi with the method
 * name and a fixed string, and createResponse() gives the Response that parses the reply into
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

public class SetNetAccessPriority extends SaasApiRequest {
    public RequestData data;

    public SetNetAccessPriority() {
        MethodTrace.enter(82041);
        data = new RequestData();
        MethodTrace.exit(82041);
    }

    @Override
    public boolean build() {
        MethodTrace.enter(82042);
        // The current contents of data are serialized here, and null fields are omitted.
        boolean result = buildSaasApi("dclouddms.alarmgatewayview.SetNetAccessPriority",
            new Gson().toJson(data), "220452");
        MethodTrace.exit(82042);
        return result;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.enter(82043);
        Response response = new Response();
        MethodTrace.exit(82043);
        return response;
    }

    public static class RequestData {
        public String authUserId;
        public String devUser;
        public String devPassword;
        public String userId;
        public String deviceId;
        /**
         * A Boolean rather than a boolean, so leaving it null omits the key, while setting it to
         * false sends false.
         */
        public Boolean enable;
    }

    public static class ResponseData {
        /**
         * Reads as 0 when absent, because it is a primitive.
         */
        public int _nouse;
    }

    public static class Response extends SaasApiResponse {
        public ResponseData data;

        @Override
        public void parseData(JSONObject jsonData) {
            MethodTrace.enter(82040);
            Gson gson = new Gson();

            try {
                // A JsonParseException is only printed, so data remains null for a new Response.
                data = gson.fromJson(jsonData.toString(), ResponseData.class);
            } catch (JsonParseException e) {
                e.printStackTrace();
            }

            MethodTrace.exit(82040);
        }
    }
}
