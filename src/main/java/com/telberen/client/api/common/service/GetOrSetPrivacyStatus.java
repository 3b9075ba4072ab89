/*
 * Sends an operateType and reads back a status string. build serializes data with Gson for
 * buildSaasApi. The Response from createResponse maps the reply onto status.
 */
package com.telberen.client.api.common.service;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.TelberenResponse;
import com.telberen.client.SaasApiRequest;
import com.telberen.client.SaasApiResponse;

import org.json.JSONObject;

public class GetOrSetPrivacyStatus extends SaasApiRequest {
    public static class RequestData { // data节点中的成员变量
        /**
         * If operateType is left null, it is omitted and the body is {}.
         */
        public String operateType; 
    }
    public static class ResponseData { // data节点中的成员变量
        /**
         * status is a String, so a numeric status such as 1 is stored as "1"; it stays null if the
         * reply lacks it.
         */
        public String status; 
    }
    public RequestData data;
    
    public GetOrSetPrivacyStatus() {
        MethodTrace.begin(81158);
        // Makes build serialize an object, not null.
        data = new RequestData(); // 添加一个空的
        MethodTrace.end(81158);
    }

    @Override
    public boolean build() {
        MethodTrace.begin(81159);
        Gson g = new Gson();
        String reqData = g.toJson(data);

        // 设置业务名称和版本
        boolean bret = buildSaasApi("common.service.GetOrSetPrivacyStatus", reqData, "217731");
        MethodTrace.end(81159);
        return bret;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.begin(81160);
        // Each call returns a new Response, so no status carries over.
        Response r = new Response(); // 务必重写
        MethodTrace.end(81160);
        return r;
    }

    // 可选声明一个自己的Response计划子类, 这样可自定义字段名
    public static class Response extends SaasApiResponse {
        public ResponseData data;
        @Override
        public void parseData(JSONObject jo) {
            MethodTrace.begin(81156);
            Gson g = new Gson();
            try {
                data = g.fromJson(jo.toString(), ResponseData.class);
            } catch (JsonParseException e) {
                // The error is only printed, and data keeps its prior value, which is null for a
                // new Response.
                e.printStackTrace();
            }
            MethodTrace.end(81156);
        }
    }
}
