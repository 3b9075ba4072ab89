/*
 * Sets a play-count value on a device and reads back an acknowledgement. The constructor creates
 * data and its content. build serializes them with Gson and passes the JSON to buildSaasApi.
 * createResponse supplies the Response that parses into ResponseData.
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
 * 设置列表播放次数
 */
public class PlayTimesConfig extends SaasApiRequest {
    public RequestData data;

    public PlayTimesConfig() {
        MethodTrace.begin(89592);
        data = new RequestData();
        MethodTrace.end(89592);
    }

    @Override
    public boolean build() {
        MethodTrace.begin(89593);
        // All four content fields are strings, so a count of three must be set as "3" and is sent
        // as a JSON string. Any field left null is omitted. This request passes a different third
        // argument to buildSaasApi from most requests here.
        Gson g = new Gson();

        // 生成最终请求字符串
        boolean result = super.buildSaasApi("transfer.device.PlayTimesConfig",
                g.toJson(data), "219400");
        MethodTrace.end(89593);
        return result;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.begin(89594);
        Response response = new Response();
        MethodTrace.end(89594);
        return response;
    }

    public static class RequestData {
        public final String url = "/device/ring/playtimes/config";
        public String deviceId;
        public Content content;

        public RequestData() {
            MethodTrace.begin(89590);
            content = new Content();
            MethodTrace.end(89590);
        }

        public static class Content {
            public String chan;
            public String sn;
            public String relateType;
            public String timesNumber;
        }
    }

    public static class ResponseData {
        public int _nouse;
    }

    public static class Response extends SaasApiResponse {
        public ResponseData data;

        @Override
        public void parseData(JSONObject json) {
            MethodTrace.begin(89591);
            Gson gson = new Gson();
            try {
                // Only a _nouse key is read from the reply, and it is 0 when absent. Parse errors
                // are printed and leave data unchanged.
                data = gson.fromJson(json.toString(), ResponseData.class);
            } catch (JsonParseException e) {
                e.printStackTrace();
            }
            MethodTrace.end(89591);
        }
    }
}
