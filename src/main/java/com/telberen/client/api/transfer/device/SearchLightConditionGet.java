/*
 * Reads the condition mode of one searchlight channel on a device. data.content takes the chan and
 * sn values, and build serializes the whole RequestData with Gson and passes it to buildSaasApi as
 * transfer.device.SearchLightConditionGet. The Response from createResponse reads the reply's mode
 * into ResponseData.
 */
package com.telberen.client.api.transfer.device;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.TelberenResponse;
import com.telberen.client.SaasApiRequest;
import com.telberen.client.SaasApiResponse;

import org.json.JSONObject;

public class SearchLightConditionGet extends SaasApiRequest {
    public RequestData data;

    public SearchLightConditionGet() {
        MethodTrace.enter(89674);
        data = new RequestData();
        MethodTrace.exit(89674);
    }

    @Override
    public boolean build() {
        MethodTrace.enter(89675);
        // With deviceId "d", chan "1" and sn unset, the JSON is
        // {"deviceId":"d","url":"/device/searchlight/condition/query","content":{"chan":"1"}},
        // since null fields are left out.
        String json_data = new Gson().toJson(data);
        boolean res = this.buildSaasApi("transfer.device.SearchLightConditionGet", json_data, "217731");
        MethodTrace.exit(89675);
        return res;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.enter(89676);
        Response r = new Response();
        MethodTrace.exit(89676);
        return r;
    }

    public static class Response extends SaasApiResponse {
        public ResponseData data;
        @Override
        public void parseData(JSONObject jo) {
            MethodTrace.enter(89673);
            Gson gson = new Gson();
            try {
                // A reply whose JSON parses but lacks mode gives a ResponseData with mode null;
                // only a JsonParseException is caught, and it leaves data null.
                data = gson.fromJson(jo.toString(), ResponseData.class);
            } catch (JsonParseException jsonException) {
                jsonException.printStackTrace();
            }
            MethodTrace.exit(89673);
        }
    }

    public static class ResponseData {
        public String mode;
    }

    public static class RequestData {
        public String deviceId;
        public final String url = "/device/searchlight/condition/query";
        public Content content;
        public RequestData() {
            MethodTrace.enter(89672);
            content = new Content();
            MethodTrace.exit(89672);
        }
        public static class Content {
            public String chan;
            public String sn;
        }
    }
}
