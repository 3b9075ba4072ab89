/*
 * Writes the condition mode of a searchlight channel on a device, the counterpart of
 * SearchLightConditionGet. The caller sets deviceId and content's chan, mode and sn, and build
 * serializes them with Gson and hands them to buildSaasApi as
 * transfer.device.SearchLightConditionSet. The reply is parsed into a ResponseData holding one
 * int.
 */
package com.telberen.client.api.transfer.device;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.TelberenResponse;
import com.telberen.client.SaasApiRequest;
import com.telberen.client.SaasApiResponse;

import org.json.JSONObject;

public class SearchLightConditionSet extends SaasApiRequest {
    public RequestData data;

    public SearchLightConditionSet() {
        MethodTrace.enter(89679);
        data = new RequestData();
        MethodTrace.exit(89679);
    }

    @Override
    public boolean build() {
        MethodTrace.enter(89680);
        String json_data = new Gson().toJson(data);
        // The result of buildSaasApi is returned as is; build adds no check of its own on the
        // content fields.
        boolean res = this.buildSaasApi("transfer.device.SearchLightConditionSet", json_data, "217731");
        MethodTrace.exit(89680);
        return res;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.enter(89681);
        Response r = new Response();
        MethodTrace.exit(89681);
        return r;
    }

    public static class Response extends SaasApiResponse {
        public ResponseData data;
        @Override
        public void parseData(JSONObject jo) {
            MethodTrace.enter(89678);
            Gson gson = new Gson();
            try {
                data = gson.fromJson(jo.toString(), ResponseData.class);
            } catch (JsonParseException jsonException) {
                jsonException.printStackTrace();
            }
            MethodTrace.exit(89678);
        }
    }

    public static class ResponseData {
        /**
         * Gson leaves this at 0 when the reply has no such key, and a non-numeric value makes
         * parsing fail.
         */
        public int _nouse;
    }

    public static class RequestData {
        public String deviceId;
        public final String url = "/device/searchlight/condition/config";
        public Content content;
        public RequestData() {
            MethodTrace.enter(89677);
            // Content is created with the request so its fields can be set right away.
            content = new Content();
            MethodTrace.exit(89677);
        }
        public static class Content {
            public String chan;
            public String mode;
            public String sn;
        }
    }
}
