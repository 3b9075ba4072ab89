/*
 * Pages through the videos under one label. RequestData names the label, a page size and a start
 * offset, and build serializes it into the sight.video.LabelVideoList call. The Response from
 * createResponse parses a total, an image and a name, plus one list of items that each carry their
 * own list of labels.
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

public class LabelVideoList extends SaasApiRequest {

    public static class RequestData {
        public long labelId;
        /**
         * With nothing set, Gson sends labelId 0, pageSize 0 and start 0, since primitives are
         * always written.
         */
        public int pageSize;
        public long start;
    }

    public static class ResponseData {
        public long total;
        public String imgUrl;
        public String name;
        public static class ItemElement {
            public String avatarUrl;
            public String nickname;
            public String contentUrl;
            public String type;
            public long browseCount;
            public long commentCount;
            public boolean collectionStatus;
            public boolean focusStatus;
            public long resourceId;
            public String title;
            public String imgUrl;
            public long prizeCount;
            public long userId;
            public boolean prizeStatus;
            public String introduction;
            public String createTime;

            public static class LabelInfoListElement {
                public long labelId;
                public String name;
            }
            public List<LabelInfoListElement> labelInfoList;

            /**
             * Gson builds each list element through this constructor, so every item's
             * labelInfoList is empty, not null, when that item has no labelInfoList key.
             */
            public ItemElement(){
                MethodTrace.begin(87704);
                labelInfoList = new ArrayList<>();
                MethodTrace.end(87704);
            }
        }
        public List<ItemElement> item;

        /**
         * Both lists start empty, here and inside ItemElement, so reading code can iterate them
         * without null checks for keys the reply leaves out.
         */
        public ResponseData(){
            MethodTrace.begin(87705);
            item = new ArrayList<>();
            MethodTrace.end(87705);
        }
    }

    public RequestData data;

    public LabelVideoList(){
        MethodTrace.begin(87706);
        data =  new RequestData();
        MethodTrace.end(87706);
    }

    @Override
    public boolean build() {
        MethodTrace.begin(87707);
        boolean flag = buildSaasApi("sight.video.LabelVideoList", new Gson().toJson(data), "217731");
        MethodTrace.end(87707);
        return flag;
    }

    @Override
    public TelberenResponse createResponse(){
        MethodTrace.begin(87708);
        TelberenResponse res = new Response();
        MethodTrace.end(87708);
        return res;
    }

    public static class Response extends SaasApiResponse{
        public ResponseData data;

        @Override
        public void parseData(JSONObject json) {
            MethodTrace.begin(87703);
            Gson g = new Gson();
            try {
                // One Gson pass over the JSONObject's text fills the nested item and label
                // classes. A JsonParseException is printed and leaves data unset.
                data = g.fromJson(json.toString(), ResponseData.class);
            } catch (JsonParseException e) {
                e.printStackTrace();
            }
            MethodTrace.end(87703);
        }
    }
}
