/*
 * Fetches recommended banners for the video square from the SaaS method
 * "square.video.GetSquareBanner". The caller sets an access key and a count on data, and build()
 * serializes them with Gson and passes them to buildSaasApi with the method name and a fixed code
 * string. The reply is decoded into ResponseData as a list of BannersElement entries, each with an
 * id, a cover picture, a device id, a title and an int type.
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
 * 获取广场banner推荐
 */
public class GetSquareBanner extends SaasApiRequest {
    /**
     * request
     */
    public RequestData data;

    public GetSquareBanner() {
        MethodTrace.begin(87767);
        data = new RequestData();
        MethodTrace.end(87767);
    }

    /**
     * method builder 函数用来创建请求
     */
    @Override
    public boolean build() {
        MethodTrace.begin(87768);
        // With accessKey "k" and count 5 the body is {"accessKey":"k","count":5}. count is a
        // primitive, so it is sent even when unset, as 0, while a null accessKey is left out.
        boolean built = buildSaasApi("square.video.GetSquareBanner", new Gson().toJson(data), "217731");
        MethodTrace.end(87768);
        return built;
    }

    public static class RequestData {
        public String accessKey;
        public int count;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.begin(87769);
        Response response = new Response();
        MethodTrace.end(87769);
        return response;
    }

    public static class Response extends SaasApiResponse {
        public ResponseData data;

        @Override
        public void parseData(JSONObject data) {
            MethodTrace.begin(87765);
            Gson gson = new Gson();
            try {
                // On a JsonParseException the stack trace is printed and this.data remains null.
                this.data = gson.fromJson(data.toString(), ResponseData.class);
            } catch (JsonParseException e) {
                e.printStackTrace();
            }
            MethodTrace.end(87765);
        }
    }

    public static class ResponseData {
        public List<BannersElement> banners;

        /**
         * Gson calls this constructor first, so a reply without a banners key gives an empty list
         * instead of null.
         */
        public ResponseData() {
            MethodTrace.begin(87766);
            banners = new ArrayList<>();
            MethodTrace.end(87766);
        }

        public static class BannersElement {
            public long bannerId;
            public String coverPicUrl;
            public String deviceId;
            /**
             * 标题
             */
            public String title;
            /**
             * The int code is copied from the reply without any checks. It is 0 when the key is
             * missing.
             */
            public int type;
        }
    }
}
