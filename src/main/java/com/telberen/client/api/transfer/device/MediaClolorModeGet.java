/*
 * Queries a setting for one channel of a device at the fixed url. build serializes data, including
 * the nested content with channelId, through Gson and hands it to buildSaasApi under
 * transfer.device.MediaClolorModeGet, returning that call's success flag. createResponse returns a
 * Response whose parseData reads a single status string from the reply.
 */
package com.telberen.client.api.transfer.device;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.TelberenResponse;
import com.telberen.client.SaasApiRequest;
import com.telberen.client.SaasApiResponse;

import org.json.JSONObject;

/**
 * 查询夜视模式
 */
public class MediaClolorModeGet extends SaasApiRequest {
    public MediaClolorModeGet.RequestData data;
    public MediaClolorModeGet() {
        MethodTrace.enter(89514);
        this.data = new MediaClolorModeGet.RequestData();
        MethodTrace.exit(89514);
    }

    @Override
    public boolean build() {
        MethodTrace.enter(89515);
        Gson gson = new Gson();
        boolean ret = this.buildSaasApi("transfer.device.MediaClolorModeGet", gson.toJson(this.data), "217731");
        MethodTrace.exit(89515);
        return ret;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.enter(89516);
        MediaClolorModeGet.Response response = new MediaClolorModeGet.Response();
        MethodTrace.exit(89516);
        return response;
    }

    public static class RequestData {
        public final String url = "/device/night/vision/query";
        public MediaClolorModeGet.RequestData.Content content;
        public String deviceId;

        public RequestData() {
            MethodTrace.enter(89511);
            // Creating content here means the body always has a content object; with channelId
            // unset it is sent as {}.
            this.content = new MediaClolorModeGet.RequestData.Content();
            MethodTrace.exit(89511);
        }

        public static class Content {
            public String channelId;

            public Content() {
            }
        }
    }

    public static class Response extends SaasApiResponse {
        public MediaClolorModeGet.ResponseData data;

        public Response() {
        }

        @Override
        public void parseData(JSONObject dataJson) {
            MethodTrace.enter(89513);
            Gson gson = new Gson();

            try {
                // Keys in the reply that ResponseData lacks are ignored. A missing status leaves
                // data.status null, and a parse failure leaves data itself unchanged.
                this.data = gson.fromJson(dataJson.toString(), MediaClolorModeGet.ResponseData.class);
            } catch (JsonParseException e) {
                e.printStackTrace();
            }

            MethodTrace.exit(89513);
        }
    }

    public static class ResponseData {
        /**
         * Kept as the raw string from the reply; no check on its value is made here.
         */
        public String status;

        public ResponseData() {
        }
    }
}
