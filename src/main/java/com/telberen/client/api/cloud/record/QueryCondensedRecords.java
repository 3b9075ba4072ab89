/*
 * Requests condensed records by record id and type. build serializes data with Gson and hands the
 * JSON to buildSaasApi. The Response from createResponse parses the reply into a list of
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

public class QueryCondensedRecords extends SaasApiRequest {
    public static class RequestData { // data节点中的成员变量
        /**
         * count is a String here, so setting it to "10" sends "count":"10" as a JSON string, and
         * leaving it null omits it.
         */
        public String count; 
        /**
         * recordId is a long and is always sent, as 0 when unset.
         */
        public long recordId; 
        public String type; 
    }
    public static class ResponseData { // data节点中的成员变量
        public ResponseData() {
            MethodTrace.begin(81103);
            // 如果是列表,或者其他复杂结构,必须写个空实例初始化一下
            records = new ArrayList<RecordsElement>();
            MethodTrace.end(81103);
        }
        public List<RecordsElement> records; 

        public static class RecordsElement {
            public String startTime; 
            public String recordPath; 
            public String channelName; 
            public String deviceId; 
            public long recordId; 
            public String thumbUrl; 
            public String channelId; 
            public String region; 
            /**
             * timeLength and size are ints, so a reply value beyond the int range or with a
             * fraction makes the whole parse fail.
             */
            public int timeLength; 
            public int size; 
            public String type; 
        }
    }
    public RequestData data;
    
    public QueryCondensedRecords() {
        MethodTrace.begin(81104);
        // Without this object, build would serialize null and send "null".
        data = new RequestData(); // 添加一个空的
        MethodTrace.end(81104);
    }

    @Override
    public boolean build() {
        MethodTrace.begin(81105);
        Gson g = new Gson();
        String reqData = g.toJson(data);

        // 设置业务名称和版本
        boolean bret = buildSaasApi("cloud.record.QueryCondensedRecords", reqData, "217731");
        MethodTrace.end(81105);
        return bret;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.begin(81107);
        Response r = new Response(); // 务必重写
        MethodTrace.end(81107);
        return r;
    }

    // 可选声明一个自己的Response计划子类, 这样可自定义字段名
    public static class Response extends SaasApiResponse {
        public ResponseData data;
        @Override
        public void parseData(JSONObject jo) {
            MethodTrace.begin(81101);
            Gson g = new Gson();
            try {
                data = g.fromJson(jo.toString(), ResponseData.class);
            } catch (JsonParseException e) {
                // The exception is only printed, and data keeps its prior value, which is null for
                // a new Response.
                e.printStackTrace();
            }
            MethodTrace.end(81101);
        }
    }
}
