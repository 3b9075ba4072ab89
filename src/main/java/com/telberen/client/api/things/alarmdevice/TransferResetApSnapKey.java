/*
 * Sends a request naming one key of a device sub-unit, identified by `deviceId`, `apId` and a
 * `keyId` nested under `transferContent`. `build()` serializes it with Gson and passes it to
 * `buildCivilApi` under a fixed method name. `createResponse()` returns a `Response` mapping the
 * reply onto a single-`int` class.
 */
package com.telberen.client.api.things.alarmdevice;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.CivilApiRequest;
import com.telberen.client.CivilApiResponse;
import com.telberen.client.TelberenResponse;

import org.json.JSONObject;

public class TransferResetApSnapKey extends CivilApiRequest{

    public RequestData data;

    public TransferResetApSnapKey(){
        MethodTrace.enter(88348);
        this.data = new RequestData();
        MethodTrace.exit(88348);
    }

    @Override
    public boolean build() {
        MethodTrace.enter(88349);
        // Any null string among `deviceId`, `apId` and `keyId` is omitted from the body, while the
        // empty `transferContent` object still appears as `{}`.
        boolean result = buildCivilApi("things.alarmdevice.TransferResetApSnapKey", new Gson().toJson( data));
        MethodTrace.exit(88349);
        return result;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.enter(88350);
        Response response = new Response();
        MethodTrace.exit(88350);
        return response;
    }

    public static class Response extends CivilApiResponse {

        public ResponseData data;

        @Override
        public void parseData(JSONObject obj) {
            MethodTrace.enter(88347);
            Gson gson = new Gson();
            try {
                // A caught parse error leaves `data` null on a fresh `Response`; only the printed
                // trace reports it.
                data = gson.fromJson(obj.toString(), ResponseData.class);
            } catch (JsonParseException e) {
                e.printStackTrace();
            }
            MethodTrace.exit(88347);
        }

    }

    public static class RequestData {
        public String deviceId;
        public String apId;
        public TransferContent transferContent;
        public RequestData(){
            MethodTrace.enter(88346);
            // Created up front so `keyId` can be set directly on `data.transferContent`.
            this.transferContent = new TransferContent();
            MethodTrace.exit(88346);
        }

        public static class TransferContent {
            /**
             * Nested one level down, so it serializes as `"transferContent":{"keyId":...}`.
             */
            public String keyId;
        }
    }
    public static class ResponseData {
        /**
         * The sole field; it stays 0 unless the reply has a key of exactly this name.
         */
        public int _nouse;
    }
}
