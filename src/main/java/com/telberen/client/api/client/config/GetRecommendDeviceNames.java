/*
 * Wraps one SaaS API call that sends a device model name, a language and a catalog, and reads back
 * a list of name entries. The caller fills data after construction, build() Gson-serializes it and
 * passes it to buildSaasApi, and the Response from createResponse() parses the reply in
 * parseData().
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

public class GetRecommendDeviceNames extends SaasApiRequest {

    public static class ResponseData {
        public static class NamesElement {
            public String name;
        }

        public List<NamesElement> names;

        /**
         * The list starts empty so that a reply lacking names gives an empty list, not null, since
         * Gson runs this constructor before it sets fields.
         */
        public ResponseData() {
            MethodTrace.begin(80571);
            names = new ArrayList<>();

            MethodTrace.finish(80571);
        }
    }

    public static class RequestData {
        public String deviceModelName;
        public String language;
        public String catalog;
    }

    public GetRecommendDeviceNames.RequestData data;

    public GetRecommendDeviceNames() {
        MethodTrace.begin(80572);
        data = new GetRecommendDeviceNames.RequestData();

        MethodTrace.finish(80572);
    }

    @Override
    public boolean build() {
        MethodTrace.begin(80573);
        String json;
        boolean build;

        // Any of the three request strings left null is dropped from the JSON rather than sent as
        // null.
        json = new Gson().toJson(data);
        build = buildSaasApi("client.config.GetRecommendDeviceNames", json, "217731");

        MethodTrace.finish(80573);
        return build;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.begin(80574);
        Response response = new Response();

        MethodTrace.finish(80574);
        return response;
    }

    public static class Response extends SaasApiResponse {
        public GetRecommendDeviceNames.ResponseData data;

        @Override
        public void parseData(JSONObject jsonObject) {
            MethodTrace.begin(80570);
            Gson gson = new Gson();

            try {
                // When parsing fails, data is not assigned and only a stack trace is printed.
                data = gson.fromJson(jsonObject.toString(), GetRecommendDeviceNames.ResponseData.class);
            } catch (JsonParseException e) {
                e.printStackTrace();
            }

            MethodTrace.finish(80570);
        }
    }
}
