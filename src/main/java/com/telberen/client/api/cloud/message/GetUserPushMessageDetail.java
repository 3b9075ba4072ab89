/*
 * Fetches one push message by id from cloud.message.GetUserPushMessageDetail. data.msgId is
 * serialized with Gson as the body. parseData maps the reply onto a flat ResponseData with the
 * message text, template parameters, links and the related channel and device ids.
 */
package com.telberen.client.api.cloud.message;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.TelberenResponse;
import com.telberen.client.SaasApiRequest;
import com.telberen.client.SaasApiResponse;

import org.json.JSONObject;

public class GetUserPushMessageDetail extends SaasApiRequest {
    public GetUserPushMessageDetail() {
        MethodTrace.enter(80950);
        this.data = new RequestData();
        MethodTrace.exit(80950);
    }
    public RequestData data;
    @Override
    public boolean build() {
        MethodTrace.enter(80951);
        boolean b = buildSaasApi("cloud.message.GetUserPushMessageDetail", new Gson().toJson(data), "217731");
        MethodTrace.exit(80951);
        return b;
    }
    public static class RequestData {
        /**
         * A primitive long, so it is always sent, as 0 if the caller never sets it.
         */
        public long msgId ;
    }
    @Override
    public TelberenResponse createResponse() {
        MethodTrace.enter(80952);
        Response r = new Response();
        MethodTrace.exit(80952);
        return r;
    }
    public static class Response extends SaasApiResponse {
        public ResponseData data;
        @Override
        public void parseData(JSONObject json) {
            MethodTrace.enter(80949);
            Gson gson = new Gson();
            try {
                // A JsonParseException here is printed and swallowed, so data stays null and the
                // caller gets no other signal of the failure.
                data = gson.fromJson(json.toString(), ResponseData.class);
            } catch (JsonParseException e) {
                e.printStackTrace();
            }
            MethodTrace.exit(80949);
        }
    }
    public static class ResponseData {
        public long msgId ;
        public String type ;
        public String title ;
        public String time ;
        public String content ;
        /**
         * templateParam is a plain String. If the reply puts a JSON object or array under that
         * key, Gson cannot read it as a String, and the resulting JsonParseException leaves data
         * unassigned.
         */
        public String templateParam ;
        public String skipUrl ;
        public String contentH5Url ;
        public String channelId ;
        public String deviceId ;
    }
}
