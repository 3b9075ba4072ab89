/*
 * Adds a recording plan to a device channel. build() serializes deviceId, channelId, recordSave,
 * beginTime and endTime to JSON for strategy.storage.AddDevStorageStrategyPlus. createResponse()
 * provides the Response object that decodes the reply.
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
 * (添加录像计划)
 */

public class AddDevStorageStrategyPlus extends SaasApiRequest {

    public static class ResponseData {
        public int _nouse;
    }

    public static class Response extends SaasApiResponse {
        public ResponseData data;

        @Override
        public void parseData(JSONObject jsonObject) {
            MethodTrace.enter(88152);
            Gson g = new Gson();
            try {
                // Errors from Gson are printed and swallowed, and data stays null.
                data = g.fromJson(jsonObject.toString(), ResponseData.class);
            } catch (JsonParseException e) {
                e.printStackTrace();
            }
            MethodTrace.exit(88152);
        }
    }


    /**
     * All five values are strings passed through as set, with no format check here. Any that are
     * null are omitted from the JSON.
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
         * 周期和时间段
         */
        public String recordSave;
        /**
         * 录像计划的开始时间
         */
        public String beginTime;
        /**
         * 录像计划的结束时间
         */
        public String endTime;
    }

    public RequestData data;
    /**
     * The constructor allocates data, so callers can assign its fields directly without a null
     * check.
     */
    public AddDevStorageStrategyPlus() {
        MethodTrace.enter(88153);
        data = new RequestData();
        MethodTrace.exit(88153);
    }

    @Override
    public boolean build() {
        MethodTrace.enter(88154);
        Gson g = new Gson();
        // For example, with deviceId "d1" and channelId "0" set and the rest unset, the body holds
        // only those two keys.
        boolean bOK = buildSaasApi("strategy.storage.AddDevStorageStrategyPlus", g.toJson(data), "217731");
        MethodTrace.exit(88154);
        return bOK;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.enter(88155);
        AddDevStorageStrategyPlus.Response response = new AddDevStorageStrategyPlus.Response();
        MethodTrace.exit(88155);
        return response;
    }
}
