/*
 * Builds the "sight.attention.ResourceQuery" request for a window of resources given by start and
 * count, and parses a reply listing resource items with a size count. The caller sets both request
 * fields before build(), which serializes data with Gson and passes it to buildSaasApi.
 * createResponse() returns the Response whose parseData maps the reply onto ResponseData. Every
 * item attribute, counts included, is held as a String.
 */
package com.telberen.client.api.sight.attention;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.TelberenResponse;
import com.telberen.client.SaasApiRequest;
import com.telberen.client.SaasApiResponse;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class ResourceQuery extends SaasApiRequest {
    /**
     * Both fields are primitives and always sent, so an untouched request is
     * {"start":0,"count":0}.
     */
    public static class RequestData {

        /**
         * 查询起始值
         */
        public long start;

        /**
         * 本次请求需要查询的资源条数
         */
        public int  count;

    }

    public static class ResponseData {

        public static class ItemElement {

            /**
             * 资源id
             */
            public String resourceId;

            /**
             * 资源类型
             */
            public String resourceType;

            /**
             * 资源图片地址
             */
            public String imgUrl;

            /**
             * 资源视频地址
             */
            public String h5Url;

            /**
             * 获奖数量
             */
            public String prizeCount;

            /**
             * 浏览数量
             */
            public String browseCount;

            /**
             * 资源标题
             */
            public String title;

            /**
             * 创建者头像地址
             */
            public String riserImgUrl;

            /**
             * 资源简介
             */
            public String resourceIntro;

        }

        public List<ItemElement> item;

        /**
         * size is taken from its own key and is independent of item.size(); it is 0 when missing.
         */
        public int               size;

        /**
         * Gson calls this constructor, so a reply without "item" leaves an empty list.
         */
        public ResponseData() {
            MethodTrace.enter(87301);
            this.item = new ArrayList<>();
            MethodTrace.exit(87301);
        }

    }

    public static class Response extends SaasApiResponse {

        public ResponseData data;

        @Override
        public void parseData(JSONObject json) {
            MethodTrace.enter(87300);
            Gson gson = new Gson();
            try {
                // A JsonParseException prints its stack trace and leaves data at its prior value.
                // Unmatched keys are ignored.
                this.data = gson.fromJson(json.toString(), ResponseData.class);
            } catch (JsonParseException e) {
                e.printStackTrace();
            }
            MethodTrace.exit(87300);
        }
    }

    public RequestData data;

    public ResourceQuery() {
        MethodTrace.enter(87403);
        this.data = new RequestData();
        MethodTrace.exit(87403);
    }

    @Override
    public boolean build() {
        MethodTrace.enter(87405);
        boolean result = buildSaasApi(
                "sight.attention.ResourceQuery", new Gson().toJson(data), "217731");
        MethodTrace.exit(87405);
        return result;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.enter(87406);
        Response response = new Response();
        MethodTrace.exit(87406);
        return response;
    }

}
