/*
 * Sends a scene and device identifier, an enable flag and credentials, and maps the reply into a
 * single result flag. build() serializes data with Gson for buildSaasApi under
 * dclouddms.alarmgateway.ModifySceneModeEnable, and createResponse() returns the Response that
 * parses the reply root.
 */
package com.telberen.client.api.dclouddms.alarmgateway;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.TelberenResponse;
import com.telberen.client.SaasApiRequest;
import com.telberen.client.SaasApiResponse;

import org.json.JSONObject;

public class ModifySceneModeEnable extends SaasApiRequest {

    public RequestData data;

    public ModifySceneModeEnable() {
        MethodTrace.enter(81472);
        data = new RequestData();
        MethodTrace.exit(81472);
    }

    @Override
    public boolean build() {
        MethodTrace.enter(81473);
        String json = new Gson().toJson(data);
        boolean ret = buildSaasApi("dclouddms.alarmgateway.ModifySceneModeEnable", json, "223220");
        MethodTrace.exit(81473);
        return ret;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.enter(81474);
        Response response = new Response();
        MethodTrace.exit(81474);
        return response;
    }

    public static class RequestData {
        public String sceneId;
        public String deviceId;
        /**
         * Boxed, so leaving enable null drops it from the JSON entirely; set it to true or false
         * to send it.
         */
        public Boolean enable;
        public String devUser;
        public String devPassword;
    }

    public static class Response extends SaasApiResponse {

        public ResponseData data;

        @Override
        public void parseData(JSONObject root) {
            MethodTrace.enter(81471);
            Gson gson = new Gson();
            try {
                data = gson.fromJson(root.toString(), ResponseData.class);
            } catch (JsonParseException e) {
                // Printed and swallowed; data then stays null, which is distinct from a parsed
                // result of false.
                e.printStackTrace();
            }
            MethodTrace.exit(81471);
        }
    }

    public static class ResponseData {
        public boolean result;
    }
}
