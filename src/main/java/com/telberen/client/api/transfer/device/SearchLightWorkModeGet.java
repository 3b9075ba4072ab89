/*
 * Reads the work mode of a searchlight channel on a device. The caller sets content's chan and sn,
 * and build serializes the request with Gson and hands it to buildSaasApi as
 * transfer.device.SearchLightWorkModeGet. The Response maps the reply onto ResponseData, which
 * holds a top-level index and a list of index and mode pairs.
 */
package com.telberen.client.api.transfer.device;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.TelberenResponse;
import com.telberen.client.SaasApiRequest;
import com.telberen.client.SaasApiResponse;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class SearchLightWorkModeGet extends SaasApiRequest {
    public RequestData data;

    public SearchLightWorkModeGet() {
        MethodTrace.enter(89700);
        data = new RequestData();
        MethodTrace.exit(89700);
    }

    @Override
    public boolean build() {
        MethodTrace.enter(89701);
        String json_data = new Gson().toJson(data);
        boolean res = this.buildSaasApi("transfer.device.SearchLightWorkModeGet", json_data, "217731");
        MethodTrace.exit(89701);
        return res;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.enter(89702);
        Response r = new Response();
        MethodTrace.exit(89702);
        return r;
    }

    public static class Response extends SaasApiResponse {
        public ResponseData data;
        @Override
        public void parseData(JSONObject jo) {
            MethodTrace.enter(89698);
            Gson gson = new Gson();
            try {
                // Because Gson uses the no-argument constructor, a reply without a values key
                // still yields an empty list; a reply that fails to parse is printed and leaves
                // data null.
                data = gson.fromJson(jo.toString(), ResponseData.class);
            } catch (JsonParseException jsonException) {
                jsonException.printStackTrace();
            }
            MethodTrace.exit(89698);
        }
    }

    public static class ResponseData {
        public static class ValuesElement {
            public String index;
            public String mode;
        }
        /**
         * Separate from the index inside each ValuesElement; both are read as Strings.
         */
        public String index;
        public List<ValuesElement> values;
        public ResponseData() {
            MethodTrace.enter(89699);
            values = new ArrayList<>();
            MethodTrace.exit(89699);
        }
    }

    public static class RequestData {
        public String deviceId;
        public final String url = "/device/searchlight/mode/query";
        public Content content;
        public RequestData() {
            MethodTrace.enter(89697);
            content = new Content();
            MethodTrace.exit(89697);
        }
        public static class Content {
            public String chan;
            /**
             * Both are Strings and are left out of the JSON when null.
             */
            public String sn;
        }
    }
}
