/*
 * Uploads a picture for feedback. build sends userId and pic to
 * "dclouduser.help.UploadImageForFeedback". The Response from createResponse reads back the URL
 * string returned under the key avatarUrl.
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
 * 反馈图片服务
 */
public class UploadImageForFeedback extends SaasApiRequest {
    public static class RequestData{
        public String userId;
        /**
         * pic is a String, so any image content has to be text before it is assigned here.
         */
        public String pic;
    }
    public RequestData data;

    public UploadImageForFeedback(){
        MethodTrace.enter(82317);
        data=new RequestData();
        MethodTrace.exit(82317);
    }

    @Override
    public boolean build(){
        MethodTrace.enter(82318);
        Gson gson=new Gson();
        // data is serialized at this call, so userId and pic must be set first.
        boolean res=buildSaasApi("dclouduser.help.UploadImageForFeedback", gson.toJson(data),"220452" );
        MethodTrace.exit(82318);
        return res;
    }

    @Override
    public TelberenResponse createResponse(){
        MethodTrace.enter(82319);
        Response res=new Response();
        MethodTrace.exit(82319);
        return res;
    }

    public static class ResponseData{
        /**
         * avatarUrl is the only key read from the reply. Other keys are ignored by Gson.
         */
        public String avatarUrl;
    }
    public static class Response extends SaasApiResponse{
        public ResponseData data;

        @Override
        public void parseData(JSONObject rootData){
            MethodTrace.enter(82316);
            Gson gson=new Gson();
            try {
            // A JsonParseException is printed and swallowed, which leaves data null on a fresh
            // Response.
            data = gson.fromJson(rootData.toString(), ResponseData.class);
            } catch (JsonParseException exp) {
                exp.printStackTrace();
            }
            MethodTrace.exit(82316);
        }
    }
}
