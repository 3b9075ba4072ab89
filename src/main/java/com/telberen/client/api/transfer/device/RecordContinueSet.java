/*
 * Sets a device's continuous-recording value and reads back an acknowledgement. Callers fill
 * deviceId and the content fields sn, chan and recordTime. build serializes data with Gson for
 * buildSaasApi, and createResponse supplies the Response that parses the reply.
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
 * 设置无缝录像
 */
public class RecordContinueSet extends SaasApiRequest {
    public RequestData data;

    public RecordContinueSet() {
        MethodTrace.begin(89626);
        data = new RequestData();
        MethodTrace.end(89626);
    }

    @Override
    public boolean build() {
        MethodTrace.begin(89627);
        // recordTime is an int, so it is always sent. Content with only recordTime 30 set
        // serializes as {"recordTime":30}, and an untouched content as {"recordTime":0}.
        Gson g = new Gson();

        // 生成最终请求字符串
        boolean result = super.buildSaasApi("transfer.device.RecordContinueSet",
                g.toJson(data), "217731");
        MethodTrace.end(89627);
        return result;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.begin(89628);
        Response response = new Response();
        MethodTrace.end(89628);
        return response;
    }

    public static class RequestData {
        public final String url = "/device/record/continue/config";
        public String deviceId;
        public Content content;

        public RequestData() {
            MethodTrace.begin(89624);
            content = new Content();
            MethodTrace.end(89624);
        }

        public static class Content {
            public String sn;
            public String chan;
            public int recordTime;
        }
    }

    public static class ResponseData {
        public int _nouse;
    }

    public static class Response extends SaasApiResponse {
        public ResponseData data;

        @Override
        public void parseData(JSONObject json) {
            MethodTrace.begin(89625);
            Gson gson = new Gson();
            try {
                // Only a _nouse key is read from the reply, and it is 0 when absent. A
                // JsonParseException is printed and leaves data unchanged.
                data = gson.fromJson(json.toString(), ResponseData.class);
            } catch (JsonParseException e) {
                e.printStackTrace();
            }
            MethodTrace.end(89625);
        }
    }
}
