/*
 * Builds the request that writes an AI detection setup for one device channel: a mode, a dejitter
 * value, and per-kind sensitivity and region strings. The constructors chain RequestData to
 * Content to Sensitivity and Region, so the whole tree exists before the caller sets any leaf.
 * build() serializes that tree with Gson for buildSaasApi, and createResponse() provides the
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

public class AiDetectionConfig extends SaasApiRequest {
    public RequestData data;

    public AiDetectionConfig() {
        MethodTrace.enter(89033);
        data = new RequestData();
        MethodTrace.exit(89033);
    }

    public static class RequestData {
        public final String url = "/device/ai/detection/config";
        public String deviceId;
        /**
         * channelId is a top-level field beside deviceId, not a member of content.
         */
        public String channelId;
        public Content content;

        public RequestData() {
            MethodTrace.enter(89031);
            content = new Content();
            MethodTrace.exit(89031);
        }

        public static class Content {
            public String mode;
            public String dejitter;
            public Sensitivity sensitivity;
            public Region region;

            /**
             * Both nested objects exist from the start, so even when none of their fields is set
             * Gson writes "sensitivity":{} and "region":{} instead of leaving them out.
             */
            public Content() {
                MethodTrace.enter(89030);
                sensitivity = new Sensitivity();
                region = new Region();
                MethodTrace.exit(89030);
            }

            public static class Sensitivity {
                public String human;
                public String car;
                public String animal;
                public String lose;
                public String leave;
            }

            /**
             * Region has a general field that Sensitivity lacks; unset fields are null and are
             * left out of the JSON.
             */
            public static class Region {
                public String human;
                public String car;
                public String animal;
                public String general;
                public String lose;
                public String leave;
            }
        }
    }

    public static class ResponseData {
        public int _nouse;
    }

    public static class Response extends SaasApiResponse {
        public ResponseData data;

        @Override
        public void parseData(JSONObject data) {
            MethodTrace.enter(89032);
            Gson gson = new Gson();
            try {
                // A failed parse is printed and swallowed, leaving data null on a fresh Response.
                this.data = gson.fromJson(data.toString(), ResponseData.class);
            } catch (JsonParseException e) {
                e.printStackTrace();
            }
            MethodTrace.exit(89032);
        }
    }

    @Override
    public boolean build() {
        MethodTrace.enter(89034);
        Gson gson = new Gson();
        // The third argument here is "219280", not the "217731" that most requests in this package
        // pass, and it is handed on unchanged. The result of buildSaasApi is stored first so that
        // the trace exit runs before the return.
        boolean __ = super.buildSaasApi("transfer.device.AiDetectionConfig", gson.toJson(data), "219280");
        MethodTrace.exit(89034);
        return __;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.enter(89035);
        TelberenResponse response = new Response();
        MethodTrace.exit(89035);
        return response;
    }
}
