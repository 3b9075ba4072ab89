/*
 * Asks for a key for a device sub-unit and maps the returned key id, key value and time. Callers
 * set `deviceId` and `apId` plus a nested content object holding a type and two long values.
 * `build()` serializes this with Gson for `buildCivilApi` under a fixed method name.
 * `createResponse()` supplies a `Response` that parses the reply into `ResponseData`.
 */
package com.telberen.client.api.things.alarmdevice;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.CivilApiRequest;
import com.telberen.client.CivilApiResponse;
import com.telberen.client.TelberenResponse;

import org.json.JSONObject;

public class TransferObtainApSnapKey extends CivilApiRequest {

    public RequestData data;

    public TransferObtainApSnapKey(){
        MethodTrace.enter(88337);
        this.data = new RequestData();
        MethodTrace.exit(88337);
    }

    @Override
    public boolean build() {
        MethodTrace.enter(88338);
        // The content object is nested under `"transferContent"` in the body.
        boolean result = buildCivilApi("things.alarmdevice.TransferObtainApSnapKey", new Gson().toJson( data));
        MethodTrace.exit(88338);
        return result;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.enter(88339);
        Response response = new Response();
        MethodTrace.exit(88339);
        return response;
    }

    public static class Response extends CivilApiResponse{

        public ResponseData data;

        @Override
        public void parseData(JSONObject obj) {
            MethodTrace.enter(88336);
            Gson gson = new Gson();
            try {
                // Parse failures are caught and printed, leaving `data` null on a new `Response`.
                data = gson.fromJson(obj.toString(), ResponseData.class);
            } catch (JsonParseException e) {
                e.printStackTrace();
            }
            MethodTrace.exit(88336);
        }

    }
    public static class RequestData {
        public String deviceId;
        public String apId;
        public TransferContent transferContent;
        public RequestData(){
            MethodTrace.enter(88335);
            // Created up front so callers can set its fields directly.
            this.transferContent = new TransferContent();
            MethodTrace.exit(88335);
        }

        public static class TransferContent {
            public String type;
            /**
             * `number` and `effectTime` are longs, so they always appear in the body, as 0 when
             * unset, whereas a null `type` is dropped.
             */
            public long number;
            public long effectTime;
        }
    }

    public static class ResponseData {
        /**
         * All three are strings; a missing key leaves its field null.
         */
        public String keyId;
        public String snapKey;
        public String time;
    }
}
