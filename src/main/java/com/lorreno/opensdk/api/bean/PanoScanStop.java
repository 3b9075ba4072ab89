/*
 * Wraps the panoScanStop call, which needs only token and deviceId and is sent through buildApi
 * with the flag "T". The reply is mapped onto a ResponseData holding only _nouse.
 */
package com.lorreno.opensdk.api.bean;

import diagnostics.MethodTrace;

import com.lorreno.opensdk.api.client.BaseRequest;
import com.lorreno.opensdk.api.client.BaseResponse;
import com.lorreno.opensdk.api.utils.Utils;

import org.json.JSONObject;

/**
 * @Description: panoScanStop接口请求包装类
 */
public class PanoScanStop extends BaseRequest {
    public RequestData data;
    public PanoScanStop(){
        MethodTrace.enter(94992);
        data = new RequestData();
        MethodTrace.exit(94992);
    }

    @Override
    public boolean build(int retryCount) {
        MethodTrace.enter(94993);
        boolean result = buildApi("panoScanStop", Utils.toJSONByBean(data), retryCount, "T");
        MethodTrace.exit(94993);
        return result;
    }

    @Override
    public BaseResponse createResponse() {
        MethodTrace.enter(94994);
        Response mResponse = new Response();
        MethodTrace.exit(94994);
        return mResponse;
    }

    /**
     * Same two fields as the request in PanoScanProgressGet, both defaulting to empty strings.
     */
    public static class RequestData {
        public String token ;
        public String deviceId ;

        public RequestData(){
            token = "";
            deviceId = "";
        }
    }

    public static class ResponseData {
        public int _nouse;
    }

    /**
     * panoScanStop接口返回数据解析类
     */
    public static class Response extends BaseResponse{
        /**
         * Null until parseData assigns the bean built by Utils.toBeanByJSON.
         */
        public ResponseData data;
        @Override
        public void parseData(JSONObject jsonData) {
            MethodTrace.enter(94991);
            data = Utils.toBeanByJSON(jsonData, ResponseData.class);
            MethodTrace.exit(94991);
        }
    }
}
