/*
 * Asks sight.video.GetVideoListByLableId for videos, sending a video id, a label id as text and a
 * limit. It reads back an image URL, a name and a list of items. The request object in data is
 * serialized when build runs, and createResponse yields a Response whose parseData turns the reply
 * into ResponseData.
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

public class GetVideoListByLableId extends SaasApiRequest {

    public static class RequestData  {
        /**
         * When unset, videoId and limit are sent as 0. labelId is a String, so it is left out of
         * the JSON while it is null.
         */
        public long videoId;
        public String labelId;
        public int limit;
    }

    public static class ResponseData {
        public String imgUrl;
        public String name;
        public static class ItemElement {
            public String userNickName;
            public String introduction;
            public long commentCount;
            /**
             * Ids and status flags in this element are Strings. Gson stores a JSON number or
             * boolean in such a field as its text, so a change to long or boolean must match what
             * the reply actually sends.
             */
            public String resourceId;
            public String userId;
            public long prizeCount;
            public String collectionStatus;
            public String title;
            public String imgUrl;
            public String videoUrl;
            public String focusStatus;
            public String prizeStatus;
            public long browseCount;
            public String avatarUrl;
            public String videoId;
        }
        public List<ItemElement> item;

        /**
         * item starts empty, so a reply with no item key still yields an empty list.
         */
        public ResponseData(){
            MethodTrace.begin(87699);
            item = new ArrayList<>();
            MethodTrace.end(87699);
        }
    }

    public RequestData data;

    public GetVideoListByLableId(){
        MethodTrace.begin(87700);
        data =  new RequestData();
        MethodTrace.end(87700);
    }

    @Override
    public boolean build() {
        MethodTrace.begin(87701);
        boolean flag = buildSaasApi("sight.video.GetVideoListByLableId", new Gson().toJson(data), "217731");
        MethodTrace.end(87701);
        return flag;
    }

    @Override
    public TelberenResponse createResponse(){
        MethodTrace.begin(87702);
        TelberenResponse res = new Response();
        MethodTrace.end(87702);
        return res;
    }

    public static class Response extends SaasApiResponse{
        public ResponseData data;

        @Override
        public void parseData(JSONObject json) {
            MethodTrace.begin(87698);
            Gson g = new Gson();
            try {
                data = g.fromJson(json.toString(), ResponseData.class);
            } catch (JsonParseException e) {
                e.printStackTrace();
            }
            MethodTrace.end(87698);
        }
    }
}
