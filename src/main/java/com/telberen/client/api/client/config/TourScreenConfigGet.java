/*
 * Sends one SaaS API call whose request holds only an unused int, and reads back four int values
 * named for one, four, nine and sixteen screens. build() serializes data with Gson for
 * buildSaasApi. parseData() on the Response from createResponse() maps the reply.
 */
package com.telberen.client.api.client.config;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.TelberenResponse;
import com.telberen.client.SaasApiRequest;
import com.telberen.client.SaasApiResponse;

import org.json.JSONObject;

public class TourScreenConfigGet extends SaasApiRequest {

    public static class ResponseData {
        /**
         * All four are ints, so any key missing from the reply reads as 0.
         */
        public int oneScreen;
        public int fourScreen;
        public int nineScreen;
        public int sixteenScreen;
    }

    public static class RequestData {
        // Placeholder; the request carries no parameters
        public int _nouse;
    }

    public RequestData data;

    public TourScreenConfigGet() {
        MethodTrace.begin(80606);
        data = new RequestData();
        MethodTrace.finish(80606);
    }

    @Override
    public boolean build() {
        MethodTrace.begin(80607);
        String json;
        boolean build;

        // Gson writes primitive fields even at their default, so the placeholder int appears in
        // the JSON.
        json = new Gson().toJson(data);
        build = buildSaasApi("client.config.TourScreenConfigGet", json, "217731");

        MethodTrace.finish(80607);
        return build;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.begin(80608);
        Response response = new Response();

        MethodTrace.finish(80608);
        return response;
    }

    public static class Response extends SaasApiResponse {
        public ResponseData data;

        @Override
        public void parseData(JSONObject jsonObject) {
            MethodTrace.begin(80605);
            Gson gson = new Gson();
            try {
                // On a parse failure, data stays null.
                data = gson.fromJson(jsonObject.toString(), ResponseData.class);
            } catch (JsonParseException e) {
                e.printStackTrace();
            }
            MethodTrace.finish(80605);
        }
    }
}
