/*
 * Configures the detection sensitivity of a device for one channel. RequestData nests content,
 * which holds chan and a sensitivity object with human. build() serializes the whole tree with
 * Gson and passes it to buildSaasApi, and the reply goes through createResponse() and
 * Response.parseData() into a ResponseData holding only _nouse. Each constructor creates its
 * nested object, so a caller can assign data.content.sensitivity.human directly.
 */
package com.telberen.client.api.transfer.device;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.TelberenResponse;
import com.telberen.client.SaasApiRequest;
import com.telberen.client.SaasApiResponse;

import org.json.JSONObject;

public class SmdDetectionConfig extends SaasApiRequest {
    public RequestData data;

    public SmdDetectionConfig() {
        MethodTrace.enter(89731);
        this.data = new RequestData();
        MethodTrace.exit(89731);
    }

    @Override
    public boolean build() {
        MethodTrace.enter(89732);
        // chan is an int and is always written, as 0 when unset. A null human is dropped, leaving
        // "sensitivity":{} in the JSON.
        boolean result = this.buildSaasApi("transfer.device.SmdDetectionConfig", (new Gson()).toJson(this.data), "217731");
        MethodTrace.exit(89732);
        return result;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.enter(89733);
        SmdDetectionConfig.Response response = new SmdDetectionConfig.Response();
        MethodTrace.exit(89733);
        return response;
    }

    public static class Response extends SaasApiResponse {
        public SmdDetectionConfig.ResponseData data;

        public Response() {
        }

        @Override
        public void parseData(JSONObject object) {
            MethodTrace.enter(89730);
            Gson gson = new Gson();

            try {
                // object must not be null. A JsonParseException only prints its trace and leaves
                // data as it was.
                this.data = gson.fromJson(object.toString(), SmdDetectionConfig.ResponseData.class);
            } catch (JsonParseException e) {
                e.printStackTrace();
            }

            MethodTrace.exit(89730);
        }
    }

    public static class ResponseData {
        /**
         * Stays 0 when the reply has no such key.
         */
        public int _nouse;

        public ResponseData() {
        }
    }

    public static class RequestData {
        public String deviceId;
        public final String url;
        public SmdDetectionConfig.RequestData.Content content;

        public RequestData() {
            MethodTrace.enter(89729);
            this.url = "/device/smd/detection/config";
            this.content = new SmdDetectionConfig.RequestData.Content();
            MethodTrace.exit(89729);
        }

        public static class Content {
            public SmdDetectionConfig.RequestData.Content.Sensitivity sensitivity;
            /**
             * A primitive, so Gson never leaves it out. If callers do not set it, 0 is sent.
             */
            public int chan;

            public Content() {
                MethodTrace.enter(89728);
                this.sensitivity = new SmdDetectionConfig.RequestData.Content.Sensitivity();
                MethodTrace.exit(89728);
            }

            public static class Sensitivity {
                /**
                 * Null until a caller sets it, and Gson omits it from the JSON while null.
                 */
                public String human;

                public Sensitivity() {
                }
            }
        }
    }
}
