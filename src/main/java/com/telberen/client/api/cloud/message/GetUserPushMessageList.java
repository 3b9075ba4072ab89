/*
 * Requests a list of push messages from cloud.message.GetUserPushMessageList. RequestData pairs a
 * msgId with a count, and build() serializes both with Gson. parseData decodes the reply into
 * messages entries carrying id, type, title, time, template parameters and links.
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

public class GetUserPushMessageList extends SaasApiRequest {
    public GetUserPushMessageList() {
        MethodTrace.enter(80955);
        this.data = new RequestData();
        MethodTrace.exit(80955);
    }
    public RequestData data;
    @Override
    public boolean build() {
        MethodTrace.enter(80956);
        boolean b = buildSaasApi("cloud.message.GetUserPushMessageList", new Gson().toJson(data), "217731");
        MethodTrace.exit(80956);
        return b;
    }
    public static class RequestData {
        /**
         * Both fields are primitives, so Gson always writes them, as 0 when left unset.
         */
        public long msgId ;
        public int count ;
    }
    @Override
    public TelberenResponse createResponse() {
        MethodTrace.enter(80957);
        Response r = new Response();
        MethodTrace.exit(80957);
        return r;
    }
    public static class Response extends SaasApiResponse {
        public ResponseData data;
        @Override
        public void parseData(JSONObject json) {
            MethodTrace.enter(80953);
            Gson gson = new Gson();
            try {
                // ResponseData's constructor pre-creates messages, so a reply without that key
                // gives an empty list rather than null. On JsonParseException the trace is printed
                // and data is not assigned.
                data = gson.fromJson(json.toString(), ResponseData.class);
            } catch (JsonParseException e) {
                e.printStackTrace();
            }
            MethodTrace.exit(80953);
        }
    }
    public static class ResponseData {
        public ResponseData() {
            MethodTrace.enter(80954);
            this.messages = new ArrayList<MessagesElement>();
            MethodTrace.exit(80954);
        }
        public List<MessagesElement> messages ;
        /**
         * Holds the same fields as GetUserPushMessageDetail's ResponseData except content,
         * channelId and deviceId. Missing keys leave msgId at 0 and the strings null.
         */
        public static class MessagesElement {
            public long msgId ;
            public String type ;
            public String title ;
            public String time ;
            public String templateParam ;
            public String skipUrl ;
            public String contentH5Url ;
        }
    }
}
