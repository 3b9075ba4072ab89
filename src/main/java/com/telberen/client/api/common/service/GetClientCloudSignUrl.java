/*
 * Requests a signed cloud URL for a file. The caller sets method, region, fileName and usage, and
 * build serializes them with Gson for buildSaasApi. The Response from createResponse maps the
 * reply onto expires, region and signUrl.
 */
package com.telberen.client.api.common.service;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.TelberenResponse;
import com.telberen.client.SaasApiRequest;
import com.telberen.client.SaasApiResponse;

import org.json.JSONObject;

public class GetClientCloudSignUrl extends SaasApiRequest {
    public static class RequestData { // data节点中的成员变量
        public String method; 
        public String region; 
        public String fileName; 
        public String usage; 
    }
    public static class ResponseData { // data节点中的成员变量
        /**
         * expires is a long; if the reply lacks it, the field stays 0.
         */
        public long expires; 
        public String region; 
        public String signUrl; 
    }
    public RequestData data;
    
    public GetClientCloudSignUrl() {
        MethodTrace.begin(81125);
        // Ensures build serializes an object, not null.
        data = new RequestData(); // 添加一个空的
        MethodTrace.end(81125);
    }

    @Override
    public boolean build() {
        MethodTrace.begin(81126);
        Gson g = new Gson();
        String reqData = g.toJson(data);

        // 设置业务名称和版本
        boolean bret = buildSaasApi("common.service.GetClientCloudSignUrl", reqData, "217731");
        MethodTrace.end(81126);
        return bret;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.begin(81127);
        // Each call gives a new Response, so an older signUrl is never reused.
        Response r = new Response(); // 务必重写
        MethodTrace.end(81127);
        return r;
    }

    // 可选声明一个自己的Response计划子类, 这样可自定义字段名
    public static class Response extends SaasApiResponse {
        public ResponseData data;
        @Override
        public void parseData(JSONObject jo) {
            MethodTrace.begin(81123);
            Gson g = new Gson();
            try {
                data = g.fromJson(jo.toString(), ResponseData.class);
            } catch (JsonParseException e) {
                // On a parse error the stack trace is printed, and data keeps its prior value,
                // which is null for a new Response.
                e.printStackTrace();
            }
            MethodTrace.end(81123);
        }
    }
}
