/*
 * Builds the civil.storage.CreateStorageStrategy request for a strategy id and a device channel.
 * The caller fills data, and build() serializes it with Gson and passes it with the operation name
 * to buildCivilApi, returning that call's result. The nested Response reads back a reply that
 * carries no fields this code uses.
 */
package com.telberen.client.api.civil.storage;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.CivilApiRequest;
import com.telberen.client.CivilApiResponse;
import com.telberen.client.TelberenResponse;

import org.json.JSONObject;

public class CreateStorageStrategy extends CivilApiRequest {

    public static class RequestData {
        /**
         * Gson always writes a primitive long, so an unset id goes out as 0 rather than being left
         * out.
         */
        public long strategyId;
        public String deviceId;
        public String channelId;
    }

    public static class Response extends CivilApiResponse {

        public ResponseData data;

        @Override
        public void parseData(JSONObject json) {
            MethodTrace.begin(77569);
            Gson gson = new Gson();
            // On malformed JSON the exception is printed and data keeps its prior value, which is
            // null for a new Response.
            try {
                data = gson.fromJson(json.toString(), ResponseData.class);
            } catch(JsonParseException jpe) {
                jpe.printStackTrace();
            }
            MethodTrace.end(77569);
        }
    }

    public static class ResponseData {
        public int _nouse;
    }

    public RequestData data;

    public CreateStorageStrategy() {
        MethodTrace.begin(77574);
        data = new RequestData();
        MethodTrace.end(77574);
    }

    @Override
    public boolean build() {
        MethodTrace.begin(77575);
        Gson gson = new Gson();
        boolean isOk = buildCivilApi("civil.storage.CreateStorageStrategy",
                gson.toJson(data));
        MethodTrace.end(77575);
        return isOk;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.begin(77576);
        TelberenResponse response = new Response();
        MethodTrace.end(77576);
        return response;
    }

}
