/*
 * Fetches a video's share details for one resourceId through the sight.video.ShareVideoInfo call
 * built by build. The Response from createResponse parses the author, counts, title and image, a
 * list of hot videos, and a list of comments with nested replies.
 */
package com.telberen.client.api.sight.video;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.TelberenResponse;
import com.telberen.client.SaasApiRequest;
import com.telberen.client.SaasApiResponse;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class ShareVideoInfo extends SaasApiRequest {

    public static class RequestData {
        /**
         * The whole request body is this one id, which is sent as 0 if it was never set.
         */
        public long resourceId;
    }

    public static class ResponseData {
        public String avatarUrl;
        public String nickname;
        public String contentUrl;
        public long commentCount;
        public long resourceId;
        public long prizeCount;
        public String title;
        public String imgUrl;
        public static class HotVideoListElement {
            public String imgUrl;
            public long resourceId;
            public String title;
        }
        public List<HotVideoListElement> hotVideoList;
        public static class CommentListElement {
            public static class ReplyElement {
                public String avatarUrl;
                public String content;
                public long commentId;
                public String nickname;
            }
            public String avatarUrl;
            public String content;
            public String nickname;
            public List<ReplyElement> reply;

            /**
             * Gson matches this field to a JSON key named isPinned, and with no such key it stays
             * false.
             */
            public boolean isPinned;
            /**
             * Gson creates each comment through this constructor, so a comment with no reply key
             * still has an empty, non-null reply list.
             */
            public CommentListElement() {
                MethodTrace.begin(87710);
                reply = new ArrayList<ReplyElement>();
                MethodTrace.end(87710);
            }
        }
        public List<CommentListElement> commentList;

        /**
         * hotVideoList and commentList both begin empty, so a reply lacking either key still gives
         * an empty list.
         */
        public ResponseData() {
            MethodTrace.begin(87711);
            hotVideoList = new ArrayList<HotVideoListElement>();
            commentList = new ArrayList<CommentListElement>();
            MethodTrace.end(87711);
        }
    }

    public RequestData data;

    public ShareVideoInfo() {
        MethodTrace.begin(87712);
        data = new RequestData();
        MethodTrace.end(87712);
    }

    @Override
    public boolean build() {
        MethodTrace.begin(87713);
        boolean flag = buildSaasApi("sight.video.ShareVideoInfo", new Gson().toJson(data), "217731");
        MethodTrace.end(87713);
        return flag;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.begin(87714);
        TelberenResponse res = new Response();
        MethodTrace.end(87714);
        return res;
    }

    public static class Response extends SaasApiResponse {
        public ResponseData data;

        @Override
        public void parseData(JSONObject json) {
            MethodTrace.begin(87709);
            Gson g = new Gson();
            try {
                // Comments and their replies are filled in the same Gson call. If that call throws
                // JsonParseException, the trace is printed and data stays null on a new Response.
                data = g.fromJson(json.toString(), ResponseData.class);
            } catch (JsonParseException e) {
                e.printStackTrace();
            }
            MethodTrace.end(87709);
        }
    }

}
