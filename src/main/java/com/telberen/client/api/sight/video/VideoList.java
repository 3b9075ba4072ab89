/*
 * Requests sight.video.VideoList with a resourceId and a limit. The reply is parsed into items,
 * each holding a video's author, counts, URLs including gifUrl, status flags and labels. The
 * caller sets data and calls build to serialize it for buildSaasApi, and the Response from
 * createResponse fills its data with Gson.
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

public class VideoList extends SaasApiRequest {

    public static class RequestData {
        public long resourceId;
        /**
         * Left unset, both fields go out as 0. Setting resourceId to 9 and limit to 20 puts those
         * two numbers in the JSON.
         */
        public int limit;
    }

    public static class ResponseData {
        public static class ItemElement {
            public static class LabelInfoListElement {
                public long labelId;
                public String name;
            }
            public List<LabelInfoListElement> labelInfoList;

            public String introduction;
            /**
             * Unlike UnwatchVideoList, the status flags, userId and resourceId here are typed
             * boolean and long, so a missing key leaves them false or 0.
             */
            public boolean focusStatus;
            public String gifUrl;
            public String createTime;
            public String imgUrl;
            public long browseCount;
            public long commentCount;
            public String title;
            public long prizeCount;
            public String nickname;
            public String avatarUrl;
            public long userId;
            public String contentUrl;
            public boolean prizeStatus;
            public String type;
            public boolean collectionStatus;
            public long resourceId;
            /**
             * Gson constructs every item through this constructor, so labelInfoList is empty
             * rather than null for an item without that key.
             */
            public  ItemElement() {
                MethodTrace.begin(87727);
                labelInfoList = new ArrayList<>();
                MethodTrace.end(87727);
            }
        }
        public List<ItemElement> item;

        /**
         * item likewise starts empty for a reply that omits it.
         */
        public ResponseData() {
            MethodTrace.begin(87728);
            item = new ArrayList<>();
            MethodTrace.end(87728);
        }
    }

    public RequestData data;

    public VideoList() {
        MethodTrace.begin(87729);
        data = new RequestData();
        MethodTrace.end(87729);
    }

    @Override
    public boolean build() {
        MethodTrace.begin(87730);
        boolean flag = buildSaasApi("sight.video.VideoList", new Gson().toJson(data), "217731");
        MethodTrace.end(87730);
        return flag;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.begin(87731);
        TelberenResponse res = new Response();
        MethodTrace.end(87731);
        return res;
    }

    public static class Response extends SaasApiResponse {
        public ResponseData data;

        @Override
        public void parseData(JSONObject json) {
            MethodTrace.begin(87726);
            Gson g = new Gson();
            try {
                // Any JsonParseException is printed and not rethrown, so data keeps its prior
                // value, which is null on a new Response.
                data = g.fromJson(json.toString(), ResponseData.class);
            } catch (JsonParseException e) {
                e.printStackTrace();
            }
            MethodTrace.end(87726);
        }
    }

}
