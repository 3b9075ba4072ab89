/*
 * Request and reply for one SaaS API call that reads back a list of AP models, each with an id,
 * names, a picture and lists of named introductions and images. The caller fills the public data
 * object, then build() turns it into JSON with Gson and hands that text to buildSaasApi together
 * with the call name. createResponse() supplies the matching Response, whose parseData() maps the
 * reply JSON onto the nested ResponseData classes.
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

public class ApIntroductionInfosPageList extends SaasApiRequest {

    public static class ResponseData {
        public static class ApListElement {
            public static class IntroductionsElement {
                public String introductionName;
                public String introductionContent;
            }

            public static class ImagesElement {
                public String imageName;
                public String imageURI;
            }

            public String apModelId;
            public List<IntroductionsElement> introductions;
            public List<ImagesElement> images;
            public String modelPic;
            public String apModelName;

            /**
             * Gson runs this no-argument constructor before it fills the fields it finds, so a
             * reply that leaves out introductions or images still yields an empty list, not null.
             */
            public ApListElement() {
                MethodTrace.begin(80555);
                introductions = new ArrayList<>();
                images = new ArrayList<>();
                MethodTrace.finish(80555);
            }
        }

        public List<ApListElement> apList;

        public ResponseData() {
            MethodTrace.begin(80556);
            apList = new ArrayList<>();
            MethodTrace.finish(80556);
        }
    }

    public static class RequestData {
        /**
         * Gson writes this long as a JSON number even when it is 0, since primitives are not left
         * out; the String fields are dropped from the JSON while null.
         */
        public long apModelId;
        public String deviceModelName;
        public String language;
    }

    public ApIntroductionInfosPageList.RequestData data;

    public ApIntroductionInfosPageList() {
        MethodTrace.begin(80557);
        data = new ApIntroductionInfosPageList.RequestData();
        MethodTrace.finish(80557);
    }

    @Override
    public boolean build() {
        MethodTrace.begin(80558);
        String json;
        boolean build;

        // JSON keys are the field names as declared, so renaming a RequestData field changes what
        // is sent.
        json = new Gson().toJson(data);
        build = buildSaasApi("client.config.ApIntroductionInfosPageList", json, "217731");

        MethodTrace.finish(80558);
        return build;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.begin(80559);
        Response response = new Response();

        MethodTrace.finish(80559);
        return response;
    }

    public static class Response extends SaasApiResponse {
        public ApIntroductionInfosPageList.ResponseData data;

        @Override
        public void parseData(JSONObject jsonObject) {
            MethodTrace.begin(80554);
            Gson gson = new Gson();

            try {
                // If parsing fails, only the trace is printed and data keeps its previous value,
                // which is null on a fresh Response.
                data = gson.fromJson(jsonObject.toString(), ApIntroductionInfosPageList.ResponseData.class);
            } catch (JsonParseException e) {
                e.printStackTrace();
            }

            MethodTrace.finish(80554);
        }
    }
}
