/*
 * Requests a list of condensed records between a begin time and an end time. The caller fills
 * data, and build serializes it with Gson and passes it to buildSaasApi. The Response from
 * createResponse parses the reply into RecordsElement entries.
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

public class QueryCondensedRecordList extends SaasApiRequest {
    public static class RequestData { // data节点中的成员变量
        public String channelId; 
        public String endTime; 
        public long recordId; 
        /**
         * count and recordId are primitives, so they are sent as 0 when not set; null strings are
         * omitted.
         */
        public int count; 
        public String type; 
        public String beginTime; 
        public String deviceId; 
    }
    public static class ResponseData { // data节点中的成员变量
        public ResponseData() {
            MethodTrace.begin(81095);
            // 如果是列表,或者其他复杂结构,必须写个空实例初始化一下
            records = new ArrayList<RecordsElement>();
            MethodTrace.end(81095);
        }
        public List<RecordsElement> records; 

        public static class RecordsElement {
            public String thumbUrl; 
            public int length; 
            public String type; 
            public String channelName; 
            public String deviceId; 
            public String createTime; 
            public long recordId; 
            public String recordPath; 
            public String channelId; 
            public String region; 
            /**
             * size is an int, so a reply size above 2147483647, for example 3000000000, makes Gson
             * throw and the whole parse fails.
             */
            public int size; 
        }
    }
    public RequestData data;
    
    public QueryCondensedRecordList() {
        MethodTrace.begin(81096);
        // Gives build an object to serialize instead of the text "null".
        data = new RequestData(); // 添加一个空的
        MethodTrace.end(81096);
    }

    @Override
    public boolean build() {
        MethodTrace.begin(81097);
        Gson g = new Gson();
        String reqData = g.toJson(data);

        // 设置业务名称和版本
        boolean bret = buildSaasApi("cloud.record.QueryCondensedRecordList", reqData, "217731");
        MethodTrace.end(81097);
        return bret;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.begin(81098);
        // A fresh Response on each call keeps separate replies apart.
        Response r = new Response(); // 务必重写
        MethodTrace.end(81098);
        return r;
    }

    // 可选声明一个自己的Response计划子类, 这样可自定义字段名
    public static class Response extends SaasApiResponse {
        public ResponseData data;
        @Override
        public void parseData(JSONObject jo) {
            MethodTrace.begin(81094);
            Gson g = new Gson();
            try {
                // Unknown keys in the reply are skipped, and declared keys that are missing keep
                // their Java defaults.
                data = g.fromJson(jo.toString(), ResponseData.class);
            } catch (JsonParseException e) {
                e.printStackTrace();
            }
            MethodTrace.end(81094);
        }
    }
}
