/*
 * Binds an exchange card to a device channel. build() sends deviceId, channelId and cardNo as JSON
 * for strategy.storage.CloudStorageStrategyCardConsume. The Response from createResponse() decodes
 * a result string from the reply.
 */
package com.telberen.client.api.strategy.storage;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.TelberenResponse;
import com.telberen.client.SaasApiRequest;
import com.telberen.client.SaasApiResponse;

import org.json.JSONObject;

/**
 * (兑换卡绑定设备通道)
 */

public class CloudStorageStrategyCardConsume extends SaasApiRequest {

    public static class ResponseData {
        public String result;
    }

    public static class Response extends SaasApiResponse {
        public ResponseData data;

        @Override
        public void parseData(JSONObject jsonObject) {
            MethodTrace.enter(88176);
            Gson g = new Gson();
            try {
                // Parse errors are printed and swallowed, so data stays null when the reply cannot
                // be read.
                data = g.fromJson(jsonObject.toString(), ResponseData.class);
            } catch (JsonParseException e) {
                e.printStackTrace();
            }
            MethodTrace.exit(88176);
        }
    }


    /**
     * cardNo is a String, so leading zeros survive serialization. A value of "00123" is sent as
     * "00123", where an int field would send 123.
     */
    public static class RequestData {
        /**
         * 设备ID
         */
        public String deviceId;
        /**
         * 通道ID
         */
        public String channelId;
        /**
         * 卡号
         */
        public String cardNo;
    }

    public RequestData data;
    public CloudStorageStrategyCardConsume() {
        MethodTrace.enter(88177);
        data = new RequestData();
        MethodTrace.exit(88177);
    }

    @Override
    public boolean build() {
        MethodTrace.enter(88178);
        Gson g = new Gson();
        // Gson's default null handling drops any of the three fields left null from the body.
        boolean bOK = buildSaasApi("strategy.storage.CloudStorageStrategyCardConsume", g.toJson(data), "217731");
        MethodTrace.exit(88178);
        return bOK;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.enter(88179);
        CloudStorageStrategyCardConsume.Response response = new CloudStorageStrategyCardConsume.Response();
        MethodTrace.exit(88179);
        return response;
    }
}
