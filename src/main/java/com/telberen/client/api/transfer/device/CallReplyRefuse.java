/*
 * Builds a refuse request that adds an int index in its content. It uses the same path as
 * CallRefuse but is given a different name in build(). The caller sets deviceId and content.index
 * before build(), which serializes them with Gson for buildSaasApi. createResponse() returns the
 * Response that maps the reply.
 */
package com.telberen.client.api.transfer.device;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.TelberenResponse;
import com.telberen.client.SaasApiRequest;
import com.telberen.client.SaasApiResponse;

import org.json.JSONObject;

public class CallReplyRefuse extends SaasApiRequest {
    public RequestData data;

    public CallReplyRefuse() {
        MethodTrace.enter(89116);
        data = new RequestData();
        MethodTrace.exit(89116);
    }

    public static class RequestData {
        /**
         * The path equals CallRefuse's; the JSON differs only by the content object, and the call
         * differs by the name passed in build().
         */
        public final String url = "/device/call/refuse";
        public String deviceId;
        public Content content;

        public RequestData() {
            MethodTrace.enter(89114);
            content = new Content();
            MethodTrace.exit(89114);
        }

        public static class Content {
            /**
             * index is an int, so it is always serialized. If it is left unset, the request sends
             * "content":{"index":0}.
             */
            public int index;
        }
    }

    public static class ResponseData {
        public int _nouse;
    }

    public static class Response extends SaasApiResponse {
        public ResponseData data;

        @Override
        public void parseData(JSONObject data) {
            MethodTrace.enter(89115);
            Gson gson = new Gson();
            try {
                // On a JsonParseException only the trace is printed, and data stays null.
                this.data = gson.fromJson(data.toString(), ResponseData.class);
            } catch (JsonParseException e) {
                e.printStackTrace();
            }
            MethodTrace.exit(89115);
        }
    }

    @Override
    public boolean build() {
        MethodTrace.enter(89117);
        Gson gson = new Gson();
        // With deviceId "d1" and index 2, this sends
        // {"url":"/device/call/refuse","deviceId":"d1","content":{"index":2}}.
        boolean __ = super.buildSaasApi("transfer.device.CallReplyRefuse", gson.toJson(data), "217731");
        MethodTrace.exit(89117);
        return __;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.enter(89118);
        TelberenResponse response = new Response();
        MethodTrace.exit(89118);
        return response;
    }
}
