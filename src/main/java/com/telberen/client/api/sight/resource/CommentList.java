/*
 * Builds a paged query for the comments on one resource and reads back a total plus top-level
 * comments, each with its nested replies. build() serializes data with Gson and passes it, with
 * the class name and version strings, to buildSaasApi. createResponse() returns a Response whose
 * parseData maps the returned JSON onto ResponseData by field name.
 */
package com.telberen.client.api.sight.resource;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.TelberenResponse;
import com.telberen.client.SaasApiRequest;
import com.telberen.client.SaasApiResponse;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class CommentList extends SaasApiRequest {
    /**
     * 上行参数
     */
    public RequestData data = new RequestData();

    /**
     * 请求参数数据
     */
    public static class RequestData {
        public long resourceId;    //资源ID
        public String resourceType;    //资源类型
        /**
         * Gson always writes primitive fields, so start and limit are sent even when unset, as 0.
         */
        public long start;    //起始下标
        public int limit;    //限定数量
    }

    public static class ResponseData {
        public long total;
        /**
         * The list is initialized empty, so when the JSON has no item key it stays empty rather
         * than null.
         */
        public List<ItemElement> item = new ArrayList<ItemElement>();

        public static class ItemElement {
            public long userId;
            public String nickname;
            public long commentId;
            public String content;
            public int browseCount;
            public int prizeCount;
            public boolean isPrize;
            public boolean isPinned;
            public String userIcon;
            /**
             * Replies go only one level deep: ReplyElement has no reply list of its own and no
             * isPinned flag.
             */
            public List<ReplyElement> reply = new ArrayList<ReplyElement>();

            public static class ReplyElement {
                public long userId;
                public String nickname;
                public long commentId;
                public String content;
                public int browseCount;
                public int prizeCount;
                public boolean isPrize;
                public String userIcon;
            }
        }
    }

    public static class Response extends SaasApiResponse {
        public ResponseData data;

        /**
         * Turns the whole JSON object back into text and lets Gson bind it. A JsonParseException
         * is printed and leaves data null on a fresh Response, so callers check data before
         * reading it.
         */
        @Override
        public void parseData(JSONObject responseJsonObject) {
            Gson gson = new Gson();
            try {
                this.data = gson.fromJson(responseJsonObject.toString(), ResponseData.class);
            } catch (JsonParseException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public boolean build() {
        String dataClass = "sight.resource.CommentList";
        String dataJson = new Gson().toJson(data);
        String dataVersion = "217731";
        return buildSaasApi(dataClass, dataJson, dataVersion);
    }

    @Override
    public TelberenResponse createResponse() {
        Response response = new Response();
        return response;
    }
}
