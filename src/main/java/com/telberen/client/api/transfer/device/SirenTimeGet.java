/*
 * Asks a device for its list of siren time entries and decodes the answer. The request carries
 * only deviceId and the fixed url. build() serializes it with Gson for buildSaasApi, and
 * createResponse() returns the Response whose parseData() maps the reply onto ResponseData and its
 * values list.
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

public class SirenTimeGet extends SaasApiRequest {
    public SirenTimeGet.RequestData data;

    public SirenTimeGet() {
        MethodTrace.enter(89720);
        this.data = new SirenTimeGet.RequestData();
        MethodTrace.exit(89720);
    }

    @Override
    public boolean build() {
        MethodTrace.enter(89721);
        // Returns buildSaasApi's result unchanged. With deviceId unset the JSON holds only url,
        // because Gson leaves out nulls.
        boolean result = this.buildSaasApi("transfer.device.SirenTimeGet", (new Gson()).toJson(this.data), "217731");
        MethodTrace.exit(89721);
        return result;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.enter(89722);
        SirenTimeGet.Response response = new SirenTimeGet.Response();
        MethodTrace.exit(89722);
        return response;
    }

    public static class ResponseData {
        public String index;
        /**
         * Starts as an empty list from the constructor, and Gson runs that no-arg constructor. A
         * reply with no values key therefore gives an empty list rather than null, while an
         * explicit JSON null still sets it to null.
         */
        public List<SirenTimeGet.ResponseData.ValuesElement> values;

        public ResponseData() {
            MethodTrace.enter(89719);
            this.values = new ArrayList<>();
            MethodTrace.exit(89719);
        }

        /**
         * One entry of values. Both members stay strings, so any numeric meaning is left to the
         * caller.
         */
        public static class ValuesElement {
            public String time;
            public String index;

            public ValuesElement() {
            }
        }
    }

    public static class Response extends SaasApiResponse {
        public SirenTimeGet.ResponseData data;

        public Response() {
        }

        @Override
        public void parseData(JSONObject object) {
            MethodTrace.enter(89718);
            Gson gson = new Gson();

            try {
                // Only JsonParseException is caught here, and in that case data is left unchanged.
                // Any other exception propagates to the caller.
                this.data = gson.fromJson(object.toString(), SirenTimeGet.ResponseData.class);
            } catch (JsonParseException e) {
                e.printStackTrace();
            }

            MethodTrace.exit(89718);
        }
    }

    public static class RequestData {
        public String deviceId;
        public final String url;

        public RequestData() {
            this.url = "/device/siren/time/query";
        }
    }
}
