/*
 * Builds a request that reads gear values for a list of type names on one channel and decodes the
 * reply into type/value pairs. The caller fills data.content.type with the names wanted, and sets
 * chan and sn. build() hands the Gson JSON of data to buildSaasApi. parseData then fills
 * ResponseData.gear from the reply.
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

public class GearQuery extends SaasApiRequest {
    public RequestData data;

    public GearQuery() {
        MethodTrace.begin(89345);
        this.data = new RequestData();
        MethodTrace.end(89345);
    }

    public static class Response extends SaasApiResponse {
        public ResponseData data;

        @Override
        public void parseData(JSONObject object) {
            MethodTrace.begin(89343);
            Gson gson = new Gson();
            try {
                // Gson builds ResponseData with its constructor, so a reply without a gear key
                // yields an empty list, not null.
                this.data = gson.fromJson(object.toString(), ResponseData.class);
            } catch (JsonParseException e) {
                // Parse errors are printed only; data stays null on a fresh Response and callers
                // must test it.
                e.printStackTrace();
            }
            MethodTrace.end(89343);
        }
    }

    public static class ResponseData {
        public List<GearElement> gear;

        /**
         * Each element pairs a type string with an int value; an element whose value is missing
         * reads as 0.
         */
        public static class GearElement {
            public String type;
            public int value;
        }

        public ResponseData() {
            MethodTrace.begin(89344);
            this.gear = new ArrayList<>();
            MethodTrace.end(89344);
        }
    }

    public static class RequestData {
        public Content content;
        public String deviceId;
        public final String url;

        public static class Content {
            public String chan;
            public String sn;
            /**
             * Names to query; starts empty, so a request with none added sends "type": [].
             */
            public List<String> type;

            public Content() {
                MethodTrace.begin(89337);
                this.type = new ArrayList<>();
                MethodTrace.end(89337);
            }
        }

        public RequestData() {
            MethodTrace.begin(89339);
            this.url = "/device/gear/query";
            this.content = new Content();
            MethodTrace.end(89339);
        }
    }

    @Override
    public boolean build() {
        MethodTrace.begin(89346);
        // Returns buildSaasApi's result; content must be filled before this call.
        boolean buildSaasApi = buildSaasApi("transfer.device.GearQuery", new Gson().toJson(this.data), "217731");
        MethodTrace.end(89346);
        return buildSaasApi;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.begin(89347);
        Response response = new Response();
        MethodTrace.end(89347);
        return response;
    }
}
