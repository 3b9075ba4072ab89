/*
 * Requests the key list of a device sub-unit identified by `apId`. `build()` serializes `deviceId`
 * and `apId` with Gson and passes them to `buildCivilApi` under a fixed method name.
 * `createResponse()` supplies a `Response` whose `parseData()` maps the reply onto a list of
 * `KeysElement` records, each holding only string fields.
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

public class TransferGetApKeys extends CivilApiRequest{

    public RequestData data;

    public TransferGetApKeys(){
        MethodTrace.enter(88332);
        this.data = new RequestData();
        MethodTrace.exit(88332);
    }

    @Override
    public boolean build() {
        MethodTrace.enter(88333);
        // A null `deviceId` or `apId` is omitted from the body by Gson's default settings.
        boolean result = buildCivilApi("things.alarmdevice.TransferGetApKeys", new Gson().toJson( data));
        MethodTrace.exit(88333);
        return result;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.enter(88334);
        Response response = new Response();
        MethodTrace.exit(88334);
        return response;
    }

    public static class Response extends CivilApiResponse {

        public ResponseData data;

        @Override
        public void parseData(JSONObject obj) {
            MethodTrace.enter(88330);
            Gson gson = new Gson();
            try {
                // On a caught parse error, `data` remains null for a fresh `Response` and only the
                // stack trace shows the failure.
                data = gson.fromJson(obj.toString(), ResponseData.class);
            } catch (JsonParseException e) {
                e.printStackTrace();
            }
            MethodTrace.exit(88330);
        }

    }

    public static class RequestData {
        public String deviceId;
        public String apId;
    }

    public static class ResponseData {
        public List<KeysElement> keys;
        /**
         * Gson calls this constructor, so a reply without a `keys` key yields an empty list rather
         * than null.
         */
        public ResponseData(){
            MethodTrace.enter(88331);
            this.keys = new ArrayList<TransferGetApKeys.ResponseData.KeysElement>();
            MethodTrace.exit(88331);
        }

        public static class KeysElement {
            /**
             * Every field is a `String`, so Gson stores the reply's values as text and leaves a
             * field null when its key is absent.
             */
            public String keyId;
            public String bManager;
            public String type;
            public String accountNumber;
            public String name;
            public String enable;
            /**
             * The time fields are stored exactly as received; nothing here parses them or checks
             * that paired values agree.
             */
            public String failedLocaltime;
            public String failedUtcTime;
            public String createLocaltime;
            public String createUtcTime;

        }
    }
}
