/*
 * Fetches a device's preparation options for one channel. The request carries deviceId and a
 * content object whose channelId is a string. build serializes it with Gson for buildSaasApi. The
 * Response from createResponse maps the reply onto two string lists, preparations and selected.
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
 * 获取布防选项数据
 */
public class PreparationGet extends SaasApiRequest {
    public RequestData data;

    public PreparationGet() {
        MethodTrace.begin(89603);
        data = new RequestData();
        MethodTrace.end(89603);
    }

    @Override
    public boolean build() {
        MethodTrace.begin(89604);
        // With channelId "0", the body is
        // {"url":"/device/preparation/query","content":{"channelId":"0"}}, plus deviceId when it
        // is set. channelId is sent as a JSON string here, not a number.
        Gson g = new Gson();

        // 生成最终请求字符串
        boolean result = super.buildSaasApi("transfer.device.PreparationGet",
                g.toJson(data), "217731");
        MethodTrace.end(89604);
        return result;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.begin(89605);
        Response response = new Response();
        MethodTrace.end(89605);
        return response;
    }

    public static class RequestData {
        public final String url = "/device/preparation/query";
        public String deviceId;
        public Content content;

        public RequestData() {
            MethodTrace.begin(89600);
            content = new Content();
            MethodTrace.end(89600);
        }

        public static class Content {
            public String channelId;
        }
    }

    public static class ResponseData {
        public List<String> preparations;
        public List<String> selected;

        /**
         * Gson builds ResponseData through this constructor, so either list missing from the reply
         * stays empty rather than null.
         */
        public ResponseData() {
            MethodTrace.begin(89602);
            this.preparations = new ArrayList<>();
            this.selected = new ArrayList<>();
            MethodTrace.end(89602);
        }
    }

    public static class Response extends SaasApiResponse {
        public ResponseData data;

        @Override
        public void parseData(JSONObject json) {
            MethodTrace.begin(89601);
            Gson gson = new Gson();
            try {
                // On a JsonParseException the trace is printed and data keeps its previous value.
                // For a new Response that value is null, so callers must check data before reading
                // the lists.
                data = gson.fromJson(json.toString(), ResponseData.class);
            } catch (JsonParseException e) {
                e.printStackTrace();
            }
            MethodTrace.end(89601);
        }
    }
}
