/*
 * Describes one device request: the caller fills the public data object, build() turns it into
 * JSON with Gson and passes it to the inherited buildSaasApi under the name
 * "transfer.device.Active", and createResponse() supplies the Response whose parseData maps the
 * reply. Because the constructors create the nested objects, a caller can set data.deviceId and
 * data.content.chan right after construction without null checks.
 */
package com.telberen.client.api.transfer.device;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.TelberenResponse;
import com.telberen.client.SaasApiRequest;
import com.telberen.client.SaasApiResponse;

import org.json.JSONObject;

public class Active extends SaasApiRequest {
    public RequestData data;

    public Active() {
        MethodTrace.enter(89022);
        data = new RequestData();
        MethodTrace.exit(89022);
    }

    public static class RequestData {
        /**
         * Gson writes final instance fields, so this path goes into the JSON body next to deviceId
         * and content.
         */
        public final String url = "/device/active";
        public String deviceId;
        public Content content;

        public RequestData() {
            MethodTrace.enter(89020);
            content = new Content();
            MethodTrace.exit(89020);
        }

        public static class Content {
            public String chan;
        }
    }

    public static class ResponseData {
        public int _nouse;
    }

    public static class Response extends SaasApiResponse {
        public ResponseData data;

        @Override
        public void parseData(JSONObject data) {
            MethodTrace.enter(89021);
            Gson gson = new Gson();
            try {
                // A parse failure is only printed, and this.data keeps its earlier value, which is
                // null on a fresh Response, so readers of data must allow for null.
                this.data = gson.fromJson(data.toString(), ResponseData.class);
            } catch (JsonParseException e) {
                e.printStackTrace();
            }
            MethodTrace.exit(89021);
        }
    }

    @Override
    public boolean build() {
        MethodTrace.enter(89023);
        Gson gson = new Gson();
        // The JSON is taken at this call, so edits to data made after build() are not sent. With
        // deviceId and chan unset, Gson's default skips nulls and writes
        // {"url":"/device/active","content":{}}.
        boolean __ = super.buildSaasApi("transfer.device.Active", gson.toJson(data), "217731");
        MethodTrace.exit(89023);
        return __;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.enter(89024);
        TelberenResponse response = new Response();
        MethodTrace.exit(89024);
        return response;
    }
}
