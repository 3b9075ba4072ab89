/*
 * Reads a device's play-count setting. Callers fill deviceId and the content fields chan, sn and
 * relateType. build serializes data with Gson and passes it to buildSaasApi. createResponse
 * supplies the Response whose parseData reads timesNumber and relateType.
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
 * 获取播放次数
 */
public class PlayTimesQuery extends SaasApiRequest {
    public RequestData data;

    public PlayTimesQuery() {
        MethodTrace.begin(89597);
        data = new RequestData();
        MethodTrace.end(89597);
    }

    @Override
    public boolean build() {
        MethodTrace.begin(89598);
        // Gson drops null fields, so content set with only chan "1" serializes as
        // "content":{"chan":"1"}. The third argument to buildSaasApi differs from the one most
        // requests here use.
        Gson g = new Gson();

        // 生成最终请求字符串
        boolean result = super.buildSaasApi("transfer.device.PlayTimesQuery",
                g.toJson(data), "219374");
        MethodTrace.end(89598);
        return result;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.begin(89599);
        Response response = new Response();
        MethodTrace.end(89599);
        return response;
    }

    public static class RequestData {
        public final String url = "/device/ring/playtimes/query";
        public String deviceId;
        public Content content;

        public RequestData() {
            MethodTrace.begin(89595);
            content = new Content();
            MethodTrace.end(89595);
        }

        public static class Content {
            public String chan;
            public String sn;
            public String relateType;
        }
    }

    public static class ResponseData {
        /**
         * timesNumber is held as a String. Keys missing from the reply leave these fields null.
         */
        public String timesNumber;
        public String relateType;
    }

    public static class Response extends SaasApiResponse {
        public ResponseData data;

        @Override
        public void parseData(JSONObject json) {
            MethodTrace.begin(89596);
            Gson gson = new Gson();
            try {
                // On a JsonParseException the trace is printed and data keeps its previous value,
                // which is null for a new Response.
                data = gson.fromJson(json.toString(), ResponseData.class);
            } catch (JsonParseException e) {
                e.printStackTrace();
            }
            MethodTrace.end(89596);
        }
    }
}
