/*
 * Queries the fixed url for one device, sending only deviceId and url. build serializes data with
 * Gson and returns the result of buildSaasApi under transfer.device.NetworkAccessTypeGet.
 * createResponse returns a Response whose parseData fills a ResponseData with the reply's type
 * string.
 */
package com.telberen.client.api.transfer.device;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.TelberenResponse;
import com.telberen.client.SaasApiRequest;
import com.telberen.client.SaasApiResponse;

import org.json.JSONObject;

public class NetworkAccessTypeGet extends SaasApiRequest {
    public NetworkAccessTypeGet.RequestData data;
    public NetworkAccessTypeGet() {
        MethodTrace.enter(89558);
        this.data = new NetworkAccessTypeGet.RequestData();
        MethodTrace.exit(89558);
    }

    @Override
    public boolean build() {
        MethodTrace.enter(89559);
        Gson gson = new Gson();
        // With deviceId null, Gson omits it, so the JSON handed on holds only url.
        boolean ret = this.buildSaasApi("transfer.device.NetworkAccessTypeGet", gson.toJson(this.data), "217731");
        MethodTrace.exit(89559);
        return ret;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.enter(89560);
        NetworkAccessTypeGet.Response response = new NetworkAccessTypeGet.Response();
        MethodTrace.exit(89560);
        return response;
    }

    public static class RequestData {
        public final String url = "/device/into-network/query";
        public String deviceId;

        public RequestData() {
        }
    }

    public static class Response extends SaasApiResponse {
        public NetworkAccessTypeGet.ResponseData data;

        public Response() {
        }

        @Override
        public void parseData(JSONObject dataJson) {
            MethodTrace.enter(89557);
            Gson gson = new Gson();

            try {
                // A reply whose type is an object or array rather than a primitive makes Gson
                // throw. That exception is caught and printed, and data keeps its previous value.
                this.data = gson.fromJson(dataJson.toString(), NetworkAccessTypeGet.ResponseData.class);
            } catch (JsonParseException e) {
                e.printStackTrace();
            }

            MethodTrace.exit(89557);
        }
    }
    public static class ResponseData {
        public String type;
        public ResponseData() {
        }
    }
}
