/*
 * Obtains a play URL and cover picture for one shared square video from the SaaS method
 * "square.video.GetSquareVideoPlayUrl". The caller fills data with the video id, a token, and the
 * play, client and stream types, and build() serializes them with Gson for buildSaasApi. The
 * Response from createResponse() decodes the reply into ResponseData, which holds two URLs and a
 * height and width.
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
 * 获取广场共享视频播放地址
 */
public class GetSquareVideoPlayUrl extends SaasApiRequest {
    /**
     * request
     */
    public RequestData data;

    public GetSquareVideoPlayUrl() {
        MethodTrace.begin(87810);
        data = new RequestData();
        MethodTrace.end(87810);
    }

    /**
     * method builder 函数用来创建请求
     */
    @Override
    public boolean build() {
        MethodTrace.begin(87811);
        // shareVideoId is a long and is written even when unset, as 0. Each string field left
        // null, such as token, is omitted. For example, id 7 with only streamType "x" set gives
        // {"shareVideoId":7,"streamType":"x"}.
        boolean built = buildSaasApi("square.video.GetSquareVideoPlayUrl", new Gson().toJson(data), "217731");
        MethodTrace.end(87811);
        return built;
    }

    public static class RequestData {

        public long shareVideoId;
        public String token;
        public String playType;
        public String clientType;
        /**
         * 码流类型
         */
        public String streamType;

    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.begin(87812);
        Response response = new Response();
        MethodTrace.end(87812);
        return response;
    }

    public static class Response extends SaasApiResponse {
        public ResponseData data;

        @Override
        public void parseData(JSONObject data) {
            MethodTrace.begin(87809);
            Gson gson = new Gson();
            try {
                // On a JsonParseException the trace is printed and this.data stays null.
                this.data = gson.fromJson(data.toString(), ResponseData.class);
            } catch (JsonParseException e) {
                e.printStackTrace();
            }
            MethodTrace.end(87809);
        }
    }

    public static class ResponseData {
        public String picUrl;
        public String playUrl;
        /**
         * Height and width are ints taken from the reply. Both are 0 when the reply lacks them.
         */
        public int height;
        public int width;
    }
}
