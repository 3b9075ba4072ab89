/*
 * Requests one numeric reading for a device sub-unit identified by `apId`, and maps the reply.
 * `build()` serializes the two-string request with Gson and passes it to `buildCivilApi` under a
 * fixed method name. `createResponse()` returns a `Response` whose `parseData()` fills a
 * single-`int` result.
 */
package com.telberen.client.api.things.alarmdevice;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.CivilApiRequest;
import com.telberen.client.CivilApiResponse;
import com.telberen.client.TelberenResponse;

import org.json.JSONObject;

public class TransferGetApEelectric extends CivilApiRequest {


    public RequestData data;

    public TransferGetApEelectric(){
        MethodTrace.enter(88327);
        this.data = new RequestData();
        MethodTrace.exit(88327);
    }

    @Override
    public boolean build() {
        MethodTrace.enter(88328);
        // Both request fields are strings, so any left null are absent from the body.
        boolean result = buildCivilApi("things.alarmdevice.TransferGetApEelectric", new Gson().toJson( data));
        MethodTrace.exit(88328);
        return result;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.enter(88329);
        Response response = new Response();
        MethodTrace.exit(88329);
        return response;
    }

    public static class Response extends CivilApiResponse{

        public ResponseData data;

        @Override
        public void parseData(JSONObject obj) {
            MethodTrace.enter(88326);
            Gson gson = new Gson();
            try {
                // Caught parse errors leave `data` null on a new `Response`, so callers should
                // check it before reading `electric`.
                data = gson.fromJson(obj.toString(), ResponseData.class);
            } catch (JsonParseException e) {
                e.printStackTrace();
            }
            MethodTrace.exit(88326);
        }

    }
    public static class RequestData {
        public String deviceId;
        public String apId;
    }
    public static class ResponseData {
        /**
         * An `int`, so a reply that parses but lacks this key reads as 0, the same as a real 0.
         */
        public int electric;
    }
}
