/*
 * Requests an H5 URL for a protocol version. build serializes data with Gson for buildSaasApi. The
 * Response from createResponse maps the reply onto a url and a list of PagesElement.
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

public class GetH5Url extends SaasApiRequest {
    public static class RequestData { // data节点中的成员变量
        /**
         * If protocolVersion is null, Gson omits it and the body is {}.
         */
        public String protocolVersion; 
    }
    public static class ResponseData { // data节点中的成员变量
        public ResponseData() {
            MethodTrace.begin(81144);
            // 如果是列表,或者其他复杂结构,必须写个空实例初始化一下
            pages = new ArrayList<PagesElement>();
            MethodTrace.end(81144);
        }
        public String url; 
        public List<PagesElement> pages; 

        public static class PagesElement {
            public String updateTime; 
            public String type; 
        }
    }
    public RequestData data;
    
    public GetH5Url() {
        MethodTrace.begin(81146);
        // Makes build serialize an object instead of null.
        data = new RequestData(); // 添加一个空的
        MethodTrace.end(81146);
    }

    @Override
    public boolean build() {
        MethodTrace.begin(81147);
        Gson g = new Gson();
        String reqData = g.toJson(data);

        // 设置业务名称和版本
        boolean bret = buildSaasApi("common.service.GetH5Url", reqData, "217731");
        MethodTrace.end(81147);
        return bret;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.begin(81148);
        // Each call returns a fresh Response, so no url carries over.
        Response r = new Response(); // 务必重写
        MethodTrace.end(81148);
        return r;
    }

    // 可选声明一个自己的Response计划子类, 这样可自定义字段名
    public static class Response extends SaasApiResponse {
        public ResponseData data;
        @Override
        public void parseData(JSONObject jo) {
            MethodTrace.begin(81142);
            Gson g = new Gson();
            try {
                // Keys that ResponseData does not declare are ignored.
                data = g.fromJson(jo.toString(), ResponseData.class);
            } catch (JsonParseException e) {
                // A parse error is only printed, and data keeps its prior value, which is null for
                // a new Response.
                e.printStackTrace();
            }
            MethodTrace.end(81142);
        }
    }
}
