/*
 * Fetches a list of H5 pages. build serializes data with Gson for buildSaasApi. The Response from
 * createResponse parses the reply into PagesElement entries with url, updateTime and type.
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

public class GetH5Pages extends SaasApiRequest {
    public static class RequestData { // data节点中的成员变量
        /**
         * The only field is an int, which Gson always writes, so the body is {"_nouse":0} unless
         * the value is changed.
         */
        public int _nouse; 
    }
    public static class ResponseData { // data节点中的成员变量
        public ResponseData() {
            MethodTrace.begin(81137);
            // 如果是列表,或者其他复杂结构,必须写个空实例初始化一下
            pages = new ArrayList<PagesElement>();
            MethodTrace.end(81137);
        }
        public List<PagesElement> pages; 

        public static class PagesElement {
            public String url; 
            public String updateTime; 
            public String type; 
        }
    }
    public RequestData data;
    
    public GetH5Pages() {
        MethodTrace.begin(81139);
        // Keeps build from serializing null.
        data = new RequestData(); // 添加一个空的
        MethodTrace.end(81139);
    }

    @Override
    public boolean build() {
        MethodTrace.begin(81140);
        Gson g = new Gson();
        String reqData = g.toJson(data);

        // 设置业务名称和版本
        boolean bret = buildSaasApi("common.service.GetH5Pages", reqData, "217731");
        MethodTrace.end(81140);
        return bret;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.begin(81141);
        // Returns a new Response on each call, so pages from an earlier reply are not kept.
        Response r = new Response(); // 务必重写
        MethodTrace.end(81141);
        return r;
    }

    // 可选声明一个自己的Response计划子类, 这样可自定义字段名
    public static class Response extends SaasApiResponse {
        public ResponseData data;
        @Override
        public void parseData(JSONObject jo) {
            MethodTrace.begin(81136);
            Gson g = new Gson();
            try {
                // Unknown keys are skipped, and a pages value that is not an array throws.
                data = g.fromJson(jo.toString(), ResponseData.class);
            } catch (JsonParseException e) {
                // The error is printed, and data keeps its prior value, which is null for a new
                // Response.
                e.printStackTrace();
            }
            MethodTrace.end(81136);
        }
    }
}
