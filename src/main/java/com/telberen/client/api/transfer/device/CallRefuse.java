/*
 * Builds a refuse request for a device that carries only deviceId and no content object. The path
 * is the same one CallReplyRefuse uses, but it is passed to buildSaasApi under a different name.
 * build() serializes data with Gson, and createResponse() gives a Response whose data holds only
 * _nouse.
 */
package com.telberen.client.api.transfer.device;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.TelberenResponse;
import com.telberen.client.SaasApiRequest;
import com.telberen.client.SaasApiResponse;

import org.json.JSONObject;

public class CallRefuse extends SaasApiRequest {
    public RequestData data;

    public CallRefuse() {
        MethodTrace.enter(89111);
        data = new RequestData();
        MethodTrace.exit(89111);
    }

    public static class RequestData {
        public final String url = "/device/call/refuse";
        public String deviceId;

        /**
         * Nothing to create here. If deviceId is unset, the body is just the url field.
         */
        public RequestData() {
        }

    }

    public static class ResponseData {
        public int _nouse;
    }

    public static class Response extends SaasApiResponse {
        public ResponseData data;

        @Override
        public void parseData(JSONObject data) {
            MethodTrace.enter(89110);
            Gson gson = new Gson();
            try {
                // A parse failure is printed and leaves data null on a new Response.
                this.data = gson.fromJson(data.toString(), ResponseData.class);
            } catch (JsonParseException e) {
                e.printStackTrace();
            }
            MethodTrace.exit(89110);
        }
    }

    @Override
    public boolean build() {
        MethodTrace.enter(89112);
        Gson gson = new Gson();
        // The result is held in a local so the trace exit runs before the return.
        boolean __ = super.buildSaasApi("transfer.device.CallRefuse", gson.toJson(data), "217731");
        MethodTrace.exit(89112);
        return __;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.enter(89113);
        TelberenResponse response = new Response();
        MethodTrace.exit(89113);
        return response;
    }
}
