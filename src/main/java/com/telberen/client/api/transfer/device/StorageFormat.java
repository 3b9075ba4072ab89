/*
 * Asks a device to format its storage and reads back a status string. Only deviceId and url are
 * sent. build() serializes them with Gson for buildSaasApi, and createResponse() returns the
 * Response whose parseData() fills ResponseData.status.
 */
package com.telberen.client.api.transfer.device;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.TelberenResponse;
import com.telberen.client.SaasApiRequest;
import com.telberen.client.SaasApiResponse;

import org.json.JSONObject;

public class StorageFormat extends SaasApiRequest {
    public StorageFormat.RequestData data;

    public StorageFormat() {
        MethodTrace.enter(89795);
        this.data = new StorageFormat.RequestData();
        MethodTrace.exit(89795);
    }

    @Override
    public boolean build() {
        MethodTrace.enter(89796);
        boolean result = this.buildSaasApi("transfer.device.StorageFormat", (new Gson()).toJson(this.data), "217731");
        MethodTrace.exit(89796);
        return result;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.enter(89797);
        StorageFormat.Response response = new StorageFormat.Response();
        MethodTrace.exit(89797);
        return response;
    }

    public static class Response extends SaasApiResponse {
        public StorageFormat.ResponseData data;

        public Response() {
        }

        @Override
        public void parseData(JSONObject object) {
            MethodTrace.enter(89794);
            Gson gson = new Gson();

            try {
                // On a JsonParseException, data stays null on a fresh Response, so a caller
                // reading status must check data first.
                this.data = gson.fromJson(object.toString(), StorageFormat.ResponseData.class);
            } catch (JsonParseException e) {
                e.printStackTrace();
            }

            MethodTrace.exit(89794);
        }
    }

    public static class ResponseData {
        /**
         * Null when the reply has no status key. This class defines no set of allowed values.
         */
        public String status;

        public ResponseData() {
        }
    }

    public static class RequestData {
        public String deviceId;
        /**
         * Final and set in the constructor, yet Gson still serializes it, because by default it
         * skips only static and transient fields.
         */
        public final String url;

        public RequestData() {
            this.url = "/device/storage/format";
        }
    }
}
