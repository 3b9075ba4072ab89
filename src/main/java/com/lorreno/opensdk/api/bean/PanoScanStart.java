/*
 * Wraps the panoScanStart call. build serializes secretKey, token and deviceId and passes them to
 * buildApi with the flag "T". The reply is mapped onto a ResponseData holding only _nouse.
 */
package com.lorreno.opensdk.api.bean;

import diagnostics.MethodTrace;

import com.lorreno.opensdk.api.client.BaseRequest;
import com.lorreno.opensdk.api.client.BaseResponse;
import com.lorreno.opensdk.api.utils.Utils;

import org.json.JSONObject;

/**
 * @Description: panoScanStart接口请求包装类
 */
public class PanoScanStart extends BaseRequest {
    public RequestData data;
    public PanoScanStart(){
        MethodTrace.enter(94988);
        data = new RequestData();
        MethodTrace.exit(94988);
    }

    @Override
    public boolean build(int retryCount) {
        MethodTrace.enter(94989);
        boolean result = buildApi("panoScanStart", Utils.toJSONByBean(data), retryCount, "T");
        MethodTrace.exit(94989);
        return result;
    }

    @Override
    public BaseResponse createResponse() {
        MethodTrace.enter(94990);
        Response mResponse = new Response();
        MethodTrace.exit(94990);
        return mResponse;
    }

    public static class RequestData {
        /**
         * All three fields default to empty strings, so an unset secretKey is an empty string
         * rather than null when build serializes it.
         */
        public String secretKey ;
        public String token ;
        public String deviceId ;

        public RequestData(){
            secretKey = "";
            token = "";
            deviceId = "";
        }
    }

    public static class ResponseData {
        public int _nouse;
    }

    /**
     * panoScanStart接口返回数据解析类
     */
    public static class Response extends BaseResponse{
        /**
         * Null until parseData assigns the bean built by Utils.toBeanByJSON.
         */
        public ResponseData data;
        @Override
        public void parseData(JSONObject jsonData) {
            MethodTrace.enter(94985);
            data = Utils.toBeanByJSON(jsonData, ResponseData.class);
            MethodTrace.exit(94985);
        }
    }
}
