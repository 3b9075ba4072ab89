/*
 * Describes the API request that fetches a play token key. build serializes the public RequestData
 * into JSON and hands it to buildApi under the method name getPlayTokenKey. createResponse
 * supplies a Response whose parseData maps the returned data object onto ResponseData. Callers set
 * data.token before calling build.
 */
package com.lorreno.opensdk.media;

import diagnostics.MethodTrace;

import com.lorreno.opensdk.api.client.BaseRequest;
import com.lorreno.opensdk.api.client.BaseResponse;
import com.lorreno.opensdk.api.utils.Utils;

import org.json.JSONObject;

/**
 * Description:获取播放秘钥
 */
public class GetPlayTokenKey extends BaseRequest {


    public RequestData data;

    public GetPlayTokenKey() {
        MethodTrace.enter(48529);
        data = new RequestData();
        MethodTrace.exit(48529);
    }

    @Override
    public boolean build(int id){
        MethodTrace.enter(48531);
        // Returns buildApi's result, passing the caller's id and the final flag through unchanged.
        boolean lRet = buildApi("getPlayTokenKey", Utils.toJSONByBean(data), id, "F");
        MethodTrace.exit(48531);
        return lRet;
    }

    @Override
    public BaseResponse createResponse() {
        MethodTrace.enter(48533);
        Response response = new Response();
        MethodTrace.exit(48533);
        return response;
    }

    public static class RequestData {
        public String token = "";
    }

    public static class Response extends BaseResponse {
        public ResponseData data;

        @Override
        public void parseData(JSONObject dataJson) {
            MethodTrace.enter(48524);
            data = Utils.toBeanByJSON(dataJson, ResponseData.class);
            MethodTrace.exit(48524);
        }
    }

    public static class ResponseData {

        public String playTokenKey = "";

    }
}
