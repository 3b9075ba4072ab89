/*
 * Queries the fixed url for one device, sending only deviceId and url. The constructor creates the
 * RequestData that build serializes with Gson and passes to buildSaasApi under
 * transfer.device.LightTimeGet. createResponse returns a Response whose parseData maps the reply
 * into ResponseData, an index plus a list of index and time pairs.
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

/**
 * 获取补光时长
 */
public class LightTimeGet extends SaasApiRequest {
    public LightTimeGet.RequestData data;
    public LightTimeGet() {
        MethodTrace.enter(89494);
        this.data = new LightTimeGet.RequestData();
        MethodTrace.exit(89494);
    }

    @Override
    public boolean build() {
        MethodTrace.enter(89495);
        Gson gson = new Gson();
        boolean ret = this.buildSaasApi("transfer.device.LightTimeGet", gson.toJson(this.data), "217731");
        MethodTrace.exit(89495);
        return ret;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.enter(89497);
        LightTimeGet.Response response = new LightTimeGet.Response();
        MethodTrace.exit(89497);
        return response;
    }

    public static class RequestData {
        public String deviceId;
        public final String url = "/device/searchlight/time/query";

        public RequestData() {
        }
    }

    public static class Response extends SaasApiResponse {
        public LightTimeGet.ResponseData data;

        public Response() {
        }

        @Override
        public void parseData(JSONObject dataJson) {
            MethodTrace.enter(89485);
            Gson gson = new Gson();

            try {
                // If the data object does not match ResponseData, for instance when values is a
                // string instead of an array, Gson throws a JsonParseException subtype. It is
                // caught here, and data keeps its earlier value, which is null on a fresh
                // Response.
                this.data = gson.fromJson(dataJson.toString(), LightTimeGet.ResponseData.class);
            } catch (JsonParseException e) {
                e.printStackTrace();
            }

            MethodTrace.exit(89485);
        }
    }
    public static class ResponseData {
        public String index;
        public List<LightTimeGet.ResponseData.ValuesElement> values;

        public ResponseData() {
            MethodTrace.enter(89489);
            // Gson creates ResponseData through this constructor, so a reply without a values key
            // leaves an empty list rather than null.
            this.values = new ArrayList();
            MethodTrace.exit(89489);
        }

        public static class ValuesElement {
            public String index;
            public String time;

            public ValuesElement() {
            }
        }
    }
}
