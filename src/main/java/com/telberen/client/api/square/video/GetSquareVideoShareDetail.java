/*
 * Loads the full detail of one shared square video from the SaaS method
 * "square.video.GetSquareVideoShareDetail", together with one page of its comments. The caller
 * sets the video id, comment page number, page size and access key before calling build(). build()
 * serializes these with Gson and passes them to buildSaasApi with the method name and a fixed code
 * string. The Response from createResponse() maps the reply to ResponseData: scalar fields, flags,
 * a comment list and a channel list.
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
 * 获取广场共享视频详情
 */
public class GetSquareVideoShareDetail extends SaasApiRequest {
    /**
     * request
     */
    public RequestData data;

    public GetSquareVideoShareDetail() {
        MethodTrace.begin(87817);
        data = new RequestData();
        MethodTrace.end(87817);
    }

    /**
     * method builder 函数用来创建请求
     */
    @Override
    public boolean build() {
        MethodTrace.begin(87818);
        // All three numeric fields are primitives and are sent even when unset. For example, video
        // 12 with page 1 of size 20 gives
        // {"shareVideoId":12,"commentPageNo":1,"commentPageSize":20}, plus accessKey if it is not
        // null.
        boolean built = buildSaasApi("square.video.GetSquareVideoShareDetail", new Gson().toJson(data), "217731");
        MethodTrace.end(87818);
        return built;
    }

    public static class RequestData {
        public long shareVideoId;
        public int commentPageNo;
        public int commentPageSize;
        public String accessKey;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.begin(87819);
        Response response = new Response();
        MethodTrace.end(87819);
        return response;
    }

    public static class Response extends SaasApiResponse {
        public ResponseData data;

        @Override
        public void parseData(JSONObject data) {
            MethodTrace.begin(87813);
            Gson gson = new Gson();
            try {
                // A parse failure is only printed, and this.data stays null.
                this.data = gson.fromJson(data.toString(), ResponseData.class);
            } catch (JsonParseException e) {
                e.printStackTrace();
            }
            MethodTrace.end(87813);
        }
    }

    public static class ResponseData {
        public String description;
        public int commentCount;
        public String deviceId;
        /**
         * The boolean flags here and below are false whenever the reply omits them, which looks
         * the same as an explicit false.
         */
        public boolean isCollected;
        public long shareVideoId;
        public int type;
        public String title;
        public long categoryId;
        public String coverPicUrl;
        /**
         * 浏览量
         */
        public int browseCount;
        public int prizeCount;
        public String createTime;
        /**
         * This is kept as an uninterpreted string from the reply.
         */
        public String other;
        /**
         * 用户是否已经点赞
         */
        public boolean isPrized;
        /**
         * 是否已经评论过
         */
        public boolean isComment;
        public String shareUserNickName;
        public List<CommentInfosElement> commentInfos;
        public List<ChannelsElement> channels;

        /**
         * Gson calls this constructor before it fills fields, so each of the two lists is empty,
         * not null, when its key is missing from the reply.
         */
        public ResponseData() {
            MethodTrace.begin(87816);
            commentInfos = new ArrayList<>();
            channels = new ArrayList<>();
            MethodTrace.end(87816);
        }

        /**
         * This class has the same fields as the comment element in GetSquareComments but is a
         * separate type, so the two cannot be used in place of each other.
         */
        public static class CommentInfosElement {
            public long commentId;
            public String userHeadPic;
            public String commentUserNickname;
            public String commentCreateTime;
            public String content;

        }

        /**
         * Each channel entry carries its own shareVideoId, which may differ from the detail's
         * top-level shareVideoId.
         */
        public static class ChannelsElement {
            public String deviceId;
            public long shareVideoId;
            public String coverPicUrl;
            public String title;
        }
    }
}
