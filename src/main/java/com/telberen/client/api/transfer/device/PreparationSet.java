/*
 * Sends the chosen preparation options for one device channel and reads back an acknowledgement.
 * The constructors create data, its content and the selecting list. Callers set deviceId and
 * channelId and add option strings to content.selecting. build then serializes everything with
 * Gson for buildSaasApi, and createResponse supplies the Response that parses the reply.
 */
package com.telberen.client.api.transfer.device;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.TelberenResponse;
import com.telberen.client.SaasApiRequest;
import com.telberen.client.SaasApiResponse;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 设置布防选项数据
 */
public class PreparationSet extends SaasApiRequest {
    public RequestData data;

    public PreparationSet() {
        MethodTrace.begin(89609);
        data = new RequestData();
        MethodTrace.end(89609);
    }

    @Override
    public boolean build() {
        MethodTrace.begin(89610);
        // Adding "a" and "b" to selecting yields "selecting":["a","b"]. With nothing added the
        // body still carries "selecting":[], while a null channelId is omitted.
        Gson g = new Gson();

        // 生成最终请求字符串
        boolean result = super.buildSaasApi("transfer.device.PreparationSet",
                g.toJson(data), "217731");
        MethodTrace.end(89610);
        return result;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.begin(89611);
        Response response = new Response();
        MethodTrace.end(89611);
        return response;
    }

    public static class RequestData {
        public final String url = "/device/preparation/config";
        public String deviceId;
        public Content content;

        public RequestData() {
            MethodTrace.begin(89607);
            content = new Content();
            MethodTrace.end(89607);
        }

        public static class Content {
            public String channelId;
            public List<String> selecting;

            public Content() {
                MethodTrace.begin(89606);
                this.selecting = new ArrayList<>();
                MethodTrace.end(89606);
            }
        }
    }

    public static class ResponseData {
        public int _nouse;
    }

    public static class Response extends SaasApiResponse {
        public ResponseData data;

        @Override
        public void parseData(JSONObject json) {
            MethodTrace.begin(89608);
            Gson gson = new Gson();
            try {
                // Only a _nouse key is read from the reply, and it is 0 when absent. Parse errors
                // are printed and leave data unchanged.
                data = gson.fromJson(json.toString(), ResponseData.class);
            } catch (JsonParseException e) {
                e.printStackTrace();
            }
            MethodTrace.end(89608);
        }
    }
}
