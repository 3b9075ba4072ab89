/*
 * Sends one SaaS API call with no real parameters and reads back a stayTime and a screenNum, both
 * ints. build() serializes the empty request with Gson and hands it to buildSaasApi. The Response
 * from createResponse() fills data in parseData().
 */
package com.telberen.client.api.client.config;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.TelberenResponse;
import com.telberen.client.SaasApiRequest;
import com.telberen.client.SaasApiResponse;

import org.json.JSONObject;

public class TourScreenStayTimeGet extends SaasApiRequest {

    public static class ResponseData {
        /**
         * A key missing from the reply leaves its field at 0, which cannot be told apart from a
         * sent 0.
         */
        public int stayTime;
        public int screenNum;
    }

    public static class RequestData {
        // Placeholder; the request carries no parameters
        public int _nouse;
    }

    public RequestData data;

    public TourScreenStayTimeGet() {
        MethodTrace.begin(80610);
        data = new RequestData();
        MethodTrace.finish(80610);
    }

    @Override
    public boolean build() {
        MethodTrace.begin(80611);
        String json;
        boolean build;

        // The placeholder int is still written into the JSON, because Gson serializes primitives
        // at their default.
        json = new Gson().toJson(data);
        build = buildSaasApi("client.config.TourScreenStayTimeGet", json, "217731");

        MethodTrace.finish(80611);
        return build;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.begin(80612);
        Response response = new Response();

        MethodTrace.finish(80612);
        return response;
    }

    public static class Response extends SaasApiResponse {
        public ResponseData data;

        @Override
        public void parseData(JSONObject jsonObject) {
            MethodTrace.begin(80609);
            Gson gson = new Gson();
            try {
                // data remains null on a fresh Response if Gson rejects the reply.
                data = gson.fromJson(jsonObject.toString(), ResponseData.class);
            } catch (JsonParseException e) {
                e.printStackTrace();
            }
            MethodTrace.finish(80609);
        }
    }
}
