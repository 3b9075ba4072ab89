/*
 * Builds a request that sends a device model and IMEI code to an endpoint under /iot rather than
 * /device, and reads an empty acknowledgement. The caller sets data.content. build() passes the
 * Gson JSON of data to buildSaasApi, and createResponse() supplies the Response that parses the
 * reply.
 */
package com.telberen.client.api.transfer.device;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.TelberenResponse;
import com.telberen.client.SaasApiRequest;
import com.telberen.client.SaasApiResponse;

import org.json.JSONObject;

public class IotDeviceNoiseReduction extends SaasApiRequest {
    public RequestData data;

    public IotDeviceNoiseReduction() {
        MethodTrace.begin(89457);
        this.data = new RequestData();
        MethodTrace.end(89457);
    }

    public static class Response extends SaasApiResponse {
        public ResponseData data;

        @Override
        public void parseData(JSONObject object) {
            MethodTrace.begin(89448);
            Gson gson = new Gson();
            try {
                // Malformed reply JSON is printed and swallowed, leaving data null on a fresh
                // Response.
                this.data = gson.fromJson(object.toString(), ResponseData.class);
            } catch (JsonParseException e) {
                e.printStackTrace();
            }
            MethodTrace.end(89448);
        }
    }

    public static class ResponseData {
        /**
         * Stays 0 unless the reply has a key named _nouse.
         */
        public int _nouse;
    }

    public static class RequestData {
        public Content content;
        public String deviceId;
        public final String url;

        public static class Content {
            /**
             * Both strings are sent as given; any left null are dropped from the JSON, and nothing
             * here checks the IMEI format.
             */
            public String deviceModel;
            public String imeiCode;
        }

        public RequestData() {
            MethodTrace.begin(89444);
            this.url = "/iot/device/noise/reduction";
            this.content = new Content();
            MethodTrace.end(89444);
        }
    }

    @Override
    public boolean build() {
        MethodTrace.begin(89458);
        // Returns buildSaasApi's result for the JSON of data taken now.
        boolean buildSaasApi = buildSaasApi("transfer.device.IotDeviceNoiseReduction", new Gson().toJson(this.data), "217731");
        MethodTrace.end(89458);
        return buildSaasApi;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.begin(89459);
        Response response = new Response();
        MethodTrace.end(89459);
        return response;
    }
}
