/*
 * Wraps the modifyLivePlanStatus call, sending token, liveToken and status through buildApi with
 * the flag "F". createResponse supplies a Response whose parseData maps the reply onto a
 * ResponseData holding only _nouse.
 */
package com.lorreno.opensdk.api.bean;

import diagnostics.MethodTrace;

import com.lorreno.opensdk.api.client.BaseRequest;
import com.lorreno.opensdk.api.client.BaseResponse;
import com.lorreno.opensdk.api.utils.Utils;

import org.json.JSONObject;

/**
 * @Description: 修改直播计划状态
 */
public class ModifyLivePlanStatus extends BaseRequest {
    /**
     * Created in the constructor; fill it in before build, which serializes it when called.
     */
    public RequestData data;
    public ModifyLivePlanStatus(){
        MethodTrace.enter(94440);
        data = new RequestData();
        MethodTrace.exit(94440);
    }

    @Override
    public boolean build(int retryCount) {
        MethodTrace.enter(94441);
        boolean result = buildApi("modifyLivePlanStatus", Utils.toJSONByBean(data), retryCount, "F");
        MethodTrace.exit(94441);
        return result;
    }

    @Override
    public BaseResponse createResponse() {
        MethodTrace.enter(94442);
        Response mResponse = new Response();
        MethodTrace.exit(94442);
        return mResponse;
    }

    public static class RequestData {
        /**
         * status is a string here, while the JobElement.status read back from LiveList is a
         * boolean, so a caller copying one into the other must convert it; all three fields
         * default to empty strings.
         */
        public String status ;
        public String liveToken ;
        public String token ;

        public RequestData(){
            status = "";
            liveToken = "";
            token = "";
        }
    }

    public static class ResponseData {
        public int _nouse;
    }

    /**
     * modifyLivePlanStatus接口返回数据解析类
     */
    public static class Response extends BaseResponse{
        public ResponseData data;
        @Override
        public void parseData(JSONObject jsonData) {
            MethodTrace.enter(94439);
            data = Utils.toBeanByJSON(jsonData, ResponseData.class);
            MethodTrace.exit(94439);
        }
    }
}
