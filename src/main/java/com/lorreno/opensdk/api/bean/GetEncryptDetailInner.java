/*
 * Queries getEncryptDetailInner for one channel of a device and maps the reply to an end time and
 * a status code. Unlike most requests in this package, build passes "F" rather than "T" as the
 * last argument to buildApi. Otherwise the flow is the usual one: fill data, call build, then let
 * the Response from createResponse parse the reply.
 */
package com.lorreno.opensdk.api.bean;

import diagnostics.MethodTrace;

import com.lorreno.opensdk.api.client.BaseRequest;
import com.lorreno.opensdk.api.client.BaseResponse;
import com.lorreno.opensdk.api.utils.Utils;

import org.json.JSONObject;

/**
 * 获取安全模式详细配置
 *
 */

public class GetEncryptDetailInner  extends BaseRequest {

    public RequestData data;

    public GetEncryptDetailInner() {
        MethodTrace.enter(92181);
        this.data = new RequestData();
        MethodTrace.exit(92181);
    }

    @Override
    public boolean build(int id) {
        MethodTrace.enter(92182);
        boolean b = buildApi("getEncryptDetailInner", Utils.toJSONByBean(data), id, "F");
        MethodTrace.exit(92182);
        return b;
    }

    @Override
    public BaseResponse createResponse() {
        MethodTrace.enter(92183);
        BaseResponse res = new Response();
        MethodTrace.exit(92183);
        return res;
    }

    public static class RequestData {
        public String channelId; //通道号

        public String token;
        public String deviceId;
        public RequestData() {
            this.channelId = "";
            this.token = "";
            this.deviceId = "";
        }
    }

    public static class ResponseData {
        public String endTime;
        public int strategyStatus;//状态

        /**
         * Only endTime gets a default. strategyStatus is a primitive and starts at 0.
         */
        public ResponseData() {
            this.endTime = "";
        }
    }

    public static class Response extends BaseResponse {
        public ResponseData data;

        @Override
        public void parseData(JSONObject data) {
            MethodTrace.enter(92180);
            // data is null until this assignment.
            this.data  =  Utils.toBeanByJSON(data, ResponseData.class);
            MethodTrace.exit(92180);
        }
    }
}
