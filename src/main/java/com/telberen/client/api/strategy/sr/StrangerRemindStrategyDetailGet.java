/*
 * Fetches the stranger-remind strategy details for one device channel. build() turns deviceId and
 * channelId into JSON for strategy.sr.StrangerRemindStrategyDetailGet, and the Response from
 * createResponse() decodes the reply into three string fields. Fields must be set on data before
 * build() runs, because build() reads them at that moment.
 */
package com.telberen.client.api.strategy.sr;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.TelberenResponse;
import com.telberen.client.SaasApiRequest;
import com.telberen.client.SaasApiResponse;

import org.json.JSONObject;

/**
 * (获取陌生人提醒策略信息)
 */

public class StrangerRemindStrategyDetailGet extends SaasApiRequest {

    /**
     * All three fields are strings, so the reply's values are kept as text, and a missing key
     * leaves its field null.
     */
    public static class ResponseData {
        public String currentStrategyStatus;
        public String endTime;
        public String switchStatus;
    }

    public static class Response extends SaasApiResponse {
        public ResponseData data;

        @Override
        public void parseData(JSONObject jsonObject) {
            MethodTrace.enter(88144);
            Gson g = new Gson();
            try {
                // A JsonParseException is printed and swallowed, which leaves data null on a fresh
                // Response.
                data = g.fromJson(jsonObject.toString(), ResponseData.class);
            } catch (JsonParseException e) {
                e.printStackTrace();
            }
            MethodTrace.exit(88144);
        }
    }


    public static class RequestData {
        /**
         * 设备ID
         */
        public String deviceId;
        /**
         * 通道ID
         */
        public String channelId;
    }

    public RequestData data;
    public StrangerRemindStrategyDetailGet() {
        MethodTrace.enter(88145);
        data = new RequestData();
        MethodTrace.exit(88145);
    }

    @Override
    public boolean build() {
        MethodTrace.enter(88146);
        Gson g = new Gson();
        // By default Gson leaves null String fields out of the JSON. An unset channelId is
        // therefore absent from the body rather than sent as null.
        boolean bOK = buildSaasApi("strategy.sr.StrangerRemindStrategyDetailGet", g.toJson(data), "217731");
        MethodTrace.exit(88146);
        return bOK;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.enter(88147);
        StrangerRemindStrategyDetailGet.Response response = new StrangerRemindStrategyDetailGet.Response();
        MethodTrace.exit(88147);
        return response;
    }
}
