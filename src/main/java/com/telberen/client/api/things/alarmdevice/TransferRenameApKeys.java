/*
 * Sends changes to one or more keys of a device sub-unit. Callers append `KeysElement` entries to
 * `data.transferContent.keys`. `build()` serializes the tree with Gson and hands it to
 * `buildCivilApi` under a fixed method name. `createResponse()` yields a `Response` that maps the
 * reply onto a single-`int` class.
 */
package com.telberen.client.api.things.alarmdevice;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.CivilApiRequest;
import com.telberen.client.CivilApiResponse;
import com.telberen.client.TelberenResponse;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class TransferRenameApKeys extends CivilApiRequest{

    public RequestData data;

    public TransferRenameApKeys(){
        MethodTrace.enter(88343);
        this.data = new RequestData();
        MethodTrace.exit(88343);
    }

    @Override
    public boolean build() {
        MethodTrace.enter(88344);
        // Entries added after this call are not part of the body it built.
        boolean result = buildCivilApi("things.alarmdevice.TransferRenameApKeys", new Gson().toJson( data));
        MethodTrace.exit(88344);
        return result;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.enter(88345);
        Response response = new Response();
        MethodTrace.exit(88345);
        return response;
    }

    public static class Response extends CivilApiResponse {

        public ResponseData data;

        @Override
        public void parseData(JSONObject obj) {
            MethodTrace.enter(88342);
            Gson gson = new Gson();
            try {
                // Parse errors are caught and printed; `data` then stays null on a fresh
                // `Response`.
                data = gson.fromJson(obj.toString(), ResponseData.class);
            } catch (JsonParseException e) {
                e.printStackTrace();
            }
            MethodTrace.exit(88342);
        }

    }

    public static class RequestData {
        public String deviceId;
        public String apId;
        public TransferContent transferContent;
        public RequestData(){
            MethodTrace.enter(88341);
            // Pre-created so the key list can be reached without null checks.
            this.transferContent = new TransferContent();
            MethodTrace.exit(88341);
        }

        public static class TransferContent {
            public List<KeysElement> keys;
            public TransferContent(){
                MethodTrace.enter(88340);
                // Sent as `"keys":[]` when no entries are added.
                this.keys = new ArrayList<TransferRenameApKeys.RequestData.TransferContent.KeysElement>();
                MethodTrace.exit(88340);
            }

            public static class KeysElement {
                /**
                 * All fields are strings, so any left null are dropped from that entry's JSON; for
                 * example, setting only `keyId` to `k` and `name` to `n` yields
                 * `{"keyId":"k","name":"n"}`.
                 */
                public String keyId;
                public String enable;
                public String failedLocalTime;
                public String failedUtcTime;
                public String type;
                public String oldKey;
                public String newKey;
                public String name;

            }
        }
    }
    public static class ResponseData {
        /**
         * The only field, 0 unless the reply has a key of this exact name.
         */
        public int _nouse;
    }
}
