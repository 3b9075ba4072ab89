/*
 * Marks an item for a keyword in a given language. build sends keywordName, language and itemName
 * to "dclouduser.help.SetKeywordHighLight". The Response reads one itemName string back from the
 * reply.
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
 * 设置关键字热度
 */
public class SetKeywordHighLight extends SaasApiRequest {
    public static class RequestData{
        public String keywordName;
        public String language;
        /**
         * itemName is a single String in the request. The reply's ResponseData also carries a
         * field with the same name.
         */
        public String itemName;
    }
    public RequestData data;

    public SetKeywordHighLight(){
        MethodTrace.enter(82313);
        data=new RequestData();
        MethodTrace.exit(82313);
    }

    @Override
    public boolean build(){
        MethodTrace.enter(82314);
        Gson gson=new Gson();
        // The request JSON is produced here from data's current values. The boolean comes straight
        // from buildSaasApi.
        boolean res=buildSaasApi("dclouduser.help.SetKeywordHighLight", gson.toJson(data),"220452" );
        MethodTrace.exit(82314);
        return res;
    }

    @Override
    public TelberenResponse createResponse(){
        MethodTrace.enter(82315);
        Response res=new Response();
        MethodTrace.exit(82315);
        return res;
    }

    public static class ResponseData{
        public String itemName;
    }
    public static class Response extends SaasApiResponse{
        public ResponseData data;

        @Override
        public void parseData(JSONObject rootData){
            MethodTrace.enter(82312);
            Gson gson=new Gson();
            try {
            // If the reply does not map, only the stack trace is printed, and data stays null on a
            // fresh Response.
            data = gson.fromJson(rootData.toString(), ResponseData.class);
            } catch (JsonParseException exp) {
                exp.printStackTrace();
            }
            MethodTrace.exit(82312);
        }
    }
}
