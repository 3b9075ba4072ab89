/*
 * Fetches the initial latitude and longitude for the square video map from the SaaS method
 * "square.video.GetMapCenter". The request holds only the int field _nouse, which Gson writes even
 * when unset, so build() sends {"_nouse":0} unless the field is changed. createResponse() returns
 * a new Response, and its parseData() fills ResponseData from the reply.
 */
package com.telberen.client.api.square.video;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.TelberenResponse;
import com.telberen.client.SaasApiRequest;
import com.telberen.client.SaasApiResponse;

import org.json.JSONObject;

/**
 * 获取广场共享视频地图中心位置
 */
public class GetMapCenter extends SaasApiRequest {
    /**
     * request
     */
    public RequestData data;

    public GetMapCenter() {
        MethodTrace.begin(87747);
        data = new RequestData();
        MethodTrace.end(87747);
    }

    /**
     * method builder 函数用来创建请求
     */
    @Override
    public boolean build() {
        MethodTrace.begin(87748);
        boolean built = buildSaasApi("square.video.GetMapCenter", new Gson().toJson(data), "217731");
        MethodTrace.end(87748);
        return built;
    }


    public static class RequestData {
        public int _nouse;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.begin(87749);
        Response response = new Response();
        MethodTrace.end(87749);
        return response;
    }

    public static class Response extends SaasApiResponse {
        public ResponseData data;

        @Override
        public void parseData(JSONObject data) {
            MethodTrace.begin(87746);
            Gson gson = new Gson();
            try {
                // If the reply cannot be parsed, the error is only printed and this.data stays
                // null.
                this.data = gson.fromJson(data.toString(), ResponseData.class);
            } catch (JsonParseException e) {
                e.printStackTrace();
            }
            MethodTrace.end(87746);
        }
    }

    public static class ResponseData {
        /**
         * Both coordinates arrive as strings and are stored as text. Any numeric conversion
         * happens in the caller.
         */
        public String initialLatitude;
        public String initialLongitude;

    }
}
