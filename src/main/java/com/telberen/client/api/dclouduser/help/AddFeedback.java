/*
 * Submits user feedback. Callers fill the contact, content, platform details and picture URLs in
 * data. build serializes them for "dclouduser.help.AddFeedback", and the Response reads back an
 * integer result.
 */
package com.telberen.client.api.dclouduser.help;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.TelberenResponse;
import com.telberen.client.SaasApiRequest;
import com.telberen.client.SaasApiResponse;

import org.json.JSONObject;

/**
 * 添加反馈
 */
public class AddFeedback extends SaasApiRequest {
    public static class RequestData{
        public String country;
        public String email;
        public String content;
        public String createBy;
        public String system;
        public String version;
        public String model;
        public String deviceModel;
        /**
         * picUrls is one String, so it is sent as a single JSON string value, not as a list.
         */
        public String picUrls;
    }
    public RequestData data;

    public AddFeedback(){
        MethodTrace.enter(82304);
        data=new RequestData();
        MethodTrace.exit(82304);
    }

    @Override
    public boolean build(){
        MethodTrace.enter(82305);
        Gson gson=new Gson();
        // The third argument here is "223263", which differs from the "220452" passed by the other
        // requests in this document.
        boolean res=buildSaasApi("dclouduser.help.AddFeedback", gson.toJson(data),"223263" );
        MethodTrace.exit(82305);
        return res;
    }

    @Override
    public TelberenResponse createResponse(){
        MethodTrace.enter(82306);
        Response res=new Response();
        MethodTrace.exit(82306);
        return res;
    }

    public static class ResponseData{
        /**
         * result is an int, so a reply without it leaves 0. A non-numeric value raises a
         * JsonSyntaxException, which the catch below handles because it is a JsonParseException.
         */
        public int result;
    }
    public static class Response extends SaasApiResponse{
        public ResponseData data;

        @Override
        public void parseData(JSONObject rootData){
            MethodTrace.enter(82303);
            Gson gson=new Gson();
            try {
            // On any parse failure the trace is printed and data is not assigned.
            data = gson.fromJson(rootData.toString(), ResponseData.class);
            } catch (JsonParseException exp) {
                exp.printStackTrace();
            }
            MethodTrace.exit(82303);
        }
    }
}
