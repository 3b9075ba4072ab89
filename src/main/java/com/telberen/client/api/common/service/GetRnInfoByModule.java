/*
 * Looks up package entries for a list of moduleInfos strings. build serializes that list with Gson
 * for buildSaasApi. The Response from createResponse parses the reply into RnInfoListElement
 * entries.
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

public class GetRnInfoByModule extends SaasApiRequest {
    public static class RequestData { // data节点中的成员变量
        public RequestData() {
            MethodTrace.begin(81161);
            // 如果是列表,或者其他复杂结构,必须写个空实例初始化一下
            moduleInfos = new ArrayList<String>();
            MethodTrace.end(81161);
        }
        public List<String> moduleInfos; 
    }
    public static class ResponseData { // data节点中的成员变量
        public ResponseData() {
            MethodTrace.begin(81163);
            // 如果是列表,或者其他复杂结构,必须写个空实例初始化一下
            rnInfoList = new ArrayList<RnInfoListElement>();
            MethodTrace.end(81163);
        }
        public List<RnInfoListElement> rnInfoList; 

        public static class RnInfoListElement {
            /**
             * updateTime, rnId and createTime are longs: they stay 0 when missing, and a
             * non-integer value makes the parse fail.
             */
            public long updateTime; 
            public String packFlag; 
            public String rnFlag; 
            public long rnId; 
            public String rnPackageUrl; 
            public long createTime; 
            public String moduleInfo; 
            public String sign; 
        }
    }
    public RequestData data;
    
    public GetRnInfoByModule() {
        MethodTrace.begin(81165);
        // This also creates the empty moduleInfos list, through the RequestData constructor.
        data = new RequestData(); // 添加一个空的
        MethodTrace.end(81165);
    }

    @Override
    public boolean build() {
        MethodTrace.begin(81166);
        Gson g = new Gson();
        String reqData = g.toJson(data);

        // 设置业务名称和版本
        boolean bret = buildSaasApi("common.service.GetRnInfoByModule", reqData, "217731");
        MethodTrace.end(81166);
        return bret;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.begin(81167);
        // A new Response on each call keeps entries from earlier replies apart.
        Response r = new Response(); // 务必重写
        MethodTrace.end(81167);
        return r;
    }

    // 可选声明一个自己的Response计划子类, 这样可自定义字段名
    public static class Response extends SaasApiResponse {
        public ResponseData data;
        @Override
        public void parseData(JSONObject jo) {
            MethodTrace.begin(81162);
            Gson g = new Gson();
            try {
                data = g.fromJson(jo.toString(), ResponseData.class);
            } catch (JsonParseException e) {
                // The error is only printed, and data keeps its prior value, which is null for a
                // new Response.
                e.printStackTrace();
            }
            MethodTrace.end(81162);
        }
    }
}
