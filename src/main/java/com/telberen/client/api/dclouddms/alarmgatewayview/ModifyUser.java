/*
 * Wraps the dclouddms.alarmgatewayview.ModifyUser call. The caller fills data with the target
 * user's details, build() serializes it with Gson and passes the JSON, the method name and a fixed
 * string to buildSaasApi, and the Response from createResponse() reads a single boolean result.
 */
package com.telberen.client.api.dclouddms.alarmgatewayview;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.TelberenResponse;
import com.telberen.client.SaasApiRequest;
import com.telberen.client.SaasApiResponse;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class ModifyUser extends SaasApiRequest {
    public RequestData data;

    public ModifyUser() {
        MethodTrace.enter(82024);
        data = new RequestData();
        MethodTrace.exit(82024);
    }

    @Override
    public boolean build() {
        MethodTrace.enter(82025);
        // The JSON reflects data as it is at this moment; null String fields are omitted.
        boolean result = buildSaasApi("dclouddms.alarmgatewayview.ModifyUser",
            new Gson().toJson(data), "221921");
        MethodTrace.exit(82025);
        return result;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.enter(82026);
        Response response = new Response();
        MethodTrace.exit(82026);
        return response;
    }

    public static class RequestData {
        public String authUserId;
        public String devUser;
        public String devPassword;
        public String userId;
        public String deviceId;
        public String id;
        public String name;
        public String userType;
        public String group;
        public String password;
        public String duressPassword;
        /**
         * These lists start empty, so an untouched list is sent as [] rather than omitted. Only
         * setting one to null removes its key.
         */
        public List<String> card = new ArrayList();
        public List<Integer> subSystems = new ArrayList();
        public List<String> authorityList = new ArrayList();

        public RequestData() {
            MethodTrace.enter(82022);
            MethodTrace.exit(82022);
        }
    }

    public static class ResponseData {
        /**
         * A primitive, so a reply without this key reads as false.
         */
        public boolean result;
    }

    public static class Response extends SaasApiResponse {
        public ResponseData data;

        @Override
        public void parseData(JSONObject jsonData) {
            MethodTrace.enter(82023);
            Gson gson = new Gson();

            try {
                // Malformed JSON is printed and ignored, which leaves data null on a fresh
                // Response.
                data = gson.fromJson(jsonData.toString(), ResponseData.class);
            } catch (JsonParseException e) {
                e.printStackTrace();
            }

            MethodTrace.exit(82023);
        }
    }
}
