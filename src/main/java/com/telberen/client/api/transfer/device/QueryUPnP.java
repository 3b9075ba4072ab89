/*
 * Queries a device's UPnP information for one service type. The request holds deviceId and
 * content.serviceType. build serializes data with Gson for buildSaasApi. The Response from
 * createResponse maps the reply onto address, port, protocol and related fields.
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
 * 查询设备UPnP信息
 */
public class QueryUPnP extends SaasApiRequest {
    public RequestData data;

    public QueryUPnP() {
        MethodTrace.begin(89615);
        data = new RequestData();
        MethodTrace.end(89615);
    }

    @Override
    public boolean build() {
        MethodTrace.begin(89616);
        // With serviceType null and deviceId unset, the body is just
        // {"url":"/device/UPnP/query","content":{}}. Gson omits null fields but still writes the
        // content object created in the constructor.
        Gson g = new Gson();

        // 生成最终请求字符串
        boolean result = super.buildSaasApi("transfer.device.QueryUPnP", g.toJson(data),
                "217731");
        MethodTrace.end(89616);
        return result;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.begin(89617);
        Response response = new Response();
        MethodTrace.end(89617);
        return response;
    }

    public static class RequestData {
        public final String url = "/device/UPnP/query";
        public String deviceId;
        public Content content;

        public RequestData() {
            MethodTrace.begin(89612);
            content = new Content();
            MethodTrace.end(89612);
        }

        public static class Content {
            public String serviceType;
        }
    }

    /**
     * 返回的数据
     */
    public static class ResponseData {
        public String enable;
        public String outerAddress;
        /**
         * The ports are ints, so a reply without them leaves 0, which reads the same as a port of
         * zero. The string fields stay null instead.
         */
        public int innerPort;
        public int outerPort;
        public String innerAddress;
        public String protocol;
        public String serviceType;
        /**
         * Gson matches keys by exact field name, so this field is filled only from a key spelled
         * "IP".
         */
        public String IP;
    }

    public static class Response extends SaasApiResponse {
        public ResponseData data;

        @Override
        public void parseData(JSONObject json) {
            MethodTrace.begin(89613);
            // 生成结果数据
            Gson gson = new Gson();
            try {
                // A value Gson cannot read as an int throws a JsonParseException subtype. It is
                // printed, and data stays at its prior value.
                data = gson.fromJson(json.toString(), ResponseData.class);
            } catch (JsonParseException e) {
                e.printStackTrace();
            }
            MethodTrace.end(89613);
        }
    }
}
