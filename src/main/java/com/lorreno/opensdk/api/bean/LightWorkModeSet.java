/*
 * Wraps one call to the lightWorkModeSet API. A caller fills the public data fields, and build
 * serializes them with Utils.toJSONByBean. build then hands the API name, that JSON, the retry
 * count and the flag "T" to the inherited buildApi. createResponse supplies the Response whose
 * parseData maps the reply JSON onto ResponseData.
 */
package com.lorreno.opensdk.api.bean;

import diagnostics.MethodTrace;

import com.lorreno.opensdk.api.client.BaseRequest;
import com.lorreno.opensdk.api.client.BaseResponse;
import com.lorreno.opensdk.api.utils.Utils;

import org.json.JSONObject;

/**
 * @Description: lightWorkModeSet接口请求包装类
 */
public class LightWorkModeSet extends BaseRequest {
    /**
     * Created in the constructor and read by build, so fill it in before calling build, which
     * serializes it at that moment.
     */
    public RequestData data;
    public LightWorkModeSet(){
        MethodTrace.enter(93541);
        data = new RequestData();
        MethodTrace.exit(93541);
    }

    @Override
    public boolean build(int retryCount) {
        // enter and exit use the same id and bracket the body, so any early return added between
        // them must also call exit.
        MethodTrace.enter(93543);
        boolean result = buildApi("lightWorkModeSet", Utils.toJSONByBean(data), retryCount, "T");
        MethodTrace.exit(93543);
        return result;
    }

    @Override
    public BaseResponse createResponse() {
        MethodTrace.enter(93544);
        Response mResponse = new Response();
        MethodTrace.exit(93544);
        return mResponse;
    }

    /**
     * All five string fields start as empty strings, so none is null when build serializes them.
     */
    public static class RequestData {
        public String type ;
        public String index ;
        public String channelId ;
        public String token ;
        public String deviceId ;

        public RequestData(){
            type = "";
            index = "";
            channelId = "";
            token = "";
            deviceId = "";
        }
    }

    public static class ResponseData {
        public int _nouse;
    }

    /**
     * lightWorkModeSet接口返回数据解析类
     */
    public static class Response extends BaseResponse{
        public ResponseData data;
        @Override
        public void parseData(JSONObject jsonData) {
            MethodTrace.enter(93453);
            data = Utils.toBeanByJSON(jsonData, ResponseData.class);
            MethodTrace.exit(93453);
        }
    }
}
