/*
 * Sends one SaaS API call with a device model name, a list of wifiConfigMode strings and an
 * updateTime, and reads back a single isUpdated string. The caller fills data after construction.
 * build() serializes it with Gson for buildSaasApi, and parseData() on the Response from
 * createResponse() maps the reply.
 */
package com.telberen.client.api.client.config;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.TelberenResponse;
import com.telberen.client.SaasApiRequest;
import com.telberen.client.SaasApiResponse;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class IntroductionInfosCheck extends SaasApiRequest {

    public static class ResponseData {
        public String isUpdated;
    }

    public static class RequestData {
        public String deviceModelName;
        public List<String> wifiConfigMode;
        public String updateTime;

        /**
         * Because the list starts empty, an untouched request sends wifiConfigMode as an empty
         * JSON array instead of leaving the key out; setting it to null would drop the key.
         */
        public RequestData() {
            MethodTrace.begin(80589);
            wifiConfigMode = new ArrayList<>();
            MethodTrace.finish(80589);
        }
    }

    public IntroductionInfosCheck.RequestData data;

    public IntroductionInfosCheck() {
        MethodTrace.begin(80591);
        data = new RequestData();

        MethodTrace.finish(80591);
    }

    @Override
    public boolean build() {
        MethodTrace.begin(80592);
        String json;
        boolean build;

        json = new Gson().toJson(data);
        build = buildSaasApi("client.config.IntroductionInfosCheck", json, "217731");
        MethodTrace.finish(80592);
        return build;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.begin(80593);
        Response response = new Response();

        MethodTrace.finish(80593);
        return response;
    }

    public static class Response extends SaasApiResponse {
        public IntroductionInfosCheck.ResponseData data;

        @Override
        public void parseData(JSONObject jsonObject) {
            MethodTrace.begin(80590);
            Gson gson = new Gson();
            try {
                // If Gson rejects the reply, data stays null on a fresh Response.
                data = gson.fromJson(jsonObject.toString(), IntroductionInfosCheck.ResponseData.class);
            } catch (JsonParseException e) {
                e.printStackTrace();
            }
            MethodTrace.finish(80590);
        }
    }
}
