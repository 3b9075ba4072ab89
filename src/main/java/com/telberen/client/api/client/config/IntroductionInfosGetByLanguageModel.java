/*
 * Sends one SaaS API call for a language and a device model name, and parses a reply holding a
 * list of named introduction texts, a list of named image URIs and an updateTime. Constructing
 * creates an empty request that the caller fills before build(), which turns it into JSON with
 * Gson and passes it to buildSaasApi. createResponse() supplies the Response whose parseData()
 * fills ResponseData.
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

public class IntroductionInfosGetByLanguageModel extends SaasApiRequest {

    public static class ResponseData {
        public static class IntroductionsElement {
            public String introductionName;
            public String introductionContent;
        }

        public static class ImagesElement {
            public String imageName;
            public String imageURI;
        }

        public List<IntroductionsElement> introductions;
        public List<ImagesElement> images;
        public String updateTime;

        /**
         * Both lists start empty so that a reply omitting either key still leaves a non-null list,
         * because Gson runs this constructor before it assigns the keys it finds.
         */
        public ResponseData() {
            MethodTrace.begin(80595);
            introductions = new ArrayList<>();
            images = new ArrayList<>();
            MethodTrace.finish(80595);
        }
    }

    public static class RequestData {
        public String language;
        public String deviceModelName;
    }

    public IntroductionInfosGetByLanguageModel.RequestData data;

    public IntroductionInfosGetByLanguageModel() {
        MethodTrace.begin(80596);
        data = new IntroductionInfosGetByLanguageModel.RequestData();
        MethodTrace.finish(80596);
    }

    @Override
    public boolean build() {
        MethodTrace.begin(80597);
        String json;
        boolean build;

        // Keys in the JSON are the Java field names, and a null language or model name is left
        // out.
        json = new Gson().toJson(data);
        build = buildSaasApi("client.config.IntroductionInfosGetByLanguageModel", json, "217731");

        MethodTrace.finish(80597);
        return build;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.begin(80598);
        Response response = new Response();

        MethodTrace.finish(80598);
        return response;
    }

    public static class Response extends SaasApiResponse {
        public IntroductionInfosGetByLanguageModel.ResponseData data;

        @Override
        public void parseData(JSONObject jsonObject) {
            MethodTrace.begin(80594);
            Gson gson = new Gson();

            try {
                // A failure only prints the trace, so data may be null afterwards.
                data = gson.fromJson(jsonObject.toString(), IntroductionInfosGetByLanguageModel.ResponseData.class);
            } catch (JsonParseException e) {
                e.printStackTrace();
            }

            MethodTrace.finish(80594);
        }
    }
}
