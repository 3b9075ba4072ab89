/*
 * Wraps the panoScanProgressGet call, sending token and deviceId through buildApi with the flag
 * "T". The reply is mapped onto a ResponseData holding percent as a string.
 */
package com.lorreno.opensdk.api.bean;

import diagnostics.MethodTrace;

import com.lorreno.opensdk.api.client.BaseRequest;
import com.lorreno.opensdk.api.client.BaseResponse;
import com.lorreno.opensdk.api.utils.Utils;

import org.json.JSONObject;

/**
 * @Description: panoScanProgressGet接口请求包装类
 */
public class PanoScanProgressGet extends BaseRequest {
    public RequestData data;
    public PanoScanProgressGet(){
        MethodTrace.enter(94977);
        data = new RequestData();
        MethodTrace.exit(94977);
    }

    @Override
    public boolean build(int retryCount) {
        MethodTrace.enter(94978);
        boolean result = buildApi("panoScanProgressGet", Utils.toJSONByBean(data), retryCount, "T");
        MethodTrace.exit(94978);
        return result;
    }

    @Override
    public BaseResponse createResponse() {
        MethodTrace.enter(94979);
        Response mResponse = new Response();
        MethodTrace.exit(94979);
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
         * A string, not a number, defaulting to empty; a caller that needs arithmetic must parse
         * it and handle the empty case, which Integer.parseInt rejects with a
         * NumberFormatException.
         */
        public String percent ;

        public ResponseData(){
            percent = "";
        }
    }

    /**
     * panoScanProgressGet接口返回数据解析类
     */
    public static class Response extends BaseResponse{
        /**
         * Null until parseData runs; each call replaces it.
         */
        public ResponseData data;
        @Override
        public void parseData(JSONObject jsonData) {
            MethodTrace.enter(94813);
            data = Utils.toBeanByJSON(jsonData, ResponseData.class);
            MethodTrace.exit(94813);
        }
    }
}
