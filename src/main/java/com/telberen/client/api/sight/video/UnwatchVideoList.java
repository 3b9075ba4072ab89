/*
 * Requests sight.video.UnwatchVideoList with a resourceId and a limit. build serializes data for
 * buildSaasApi, and the Response from createResponse turns the reply into items, each with author,
 * counts, text fields and a label list.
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

public class UnwatchVideoList extends SaasApiRequest {

    public static class RequestData {
        /**
         * Both fields are primitives, so an unset request sends resourceId 0 and limit 0.
         */
        public long resourceId;
        public int limit;
    }

    public static class ResponseData {
        public static class ItemElement {
            public static class LabelInfoListElement {
                public long labelId;
                public String name;
            }
            public List<LabelInfoListElement> labelInfoList;
            public String avatarUrl;
            public String nickname;
            public String contentUrl;
            public String type;
            /**
             * focusStatus, collectionStatus, prizeStatus, resourceId and userId are Strings here.
             * Gson stores a JSON boolean or number in them as text, so true becomes "true" and 12
             * becomes "12", and any code reading them must compare strings.
             */
            public String focusStatus;
            public long browseCount;
            public long commentCount;
            public String collectionStatus;
            public String resourceId;
            public String title;
            public String imgUrl;
            public long prizeCount;
            public String userId;
            public String prizeStatus;
            public String introduction;
            /**
             * Every item Gson makes starts with an empty labelInfoList, which stays that way when
             * the item has no such key.
             */
            public ItemElement() {
                MethodTrace.begin(87716);
                labelInfoList = new ArrayList<>();
                MethodTrace.end(87716);
            }
        }
        public List<ItemElement> item;

        /**
         * The empty item list is kept if the reply omits item.
         */
        public ResponseData() {
            MethodTrace.begin(87717);
            item = new ArrayList<>();
            MethodTrace.end(87717);
        }
    }

    public RequestData data;

    public UnwatchVideoList() {
        MethodTrace.begin(87718);
        data = new RequestData();
        MethodTrace.end(87718);
    }

    @Override
    public boolean build() {
        MethodTrace.begin(87719);
        boolean flag = buildSaasApi("sight.video.UnwatchVideoList", new Gson().toJson(data), "217731");
        MethodTrace.end(87719);
        return flag;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.begin(87720);
        TelberenResponse res = new Response();
        MethodTrace.end(87720);
        return res;
    }

    public static class Response extends SaasApiResponse {
        public ResponseData data;

        @Override
        public void parseData(JSONObject json) {
            MethodTrace.begin(87715);
            Gson g = new Gson();
            try {
                // A JsonParseException is printed, not thrown, so callers see data as null on a
                // fresh Response.
                data = g.fromJson(json.toString(), ResponseData.class);
            } catch (JsonParseException e) {
                e.printStackTrace();
            }
            MethodTrace.end(87715);
        }
    }

}
