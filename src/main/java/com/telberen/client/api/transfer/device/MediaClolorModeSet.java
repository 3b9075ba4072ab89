/*
 * Sends a status for one channel of a device to the fixed url. build serializes data, with its
 * content of status and channelId, through Gson and passes the JSON to buildSaasApi under
 * transfer.device.MediaClolorModeSet. createResponse provides the Response that parses the reply
 * into a ResponseData whose only field is the int _nouse.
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
 * 修改夜视模式
 */
public class MediaClolorModeSet extends SaasApiRequest {
    public MediaClolorModeSet.RequestData data;
    public MediaClolorModeSet() {
        MethodTrace.enter(89519);
        this.data = new MediaClolorModeSet.RequestData();
        MethodTrace.exit(89519);
    }

    @Override
    public boolean build() {
        MethodTrace.enter(89520);
        Gson gson = new Gson();
        boolean ret = this.buildSaasApi("transfer.device.MediaClolorModeSet", gson.toJson(this.data), "217731");
        MethodTrace.exit(89520);
        return ret;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.enter(89521);
        MediaClolorModeSet.Response response = new MediaClolorModeSet.Response();
        MethodTrace.exit(89521);
        return response;
    }

    public static class RequestData {
        public final String url = "/device/night/vision/config";
        public MediaClolorModeSet.RequestData.Content content;
        public String deviceId;

        public RequestData() {
            MethodTrace.enter(89517);
            // content exists from construction, so callers write data.content.status and
            // data.content.channelId without creating it. Both are Strings and are left out of the
            // JSON while null.
            this.content = new MediaClolorModeSet.RequestData.Content();
            MethodTrace.exit(89517);
        }

        public static class Content {
            public String status;
            public String channelId;

            public Content() {
            }
        }
    }

    public static class Response extends SaasApiResponse {
        public MediaClolorModeSet.ResponseData data;

        public Response() {
        }

        @Override
        public void parseData(JSONObject dataJson) {
            MethodTrace.enter(89518);
            Gson gson = new Gson();

            try {
                // The catch covers only JsonParseException and its subtypes. A malformed reply is
                // printed to standard error, and data stays as it was, which is null for a new
                // Response.
                this.data = gson.fromJson(dataJson.toString(), MediaClolorModeSet.ResponseData.class);
            } catch (JsonParseException e) {
                e.printStackTrace();
            }

            MethodTrace.exit(89518);
        }
    }

    public static class ResponseData {
        public int _nouse;

        public ResponseData() {
        }
    }
}
