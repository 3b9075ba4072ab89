/*
 * Asks a device about its storage life and decodes the answer into percent, sn and chan. The
 * request carries just deviceId and url. build() sends the Gson-serialized request through
 * buildSaasApi, and Response.parseData(), reached through createResponse(), maps the reply onto
 * ResponseData.
 */
package com.telberen.client.api.transfer.device;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.TelberenResponse;
import com.telberen.client.SaasApiRequest;
import com.telberen.client.SaasApiResponse;

import org.json.JSONObject;

public class StorageLifeGet extends SaasApiRequest {
    public StorageLifeGet.RequestData data;

    public StorageLifeGet() {
        MethodTrace.enter(89799);
        this.data = new StorageLifeGet.RequestData();
        MethodTrace.exit(89799);
    }

    @Override
    public boolean build() {
        MethodTrace.enter(89800);
        boolean result = this.buildSaasApi("transfer.device.StorageLifeGet", (new Gson()).toJson(this.data), "217731");
        MethodTrace.exit(89800);
        return result;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.enter(89801);
        StorageLifeGet.Response response = new StorageLifeGet.Response();
        MethodTrace.exit(89801);
        return response;
    }

    public static class Response extends SaasApiResponse {
        public StorageLifeGet.ResponseData data;

        public Response() {
        }

        @Override
        public void parseData(JSONObject object) {
            MethodTrace.enter(89798);
            Gson gson = new Gson();

            try {
                // A JsonParseException is printed, and data keeps its earlier value.
                this.data = gson.fromJson(object.toString(), StorageLifeGet.ResponseData.class);
            } catch (JsonParseException e) {
                e.printStackTrace();
            }

            MethodTrace.exit(89798);
        }
    }

    public static class ResponseData {
        /**
         * An int, so a fractional value such as 87.5 in the reply makes Gson throw
         * JsonSyntaxException, which parseData catches. A missing key leaves 0.
         */
        public int percent;
        public String sn;
        /**
         * A string here, unlike the int chan used by the detection requests.
         */
        public String chan;

        public ResponseData() {
        }
    }

    public static class RequestData {
        public String deviceId;
        public final String url;

        public RequestData() {
            this.url = "/device/storage/life/query";
        }
    }
}
