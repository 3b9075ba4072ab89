/*
 * Asks how often items were queried for a keyword. build sends keywordName and language to
 * "dclouduser.help.GetKeywordQueryNum". The Response parses the reply into a list of item and
 * count pairs.
 */
package com.telberen.client.api.dclouduser.help;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.TelberenResponse;
import com.telberen.client.SaasApiRequest;
import com.telberen.client.SaasApiResponse;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 获取关键字热度
 */
public class GetKeywordQueryNum extends SaasApiRequest {
    public static class RequestData{
        public String keywordName;
        /**
         * Both fields are sent under their own names. A field left null is dropped from the JSON.
         */
        public String language;
    }
    public RequestData data;

    public GetKeywordQueryNum(){
        MethodTrace.enter(82309);
        data=new RequestData();
        MethodTrace.exit(82309);
    }

    @Override
    public boolean build(){
        MethodTrace.enter(82310);
        Gson gson=new Gson();
        // data is serialized at this moment, so fields set after build are not included.
        boolean res=buildSaasApi("dclouduser.help.GetKeywordQueryNum", gson.toJson(data),"220452" );
        MethodTrace.exit(82310);
        return res;
    }

    @Override
    public TelberenResponse createResponse(){
        MethodTrace.enter(82311);
        Response res=new Response();
        MethodTrace.exit(82311);
        return res;
    }

    public static class ResponseData{
        public static class ItemNameElement{
            public String item;
            /**
             * count is typed String, so callers receive it as text and must parse it before
             * comparing or summing.
             */
            public String count;
        }
        public List<ItemNameElement> itemName;

        /**
         * Gson calls this constructor, so a reply without itemName keeps an empty list. An
         * explicit null in the reply overwrites it with null.
         */
        public ResponseData(){
            MethodTrace.enter(82308);
            itemName=new ArrayList<>();
            MethodTrace.exit(82308);
        }
    }
    public static class Response extends SaasApiResponse{
        public ResponseData data;

        @Override
        public void parseData(JSONObject rootData){
            MethodTrace.enter(82307);
            Gson gson=new Gson();
            try {
            // The JSON tree is re-read as text by Gson. A JsonParseException is printed, and data
            // keeps its previous value.
            data = gson.fromJson(rootData.toString(), ResponseData.class);
            } catch (JsonParseException exp) {
                exp.printStackTrace();
            }
            MethodTrace.exit(82307);
        }
    }
}
