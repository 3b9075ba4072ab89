/*
 * Reads a device's time format setting. build() serializes only deviceId and url for buildSaasApi.
 * createResponse() returns the Response whose parseData() puts the reply's format string into
 * ResponseData.
 */
package com.telberen.client.api.transfer.device;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.TelberenResponse;
import com.telberen.client.SaasApiRequest;
import com.telberen.client.SaasApiResponse;

import org.json.JSONObject;

public class TimeFormatGet extends SaasApiRequest {
    public TimeFormatGet.RequestData data;

    public TimeFormatGet() {
        MethodTrace.enter(89803);
        this.data = new TimeFormatGet.RequestData();
        MethodTrace.exit(89803);
    }

    @Override
    public boolean build() {
        MethodTrace.enter(89804);
        // A null deviceId is left out of the JSON by Gson rather than sent as null.
        boolean result = this.buildSaasApi("transfer.device.TimeFormatGet", (new Gson()).toJson(this.data), "217731");
        MethodTrace.exit(89804);
        return result;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.enter(89805);
        TimeFormatGet.Response response = new TimeFormatGet.Response();
        MethodTrace.exit(89805);
        return response;
    }

    public static class Response extends SaasApiResponse {
        public TimeFormatGet.ResponseData data;

        public Response() {
        }

        @Override
        public void parseData(JSONObject object) {
            MethodTrace.enter(89802);
            Gson gson = new Gson();

            try {
                // A JsonParseException is printed and swallowed, and data keeps its earlier value.
                this.data = gson.fromJson(object.toString(), TimeFormatGet.ResponseData.class);
            } catch (JsonParseException e) {
                e.printStackTrace();
            }

            MethodTrace.exit(89802);
        }
    }

    public static class ResponseData {
        /**
         * Stays null if the reply has no format key.
         */
        public String format;

        public ResponseData() {
        }
    }

    public static class RequestData {
        public String deviceId;
        public final String url;

        public RequestData() {
            this.url = "/device/time/format/query";
        }
    }
}
