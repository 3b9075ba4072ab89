/*
 * Builds the getDeviceCloud request and reads its reply. A caller fills the public data bean.
 * build then serializes it with Utils.toJSONByBean and hands it to the inherited buildApi together
 * with the caller's id and the flag "T". createResponse supplies a Response whose parseData maps
 * the reply JSON onto ResponseData.
 */
package com.lorreno.opensdk.api.bean;

import diagnostics.MethodTrace;

import com.lorreno.opensdk.api.client.BaseRequest;
import com.lorreno.opensdk.api.client.BaseResponse;
import com.lorreno.opensdk.api.utils.Utils;

import org.json.JSONObject;

/**
 * 获取设备和云存储关联策略
 *
 */
public class GetDeviceCloud extends BaseRequest{

    public RequestData data;
    public GetDeviceCloud() {
        // The enter and exit calls in one method share the same id. No finally block wraps the
        // body, so exit runs only when the body returns normally.
        MethodTrace.enter(91939);
        // The request bean is created at construction, so data is non-null until a caller replaces
        // it.
        this.data = new RequestData();
        MethodTrace.exit(91939);
    }

    @Override
    public boolean build(int id) {
        MethodTrace.enter(91940);
        // data is serialized when build runs, so fields must be set before this call. The boolean
        // result is whatever buildApi returns.
        boolean b = buildApi("getDeviceCloud", Utils.toJSONByBean(this.data), id, "T");
        MethodTrace.exit(91940);
        return b;
    }

    @Override
    public BaseResponse createResponse() {
        MethodTrace.enter(91941);
        BaseResponse res = new Response();
        MethodTrace.exit(91941);
        return res;
    }


    public static class RequestData {

        public String channelId;
        public String token;

        public String deviceId;
        public RequestData() {
            this.channelId = "";
            this.token = "";
            this.deviceId = "";
        }
    }

    public static class Response extends BaseResponse {

        public ResponseData data;

        @Override
        public void parseData(JSONObject data) {
            MethodTrace.enter(91361);
            this.data  =  Utils.toBeanByJSON(data, ResponseData.class);
            MethodTrace.exit(91361);
        }

    }

    public static class ResponseData {
        public boolean hasDefault;

        public String name;
        public long strategyId;
        public int strategyStatus;
        public String endTime;
        public String beginTime;
        /**
         * Only the strings get defaults here. hasDefault, strategyId and strategyStatus start at
         * false and 0 on a fresh bean.
         */
        public ResponseData() {
            this.name = "";
            this.endTime = "";
            this.beginTime="";
        }
    }

}
