/*
 * Wraps the panoLocationControl call. build serializes the four string fields x, y, token and
 * deviceId and passes them to buildApi with the flag "T". createResponse supplies a Response whose
 * parseData maps the reply onto a ResponseData holding only _nouse.
 */
package com.lorreno.opensdk.api.bean;

import diagnostics.MethodTrace;

import com.lorreno.opensdk.api.client.BaseRequest;
import com.lorreno.opensdk.api.client.BaseResponse;
import com.lorreno.opensdk.api.utils.Utils;

import org.json.JSONObject;

/**
 * @Description: panoLocationControl接口请求包装类
 */
public class PanoLocationControl extends BaseRequest {
    public RequestData data;
    public PanoLocationControl(){
        MethodTrace.enter(94806);
        data = new RequestData();
        MethodTrace.exit(94806);
    }

    @Override
    public boolean build(int retryCount) {
        MethodTrace.enter(94807);
        boolean result = buildApi("panoLocationControl", Utils.toJSONByBean(data), retryCount, "T");
        MethodTrace.exit(94807);
        return result;
    }

    @Override
    public BaseResponse createResponse() {
        MethodTrace.enter(94808);
        Response mResponse = new Response();
        MethodTrace.exit(94808);
        return mResponse;
    }

    public static class RequestData {
        /**
         * x and y are strings, not numbers, so a caller holding numeric values must convert them
         * to text before build; all four fields default to empty strings.
         */
        public String y;
        public String x ;
        public String token ;
        public String deviceId ;

        public RequestData(){
            y = "";
            x = "";
            token = "";
            deviceId = "";
        }
    }

    public static class ResponseData {
        public int _nouse;
    }

    /**
     * panoLocationControl接口返回数据解析类
     */
    public static class Response extends BaseResponse{
        /**
         * Null until parseData assigns the bean built from the reply.
         */
        public ResponseData data;
        @Override
        public void parseData(JSONObject jsonData) {
            MethodTrace.enter(94692);
            data = Utils.toBeanByJSON(jsonData, ResponseData.class);
            MethodTrace.exit(94692);
        }
    }
}
