/*
 * Wraps the otherRingTypeList query. build serializes channelId, token and deviceId and passes
 * them to buildApi with the flag "T". Response.parseData maps the reply onto a ResponseData
 * holding type and ringtime.
 */
package com.lorreno.opensdk.api.bean;

import diagnostics.MethodTrace;

import com.lorreno.opensdk.api.client.BaseRequest;
import com.lorreno.opensdk.api.client.BaseResponse;
import com.lorreno.opensdk.api.utils.Utils;

import org.json.JSONObject;

/**
 * @Description: otherRingTypeList接口请求包装类
 */
public class OtherRingTypeList extends BaseRequest {
    public RequestData data;
    public OtherRingTypeList(){
        MethodTrace.enter(94564);
        data = new RequestData();
        MethodTrace.exit(94564);
    }

    @Override
    public boolean build(int retryCount) {
        MethodTrace.enter(94565);
        boolean result = buildApi("otherRingTypeList", Utils.toJSONByBean(data), retryCount, "T");
        MethodTrace.exit(94565);
        return result;
    }

    @Override
    public BaseResponse createResponse() {
        MethodTrace.enter(94567);
        Response mResponse = new Response();
        MethodTrace.exit(94567);
        return mResponse;
    }

    public static class RequestData {
        public String channelId ;
        public String token ;
        public String deviceId ;

        public RequestData(){
            channelId = "";
            token = "";
            deviceId = "";
        }
    }

    public static class ResponseData {
        /**
         * type is an int and ringtime a string, the same types OtherRingTypeNotify sends, so a
         * value read here can be written back through that request unchanged.
         */
        public int type ;
        public String ringtime ;

        public ResponseData(){
            ringtime = "";
        }
    }

    /**
     * otherRingTypeList接口返回数据解析类
     */
    public static class Response extends BaseResponse{
        /**
         * Null until parseData assigns the result of Utils.toBeanByJSON.
         */
        public ResponseData data;
        @Override
        public void parseData(JSONObject jsonData) {
            MethodTrace.enter(94559);
            data = Utils.toBeanByJSON(jsonData, ResponseData.class);
            MethodTrace.exit(94559);
        }
    }
}
