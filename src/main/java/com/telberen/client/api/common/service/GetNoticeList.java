/*
 * Fetches notices. build serializes data with Gson for buildSaasApi. The Response from
 * createResponse parses the reply into a list of NoticeListElement with time, id, subject, content
 * and url.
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

public class GetNoticeList extends SaasApiRequest {
    public static class RequestData { // data节点中的成员变量
        /**
         * An int is always serialized, so the body is {"_nouse":0} unless the value is set.
         */
        public int _nouse; 
    }
    public static class ResponseData { // data节点中的成员变量
        public ResponseData() {
            MethodTrace.begin(81151);
            // 如果是列表,或者其他复杂结构,必须写个空实例初始化一下
            noticeList = new ArrayList<NoticeListElement>();
            MethodTrace.end(81151);
        }
        public List<NoticeListElement> noticeList; 

        public static class NoticeListElement {
            /**
             * time and id are longs: a missing value stays 0, and a non-integer value makes the
             * whole parse fail.
             */
            public long time; 
            public long id; 
            public String subject; 
            public String content; 
            public String url; 
        }
    }
    public RequestData data;
    
    public GetNoticeList() {
        MethodTrace.begin(81152);
        // Keeps build from sending "null".
        data = new RequestData(); // 添加一个空的
        MethodTrace.end(81152);
    }

    @Override
    public boolean build() {
        MethodTrace.begin(81153);
        Gson g = new Gson();
        String reqData = g.toJson(data);

        // 设置业务名称和版本
        boolean bret = buildSaasApi("common.service.GetNoticeList", reqData, "217731");
        MethodTrace.end(81153);
        return bret;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.begin(81154);
        // A new Response on each call, so notices are not mixed across replies.
        Response r = new Response(); // 务必重写
        MethodTrace.end(81154);
        return r;
    }

    // 可选声明一个自己的Response计划子类, 这样可自定义字段名
    public static class Response extends SaasApiResponse {
        public ResponseData data;
        @Override
        public void parseData(JSONObject jo) {
            MethodTrace.begin(81150);
            Gson g = new Gson();
            try {
                data = g.fromJson(jo.toString(), ResponseData.class);
            } catch (JsonParseException e) {
                // The error is only printed, and data keeps its prior value, which is null on a
                // new Response.
                e.printStackTrace();
            }
            MethodTrace.end(81150);
        }
    }
}
