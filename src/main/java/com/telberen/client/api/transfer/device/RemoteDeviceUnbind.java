/*
 * Asks for a device channel to be unbound and reads back an acknowledgement. The constructor
 * creates data and its content. build serializes them with Gson for buildSaasApi, and
 * createResponse supplies the Response that parses the reply.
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
 * 远程接口
 * 回收云设备
 */
public class RemoteDeviceUnbind extends SaasApiRequest {
    public RequestData data;

    public RemoteDeviceUnbind() {
        MethodTrace.begin(89641);
        data = new RequestData();
        MethodTrace.end(89641);
    }

    @Override
    public boolean build() {
        MethodTrace.begin(89642);
        // channelId is an int, so it is always sent. With deviceId "D1" and channelId unset, the
        // body is
        // {"url":"/device/access/device/unbind","deviceId":"D1","content":{"channelId":0}}.
        // Callers must set channelId explicitly when channel 0 is not meant.
        Gson g = new Gson();

        // 生成最终请求字符串
        boolean result = super.buildSaasApi("transfer.device.RemoteDeviceUnbind",
                g.toJson(data), "217731");
        MethodTrace.end(89642);
        return result;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.begin(89643);
        Response response = new Response();
        MethodTrace.end(89643);
        return response;
    }

    public static class RequestData {
        public final String url = "/device/access/device/unbind";
        public String deviceId;
        public Content content;

        public RequestData() {
            MethodTrace.begin(89639);
            content = new Content();
            MethodTrace.end(89639);
        }

        public static class Content {
            public int channelId;
        }
    }

    public static class ResponseData {
        public int _nouse;
    }

    public static class Response extends SaasApiResponse {
        public ResponseData data;

        @Override
        public void parseData(JSONObject json) {
            MethodTrace.begin(89640);
            Gson gson = new Gson();
            try {
                // Only a _nouse key is read from the reply, and it is 0 when absent. A
                // JsonParseException is printed and data keeps its previous value.
                data = gson.fromJson(json.toString(), ResponseData.class);
            } catch (JsonParseException e) {
                e.printStackTrace();
            }
            MethodTrace.end(89640);
        }
    }
}
