/*
 * Sends one SaaS API call carrying only a language and reads back a list of name entries. It
 * follows the same sequence as the other requests in this package: the caller fills data, build()
 * serializes it with Gson and hands it to buildSaasApi, and parseData() maps the reply back with
 * Gson.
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

public class GetRecommendGroupNames extends SaasApiRequest {

    public static class ResponseData {
        public static class NamesElement {
            public String name;
        }

        public List<NamesElement> names;

        /**
         * Keeps names non-null when the reply leaves the key out.
         */
        public ResponseData() {
            MethodTrace.begin(80576);
            names = new ArrayList<>();
            MethodTrace.finish(80576);
        }
    }

    public static class RequestData {
        public String language;
    }

    public GetRecommendGroupNames.RequestData data;

    public GetRecommendGroupNames() {
        MethodTrace.begin(80577);
        data = new GetRecommendGroupNames.RequestData();
        MethodTrace.finish(80577);
    }

    @Override
    public boolean build() {
        MethodTrace.begin(80578);
        String json;
        boolean build;

        // With language unset, the JSON is an empty object.
        json = new Gson().toJson(data);
        // The boolean from buildSaasApi is returned unchanged.
        build = buildSaasApi("client.config.GetRecommendGroupNames", json, "217731");

        MethodTrace.finish(80578);
        return build;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.begin(80579);
        Response response = new Response();

        MethodTrace.finish(80579);
        return response;
    }

    public static class Response extends SaasApiResponse {
        public GetRecommendGroupNames.ResponseData data;

        @Override
        public void parseData(JSONObject jsonObject) {
            MethodTrace.begin(80575);
            Gson gson = new Gson();

            try {
                // data stays null on a fresh Response if Gson rejects the reply, so check it
                // before reading names.
                data = gson.fromJson(jsonObject.toString(), GetRecommendGroupNames.ResponseData.class);
            } catch (JsonParseException e) {
                e.printStackTrace();
            }

            MethodTrace.finish(80575);
        }
    }
}
