/*
 * Builds a request that steps a device channel's pan-tilt or zoom by one move, and reads an
 * empty-shaped reply. Callers set deviceId and the content fields, then call build. build
 * serializes RequestData with Gson and passes it to buildSaasApi. The Response from createResponse
 * maps the reply onto ResponseData.
 */
package com.telberen.client.api.transfer.media;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.TelberenResponse;
import com.telberen.client.SaasApiRequest;
import com.telberen.client.SaasApiResponse;

import org.json.JSONObject;

public class PtzStepMove extends SaasApiRequest {
    public RequestData data;

    public PtzStepMove() {
        MethodTrace.begin(90111);
        data = new RequestData();
        MethodTrace.end(90111);
    }

    @Override
    public boolean build() {
        MethodTrace.begin(90112);
        // The serialized body holds content, the url and, when it is set, deviceId.
        boolean buildSuccess = buildSaasApi("transfer.media.PtzStepMove", new Gson().toJson(data), "217731");
        MethodTrace.end(90112);
        return buildSuccess;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.begin(90113);
        Response response = new Response();
        MethodTrace.end(90113);
        return response;
    }

    public static class RequestData {

        public Content content;

        public String deviceId;

        /**
         * A final instance field, so Gson includes it in the body on every build.
         */
        public final String url = "/device/ptz/step/move";

        public RequestData() {
            MethodTrace.begin(90108);
            content = new Content();
            MethodTrace.end(90108);
        }

        public static class Content {

            /**
             * An int, so it is sent as 0 unless it is set. This matches the int channel ids used
             * in the cruise requests, not the string ids used in the PTZ location requests.
             */
            public int chan;

            /**
             * Both strings are dropped from the JSON while null, so a step that sets only one of
             * them sends only that key.
             */
            public String position;

            public String zoom;
        }
    }

    public static class Response extends SaasApiResponse {

        public ResponseData data;

        @Override
        public void parseData(JSONObject jsonObject) {
            MethodTrace.begin(90109);
            Gson gson = new Gson();
            try {
                // If parsing fails, data remains null on a fresh Response and a stack trace is
                // printed.
                data = gson.fromJson(jsonObject.toString(), ResponseData.class);
            } catch (JsonParseException ex) {
                ex.printStackTrace();
            }
            MethodTrace.end(90109);
        }
    }

    public static class ResponseData {
        public int _nouse;
    }
}
