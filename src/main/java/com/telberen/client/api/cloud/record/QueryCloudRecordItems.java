/*
 * Builds the request that asks for a count of cloud records. The caller fills data, and build
 * serializes it with Gson and passes the JSON, a service name and a version to buildSaasApi. The
 * Response that createResponse returns maps the reply onto one long.
 */
package com.telberen.client.api.cloud.record;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.TelberenResponse;
import com.telberen.client.SaasApiRequest;
import com.telberen.client.SaasApiResponse;

import org.json.JSONObject;

public class QueryCloudRecordItems extends SaasApiRequest {
    public static class RequestData { // data节点中的成员变量
        public String channelId; 
        public String deviceId; 
        public String localBeginTime; 
        public String localEndTime; 
        public String type; 
    }
    public static class ResponseData { // data节点中的成员变量
        public long recordsItems; 
    }
    public RequestData data;
    
    public QueryCloudRecordItems() {
        MethodTrace.begin(81081);
        // Without this object, build would call toJson(null) and send the text "null" instead of
        // an object.
        data = new RequestData(); // 添加一个空的
        MethodTrace.end(81081);
    }

    @Override
    public boolean build() {
        MethodTrace.begin(81082);
        Gson g = new Gson();
        // Gson drops null fields, so any filter left unset is absent from the body; setting only
        // deviceId to "d1" gives {"deviceId":"d1"}.
        String reqData = g.toJson(data);

        // 设置业务名称和版本
        boolean bret = buildSaasApi("cloud.record.QueryCloudRecordItems", reqData, "217731");
        MethodTrace.end(81082);
        return bret;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.begin(81083);
        // Callers get an TelberenResponse and must cast it to QueryCloudRecordItems.Response to
        // reach data.
        Response r = new Response(); // 务必重写
        MethodTrace.end(81083);
        return r;
    }

    // 可选声明一个自己的Response计划子类, 这样可自定义字段名
    public static class Response extends SaasApiResponse {
        public ResponseData data;
        @Override
        public void parseData(JSONObject jo) {
            MethodTrace.begin(81079);
            Gson g = new Gson();
            try {
                // If the reply has no recordsItems key, the field stays 0.
                data = g.fromJson(jo.toString(), ResponseData.class);
            } catch (JsonParseException e) {
                // A parse error is only printed, and data keeps its earlier value, which is null
                // on a fresh Response.
                e.printStackTrace();
            }
            MethodTrace.end(81079);
        }
    }
}
