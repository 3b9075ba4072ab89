/*
 * Sends the charge.info.InitChargeInfo call with no real parameters and reads back a plain list of
 * serviceInfo strings. build serializes data with Gson and passes it to buildSaasApi with the
 * method name and a fixed code string. createResponse supplies the Response whose parseData binds
 * the reply.
 */
package com.telberen.client.api.charge.info;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.TelberenResponse;
import com.telberen.client.SaasApiRequest;
import com.telberen.client.SaasApiResponse;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class InitChargeInfo extends SaasApiRequest {
    public RequestData data;

    public InitChargeInfo() {
        MethodTrace.enter(71862);
        this.data = new RequestData();
        MethodTrace.exit(71862);
    }

    public static class Response extends SaasApiResponse {
        public ResponseData data;

        @Override
        public void parseData(JSONObject object) {
            MethodTrace.enter(71855);
            Gson gson = new Gson();
            try {
                // A JsonParseException is printed and leaves data null. A successful parse always
                // yields a ResponseData.
                this.data = gson.fromJson(object.toString(), ResponseData.class);
            } catch (JsonParseException e) {
                e.printStackTrace();
            }
            MethodTrace.exit(71855);
        }
    }

    @Override
    public boolean build() {
        MethodTrace.enter(71865);
        boolean buildSaasApi = buildSaasApi("charge.info.InitChargeInfo", new Gson().toJson(this.data), "217731");
        MethodTrace.exit(71865);
        return buildSaasApi;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.enter(71867);
        Response response = new Response();
        MethodTrace.exit(71867);
        return response;
    }

    public static class RequestData {
        /**
         * The int default of 0 means every call sends the body {"_nouse":0}.
         */
        public int _nouse;
    }

    public static class ResponseData {
        /**
         * Gson binds a JSON array of strings directly. A reply of {"serviceInfo":["a","b"]} gives
         * a list of two elements.
         */
        public List<String> serviceInfo;

        public ResponseData() {
            MethodTrace.enter(71856);
            // Kept when the reply lacks serviceInfo, so callers get an empty list instead of null.
            this.serviceInfo = new ArrayList<>();
            MethodTrace.exit(71856);
        }
    }
}
