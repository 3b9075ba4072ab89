/*
 * Writes the work mode of a searchlight channel on a device by sending an index. The caller sets
 * deviceId and content's chan, index and sn, and build serializes them with Gson and passes them
 * to buildSaasApi as transfer.device.SearchLightWorkModeSet. The reply is parsed into a
 * ResponseData with one int.
 */
package com.telberen.client.api.transfer.device;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.TelberenResponse;
import com.telberen.client.SaasApiRequest;
import com.telberen.client.SaasApiResponse;

import org.json.JSONObject;

public class SearchLightWorkModeSet extends SaasApiRequest {
    public RequestData data;

    public SearchLightWorkModeSet() {
        MethodTrace.enter(89705);
        data = new RequestData();
        MethodTrace.exit(89705);
    }

    @Override
    public boolean build() {
        MethodTrace.enter(89706);
        String json_data = new Gson().toJson(data);
        // With chan "1", index "2" and sn unset, content becomes {"chan":"1","index":"2"}, because
        // a default Gson omits null fields.
        boolean res = this.buildSaasApi("transfer.device.SearchLightWorkModeSet", json_data, "217731");
        MethodTrace.exit(89706);
        return res;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.enter(89707);
        Response r = new Response();
        MethodTrace.exit(89707);
        return r;
    }

    public static class Response extends SaasApiResponse {
        public ResponseData data;
        @Override
        public void parseData(JSONObject jo) {
            MethodTrace.enter(89704);
            Gson gson = new Gson();
            try {
                // Only a JsonParseException is caught; it is printed and data stays null, so
                // callers reading data must allow for null.
                data = gson.fromJson(jo.toString(), ResponseData.class);
            } catch (JsonParseException jsonException) {
                jsonException.printStackTrace();
            }
            MethodTrace.exit(89704);
        }
    }

    public static class ResponseData {
        public int _nouse;
    }

    public static class RequestData {
        public String deviceId;
        public final String url = "/device/searchlight/mode/config";
        public Content content;
        public RequestData() {
            MethodTrace.enter(89703);
            content = new Content();
            // Created with the request so content fields can be set without a null check.
            MethodTrace.exit(89703);
        }
        public static class Content {
            public String chan;
            public String index;
            public String sn;
        }
    }
}
