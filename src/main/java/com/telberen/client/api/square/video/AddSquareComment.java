/*
 * Posts a comment on a shared square video through the SaaS API method
 * "square.video.AddSquareComment" and reads back the commenter's nickname and head picture. The
 * caller sets data.shareVideoId and data.content before calling build(). build() serializes these
 * fields with Gson and passes the JSON, the method name and a fixed code string to buildSaasApi.
 * Each call to createResponse() returns a new Response, whose parseData() fills ResponseData from
 * the reply.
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
 * 添加广场共享视频评论信息
 */
public class AddSquareComment extends SaasApiRequest {
    /**
     * request
     */
    public RequestData data;

    public AddSquareComment() {
        MethodTrace.begin(87739);
        data = new RequestData();
        MethodTrace.end(87739);
    }

    /**
     * method builder 函数用来创建请求
     */
    @Override
    public boolean build() {
        MethodTrace.begin(87740);
        // With shareVideoId 12 and content "hi" the body is {"shareVideoId":12,"content":"hi"}. A
        // null content is dropped from the JSON. shareVideoId is a primitive, so Gson writes it in
        // every case, as 0 if it was never set.
        boolean built = buildSaasApi("square.video.AddSquareComment", new Gson().toJson(data), "217731");
        MethodTrace.end(87740);
        return built;
    }

    public static class RequestData {
        public long shareVideoId;
        public String content;

    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.begin(87741);
        Response response = new Response();
        MethodTrace.end(87741);
        return response;
    }

    public static class Response extends SaasApiResponse {
        public ResponseData data;

        @Override
        public void parseData(JSONObject data) {
            MethodTrace.begin(87738);
            Gson gson = new Gson();
            try {
                // A malformed reply is only logged through printStackTrace, and this.data then
                // stays null, so readers of data must check for null.
                this.data = gson.fromJson(data.toString(), ResponseData.class);
            } catch (JsonParseException e) {
                e.printStackTrace();
            }
            MethodTrace.end(87738);
        }
    }

    public static class ResponseData {
        public String userNickName;
        public String userHeadPic;
    }
}
