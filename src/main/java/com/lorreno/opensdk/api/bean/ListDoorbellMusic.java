/*
 * Wraps the listDoorbellMusic API call. build serializes RequestData through Utils.toJSONByBean
 * and passes it to buildApi with the flag "T". The Response created by createResponse turns the
 * reply into a ResponseData holding ringIndex and a list of ListElement entries. data is set once
 * in the constructor and read by build, while Response.data stays null until parseData runs.
 */
package com.lorreno.opensdk.api.bean;

import diagnostics.MethodTrace;

import com.lorreno.opensdk.api.client.BaseRequest;
import com.lorreno.opensdk.api.client.BaseResponse;
import com.lorreno.opensdk.api.utils.Utils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * @Description: listDoorbellMusic接口请求包装类
 */
public class ListDoorbellMusic extends BaseRequest {
    public RequestData data;
    public ListDoorbellMusic(){
        MethodTrace.enter(93661);
        data = new RequestData();
        MethodTrace.exit(93661);
    }

    @Override
    public boolean build(int retryCount) {
        MethodTrace.enter(93662);
        boolean result = buildApi("listDoorbellMusic", Utils.toJSONByBean(data), retryCount, "T");
        MethodTrace.exit(93662);
        return result;
    }

    @Override
    public BaseResponse createResponse() {
        MethodTrace.enter(93664);
        Response mResponse = new Response();
        MethodTrace.exit(93664);
        return mResponse;
    }

    /**
     * Four string fields, each defaulting to an empty string rather than null.
     */
    public static class RequestData {
        public String relateType ;
        public String channelId ;
        public String token ;
        public String deviceId ;

        public RequestData(){
            relateType = "";
            channelId = "";
            token = "";
            deviceId = "";
        }
    }

    public static class ResponseData {
        /**
         * One entry of the returned list; index is an int and reads 0 when not set, while the five
         * strings default to empty strings.
         */
        public static class ListElement {
            public String state ;
            public String type ;
            public String relateType ;
            public String ringMode ;
            public int index ;
            public String name ;

            public ListElement(){
                state = "";
                type = "";
                relateType = "";
                ringMode = "";
                name = "";
            }
        }

        public int ringIndex ;
        public List<ListElement> list;

        /**
         * Creates the list here, so a newly constructed ResponseData has an empty, non-null list
         * and a ringIndex of 0.
         */
        public ResponseData(){
            MethodTrace.enter(93659);
            list = new ArrayList<>();
            MethodTrace.exit(93659);
        }
    }

    /**
     * listDoorbellMusic接口返回数据解析类
     */
    public static class Response extends BaseResponse{
        /**
         * Null until parseData assigns the bean built by Utils.toBeanByJSON; each parseData call
         * replaces the previous value.
         */
        public ResponseData data;
        @Override
        public void parseData(JSONObject jsonData) {
            MethodTrace.enter(93560);
            data = Utils.toBeanByJSON(jsonData, ResponseData.class);
            MethodTrace.exit(93560);
        }
    }
}
