/*
 * Sends device, channel, end time and request type strings to
 * cloud.message.QueryAlarmMessageBitmap. build() serializes them with Gson. parseData reads back a
 * single bitmap string.
 */
package com.telberen.client.api.cloud.message;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.TelberenResponse;
import com.telberen.client.SaasApiRequest;
import com.telberen.client.SaasApiResponse;

import org.json.JSONObject;

public class QueryAlarmMessageBitmap extends SaasApiRequest {
    public QueryAlarmMessageBitmap() {
        MethodTrace.enter(80968);
        this.data = new RequestData();
        MethodTrace.exit(80968);
    }
    public RequestData data;
    @Override
    public boolean build() {
        MethodTrace.enter(80969);
        boolean b = buildSaasApi("cloud.message.QueryAlarmMessageBitmap", new Gson().toJson(data), "217731");
        MethodTrace.exit(80969);
        return b;
    }
    public static class RequestData {
        public String deviceId ;
        public String channelId ;
        /**
         * endTime and requestType are Strings, so whatever text the caller puts in is sent as is,
         * and null values are omitted.
         */
        public String endTime ;
        public String requestType ;
    }
    @Override
    public TelberenResponse createResponse() {
        MethodTrace.enter(80970);
        Response r = new Response();
        MethodTrace.exit(80970);
        return r;
    }
    public static class Response extends SaasApiResponse {
        public ResponseData data;
        @Override
        public void parseData(JSONObject json) {
            MethodTrace.enter(80967);
            Gson gson = new Gson();
            try {
                // A JsonParseException is printed and leaves data unassigned, which is null on
                // first use.
                data = gson.fromJson(json.toString(), ResponseData.class);
            } catch (JsonParseException e) {
                e.printStackTrace();
            }
            MethodTrace.exit(80967);
        }
    }
    public static class ResponseData {
        /**
         * bitmap is not decoded here; callers receive exactly the string the JSON held, or null if
         * the key is absent.
         */
        public String bitmap ;
    }
}
