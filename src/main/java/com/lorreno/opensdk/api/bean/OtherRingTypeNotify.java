/*
 * Wraps the otherRingTypeNotify call, which sends channelId, token, deviceId, ringtime and type
 * through buildApi with the flag "T". The reply is mapped onto a ResponseData holding only _nouse.
 */
package com.lorreno.opensdk.api.bean;

import diagnostics.MethodTrace;

import com.lorreno.opensdk.api.client.BaseRequest;
import com.lorreno.opensdk.api.client.BaseResponse;
import com.lorreno.opensdk.api.utils.Utils;

import org.json.JSONObject;

/**
 * @Description: otherRingTypeNotify接口请求包装类
 */
public class OtherRingTypeNotify extends BaseRequest {
    public RequestData data;
    public OtherRingTypeNotify(){
        MethodTrace.enter(94681);
        data = new RequestData();
        MethodTrace.exit(94681);
    }

    @Override
    public boolean build(int retryCount) {
        MethodTrace.enter(94682);
        boolean result = buildApi("otherRingTypeNotify", Utils.toJSONByBean(data), retryCount, "T");
        MethodTrace.exit(94682);
        return result;
    }

    @Override
    public BaseResponse createResponse() {
        MethodTrace.enter(94683);
        Response mResponse = new Response();
        MethodTrace.exit(94683);
        return mResponse;
    }

    /**
     * Holds the same type and ringtime fields as OtherRingTypeList.ResponseData plus token,
     * channelId and deviceId, so a queried ring setting can be copied in before build.
     */
    public static class RequestData {
        public String token ;
        public String channelId ;
        public String ringtime ;
        public String deviceId ;
        /**
         * An int with no initializer, so it stays 0 unless the caller sets it; the four strings
         * default to empty.
         */
        public int type ;

        public RequestData(){
            token = "";
            channelId = "";
            ringtime = "";
            deviceId = "";
        }
    }

    public static class ResponseData {
        public int _nouse;
    }

    /**
     * otherRingTypeNotify接口返回数据解析类
     */
    public static class Response extends BaseResponse{
        public ResponseData data;
        @Override
        public void parseData(JSONObject jsonData) {
            MethodTrace.enter(94572);
            data = Utils.toBeanByJSON(jsonData, ResponseData.class);
            MethodTrace.exit(94572);
        }
    }
}
