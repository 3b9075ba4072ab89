/*
 * Sends one SaaS API call with a list of tab entries, each carrying an iconNameDefault. It parses
 * a reply that lists tabs with iconNameDefault, iconName, iconPic and iconPicSelected fields. The
 * caller adds entries to data.tabNameList before build(), which serializes data with Gson for
 * buildSaasApi. The Response from createResponse() maps the reply in parseData().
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

public class TabListGet extends SaasApiRequest {

    public static class ResponseData {
        public static class TabListElement {
            public String iconNameDefault;
            public String iconPic;
            public String iconPicSelected;
            public String iconName;
        }

        public List<TabListElement> tabList;

        /**
         * tabList starts empty, so a reply without it still yields a list.
         */
        public ResponseData() {
            MethodTrace.begin(80601);
            tabList = new ArrayList<>();

            MethodTrace.finish(80601);
        }
    }

    public static class RequestData {
        public static class TabNameListElement {
            /**
             * This field is serialized under the key iconNameDefault, the field name as declared.
             */
            public String iconNameDefault;
        }

        public List<TabNameListElement> tabNameList;

        /**
         * The request list starts empty and is sent as an empty JSON array if nothing is added.
         */
        public RequestData() {
            MethodTrace.begin(80599);
            tabNameList = new ArrayList<>();
            MethodTrace.finish(80599);
        }
    }

    public TabListGet.RequestData data;

    public TabListGet() {
        MethodTrace.begin(80602);
        data = new TabListGet.RequestData();
        MethodTrace.finish(80602);
    }

    @Override
    public boolean build() {
        MethodTrace.begin(80603);
        String json;
        boolean build;

        json = new Gson().toJson(data);
        build = buildSaasApi("client.config.TabListGet", json, "217731");

        MethodTrace.finish(80603);
        return build;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.begin(80604);
        Response response = new Response();

        MethodTrace.finish(80604);
        return response;
    }

    public static class Response extends SaasApiResponse {
        public TabListGet.ResponseData data;

        @Override
        public void parseData(JSONObject jsonObject) {
            MethodTrace.begin(80600);
            Gson gson = new Gson();

            try {
                // On a JsonParseException, data is left unassigned and only a stack trace is
                // printed.
                data = gson.fromJson(jsonObject.toString(), TabListGet.ResponseData.class);
            } catch (JsonParseException e) {
                e.printStackTrace();
            }

            MethodTrace.finish(80600);
        }
    }
}
