/*
 * Builds the "sight.advert.AdvertInfoQuery" request and parses a reply listing items with an id,
 * name, icon, type, URL and rnInfo. The request has nothing to fill. Callers construct the object,
 * call build(), which serializes data with Gson and passes it to buildSaasApi, and decode the
 * reply through the Response from createResponse().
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

public class AdvertInfoQuery extends SaasApiRequest {
    public static class RequestData {

        /**
         * The request carries only this int, so build() always sends {"_nouse":0} unless a caller
         * sets it.
         */
        public int _nouse;

    }

    public static class ResponseData {

        public static class ItemElement {

            /**
             * 广告ID
             */
            public String id;

            /**
             * 广告名称
             */
            public String name;

            /**
             * 广告图片icon位置
             */
            public String icon;

            /**
             * 广告类型
             */
            public String type;

            /**
             * 广告跳转的H5的url
             */
            public String url;

            /**
             * 广告跳转的RN信息
             */
            public String rnInfo;

        }

        /**
         * Every advertisement attribute is a String, so Gson keeps the reply text as is. The list
         * starts empty and stays so when the reply has no "item" key.
         */
        public List<ItemElement> item;

        public ResponseData() {
            MethodTrace.enter(87118);
            this.item = new ArrayList<>();
            MethodTrace.exit(87118);
        }

    }

    public static class Response extends SaasApiResponse {

        public ResponseData data;

        @Override
        public void parseData(JSONObject json) {
            MethodTrace.enter(87117);
            Gson gson = new Gson();
            try {
                // A JsonParseException only prints its stack trace, and data remains as before,
                // null for a fresh Response.
                this.data = gson.fromJson(json.toString(), ResponseData.class);
            } catch (JsonParseException e) {
                e.printStackTrace();
            }
            MethodTrace.exit(87117);
        }
    }

    public RequestData data;

    public AdvertInfoQuery() {
        MethodTrace.enter(87119);
        this.data = new RequestData();
        MethodTrace.exit(87119);
    }

    @Override
    public boolean build() {
        MethodTrace.enter(87120);
        boolean result = buildSaasApi(
                "sight.advert.AdvertInfoQuery", new Gson().toJson(data), "217731");
        MethodTrace.exit(87120);
        return result;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.enter(87121);
        Response response = new Response();
        MethodTrace.exit(87121);
        return response;
    }

}
