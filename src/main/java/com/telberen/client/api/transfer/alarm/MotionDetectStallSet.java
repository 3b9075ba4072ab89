/*
 * Sends a stall value for one channel of a device to the range config path and reads back a reply.
 * Callers fill channelId, deviceId and content.stall. build() then passes the Gson JSON of data to
 * buildSaasApi, and createResponse() gives the Response whose parseData reads the reply.
 */
package com.telberen.client.api.transfer.alarm;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.TelberenResponse;
import com.telberen.client.SaasApiRequest;
import com.telberen.client.SaasApiResponse;

import org.json.JSONObject;

public class MotionDetectStallSet extends SaasApiRequest {
    public RequestData data;

    public MotionDetectStallSet() {
        MethodTrace.begin(88935);
        data = new RequestData();
        MethodTrace.end(88935);
    }

    @Override
    public boolean build() {
        MethodTrace.begin(88936);
        // content is created in the RequestData constructor, so it is never null here, and stall
        // is always written. An untouched request sends "content":{"stall":0}.
        boolean result = buildSaasApi("transfer.alarm.MotionDetectStallSet", new Gson().toJson(data), "217731");
        MethodTrace.end(88936);
        return result;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.begin(88937);
        Response response = new Response();
        MethodTrace.end(88937);
        return response;
    }

    public static class Response extends SaasApiResponse {
        public ResponseData data;

        @Override
        public void parseData(JSONObject j) {
            MethodTrace.begin(88934);
            Gson gson = new Gson();
            try {
                // A JsonParseException is printed and swallowed. data then stays null on a fresh
                // Response.
                data = gson.fromJson(j.toString(), ResponseData.class);
            } catch (JsonParseException e) {
                e.printStackTrace();
            }
            MethodTrace.end(88934);
        }
    }

    public static class ResponseData {
        /**
         * The only field. It is 0 unless the reply has this exact key.
         */
        public int _nouse;
    }

    public static class RequestData {
        public String channelId;
        public String deviceId;
        public final String url;
        public Content content;

        public RequestData() {
            MethodTrace.begin(88933);
            // The same path as the region and sensitivity setters.
            url = "/device/alarm/range/config/";
            content = new Content();
            MethodTrace.end(88933);
        }

        public static class Content {
            /**
             * The only content field, so this request changes stall alone, unlike
             * MotionDetectSensitiveSet, which sends two values.
             */
            public int stall;
        }
    }
}
