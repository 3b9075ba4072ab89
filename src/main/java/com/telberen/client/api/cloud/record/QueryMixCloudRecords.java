/*
 * Requests a mixed list of cloud records filtered by tag, device, channel and local time range.
 * build serializes data with Gson for buildSaasApi. The Response from createResponse maps the
 * reply into RecordsElement items.
 */
package com.telberen.client.api.cloud.record;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.TelberenResponse;
import com.telberen.client.SaasApiRequest;
import com.telberen.client.SaasApiResponse;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class QueryMixCloudRecords extends SaasApiRequest {
    public static class RequestData { // data节点中的成员变量
        public RequestData() {
            MethodTrace.begin(81108);
            // 如果是列表,或者其他复杂结构,必须写个空实例初始化一下
            tag = new ArrayList<String>();
            MethodTrace.end(81108);
        }
        /**
         * count and recordId are primitives and go out as 0 when unset.
         */
        public int count; 
        public List<String> tag; 
        public String deviceId; 
        public long recordId; 
        public String channelId; 
        public String localEndTime; 
        public String localBeginTime; 
    }
    public static class ResponseData { // data节点中的成员变量
        public ResponseData() {
            MethodTrace.begin(81111);
            // 如果是列表,或者其他复杂结构,必须写个空实例初始化一下
            records = new ArrayList<RecordsElement>();
            MethodTrace.end(81111);
        }
        public List<RecordsElement> records; 

        public static class RecordsElement {
            public String thumbUrl; 
            public String localEndTime; 
            public long recordId; 
            public String type; 
            public String localBeginTime; 
            public String recordPath; 
            public int encryptMode; 
            public String region; 
            public long size; 
        }
    }
    public RequestData data;
    
    public QueryMixCloudRecords() {
        MethodTrace.begin(81113);
        // This also creates the empty tag list, through the RequestData constructor.
        data = new RequestData(); // 添加一个空的
        MethodTrace.end(81113);
    }

    @Override
    public boolean build() {
        MethodTrace.begin(81114);
        Gson g = new Gson();
        String reqData = g.toJson(data);

        // 设置业务名称和版本
        boolean bret = buildSaasApi("cloud.record.QueryMixCloudRecords", reqData, "217731");
        MethodTrace.end(81114);
        return bret;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.begin(81115);
        // A new Response on each call, so earlier replies are not reused.
        Response r = new Response(); // 务必重写
        MethodTrace.end(81115);
        return r;
    }

    // 可选声明一个自己的Response计划子类, 这样可自定义字段名
    public static class Response extends SaasApiResponse {
        public ResponseData data;
        @Override
        public void parseData(JSONObject jo) {
            MethodTrace.begin(81109);
            Gson g = new Gson();
            try {
                // Keys the class does not declare are ignored; a mistyped value, such as a
                // non-numeric size, throws.
                data = g.fromJson(jo.toString(), ResponseData.class);
            } catch (JsonParseException e) {
                // The error is printed, and data keeps its prior value, which is null on a new
                // Response.
                e.printStackTrace();
            }
            MethodTrace.end(81109);
        }
    }
}
