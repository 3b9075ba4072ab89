/*
 * Fetches featured square videos grouped by category from the SaaS method
 * "square.video.GetSquareVideoChoiceInfos". The caller sets count and accessKey on data, and
 * build() serializes them with Gson for buildSaasApi. The reply is decoded in two levels.
 * ResponseData holds ShareVideoInfosElement groups, one per category, and each group holds
 * VideoInfosElement entries with ids, cover, title, description, counters and a collected flag.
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
 * 获取广场精彩视频
 */
public class GetSquareVideoChoiceInfos extends SaasApiRequest {
    /**
     * request
     */
    public RequestData data;

    public GetSquareVideoChoiceInfos() {
        MethodTrace.begin(87805);
        data = new RequestData();
        MethodTrace.end(87805);
    }

    /**
     * method builder 函数用来创建请求
     */
    @Override
    public boolean build() {
        MethodTrace.begin(87806);
        // With count 4 and accessKey "k" the body is {"count":4,"accessKey":"k"}. count is a
        // primitive and is sent even when left at 0.
        boolean built = buildSaasApi("square.video.GetSquareVideoChoiceInfos", new Gson().toJson(data), "217731");
        MethodTrace.end(87806);
        return built;
    }

    public static class RequestData {
        public int count;
        public String accessKey;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.begin(87807);
        Response response = new Response();
        MethodTrace.end(87807);
        return response;
    }

    public static class Response extends SaasApiResponse {
        public ResponseData data;

        @Override
        public void parseData(JSONObject data) {
            MethodTrace.begin(87802);
            Gson gson = new Gson();
            try {
                // A JsonParseException is only printed, so this.data remains null after a bad
                // reply.
                this.data = gson.fromJson(data.toString(), ResponseData.class);
            } catch (JsonParseException e) {
                e.printStackTrace();
            }
            MethodTrace.end(87802);
        }
    }

    public static class ResponseData {
        public List<ShareVideoInfosElement> shareVideoInfos;

        /**
         * This constructor runs when Gson creates ResponseData, so a reply without shareVideoInfos
         * yields an empty outer list.
         */
        public ResponseData() {
            MethodTrace.begin(87804);
            shareVideoInfos = new ArrayList<>();
            MethodTrace.end(87804);
        }

        public static class ShareVideoInfosElement {
            public int categoryId;
            public String categoryName;
            public List<VideoInfosElement> videoInfos;

            /**
             * Gson also runs this constructor for each group, so a group without videoInfos gets
             * an empty inner list. For example, {"shareVideoInfos":[{"categoryId":3}]} gives one
             * group with categoryId 3 and zero videos.
             */
            public ShareVideoInfosElement() {
                MethodTrace.begin(87803);
                videoInfos = new ArrayList<>();
                MethodTrace.end(87803);
            }

            public static class VideoInfosElement {
                public String deviceId;
                public long shareVideoId;
                public String coverPicUrl;
                public int type;
                /**
                 * 标题
                 */
                public String title;
                /**
                 * 描述
                 */
                public String description;

                /**
                 * The three counters are ints copied from the reply, and each is 0 when its key is
                 * absent.
                 */
                public int browseCount;
                public int prizeCount;
                public int commentCount;
                /**
                 * 收藏不收藏
                 */
                public boolean isCollected;
            }
        }
    }
}
