/*
 * Reads a device's remote-debug settings. The request carries only url and deviceId, with no
 * content object. build serializes it with Gson for buildSaasApi. The Response from createResponse
 * maps debug, level, log and logCloud from the reply.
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
 * 查询设备远程调试信息
 */
public class RemoteDebugGet extends SaasApiRequest {
    public RequestData data;

    public RemoteDebugGet() {
        MethodTrace.begin(89630);
        data = new RequestData();
        MethodTrace.end(89630);
    }

    @Override
    public boolean build() {
        MethodTrace.begin(89631);
        // With deviceId "D1" the body is {"url":"/device/remotedebug/query","deviceId":"D1"}. With
        // deviceId unset, only url is sent.
        Gson g = new Gson();

        // 生成最终请求字符串
        boolean result = super.buildSaasApi("transfer.device.RemoteDebugGet",
                g.toJson(data), "217731");
        MethodTrace.end(89631);
        return result;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.begin(89632);
        Response response = new Response();
        MethodTrace.end(89632);
        return response;
    }

    public static class RequestData {
        public final String url = "/device/remotedebug/query";
        public String deviceId;
    }

    public static class ResponseData {
        public String debug;
        public String level;
        public String log;
        public String logCloud;
    }

    public static class Response extends SaasApiResponse {
        public ResponseData data;

        @Override
        public void parseData(JSONObject json) {
            MethodTrace.begin(89629);
            Gson gson = new Gson();
            try {
                // Keys absent from the reply leave their fields null. On a JsonParseException the
                // trace is printed and data keeps its prior value.
                data = gson.fromJson(json.toString(), ResponseData.class);
            } catch (JsonParseException e) {
                e.printStackTrace();
            }
            MethodTrace.end(89629);
        }
    }
}
