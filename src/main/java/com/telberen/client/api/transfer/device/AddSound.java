/*
 * Builds the request that sends a sound entry to a device, with chan, url, name, type, sn and
 * relateType in its content. The caller fills data after construction and then calls build().
 * build() serializes data with Gson and passes it to buildSaasApi. createResponse() gives the
 * Response that parseData fills from the reply.
 */
package com.telberen.client.api.transfer.device;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.TelberenResponse;
import com.telberen.client.SaasApiRequest;
import com.telberen.client.SaasApiResponse;

import org.json.JSONObject;

public class AddSound extends SaasApiRequest {
    public RequestData data;

    public AddSound() {
        MethodTrace.enter(89027);
        data = new RequestData();
        MethodTrace.exit(89027);
    }

    public static class RequestData {
        /**
         * Content also has a field named url, but it sits one level down as content.url, so the
         * two never clash in the JSON.
         */
        public final String url = "/device/add/sound";
        public String deviceId;
        public Content content;

        public RequestData() {
            MethodTrace.enter(89025);
            content = new Content();
            MethodTrace.exit(89025);
        }

        public static class Content {
            /**
             * All six content fields are Strings left null until set, and Gson's default leaves
             * null fields out, so only the fields the caller fills reach the body.
             */
            public String chan;
            public String url;
            public String name;
            public String type;
            public String sn;
            public String relateType;
        }
    }

    public static class ResponseData {
        public int _nouse;
    }

    public static class Response extends SaasApiResponse {
        public ResponseData data;

        @Override
        public void parseData(JSONObject data) {
            MethodTrace.enter(89026);
            Gson gson = new Gson();
            try {
                // On a JsonParseException the stack trace is printed and data stays null on a new
                // Response.
                this.data = gson.fromJson(data.toString(), ResponseData.class);
            } catch (JsonParseException e) {
                e.printStackTrace();
            }
            MethodTrace.exit(89026);
        }
    }

    @Override
    public boolean build() {
        MethodTrace.enter(89028);
        Gson gson = new Gson();
        // With deviceId "d1" and only name "n" set, this sends
        // {"url":"/device/add/sound","deviceId":"d1","content":{"name":"n"}}.
        boolean __ = super.buildSaasApi("transfer.device.AddSound", gson.toJson(data), "217731");
        MethodTrace.exit(89028);
        return __;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.enter(89029);
        TelberenResponse response = new Response();
        MethodTrace.exit(89029);
        return response;
    }
}
