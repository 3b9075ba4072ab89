/*
 * Builds a request that reads a device's light status and decodes the reply into one status
 * string. build() passes the Gson JSON of data to buildSaasApi, and createResponse() supplies the
 * Response whose parseData maps the reply.
 */
package com.telberen.client.api.transfer.device;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.TelberenResponse;
import com.telberen.client.SaasApiRequest;
import com.telberen.client.SaasApiResponse;

import org.json.JSONObject;

public class LightStatusGet extends SaasApiRequest {
    public RequestData data;

    public LightStatusGet() {
        MethodTrace.begin(89478);
        this.data = new RequestData();
        MethodTrace.end(89478);
    }

    public static class Response extends SaasApiResponse {
        public ResponseData data;

        @Override
        public void parseData(JSONObject object) {
            MethodTrace.begin(89477);
            Gson gson = new Gson();
            try {
                // Malformed JSON is printed and swallowed, so data stays null on a fresh Response.
                this.data = gson.fromJson(object.toString(), ResponseData.class);
            } catch (JsonParseException e) {
                e.printStackTrace();
            }
            MethodTrace.end(89477);
        }
    }

    public static class ResponseData {
        /**
         * Raw string from the reply; null if the key is absent.
         */
        public String status;
    }

    public static class RequestData {
        public String deviceId;
        /**
         * With no content object, the body is only deviceId and url, and a null deviceId leaves
         * just the url key.
         */
        public final String url = "/device/light/status/query";
    }

    @Override
    public boolean build() {
        MethodTrace.begin(89479);
        // Returns buildSaasApi's result for the JSON of data taken now.
        boolean buildSaasApi = buildSaasApi("transfer.device.LightStatusGet", new Gson().toJson(this.data), "217731");
        MethodTrace.end(89479);
        return buildSaasApi;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.begin(89480);
        Response response = new Response();
        MethodTrace.end(89480);
        return response;
    }
}
