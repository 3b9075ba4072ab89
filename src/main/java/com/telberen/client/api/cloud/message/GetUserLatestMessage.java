/*
 * Sends a list of message type strings to cloud.message.GetUserLatestMessage. build() serializes
 * data with Gson. The reply is decoded into messages entries, each pairing one msgType with a
 * msgId.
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

public class GetUserLatestMessage extends SaasApiRequest {
    public GetUserLatestMessage() {
        MethodTrace.enter(80941);
        this.data = new RequestData();
        MethodTrace.exit(80941);
    }
    public RequestData data;
    @Override
    public boolean build() {
        MethodTrace.enter(80942);
        boolean b = buildSaasApi("cloud.message.GetUserLatestMessage", new Gson().toJson(data), "217731");
        MethodTrace.exit(80942);
        return b;
    }
    public static class RequestData {
        public RequestData() {
            MethodTrace.enter(80914);
            // Starts empty rather than null, so a caller can add types directly, and an untouched
            // request still sends msgType as [].
            this.msgType = new ArrayList<String>();
            MethodTrace.exit(80914);
        }
        public List<String> msgType ;
    }
    @Override
    public TelberenResponse createResponse() {
        MethodTrace.enter(80943);
        Response r = new Response();
        MethodTrace.exit(80943);
        return r;
    }
    public static class Response extends SaasApiResponse {
        public ResponseData data;
        @Override
        public void parseData(JSONObject json) {
            MethodTrace.enter(80922);
            Gson gson = new Gson();
            try {
                // The reply's messages list is pre-created by the ResponseData constructor and
                // stays empty if the key is missing. On JsonParseException the trace is printed
                // and data keeps its previous value.
                data = gson.fromJson(json.toString(), ResponseData.class);
            } catch (JsonParseException e) {
                e.printStackTrace();
            }
            MethodTrace.exit(80922);
        }
    }
    public static class ResponseData {
        public ResponseData() {
            MethodTrace.enter(80934);
            this.messages = new ArrayList<MessagesElement>();
            MethodTrace.exit(80934);
        }
        public List<MessagesElement> messages ;
        /**
         * The request holds a list of msgType strings, but each reply entry holds a single one.
         * msgId is a long that stays 0 if its key is missing.
         */
        public static class MessagesElement {
            public String msgType ;
            public long msgId ;
        }
    }
}
