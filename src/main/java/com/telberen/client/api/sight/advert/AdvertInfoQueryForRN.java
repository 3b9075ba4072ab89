/*
 * Builds the "sight.advert.AdvertInfoQueryForRN" request, which sends a usingWhere value. It
 * parses a reply listing items that each carry a usingWhere, a parameter and rnInfo beside the
 * usual id, type, name, icon and URL. The caller sets data.usingWhere before build(), which
 * serializes data with Gson and passes it to buildSaasApi. createResponse() returns the Response
 * that maps the reply onto ResponseData.
 */
package com.telberen.client.api.sight.advert;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.TelberenResponse;
import com.telberen.client.SaasApiRequest;
import com.telberen.client.SaasApiResponse;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class AdvertInfoQueryForRN extends SaasApiRequest {
    public static class RequestData {

        /**
         * Gson omits this field while it is null, so an unset request goes out as the empty object
         * {}.
         */
        public String usingWhere;

    }

    public static class ResponseData {

        public static class ItemElement {
            public String id;
            public String type;
            /**
             * 广告使用场景
             */
            public String usingWhere;
            public String parameter;
            public String name;
            public String icon;
            public String url;
            /**
             * 跳转RN信息
             */
            public String rnInfo;

        }

        /**
         * Starts empty through the constructor, which Gson calls, so a reply without "item" yields
         * an empty list rather than null.
         */
        public List<ItemElement> item;

        public ResponseData() {
            MethodTrace.enter(87123);
            this.item = new ArrayList<>();
            MethodTrace.exit(87123);
        }

    }

    public static class Response extends SaasApiResponse {

        public ResponseData data;

        @Override
        public void parseData(JSONObject json) {
            MethodTrace.enter(87122);
            Gson gson = new Gson();
            try {
                // A parse failure prints a stack trace and leaves data at its previous value.
                // Reply keys with no matching field are dropped.
                this.data = gson.fromJson(json.toString(), ResponseData.class);
            } catch (JsonParseException e) {
                e.printStackTrace();
            }
            MethodTrace.exit(87122);
        }
    }

    public RequestData data;

    public AdvertInfoQueryForRN() {
        MethodTrace.enter(87124);
        this.data = new RequestData();
        MethodTrace.exit(87124);
    }

    @Override
    public boolean build() {
        MethodTrace.enter(87125);
        boolean result = buildSaasApi(
                "sight.advert.AdvertInfoQueryForRN", new Gson().toJson(data), "217731");
        MethodTrace.exit(87125);
        return result;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.enter(87126);
        Response response = new Response();
        MethodTrace.exit(87126);
        return response;
    }

}
