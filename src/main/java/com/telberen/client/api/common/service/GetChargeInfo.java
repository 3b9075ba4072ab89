/*
 * Fetches charge service entries for a service type and a home display type. build serializes data
 * with Gson for buildSaasApi. The Response from createResponse maps the reply into a list of
 * ServicesElement.
 */
package com.telberen.client.api.common.service;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.TelberenResponse;
import com.telberen.client.SaasApiRequest;
import com.telberen.client.SaasApiResponse;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class GetChargeInfo extends SaasApiRequest {
    public static class RequestData { // data节点中的成员变量
        public String homeShowType; 
        /**
         * Both fields are Strings, so if neither is set Gson writes {}.
         */
        public String serviceType; 
    }
    public static class ResponseData { // data节点中的成员变量
        public ResponseData() {
            MethodTrace.begin(81119);
            // 如果是列表,或者其他复杂结构,必须写个空实例初始化一下
            services = new ArrayList<ServicesElement>();
            MethodTrace.end(81119);
        }
        public List<ServicesElement> services; 

        public static class ServicesElement {
            /**
             * Every element field is a String, so a JSON number or boolean under these keys is
             * stored as its text; for example, true becomes "true".
             */
            public String desc; 
            public String url; 
            public String name; 
            public String mark; 
            public String icon; 
            public String buttonLink; 
            public String serviceType; 
        }
    }
    public RequestData data;
    
    public GetChargeInfo() {
        MethodTrace.begin(81120);
        // Keeps build from sending "null" as the body.
        data = new RequestData(); // 添加一个空的
        MethodTrace.end(81120);
    }

    @Override
    public boolean build() {
        MethodTrace.begin(81121);
        Gson g = new Gson();
        String reqData = g.toJson(data);

        // 设置业务名称和版本
        boolean bret = buildSaasApi("common.service.GetChargeInfo", reqData, "217731");
        MethodTrace.end(81121);
        return bret;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.begin(81122);
        // Returns a fresh Response on each call, so parsed services never carry over.
        Response r = new Response(); // 务必重写
        MethodTrace.end(81122);
        return r;
    }

    // 可选声明一个自己的Response计划子类, 这样可自定义字段名
    public static class Response extends SaasApiResponse {
        public ResponseData data;
        @Override
        public void parseData(JSONObject jo) {
            MethodTrace.begin(81117);
            Gson g = new Gson();
            try {
                data = g.fromJson(jo.toString(), ResponseData.class);
            } catch (JsonParseException e) {
                // A parse error is only printed, leaving data at its prior value, which is null
                // for a new Response.
                e.printStackTrace();
            }
            MethodTrace.end(81117);
        }
    }
}
