/*
 * Fetches the free cloud-storage strategy details for a device channel. build() serializes
 * deviceId and channelId for strategy.storage.CloudStorageFreeStrategyDetail. The Response from
 * createResponse() reads streamType, seviceTime and recordSaveDays as strings.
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
 * (获取免费策略详情)
 */

public class CloudStorageFreeStrategyDetail extends SaasApiRequest {

    public static class ResponseData {
        public String streamType;
        /**
         * Gson matches keys by exact field name, so this field is filled only from a reply key
         * spelled seviceTime.
         */
        public String seviceTime;
        /**
         * Kept as text, so a caller that needs a number must parse it and handle a null or
         * non-numeric value.
         */
        public String recordSaveDays;
    }

    public static class Response extends SaasApiResponse {
        public ResponseData data;

        @Override
        public void parseData(JSONObject jsonObject) {
            MethodTrace.enter(88166);
            Gson g = new Gson();
            try {
                // A parse failure is only printed, and data stays null.
                data = g.fromJson(jsonObject.toString(), ResponseData.class);
            } catch (JsonParseException e) {
                e.printStackTrace();
            }
            MethodTrace.exit(88166);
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
    public CloudStorageFreeStrategyDetail() {
        MethodTrace.enter(88167);
        data = new RequestData();
        MethodTrace.exit(88167);
    }

    @Override
    public boolean build() {
        MethodTrace.enter(88168);
        Gson g = new Gson();
        // The body contains only those of the two id keys that were set.
        boolean bOK = buildSaasApi("strategy.storage.CloudStorageFreeStrategyDetail", g.toJson(data), "217731");
        MethodTrace.exit(88168);
        return bOK;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.enter(88169);
        CloudStorageFreeStrategyDetail.Response response = new CloudStorageFreeStrategyDetail.Response();
        MethodTrace.exit(88169);
        return response;
    }
}
