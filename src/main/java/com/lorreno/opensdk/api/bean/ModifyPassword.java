/*
 * Wraps a password change that build sends under the API name "pass" with the flag "F", the same
 * name ModifyCollection uses. The final method field in RequestData names the operation.
 * Response.parseData maps the reply onto a ResponseData holding only _nouse.
 */
package com.lorreno.opensdk.api.bean;

import diagnostics.MethodTrace;

import com.lorreno.opensdk.api.client.BaseRequest;
import com.lorreno.opensdk.api.client.BaseResponse;
import com.lorreno.opensdk.api.utils.Utils;

import org.json.JSONObject;

/**
 * @Description: modifyPassword接口请求包装类
 */
public class ModifyPassword extends BaseRequest {
    public RequestData data;
    public ModifyPassword(){
        MethodTrace.enter(94444);
        data = new RequestData();
        MethodTrace.exit(94444);
    }

    @Override
    public boolean build(int retryCount) {
        MethodTrace.enter(94445);
        // Shares the API name "pass" with other requests, so the method field is the only part of
        // data that marks this as a password change.
        boolean result = buildApi("pass", Utils.toJSONByBean(data), retryCount, "F");
        MethodTrace.exit(94445);
        return result;
    }

    @Override
    public BaseResponse createResponse() {
        MethodTrace.enter(94446);
        Response mResponse = new Response();
        MethodTrace.exit(94446);
        return mResponse;
    }

    public static class RequestData {
        public String token ;
        public String newPassword ;
        /**
         * Final and fixed at "modifyPassword"; callers set only the other four strings, which
         * default to empty strings.
         */
        public final String method = "modifyPassword";
        public String oldPassword ;
        public String deviceId ;

        public RequestData(){
            token = "";
            newPassword = "";
            oldPassword = "";
            deviceId = "";
        }
    }

    public static class ResponseData {
        public int _nouse;
    }

    /**
     * modifyPassword接口返回数据解析类
     */
    public static class Response extends BaseResponse{
        public ResponseData data;
        @Override
        public void parseData(JSONObject jsonData) {
            MethodTrace.enter(94443);
            data = Utils.toBeanByJSON(jsonData, ResponseData.class);
            MethodTrace.exit(94443);
        }
    }
}
