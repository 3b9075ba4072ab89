/*
 * Fetches connection settings for one device. build sends deviceId as JSON through Gson and
 * buildSaasApi. The Response from createResponse maps the reply onto five String fields.
 */
package com.telberen.client.api.common.service;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.TelberenResponse;
import com.telberen.client.SaasApiRequest;
import com.telberen.client.SaasApiResponse;

import org.json.JSONObject;

public class GetDeviceConfig extends SaasApiRequest {
    public static class RequestData { // data节点中的成员变量
        /**
         * If deviceId is left null, it is omitted and the body is {}.
         */
        public String deviceId; 
    }
    public static class ResponseData { // data节点中的成员变量
        /**
         * All fields are Strings, so numbers or booleans in the reply are kept as text: port 443
         * becomes "443", and a boolean tlsEnable becomes "true" or "false".
         */
        public String privateMediaPort; 
        public String tlsEnable; 
        public String tlsPrivatePort; 
        public String privateStreamAbility; 
        public String port; 
    }
    public RequestData data;
    
    public GetDeviceConfig() {
        MethodTrace.begin(81131);
        // Gives build an object to serialize rather than null.
        data = new RequestData(); // 添加一个空的
        MethodTrace.end(81131);
    }

    @Override
    public boolean build() {
        MethodTrace.begin(81132);
        Gson g = new Gson();
        String reqData = g.toJson(data);

        // 设置业务名称和版本
        boolean bret = buildSaasApi("common.service.GetDeviceConfig", reqData, "217731");
        MethodTrace.end(81132);
        return bret;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.begin(81133);
        // A new Response on each call keeps settings from earlier replies out.
        Response r = new Response(); // 务必重写
        MethodTrace.end(81133);
        return r;
    }

    // 可选声明一个自己的Response计划子类, 这样可自定义字段名
    public static class Response extends SaasApiResponse {
        public ResponseData data;
        @Override
        public void parseData(JSONObject jo) {
            MethodTrace.begin(81129);
            Gson g = new Gson();
            try {
                data = g.fromJson(jo.toString(), ResponseData.class);
            } catch (JsonParseException e) {
                // Errors are only printed, and data keeps its prior value, which is null for a new
                // Response.
                e.printStackTrace();
            }
            MethodTrace.end(81129);
        }
    }
}
