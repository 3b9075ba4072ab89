/*
 * Fetches one system message by id. data.msgId is sent as the JSON body of
 * cloud.message.GetSystemMessageDetail, and parseData maps the reply onto a flat ResponseData
 * holding msgId, time, imgUrl, url, title and content.
 */
package com.telberen.client.api.cloud.message;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.TelberenResponse;
import com.telberen.client.SaasApiRequest;
import com.telberen.client.SaasApiResponse;

import org.json.JSONObject;

public class GetSystemMessageDetail extends SaasApiRequest {
    public GetSystemMessageDetail() {
        MethodTrace.enter(80843);
        this.data = new RequestData();
        MethodTrace.exit(80843);
    }
    public RequestData data;
    @Override
    public boolean build() {
        MethodTrace.enter(80844);
        boolean b = buildSaasApi("cloud.message.GetSystemMessageDetail", new Gson().toJson(data), "217731");
        MethodTrace.exit(80844);
        return b;
    }
    public static class RequestData {
        /**
         * msgId is a primitive long, so Gson always sends it, and a request that never sets it
         * goes out with msgId 0.
         */
        public long msgId ;
    }
    @Override
    public TelberenResponse createResponse() {
        MethodTrace.enter(80845);
        Response r = new Response();
        MethodTrace.exit(80845);
        return r;
    }
    public static class Response extends SaasApiResponse {
        public ResponseData data;
        @Override
        public void parseData(JSONObject json) {
            MethodTrace.enter(80839);
            Gson gson = new Gson();
            try {
                // ResponseData has no list fields, so a key missing from the reply leaves its
                // String null or msgId at 0. A JsonParseException is printed and leaves data
                // unassigned, which means null on first use.
                data = gson.fromJson(json.toString(), ResponseData.class);
            } catch (JsonParseException e) {
                e.printStackTrace();
            }
            MethodTrace.exit(80839);
        }
    }
    public static class ResponseData {
        public long msgId ;
        public String time ;
        public String imgUrl ;
        public String url ;
        public String title ;
        public String content ;
    }
}
