/*
 * Retrieves the square video map key and a switch value from the SaaS method
 * "square.video.GetMapKey". Its request holds only the int field _nouse, which Gson serializes
 * even at its default, so build() sends {"_nouse":0} unless the field is changed. The Response
 * created by createResponse() maps the reply onto ResponseData through Gson.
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
 * 获取广场共享视频地图key
 */
public class GetMapKey extends SaasApiRequest {
    /**
     * request
     */
    public RequestData data;

    public GetMapKey() {
        MethodTrace.begin(87761);
        data = new RequestData();
        MethodTrace.end(87761);
    }

    /**
     * method builder 函数用来创建请求
     */
    @Override
    public boolean build() {
        MethodTrace.begin(87762);
        boolean built = buildSaasApi("square.video.GetMapKey", new Gson().toJson(data), "217731");
        MethodTrace.end(87762);
        return built;
    }


    public static class RequestData {
        public int _nouse;

    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.begin(87763);
        Response response = new Response();
        MethodTrace.end(87763);
        return response;
    }

    public static class Response extends SaasApiResponse {
        public ResponseData data;

        @Override
        public void parseData(JSONObject data) {
            MethodTrace.begin(87759);
            Gson gson = new Gson();
            // A parse failure is only printed, which leaves this.data null for the caller to
            // detect.
            try {
                this.data = gson.fromJson(data.toString(), ResponseData.class);
            } catch (JsonParseException e) {
                e.printStackTrace();
            }
            MethodTrace.end(87759);
        }
    }

    public static class ResponseData {
        public String videoSquareMapKey;
        /**
         * The switch is kept as the raw string from the reply. Nothing here converts it to a
         * boolean.
         */
        public String videoSquareMapSwitch;

    }
}
