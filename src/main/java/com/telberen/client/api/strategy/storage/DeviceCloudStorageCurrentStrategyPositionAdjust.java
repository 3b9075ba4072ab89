/*
 * Adjusts the position of the current cloud-storage strategy on a device channel. build() sends
 * deviceId, channelId and the two strategy-list ids as JSON for
 * strategy.storage.DeviceCloudStorageCurrentStrategyPositionAdjust. The Response from
 * createResponse() decodes a result string.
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
 * (调整云存储当前策略位置)
 */

public class DeviceCloudStorageCurrentStrategyPositionAdjust extends SaasApiRequest {

    public static class ResponseData {
        /**
         * Null when the reply has no result key or when parsing failed.
         */
        public String result;
    }

    public static class Response extends SaasApiResponse {
        public ResponseData data;

        @Override
        public void parseData(JSONObject jsonObject) {
            MethodTrace.enter(88194);
            Gson g = new Gson();
            try {
                // The exception is printed and swallowed, so callers see only a null data.
                data = g.fromJson(jsonObject.toString(), ResponseData.class);
            } catch (JsonParseException e) {
                e.printStackTrace();
            }
            MethodTrace.exit(88194);
        }
    }


    /**
     * Both list ids are Strings and are sent verbatim. Nothing in this class checks that they
     * differ or exist.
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
         * 当前设备策略列表ID
         */
        public String currentDeviceStrategyListId;
        /**
         * 待存储设备策略列表ID
         */
        public String waitDeviceStrategyListId;
    }

    public RequestData data;
    public DeviceCloudStorageCurrentStrategyPositionAdjust() {
        MethodTrace.enter(88195);
        data = new RequestData();
        MethodTrace.exit(88195);
    }

    @Override
    public boolean build() {
        MethodTrace.enter(88196);
        Gson g = new Gson();
        // Unset ids are omitted from the body, and setting all four produces an object with four
        // keys.
        boolean bOK = buildSaasApi("strategy.storage.DeviceCloudStorageCurrentStrategyPositionAdjust", g.toJson(data), "217731");
        MethodTrace.exit(88196);
        return bOK;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.enter(88197);
        // A new Response is created on each call, so no parsed data carries over between requests.
        DeviceCloudStorageCurrentStrategyPositionAdjust.Response response = new DeviceCloudStorageCurrentStrategyPositionAdjust.Response();
        MethodTrace.exit(88197);
        return response;
    }
}
