/*
 * Fetches one video's full details. The caller fills RequestData with a resource, ranking type,
 * source, user, sibling and label, and build serializes it with Gson into the
 * sight.video.FullVideoGet call. The Response from createResponse maps the reply onto
 * ResponseData, which carries author fields, counts, status flags, URLs and a list of labels.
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

public class FullVideoGet extends SaasApiRequest {

    public static class RequestData {
        /**
         * Unset long fields go out as 0, while unset String fields are left out because Gson skips
         * nulls by default. For example, setting only resourceId to 5 sends resourceId 5, userId 0
         * and labelId 0, with no rankingType, source or sibling keys.
         */
        public long resourceId;
        public String rankingType;
        public String source;
        public long userId;
        public String sibling;
        public long labelId;
    }

    public static class ResponseData {
        public String avatarUrl;
        public String nickname;
        public String contentUrl;
        public long browseCount;
        public long commentCount;
        public boolean collectionStatus;
        public long resourceId;
        public String status;
        public String title;
        public boolean focusStatus;
        public String imgUrl;
        public long prizeCount;
        public long userId;
        public boolean prizeStatus;
        public String introduction;
        public String createTime;
        public String type;

        public static class LabelInfoListElement {
            public long labelId;
            public String name;
        }
        public List<LabelInfoListElement> labelInfoList;

        /**
         * Gson uses this constructor, so labelInfoList is empty rather than null when the reply
         * omits it.
         */
        public ResponseData(){
            MethodTrace.begin(87694);
            labelInfoList = new ArrayList<>();
            MethodTrace.end(87694);
        }
    }

    public RequestData data;

    public FullVideoGet(){
        MethodTrace.begin(87695);
        data =  new RequestData();
        MethodTrace.end(87695);
    }

    @Override
    public boolean build() {
        MethodTrace.begin(87696);
        boolean flag = buildSaasApi("sight.video.FullVideoGet", new Gson().toJson(data), "217731");
        MethodTrace.end(87696);
        return flag;
    }

    @Override
    public TelberenResponse createResponse(){
        MethodTrace.begin(87697);
        TelberenResponse res = new Response();
        MethodTrace.end(87697);
        return res;
    }

    public static class Response extends SaasApiResponse{
        public ResponseData data;

        @Override
        public void parseData(JSONObject json) {
            MethodTrace.begin(87693);
            Gson g = new Gson();
            try {
                // On a JsonParseException the stack trace is printed and data keeps its earlier
                // value, which is null on a new Response.
                data = g.fromJson(json.toString(), ResponseData.class);
            } catch (JsonParseException e) {
                e.printStackTrace();
            }
            MethodTrace.end(87693);
        }
    }
}
