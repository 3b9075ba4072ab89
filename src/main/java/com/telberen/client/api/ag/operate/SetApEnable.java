/*
 * Builds the "ag.operate.SetApEnable" request, which starts or stops the area named by apId on a
 * device. build() turns data into JSON with Gson and hands it, with the method name and a fixed
 * string, to buildSaasApi. The Response made by createResponse() carries only a placeholder
 * ResponseData, so a parse that succeeds shows little more than that the reply was valid JSON.
 */
package com.telberen.client.api.ag.operate;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.TelberenResponse;
import com.telberen.client.SaasApiRequest;
import com.telberen.client.SaasApiResponse;

import org.json.JSONObject;

/**
 * 设置防区启停
 */
public class SetApEnable extends SaasApiRequest {
    public RequestData data;

    public SetApEnable() {
        MethodTrace.enter(71116);
        this.data = new RequestData();
        MethodTrace.exit(71116);
    }

    /**
     * All four fields are Strings, so enable goes out quoted. For example
     * {"deviceId":"d1","apId":"3","enable":"1"}; any field left null, here type, is left out.
     */
    @Override
    public boolean build() {
        MethodTrace.enter(71117);
        Gson gson=new Gson();
        boolean result = buildSaasApi("ag.operate.SetApEnable", gson.toJson(this.data), "217731");
        MethodTrace.exit(71117);
        return result;
    }

    /**
     * Returns a new Response each time; its data is null until parseData is called.
     */
    @Override
    public TelberenResponse createResponse() {
        MethodTrace.enter(71118);
        Response response = new Response();
        MethodTrace.exit(71118);
        return response;
    }

    /** 请求段定义 */
    public static class RequestData {
        /**
         * 设备ID
         */
        public String deviceId;

        /**
         * 用户身份类型(0--超级管理员)
         */
        public String type;

        /**
         * 防区id：要设置的防区ID
         */
        public String apId;

        /**
         * 是否启用(1-启用，0-停用)
         */
        public String enable;

    }

    /** 响应段定义 */
    public static class ResponseData {
        /**
         * no use
         */
        public int _nouse;

    }

    public static class Response extends SaasApiResponse {
        public ResponseData data;

        @Override
        public void parseData(JSONObject data) {
            MethodTrace.enter(71115);
            Gson gson=new Gson();
            try {
                // Gson skips any key that ResponseData lacks, so every key except _nouse is
                // dropped; _nouse stays 0 if absent. A parse failure prints the trace and leaves
                // data null.
                this.data = gson.fromJson(data.toString(), ResponseData.class);
            } catch (JsonParseException e) {
                e.printStackTrace();
            }
            MethodTrace.exit(71115);
        }
    }
}
