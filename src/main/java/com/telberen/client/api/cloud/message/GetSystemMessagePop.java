/*
 * Calls cloud.message.GetSystemMessagePop with a request that carries no caller-set values. The
 * reply is decoded by parseData into a messages list whose entries hold title, time, msgId and
 * url.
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

public class GetSystemMessagePop extends SaasApiRequest {
    public GetSystemMessagePop() {
        MethodTrace.enter(80903);
        this.data = new RequestData();
        MethodTrace.exit(80903);
    }
    public RequestData data;
    @Override
    public boolean build() {
        MethodTrace.enter(80905);
        boolean b = buildSaasApi("cloud.message.GetSystemMessagePop", new Gson().toJson(data), "217731");
        MethodTrace.exit(80905);
        return b;
    }
    public static class RequestData {
        /**
         * _nouse is the only request field. Because it is an int, Gson always serializes it, so
         * build() sends {"_nouse":0} unless a caller assigns another value.
         */
        public int _nouse ;
    }
    @Override
    public TelberenResponse createResponse() {
        MethodTrace.enter(80907);
        Response r = new Response();
        MethodTrace.exit(80907);
        return r;
    }
    public static class Response extends SaasApiResponse {
        public ResponseData data;
        @Override
        public void parseData(JSONObject json) {
            MethodTrace.enter(80882);
            Gson gson = new Gson();
            try {
                // An empty messages list is already in place from the constructor, so a reply
                // without that key gives an empty list. A JsonParseException is printed and leaves
                // data unassigned.
                data = gson.fromJson(json.toString(), ResponseData.class);
            } catch (JsonParseException e) {
                e.printStackTrace();
            }
            MethodTrace.exit(80882);
        }
    }
    public static class ResponseData {
        public ResponseData() {
            MethodTrace.enter(80895);
            this.messages = new ArrayList<MessagesElement>();
            MethodTrace.exit(80895);
        }
        public List<MessagesElement> messages ;
        /**
         * Gson matches keys by name, so this field order, which differs from the message entries
         * in GetSystemMessageList, has no effect on decoding.
         */
        public static class MessagesElement {
            public String title ;
            public String time ;
            public long msgId ;
            public String url ;
        }
    }
}
