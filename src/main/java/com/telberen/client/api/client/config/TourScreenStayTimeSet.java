/*
 * Sends one SaaS API call that carries a stayTime and a screenNum, and expects a reply with no
 * values. The caller sets both ints on data, and build() serializes them with Gson for
 * buildSaasApi. parseData() on the Response from createResponse() maps the reply onto a
 * placeholder ResponseData.
 */
package com.telberen.client.api.client.config;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.TelberenResponse;
import com.telberen.client.SaasApiRequest;
import com.telberen.client.SaasApiResponse;

import org.json.JSONObject;

public class TourScreenStayTimeSet extends SaasApiRequest {

    public static class ResponseData {
        // Placeholder; the response carries no values
        public int _nouse;
    }

    public static class RequestData {
        /**
         * Both fields are ints, so an unset field is sent as 0 rather than left out.
         */
        public int stayTime;
        public int screenNum;
    }

    public RequestData data;

    public TourScreenStayTimeSet() {
        MethodTrace.begin(80614);
        data = new RequestData();
        MethodTrace.finish(80614);
    }

    @Override
    public boolean build() {
        MethodTrace.begin(80615);
        String json;
        boolean build;

        json = new Gson().toJson(data);
        // The boolean returned by buildSaasApi is passed back unchanged.
        build = buildSaasApi("client.config.TourScreenStayTimeSet", json, "217731");

        MethodTrace.finish(80615);
        return build;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.begin(80616);
        Response response = new Response();

        MethodTrace.finish(80616);
        return response;
    }

    public static class Response extends SaasApiResponse {
        public ResponseData data;

        @Override
        public void parseData(JSONObject jsonObject) {
            MethodTrace.begin(80613);
            Gson gson = new Gson();
            try {
                // A failure prints a trace and leaves data unassigned.
                data = gson.fromJson(jsonObject.toString(), ResponseData.class);
            } catch (JsonParseException e) {
                e.printStackTrace();
            }
            MethodTrace.finish(80613);
        }
    }
}
