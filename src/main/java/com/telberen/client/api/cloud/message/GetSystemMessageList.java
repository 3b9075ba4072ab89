/*
 * Requests a list of system messages from cloud.message.GetSystemMessageList. RequestData pairs a
 * msgId with a count, and build() serializes both with Gson. parseData decodes the reply into a
 * messages list whose entries carry msgId, time, url and title.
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

public class GetSystemMessageList extends SaasApiRequest {
    public GetSystemMessageList() {
        MethodTrace.enter(80868);
        this.data = new RequestData();
        MethodTrace.exit(80868);
    }
    public RequestData data;
    @Override
    public boolean build() {
        MethodTrace.enter(80870);
        boolean b = buildSaasApi("cloud.message.GetSystemMessageList", new Gson().toJson(data), "217731");
        MethodTrace.exit(80870);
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
        MethodTrace.enter(80871);
        Response r = new Response();
        MethodTrace.exit(80871);
        return r;
    }
    public static class Response extends SaasApiResponse {
        public ResponseData data;
        @Override
        public void parseData(JSONObject json) {
            MethodTrace.enter(80853);
            Gson gson = new Gson();
            try {
                // The ResponseData constructor runs before Gson fills any fields, so messages is
                // an empty list, not null, when the reply lacks that key. On JsonParseException
                // the error is only printed and data is not assigned.
                data = gson.fromJson(json.toString(), ResponseData.class);
            } catch (JsonParseException e) {
                e.printStackTrace();
            }
            MethodTrace.exit(80853);
        }
    }
    public static class ResponseData {
        public ResponseData() {
            MethodTrace.enter(80862);
            this.messages = new ArrayList<MessagesElement>();
            MethodTrace.exit(80862);
        }
        public List<MessagesElement> messages ;
        /**
         * Has only the implicit constructor: a missing msgId stays 0 and missing strings stay
         * null.
         */
        public static class MessagesElement {
            public long msgId ;
            public String time ;
            public String url ;
            public String title ;
        }
    }
}
