/*
 * Checks whether the heat-map feature is enabled on a channel. Like GetHeatMapData, it calls
 * buildApi with the name "pass" and the flag "F". The real operation, getHeatMapEnable, is named
 * in a final method field of RequestData. The reply is mapped onto ResponseData, whose single
 * enable field is a string rather than a boolean.
 */
package com.lorreno.opensdk.api.bean;

import diagnostics.MethodTrace;

import com.lorreno.opensdk.api.client.BaseRequest;
import com.lorreno.opensdk.api.client.BaseResponse;
import com.lorreno.opensdk.api.utils.Utils;

import org.json.JSONObject;

/**
 *查询热力图功能是否启用
 */

public class GetHeatMapEnable extends BaseRequest {


    public RequestData data;

    public GetHeatMapEnable() {
        MethodTrace.enter(92326);
        this.data = new RequestData();
        MethodTrace.exit(92326);
    }

    @Override
    public boolean build(int id) {
        MethodTrace.enter(92327);
        boolean b = buildApi("pass", Utils.toJSONByBean(data), id, "F");
        MethodTrace.exit(92327);
        return b;
    }

    @Override
    public BaseResponse createResponse() {
        MethodTrace.enter(92328);
        BaseResponse res = new Response();
        MethodTrace.exit(92328);
        return res;
    }


    public static class RequestData {
        /**
         * This is the fixed operation name carried in the body, because build passes only "pass"
         * as the API name.
         */
        public final String method = "getHeatMapEnable";
        public String channelId;//通道号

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
            MethodTrace.enter(92325);
            this.data  =  Utils.toBeanByJSON(data, ResponseData.class);
            MethodTrace.exit(92325);
        }
    }

    public static class ResponseData {
        /**
         * This is a string, not a boolean, so read its text rather than treating it as a flag. It
         * starts empty.
         */
        public String enable;//启用
        public ResponseData() {
            this.enable = "";
        }
    }
}
