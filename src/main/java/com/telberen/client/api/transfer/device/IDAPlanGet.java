/*
 * Builds a request that reads a device's plan rules by serial number and decodes the reply into a
 * list of rules. Each rule holds begin time, end time and period strings. The caller sets
 * data.content.sn and calls build(), which passes the Gson form of data to buildSaasApi.
 * createResponse() supplies the Response that parses the rules.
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

public class IDAPlanGet extends SaasApiRequest {
    public RequestData data;

    public IDAPlanGet() {
        MethodTrace.begin(89360);
        this.data = new RequestData();
        MethodTrace.end(89360);
    }

    public static class Response extends SaasApiResponse {
        public ResponseData data;

        @Override
        public void parseData(JSONObject object) {
            MethodTrace.begin(89358);
            Gson gson = new Gson();
            try {
                // A reply with no rules key leaves the empty list from the ResponseData
                // constructor.
                this.data = gson.fromJson(object.toString(), ResponseData.class);
            } catch (JsonParseException e) {
                // Parse errors are printed only, so data stays null on a fresh Response.
                e.printStackTrace();
            }
            MethodTrace.end(89358);
        }
    }

    public static class ResponseData {
        public List<RulesElement> rules;

        /**
         * All three values stay strings; this class checks neither their format nor that beginTime
         * comes before endTime.
         */
        public static class RulesElement {
            public String beginTime;
            public String endTime;
            public String period;
        }

        public ResponseData() {
            MethodTrace.begin(89359);
            this.rules = new ArrayList<>();
            MethodTrace.end(89359);
        }
    }

    public static class RequestData {
        public Content content;
        public String deviceId;
        public final String url;

        public static class Content {
            /**
             * The only request parameter; a null sn is left out of the JSON entirely.
             */
            public String sn;
        }

        public RequestData() {
            MethodTrace.begin(89357);
            this.url = "/device/IDA/plan/query";
            this.content = new Content();
            MethodTrace.end(89357);
        }
    }

    @Override
    public boolean build() {
        MethodTrace.begin(89361);
        // Returns buildSaasApi's result for the JSON of data taken now.
        boolean buildSaasApi = buildSaasApi("transfer.device.IDAPlanGet", new Gson().toJson(this.data), "217731");
        MethodTrace.end(89361);
        return buildSaasApi;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.begin(89362);
        Response response = new Response();
        MethodTrace.end(89362);
        return response;
    }
}
