/*
 * Builds a request that moves one channel of a device to given horizontal, vertical and zoom
 * values. Callers fill channelId, deviceId and the three doubles in content, then call build.
 * build serializes everything, including the url, with Gson and passes it to buildSaasApi. The
 * Response from createResponse parses the reply into ResponseData.
 */
package com.telberen.client.api.transfer.media;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.TelberenResponse;
import com.telberen.client.SaasApiRequest;
import com.telberen.client.SaasApiResponse;

import org.json.JSONObject;

public class PtzLocationSet extends SaasApiRequest {

    public RequestData data;

    public PtzLocationSet() {
        MethodTrace.begin(90105);
        data = new RequestData();
        MethodTrace.end(90105);
    }

    @Override
    public boolean build() {
        MethodTrace.begin(90106);
        // channelId and deviceId are left out of the JSON while they are null. The url is always
        // written.
        boolean buildSuccess = buildSaasApi("transfer.media.PtzLocationSet", new Gson().toJson(data), "217731");
        MethodTrace.end(90106);
        return buildSuccess;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.begin(90107);
        Response response = new Response();
        MethodTrace.end(90107);
        return response;
    }

    public static class RequestData {
        /**
         * A single string here, where the get request takes a list.
         */
        public String channelId;
        public Content content;
        public String deviceId;
        public final String url = "/device/ptz/location/config";

        public RequestData() {
            MethodTrace.begin(90103);
            content = new Content();
            MethodTrace.end(90103);
        }

        public static class Content {
            /**
             * All three are primitives, so Gson always writes them. A value the caller never sets
             * is sent as 0.0, not omitted.
             */
            public double horizontal;
            public double vertical;
            public double zoom;
        }
    }

    public static class Response extends SaasApiResponse {

        public ResponseData data;

        @Override
        public void parseData(JSONObject jsonObject) {
            MethodTrace.begin(90104);
            Gson gson = new Gson();
            try {
                // A parse failure prints the stack trace and leaves data as it was.
                data = gson.fromJson(jsonObject.toString(), ResponseData.class);
            } catch (JsonParseException ex) {
                ex.printStackTrace();
            }
            MethodTrace.end(90104);
        }
    }

    public static class ResponseData {
        /**
         * The only field of the reply type. It stays 0 unless the reply carries a key of this
         * exact name.
         */
        public int _nouse;
    }
}
