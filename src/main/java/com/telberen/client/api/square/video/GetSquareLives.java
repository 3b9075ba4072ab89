/*
 * Fetches live entries for the video square from the SaaS method "square.video.GetSquareLives".
 * The only request input is count, which Gson serializes even at 0, so an untouched request sends
 * {"count":0}. build() passes that JSON to buildSaasApi with the method name and a fixed code
 * string. The Response from createResponse() parses the reply into a further-page URL and a list
 * of LivesElement entries with cover, name, counters, device id and play URL.
 */
package com.telberen.client.api.square.video;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.TelberenResponse;
import com.telberen.client.SaasApiRequest;
import com.telberen.client.SaasApiResponse;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 获取广场直播
 */
public class GetSquareLives extends SaasApiRequest {
    /**
     * request
     */
    public RequestData data;

    public GetSquareLives() {
        MethodTrace.begin(87778);
        data = new RequestData();
        MethodTrace.end(87778);
    }

    /**
     * method builder 函数用来创建请求
     */
    @Override
    public boolean build() {
        MethodTrace.begin(87779);
        // Setting data.count to 8 produces the body {"count":8}.
        boolean built = buildSaasApi("square.video.GetSquareLives", new Gson().toJson(data), "217731");
        MethodTrace.end(87779);
        return built;
    }

    public static class RequestData {
        public int count;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.begin(87781);
        Response response = new Response();
        MethodTrace.end(87781);
        return response;
    }

    public static class Response extends SaasApiResponse {
        public ResponseData data;

        @Override
        public void parseData(JSONObject data) {
            MethodTrace.begin(87775);
            Gson gson = new Gson();
            try {
                // If Gson throws JsonParseException, the trace is printed and this.data is left
                // null.
                this.data = gson.fromJson(data.toString(), ResponseData.class);
            } catch (JsonParseException e) {
                e.printStackTrace();
            }
            MethodTrace.end(87775);
        }
    }

    public static class ResponseData {
        /**
         * The URL is stored as received and is null when the reply omits it.
         */
        public String morePageUrl;
        public List<LivesElement> lives;

        /**
         * Gson calls this constructor before it reads fields, so a missing lives key leaves an
         * empty list rather than null.
         */
        public ResponseData() {
            MethodTrace.begin(87776);
            lives = new ArrayList<>();
            MethodTrace.end(87776);
        }

        public static class LivesElement {
            /**
             * The int code is copied from the reply and is 0 when the key is absent.
             */
            public int type;
            public String coverPicUrl;
            /**
             * 直播名
             */
            public String liveName;
            /**
             * 多人围观次数
             */
            public int browseCount;
            /**
             * 多人点赞次数
             */
            public int prizeCount;
            public String deviceId;
            /**
             * Each entry carries its own play URL, separate from the list-level morePageUrl.
             */
            public String playUrl;
        }
    }
}
