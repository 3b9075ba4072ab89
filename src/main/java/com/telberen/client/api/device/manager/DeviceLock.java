/*
 * Sends device.manager.DeviceLock with an action string and a deviceId, and parses a reply that
 * holds only _nouse. Callers fill data, build() serializes it with Gson and hands it to
 * buildSaasApi, and createResponse() gives the Response for the reply.
 */
package com.telberen.client.api.device.manager;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.TelberenResponse;
import com.telberen.client.SaasApiRequest;
import com.telberen.client.SaasApiResponse;

import org.json.JSONObject;

public class DeviceLock extends SaasApiRequest {

    public DeviceLock() {
        MethodTrace.enter(84671);
        data = new RequestData();
        MethodTrace.exit(84671);
    }

    public static class Response extends SaasApiResponse {
        @Override
        public void parseData(JSONObject jsonObject) {
            MethodTrace.enter(84670);
            Gson gson = new Gson();
            try {
                data = gson.fromJson(jsonObject.toString(), ResponseData.class);
            } catch (JsonParseException e) {
                // Malformed JSON is only printed; data stays null.
                e.printStackTrace();
            }
            MethodTrace.exit(84670);
        }

        public ResponseData data;
    }

    public static class ResponseData {

        public int _nouse;
    }

    public static class RequestData {

        /**
         * action is a free string; this class enforces no set of allowed values.
         */
        public String action;

        public String deviceId;
    }

    public RequestData data;

    @Override
    public boolean build() {
        MethodTrace.enter(84672);
        Gson gson = new Gson();
        // With action "a" and deviceId "d1", the body is {"action":"a","deviceId":"d1"}.
        String str = gson.toJson(data);
        boolean ret = super.buildSaasApi("device.manager.DeviceLock", str,
                "217731");
        MethodTrace.exit(84672);
        return ret;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.enter(84673);
        Response response = new Response();
        MethodTrace.exit(84673);
        return response;
    }
}
