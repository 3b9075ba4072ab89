/*
 * Wraps one SaaS API call that sends a single updateTime string and reads back a single isUpdated
 * string. build() Gson-serializes data and passes it to buildSaasApi with the call name.
 * createResponse() gives the Response whose parseData() fills data from the reply.
 */
package com.telberen.client.api.client.config;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.TelberenResponse;
import com.telberen.client.SaasApiRequest;
import com.telberen.client.SaasApiResponse;

import org.json.JSONObject;

public class DeviceModelImageInfosCheck extends SaasApiRequest {

    public static class ResponseData {
        public String isUpdated;
    }

    public static class RequestData {
        /**
         * Left null, Gson omits the key, so the request JSON is then an empty object.
         */
        public String updateTime;
    }

    public DeviceModelImageInfosCheck.RequestData data;

    public DeviceModelImageInfosCheck() {
        MethodTrace.begin(80561);
        data = new DeviceModelImageInfosCheck.RequestData();
        MethodTrace.finish(80561);
    }

    @Override
    public boolean build() {
        MethodTrace.begin(80562);
        String json;
        boolean build;
        json = new Gson().toJson(data);
        build = buildSaasApi("client.config.DeviceModelImageInfosCheck", json, "217731");
        MethodTrace.finish(80562);
        return build;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.begin(80563);
        Response response = new Response();
        MethodTrace.finish(80563);
        return response;
    }

    public static class Response extends SaasApiResponse {
        public DeviceModelImageInfosCheck.ResponseData data;

        @Override
        public void parseData(JSONObject jsonObject) {
            MethodTrace.begin(80560);
            Gson gson = new Gson();
            try {
                // On a JsonParseException only the stack trace is printed, and data stays null on
                // a fresh Response.
                data = gson.fromJson(jsonObject.toString(), DeviceModelImageInfosCheck.ResponseData.class);
            } catch (JsonParseException e) {
                e.printStackTrace();
            }
            MethodTrace.finish(80560);
        }
    }
}
