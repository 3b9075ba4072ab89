/*
 * Asks the SaaS API method "square.video.GetH5Permission" for an integer permission value tied to
 * the access key in data. build() serializes the request with Gson, hands it to buildSaasApi
 * together with the method name and a fixed code string, and returns that call's boolean result.
 * The Response from createResponse() decodes the reply into ResponseData through Gson.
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
 * 获取H5播放权限
 */
public class GetH5Permission extends SaasApiRequest {
    /**
     * request
     */
    public RequestData data;

    public GetH5Permission() {
        MethodTrace.begin(87743);
        data = new RequestData();
        MethodTrace.end(87743);
    }

    /**
     * method builder 函数用来创建请求
     */
    @Override
    public boolean build() {
        MethodTrace.begin(87744);
        // If accessKey is left null, Gson omits it and the body is just {}.
        boolean built = buildSaasApi("square.video.GetH5Permission", new Gson().toJson(data), "217731");
        MethodTrace.end(87744);
        return built;
    }

    public static class RequestData {
        public String accessKey;

    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.begin(87745);
        Response response = new Response();
        MethodTrace.end(87745);
        return response;
    }

    public static class Response extends SaasApiResponse {
        public ResponseData data;

        @Override
        public void parseData(JSONObject data) {
            MethodTrace.begin(87742);
            Gson gson = new Gson();
            try {
                // On a JsonParseException only the stack trace is printed, so this.data remains
                // null.
                this.data = gson.fromJson(data.toString(), ResponseData.class);
            } catch (JsonParseException e) {
                e.printStackTrace();
            }
            MethodTrace.end(87742);
        }
    }

    public static class ResponseData {
        /**
         * This is an int, so when the reply has no h5Permission key Gson leaves it at 0, which
         * looks the same as an explicit 0.
         */
        public int h5Permission;

    }
}
