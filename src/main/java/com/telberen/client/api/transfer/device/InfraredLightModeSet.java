/*
 * Builds a request that sets the infrared light mode on one device channel and reads an empty
 * acknowledgement. The caller sets chan, mode and sn in data.content. build() hands the Gson JSON
 * of data to buildSaasApi, and createResponse() supplies the Response that parses the reply.
 */
package com.telberen.client.api.transfer.device;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.TelberenResponse;
import com.telberen.client.SaasApiRequest;
import com.telberen.client.SaasApiResponse;

import org.json.JSONObject;

public class InfraredLightModeSet extends SaasApiRequest {
    public RequestData data;

    public InfraredLightModeSet() {
        MethodTrace.begin(89406);
        this.data = new RequestData();
        MethodTrace.end(89406);
    }

    public static class Response extends SaasApiResponse {
        public ResponseData data;

        @Override
        public void parseData(JSONObject object) {
            MethodTrace.begin(89404);
            Gson gson = new Gson();
            try {
                // Bad JSON is printed and swallowed, so data stays null on a fresh Response.
                this.data = gson.fromJson(object.toString(), ResponseData.class);
            } catch (JsonParseException e) {
                e.printStackTrace();
            }
            MethodTrace.end(89404);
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
            public String chan;
            /**
             * Sent as given with no check here; if left null, Gson omits the mode key from the
             * request entirely.
             */
            public String mode;
            public String sn;
        }

        public RequestData() {
            MethodTrace.begin(89403);
            this.url = "/device/InfraredLight/mode/config";
            this.content = new Content();
            MethodTrace.end(89403);
        }
    }

    @Override
    public boolean build() {
        MethodTrace.begin(89407);
        // The JSON is taken from data now, so mode must be set before this call.
        boolean buildSaasApi = buildSaasApi("transfer.device.InfraredLightModeSet", new Gson().toJson(this.data), "217731");
        MethodTrace.end(89407);
        return buildSaasApi;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.begin(89408);
        Response response = new Response();
        MethodTrace.end(89408);
        return response;
    }
}
