/*
 * Reads one page of comments on a shared square video from the SaaS method
 * "square.video.GetSquareComments". The caller sets the video id, page number, page size and
 * access key on data, then calls build(). build() serializes them with Gson and passes the JSON to
 * buildSaasApi with the method name and a fixed code string. The reply becomes ResponseData, which
 * holds a comment count and a list of CommentInfosElement entries.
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
 * 获取广场共享视频评论信息
 */
public class GetSquareComments extends SaasApiRequest {
    /**
     * request
     */
    public RequestData data;

    public GetSquareComments() {
        MethodTrace.begin(87772);
        data = new RequestData();
        MethodTrace.end(87772);
    }

    /**
     * method builder 函数用来创建请求
     */
    @Override
    public boolean build() {
        MethodTrace.begin(87773);
        // The video id and both page fields are primitives, so they are sent even when unset. For
        // example, video 12, page 2, size 10 gives
        // {"shareVideoId":12,"commentPageNo":2,"commentPageSize":10}, plus accessKey when it is
        // not null.
        boolean built = buildSaasApi("square.video.GetSquareComments", new Gson().toJson(data), "217731");
        MethodTrace.end(87773);
        return built;
    }

    public static class RequestData {
        /**
         * 共享视频Id
         */
        public long shareVideoId;
        public int commentPageNo;
        public int commentPageSize;
        public String accessKey;

    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.begin(87774);
        Response response = new Response();
        MethodTrace.end(87774);
        return response;
    }

    public static class Response extends SaasApiResponse {
        public ResponseData data;

        @Override
        public void parseData(JSONObject data) {
            MethodTrace.begin(87770);
            Gson gson = new Gson();
            try {
                // A malformed reply is only logged, and this.data stays null.
                this.data = gson.fromJson(data.toString(), ResponseData.class);
            } catch (JsonParseException e) {
                e.printStackTrace();
            }
            MethodTrace.end(87770);
        }
    }

    public static class ResponseData {
        /**
         * The count is read directly from the reply and is not derived from commentInfos.
         */
        public int commentCount;
        public List<CommentInfosElement> commentInfos;

        /**
         * Because Gson invokes this constructor, a reply without a commentInfos key still yields
         * an empty list.
         */
        public ResponseData() {
            MethodTrace.begin(87771);
            commentInfos = new ArrayList<>();
            MethodTrace.end(87771);
        }

        public static class CommentInfosElement {
            public long commentId;
            public String userHeadPic;
            public String commentUserNickname;
            /**
             * The creation time stays a string. No date parsing happens here.
             */
            public String commentCreateTime;
            public String content;

        }

    }

}
