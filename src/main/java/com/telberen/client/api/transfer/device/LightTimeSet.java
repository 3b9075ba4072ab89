/*
 * Sends a configuration request to the url held in RequestData, with a nested content object
 * carrying index. build serializes data, content included, with Gson and passes the JSON to
 * buildSaasApi under transfer.device.LightTimeSet, returning its result. createResponse yields the
 * Response that later parses the reply. ResponseData declares only _nouse, so the parsed data
 * carries no result fields.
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
 * 设置补光时长
 */
public class LightTimeSet extends SaasApiRequest {
    public LightTimeSet.RequestData data;
    public LightTimeSet() {
        MethodTrace.enter(89502);
        this.data = new LightTimeSet.RequestData();
        MethodTrace.exit(89502);
    }

    @Override
    public boolean build() {
        MethodTrace.enter(89503);
        Gson gson = new Gson();
        boolean ret = this.buildSaasApi("transfer.device.LightTimeSet", gson.toJson(this.data), "217731");
        MethodTrace.exit(89503);
        return ret;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.enter(89504);
        LightTimeSet.Response response = new LightTimeSet.Response();
        MethodTrace.exit(89504);
        return response;
    }

    public static class RequestData {
        public LightTimeSet.RequestData.Content content;
        public final String url = "/device/searchlight/time/config";
        public String deviceId;

        public RequestData() {
            MethodTrace.enter(89500);
            // content is created up front so a caller can set data.content.index directly. With
            // index left null, Gson still writes content as an empty object.
            this.content = new LightTimeSet.RequestData.Content();
            MethodTrace.exit(89500);
        }

        public static class Content {
            public String index;

            public Content() {
            }
        }
    }

    public static class Response extends SaasApiResponse {
        public LightTimeSet.ResponseData data;

        public Response() {
        }

        @Override
        public void parseData(JSONObject dataJson) {
            MethodTrace.enter(89501);
            Gson gson = new Gson();

            try {
                this.data = gson.fromJson(dataJson.toString(), LightTimeSet.ResponseData.class);
            } catch (JsonParseException e) {
                e.printStackTrace();
            }

            MethodTrace.exit(89501);
        }
    }

    public static class ResponseData {
        /**
         * Stays 0 when the reply has no _nouse key, since Gson only assigns keys it finds.
         */
        public int _nouse;

        public ResponseData() {
        }
    }
}
