/*
 * Wraps a collection-rename call that build sends to buildApi under the generic API name "pass"
 * with the flag "F". The operation itself is named inside the payload by the final method field of
 * RequestData. The Response from createResponse maps the reply into ResponseData.
 */
package com.lorreno.opensdk.api.bean;

import diagnostics.MethodTrace;

import com.lorreno.opensdk.api.client.BaseRequest;
import com.lorreno.opensdk.api.client.BaseResponse;
import com.lorreno.opensdk.api.utils.Utils;

import org.json.JSONObject;

/**
 * @Description: modifyCollection接口请求包装类
 */
public class ModifyCollection extends BaseRequest {
    public RequestData data;
    public ModifyCollection(){
        MethodTrace.enter(93959);
        data = new RequestData();
        MethodTrace.exit(93959);
    }

    @Override
    public boolean build(int retryCount) {
        MethodTrace.enter(93962);
        // The API name here is "pass", not "modifyCollection"; the method field in data is the
        // only field that names this operation.
        boolean result = buildApi("pass", Utils.toJSONByBean(data), retryCount, "F");
        MethodTrace.exit(93962);
        return result;
    }

    @Override
    public BaseResponse createResponse() {
        MethodTrace.enter(93965);
        Response mResponse = new Response();
        MethodTrace.exit(93965);
        return mResponse;
    }

    public static class RequestData {
        public String token ;
        public String newName ;    //新名称
        public String oldName ;    //旧名称
        /**
         * Final and fixed at "modifyCollection", so callers cannot change it; ModifyPassword uses
         * the same "pass" name with a different method value.
         */
        public final String method = "modifyCollection";
        public String channelId ;
        public String deviceId ;

        public RequestData(){
            token = "";
            newName = "";
            oldName = "";
            channelId = "";
            deviceId = "";
        }
    }

    public static class ResponseData {
        public int _nouse;
    }

    /**
     * modifyCollection接口返回数据解析类
     */
    public static class Response extends BaseResponse{
        public ResponseData data;
        @Override
        public void parseData(JSONObject jsonData) {
            MethodTrace.enter(93943);
            data = Utils.toBeanByJSON(jsonData, ResponseData.class);
            MethodTrace.exit(93943);
        }
    }
}
