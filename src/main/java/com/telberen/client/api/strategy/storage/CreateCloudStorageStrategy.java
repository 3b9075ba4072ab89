/*
 * Creates a cloud-storage strategy on a device channel. Callers set any of the seven string fields
 * on data. build() serializes them for strategy.storage.CreateCloudStorageStrategy, and the
 * Response from createResponse() decodes the reply.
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
 * (创建云存储策略)
 */

public class CreateCloudStorageStrategy extends SaasApiRequest {

    public static class ResponseData {
        public int _nouse;
    }

    public static class Response extends SaasApiResponse {
        public ResponseData data;

        @Override
        public void parseData(JSONObject jsonObject) {
            MethodTrace.enter(88184);
            Gson g = new Gson();
            try {
                // Parse failures are printed and swallowed.
                data = g.fromJson(jsonObject.toString(), ResponseData.class);
            } catch (JsonParseException e) {
                e.printStackTrace();
            }
            MethodTrace.exit(88184);
        }
    }


    /**
     * Every field, including serviceTime and recordSaveDays, is a String. Numbers must therefore
     * be given as text, for example "30" rather than 30, and they are sent as JSON strings.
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
         * 服务时间
         */
        public String serviceTime;
        /**
         * 录像保存天数
         */
        public String recordSaveDays;
        /**
         * 流类型
         */
        public String streamType;
        /**
         * 策略ID
         */
        public String strategyId;
        /**
         * 策略类型
         */
        public String strategyType;
    }

    public RequestData data;
    /**
     * data is allocated here, so its fields can be assigned straight after construction.
     */
    public CreateCloudStorageStrategy() {
        MethodTrace.enter(88185);
        data = new RequestData();
        MethodTrace.exit(88185);
    }

    @Override
    public boolean build() {
        MethodTrace.enter(88186);
        Gson g = new Gson();
        // Only non-null fields reach the body. Setting just deviceId, channelId and strategyId
        // produces an object with three keys.
        boolean bOK = buildSaasApi("strategy.storage.CreateCloudStorageStrategy", g.toJson(data), "217731");
        MethodTrace.exit(88186);
        return bOK;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.enter(88187);
        CreateCloudStorageStrategy.Response response = new CreateCloudStorageStrategy.Response();
        MethodTrace.exit(88187);
        return response;
    }
}
