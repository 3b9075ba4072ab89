/*
 * Wraps the modifyLivePlan call. build serializes the five string fields of RequestData and passes
 * them to buildApi with the flag "F". createResponse supplies a Response that maps the reply onto
 * ResponseData, whose only field is _nouse.
 */
package com.lorreno.opensdk.api.bean;

import diagnostics.MethodTrace;

import com.lorreno.opensdk.api.client.BaseRequest;
import com.lorreno.opensdk.api.client.BaseResponse;
import com.lorreno.opensdk.api.utils.Utils;

import org.json.JSONObject;

/**
 * @Description: 修改直播计划类
 */
public class ModifyLivePlan extends BaseRequest {
    public RequestData data;
    public ModifyLivePlan(){
        MethodTrace.enter(94342);
        data = new RequestData();
        MethodTrace.exit(94342);
    }

    @Override
    public boolean build(int retryCount) {
        MethodTrace.enter(94343);
        boolean result = buildApi("modifyLivePlan", Utils.toJSONByBean(data), retryCount, "F");
        MethodTrace.exit(94343);
        return result;
    }

    @Override
    public BaseResponse createResponse() {
        MethodTrace.enter(94344);
        Response mResponse = new Response();
        MethodTrace.exit(94344);
        return mResponse;
    }

    /**
     * liveToken, beginTime, endTime and period are strings, matching the same fields in LiveList's
     * LivesElement and JobElement, so values read from a liveList reply can be copied across
     * without conversion.
     */
    public static class RequestData {
        public String liveToken ;
        public String token ;
        public String endTime ;
        public String beginTime ;
        public String period ;

        public RequestData(){
            liveToken = "";
            token = "";
            endTime = "";
            beginTime = "";
            period = "";
        }
    }

    public static class ResponseData {
        public int _nouse;
    }

    /**
     * modifyLivePlan接口返回数据解析类
     */
    public static class Response extends BaseResponse{
        /**
         * Null until parseData runs; parseData replaces it with the bean built from the reply
         * JSON.
         */
        public ResponseData data;
        @Override
        public void parseData(JSONObject jsonData) {
            MethodTrace.enter(94341);
            data = Utils.toBeanByJSON(jsonData, ResponseData.class);
            MethodTrace.exit(94341);
        }
    }
}
