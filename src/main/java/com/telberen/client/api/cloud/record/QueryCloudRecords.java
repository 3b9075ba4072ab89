/*
 * Requests a page of cloud records for a device and channel. build writes data to JSON through
 * Gson and hands it to buildSaasApi. The Response from createResponse turns the reply's JSON into
 * a list of RecordsElement.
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

public class QueryCloudRecords extends SaasApiRequest {
    public static class RequestData { // data节点中的成员变量
        /**
         * Primitive fields are always serialized, so count and recordId go out as 0 when left
         * unset, while null strings are left out.
         */
        public int count; 
        public String deviceId; 
        public long recordId; 
        public String type; 
        public String channelId; 
        public String localEndTime; 
        public String localBeginTime; 
    }
    public static class ResponseData { // data节点中的成员变量
        public ResponseData() {
            MethodTrace.begin(81085);
            // 如果是列表,或者其他复杂结构,必须写个空实例初始化一下
            records = new ArrayList<RecordsElement>();
            MethodTrace.end(81085);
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
    
    public QueryCloudRecords() {
        MethodTrace.begin(81086);
        // Keeps build from sending "null" as the request body.
        data = new RequestData(); // 添加一个空的
        MethodTrace.end(81086);
    }

    @Override
    public boolean build() {
        MethodTrace.begin(81087);
        Gson g = new Gson();
        String reqData = g.toJson(data);

        // 设置业务名称和版本
        boolean bret = buildSaasApi("cloud.record.QueryCloudRecords", reqData, "217731");
        MethodTrace.end(81087);
        return bret;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.begin(81088);
        // Each call makes a new Response, so parsed data never carries over from an earlier reply.
        Response r = new Response(); // 务必重写
        MethodTrace.end(81088);
        return r;
    }

    // 可选声明一个自己的Response计划子类, 这样可自定义字段名
    public static class Response extends SaasApiResponse {
        public ResponseData data;
        @Override
        public void parseData(JSONObject jo) {
            MethodTrace.begin(81084);
            Gson g = new Gson();
            try {
                // The JSONObject is turned back into text so that Gson can read it; keys that
                // ResponseData does not declare are ignored.
                data = g.fromJson(jo.toString(), ResponseData.class);
            } catch (JsonParseException e) {
                // On a JsonParseException, such as a non-numeric recordId, the error is printed
                // and data keeps its prior value, which is null on a new Response.
                e.printStackTrace();
            }
            MethodTrace.end(81084);
        }
    }
}
