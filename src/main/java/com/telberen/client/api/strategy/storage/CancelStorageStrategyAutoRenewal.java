/*
 * Cancels auto-renewal of the storage strategy on one device channel. build() sends channelId and
 * deviceId as JSON under strategy.storage.CancelStorageStrategyAutoRenewal, and the Response from
 * createResponse() decodes a result string from the reply.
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
 * (取消自动续费)
 */

public class CancelStorageStrategyAutoRenewal extends SaasApiRequest {

    public static class ResponseData {
        /**
         * Left null when the reply has no result key.
         */
        public String result;
    }

    public static class Response extends SaasApiResponse {
        public ResponseData data;

        @Override
        public void parseData(JSONObject jsonObject) {
            MethodTrace.enter(88162);
            Gson g = new Gson();
            try {
                // A JsonParseException is printed and swallowed, and data stays null.
                data = g.fromJson(jsonObject.toString(), ResponseData.class);
            } catch (JsonParseException e) {
                e.printStackTrace();
            }
            MethodTrace.exit(88162);
        }
    }


    public static class RequestData {
        /**
         * 通道ID
         */
        public String channelId;
        /**
         * 设备ID
         */
        public String deviceId;
    }

    public RequestData data;
    /**
     * data is created here, so it is never null when build() serializes it.
     */
    public CancelStorageStrategyAutoRenewal() {
        MethodTrace.enter(88163);
        data = new RequestData();
        MethodTrace.exit(88163);
    }

    @Override
    public boolean build() {
        MethodTrace.enter(88164);
        Gson g = new Gson();
        // Unset ids are null and Gson omits them, so with neither id set the body is the empty
        // object {}.
        boolean bOK = buildSaasApi("strategy.storage.CancelStorageStrategyAutoRenewal", g.toJson(data), "217731");
        MethodTrace.exit(88164);
        return bOK;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.enter(88165);
        CancelStorageStrategyAutoRenewal.Response response = new CancelStorageStrategyAutoRenewal.Response();
        MethodTrace.exit(88165);
        return response;
    }
}
