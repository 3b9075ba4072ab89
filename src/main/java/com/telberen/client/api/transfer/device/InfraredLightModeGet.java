/*
 * Builds a request that reads the infrared light mode of one device channel and decodes the reply
 * into a mode string and a list of values. The caller sets chan and sn in data.content. build()
 * passes the Gson form of data to buildSaasApi, and createResponse() supplies the Response for
 * parseData.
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

public class InfraredLightModeGet extends SaasApiRequest {
    public RequestData data;

    public InfraredLightModeGet() {
        MethodTrace.begin(89400);
        this.data = new RequestData();
        MethodTrace.end(89400);
    }

    public static class Response extends SaasApiResponse {
        public ResponseData data;

        @Override
        public void parseData(JSONObject object) {
            MethodTrace.begin(89393);
            Gson gson = new Gson();
            try {
                // Fields missing from the reply keep constructor defaults: mode null, values an
                // empty list.
                this.data = gson.fromJson(object.toString(), ResponseData.class);
            } catch (JsonParseException e) {
                // Parse errors are printed only; data remains null on a fresh Response.
                e.printStackTrace();
            }
            MethodTrace.end(89393);
        }
    }

    public static class ResponseData {
        /**
         * Kept as the raw string from the reply; this class defines no set of allowed modes.
         */
        public String mode;
        public List<String> values;

        public ResponseData() {
            MethodTrace.begin(89397);
            this.values = new ArrayList<>();
            MethodTrace.end(89397);
        }
    }

    public static class RequestData {
        public Content content;
        public String deviceId;
        public final String url;

        public static class Content {
            /**
             * Both are strings without defaults; any left null are left out of the request JSON.
             */
            public String chan;
            public String sn;
        }

        public RequestData() {
            MethodTrace.begin(89386);
            this.url = "/device/InfraredLight/mode/query";
            this.content = new Content();
            MethodTrace.end(89386);
        }
    }

    @Override
    public boolean build() {
        MethodTrace.begin(89401);
        // Returns buildSaasApi's result for the JSON of data as it stands now.
        boolean buildSaasApi = buildSaasApi("transfer.device.InfraredLightModeGet", new Gson().toJson(this.data), "217731");
        MethodTrace.end(89401);
        return buildSaasApi;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.begin(89402);
        Response response = new Response();
        MethodTrace.end(89402);
        return response;
    }
}
