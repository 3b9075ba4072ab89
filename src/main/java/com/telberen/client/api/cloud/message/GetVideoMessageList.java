/*
 * Requests video messages from cloud.message.GetVideoMessageList, optionally narrowed by deviceId
 * and channelId. build() serializes RequestData with Gson. parseData decodes the reply into
 * messages entries that describe each message with device, channel, region, record id and token,
 * and a picture URL.
 */
package com.telberen.client.api.cloud.message;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.TelberenResponse;
import com.telberen.client.SaasApiRequest;
import com.telberen.client.SaasApiResponse;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class GetVideoMessageList extends SaasApiRequest {
    public GetVideoMessageList() {
        MethodTrace.enter(80960);
        this.data = new RequestData();
        MethodTrace.exit(80960);
    }
    public RequestData data;
    @Override
    public boolean build() {
        MethodTrace.enter(80961);
        boolean b = buildSaasApi("cloud.message.GetVideoMessageList", new Gson().toJson(data), "217731");
        MethodTrace.exit(80961);
        return b;
    }
    public static class RequestData {
        /**
         * msgId and count are always sent, as 0 when unset; deviceId and channelId are left out of
         * the JSON when they are null.
         */
        public long msgId ;
        public int count ;
        public String deviceId ;
        public String channelId ;
    }
    @Override
    public TelberenResponse createResponse() {
        MethodTrace.enter(80962);
        Response r = new Response();
        MethodTrace.exit(80962);
        return r;
    }
    public static class Response extends SaasApiResponse {
        public ResponseData data;
        @Override
        public void parseData(JSONObject json) {
            MethodTrace.enter(80958);
            Gson gson = new Gson();
            try {
                // The constructor's empty messages list survives a reply without that key. A
                // JsonParseException is printed and leaves data unassigned.
                data = gson.fromJson(json.toString(), ResponseData.class);
            } catch (JsonParseException e) {
                e.printStackTrace();
            }
            MethodTrace.exit(80958);
        }
    }
    public static class ResponseData {
        public ResponseData() {
            MethodTrace.enter(80959);
            this.messages = new ArrayList<MessagesElement>();
            MethodTrace.exit(80959);
        }
        public List<MessagesElement> messages ;
        public static class MessagesElement {
            public String name ;
            public String time ;
            public String deviceId ;
            public String region ;
            public String channelId ;
            public String title ;
            public long msgId ;
            /**
             * recordId is a long that stays 0 when absent, and recordToken is a separate String
             * that stays null when absent.
             */
            public long recordId ;
            public String recordToken ;
            /**
             * picUrl is a single String here, unlike the picUrl list in the homepage alarm
             * records, so the reply must hold a string under this key for decoding to succeed.
             */
            public String picUrl ;
        }
    }
}
