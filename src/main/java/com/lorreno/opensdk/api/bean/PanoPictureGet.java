/*
 * Wraps the panoPictureGet call. build sends token and deviceId through buildApi with the flag
 * "T", and Response.parseData maps the reply onto a ResponseData whose single field is url.
 */
package com.lorreno.opensdk.api.bean;

import diagnostics.MethodTrace;

import com.lorreno.opensdk.api.client.BaseRequest;
import com.lorreno.opensdk.api.client.BaseResponse;
import com.lorreno.opensdk.api.utils.Utils;

import org.json.JSONObject;

/**
 * @Description: panoPictureGet接口请求包装类
 */
public class PanoPictureGet extends BaseRequest {
    public RequestData data;
    public PanoPictureGet(){
        MethodTrace.enter(94810);
        data = new RequestData();
        MethodTrace.exit(94810);
    }

    @Override
    public boolean build(int retryCount) {
        MethodTrace.enter(94811);
        boolean result = buildApi("panoPictureGet", Utils.toJSONByBean(data), retryCount, "T");
        MethodTrace.exit(94811);
        return result;
    }

    @Override
    public BaseResponse createResponse() {
        MethodTrace.enter(94812);
        Response mResponse = new Response();
        MethodTrace.exit(94812);
        return mResponse;
    }

    public static class RequestData {
        public String token ;
        public String deviceId ;

        public RequestData(){
            token = "";
            deviceId = "";
        }
    }

    public static class ResponseData {
        /**
         * Defaults to an empty string in the constructor, so a caller testing for a missing value
         * should test for empty as well as null.
         */
        public String url ;

        public ResponseData(){
            url = "";
        }
    }

    /**
     * panoPictureGet接口返回数据解析类
     */
    public static class Response extends BaseResponse{
        /**
         * Null until parseData runs; read data.url only after the response has been parsed.
         */
        public ResponseData data;
        @Override
        public void parseData(JSONObject jsonData) {
            MethodTrace.enter(94809);
            data = Utils.toBeanByJSON(jsonData, ResponseData.class);
            MethodTrace.exit(94809);
        }
    }
}
