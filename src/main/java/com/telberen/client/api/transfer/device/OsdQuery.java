/*
 * Queries a device's OSD overlay information for one channel. The constructor creates data for
 * callers to fill with deviceId and channelId. build serializes data with Gson and passes the JSON
 * to buildSaasApi. createResponse supplies the Response whose parseData maps the reply onto osd
 * and enable.
 */
package com.telberen.client.api.transfer.device;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.TelberenResponse;
import com.telberen.client.SaasApiRequest;
import com.telberen.client.SaasApiResponse;

import org.json.JSONObject;

/**
 * 查询设备osd叠加的信息
 */
public class OsdQuery extends SaasApiRequest {
    public RequestData data;

    public OsdQuery() {
        MethodTrace.begin(89572);
        data = new RequestData();
        MethodTrace.end(89572);
    }

    @Override
    public boolean build() {
        MethodTrace.begin(89573);
        // Gson drops null fields but always writes the int. With deviceId unset and channelId 0,
        // the body is {"url":"/device/osd/query/","channelId":0}. The boolean from buildSaasApi is
        // returned unchanged.
        Gson g = new Gson();

        // 生成最终请求字符串
        boolean result = super.buildSaasApi("transfer.device.OsdQuery", g.toJson(data),
                "217731");
        MethodTrace.end(89573);
        return result;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.begin(89574);
        Response response = new Response();
        MethodTrace.end(89574);
        return response;
    }

    public static class RequestData {
        public final String url = "/device/osd/query/";
        public String deviceId;
        public int channelId;
    }

    public static class ResponseData {
        public String osd; // 设备osd信息
        public String enable; //设备OSD是否填充
    }

    public static class Response extends SaasApiResponse {
        public ResponseData data;

        @Override
        public void parseData(JSONObject json) {
            MethodTrace.begin(89571);
            // 生成结果数据
            Gson gson = new Gson();
            try {
                // The reply is mapped by field name, so a missing key leaves osd or enable null.
                // On a JsonParseException the trace is printed and data keeps its prior value,
                // which is null for a new Response.
                data = gson.fromJson(json.toString(), ResponseData.class);
            } catch (JsonParseException e) {
                e.printStackTrace();
            }
            MethodTrace.end(89571);
        }
    }
}
