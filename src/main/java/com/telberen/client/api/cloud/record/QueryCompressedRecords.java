/*
 * Asks for the compressed records of one device channel. build serializes the two-field data with
 * Gson for buildSaasApi. The Response from createResponse parses the reply into a list of
 * RecordsElement.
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

public class QueryCompressedRecords extends SaasApiRequest {
    public static class RequestData { // data节点中的成员变量
        public String deviceId; 
        /**
         * With both fields left null, Gson writes the body as {}.
         */
        public String channelId; 
    }
    public static class ResponseData { // data节点中的成员变量
        public ResponseData() {
            MethodTrace.begin(81090);
            // 如果是列表,或者其他复杂结构,必须写个空实例初始化一下
            records = new ArrayList<RecordsElement>();
            MethodTrace.end(81090);
        }
        public List<RecordsElement> records; 

        public static class RecordsElement {
            /**
             * Long fields hold values beyond the int range, but a value that is not a whole number
             * makes the whole parse fail.
             */
            public long recordLength; 
            public String recordPath; 
            public String thumbUrl; 
            public long size; 
            public String region; 
            public String createTime; 
            public long recordId; 
            public int encryptMode; 
        }
    }
    public RequestData data;
    
    public QueryCompressedRecords() {
        MethodTrace.begin(81091);
        // An empty RequestData keeps build from sending "null".
        data = new RequestData(); // 添加一个空的
        MethodTrace.end(81091);
    }

    @Override
    public boolean build() {
        MethodTrace.begin(81092);
        Gson g = new Gson();
        String reqData = g.toJson(data);

        // 设置业务名称和版本
        boolean bret = buildSaasApi("cloud.record.QueryCompressedRecords", reqData, "217731");
        MethodTrace.end(81092);
        return bret;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.begin(81093);
        // Each call returns a new Response, so nothing from an earlier reply is reused.
        Response r = new Response(); // 务必重写
        MethodTrace.end(81093);
        return r;
    }

    // 可选声明一个自己的Response计划子类, 这样可自定义字段名
    public static class Response extends SaasApiResponse {
        public ResponseData data;
        @Override
        public void parseData(JSONObject jo) {
            MethodTrace.begin(81089);
            Gson g = new Gson();
            try {
                data = g.fromJson(jo.toString(), ResponseData.class);
            } catch (JsonParseException e) {
                // Parse errors are only printed, and data keeps its prior value, which is null for
                // a new Response.
                e.printStackTrace();
            }
            MethodTrace.end(81089);
        }
    }
}
