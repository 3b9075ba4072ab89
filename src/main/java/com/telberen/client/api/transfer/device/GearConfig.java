/*
 * Builds a request that sets one gear value on a device channel, named by a type string, and reads
 * an empty acknowledgement. The caller sets data.content, and build() passes the Gson form of data
 * to buildSaasApi. createResponse() supplies the matching Response for parseData.
 */
package com.telberen.client.api.transfer.device;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.TelberenResponse;
import com.telberen.client.SaasApiRequest;
import com.telberen.client.SaasApiResponse;

import org.json.JSONObject;

public class GearConfig extends SaasApiRequest {
    public RequestData data;

    public GearConfig() {
        MethodTrace.begin(89330);
        this.data = new RequestData();
        MethodTrace.end(89330);
    }

    public static class Response extends SaasApiResponse {
        public ResponseData data;

        @Override
        public void parseData(JSONObject object) {
            MethodTrace.begin(89329);
            Gson gson = new Gson();
            try {
                // Malformed reply JSON is printed and swallowed, so data stays null on a fresh
                // Response.
                this.data = gson.fromJson(object.toString(), ResponseData.class);
            } catch (JsonParseException e) {
                e.printStackTrace();
            }
            MethodTrace.end(89329);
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
             * The three strings have no defaults, so any left null are left out of the JSON body.
             */
            public String chan;
            public String sn;
            public String type;
            /**
             * An int with no initializer: an untouched request still sends "value": 0, because
             * Gson always writes primitives.
             */
            public int value;
        }

        public RequestData() {
            MethodTrace.begin(89328);
            this.url = "/device/gear/config";
            this.content = new Content();
            MethodTrace.end(89328);
        }
    }

    @Override
    public boolean build() {
        MethodTrace.begin(89332);
        // Serializes data now and returns buildSaasApi's result unchanged.
        boolean buildSaasApi = buildSaasApi("transfer.device.GearConfig", new Gson().toJson(this.data), "217731");
        MethodTrace.end(89332);
        return buildSaasApi;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.begin(89333);
        Response response = new Response();
        MethodTrace.end(89333);
        return response;
    }
}
