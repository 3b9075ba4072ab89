/*
 * Builds a request that writes a device's plan rules and reads an empty acknowledgement. The
 * caller sets content.sn and adds RulesElement entries to content.rules. build() then passes the
 * Gson JSON of data to buildSaasApi. createResponse() supplies the Response whose parseData
 * handles the reply.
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

public class IDAPlanSet extends SaasApiRequest {
    public RequestData data;

    public IDAPlanSet() {
        MethodTrace.begin(89377);
        this.data = new RequestData();
        MethodTrace.end(89377);
    }

    public static class Response extends SaasApiResponse {
        public ResponseData data;

        @Override
        public void parseData(JSONObject object) {
            MethodTrace.begin(89371);
            Gson gson = new Gson();
            try {
                // Malformed JSON is printed and swallowed, leaving data null on a fresh Response.
                this.data = gson.fromJson(object.toString(), ResponseData.class);
            } catch (JsonParseException e) {
                e.printStackTrace();
            }
            MethodTrace.end(89371);
        }
    }

    public static class ResponseData {
        /**
         * Stays 0 unless the reply holds a key named _nouse.
         */
        public int _nouse;
    }

    public static class RequestData {
        public Content content;
        public String deviceId;
        public final String url;

        public static class Content {
            public String sn;
            public List<RulesElement> rules;

            /**
             * A separate type from IDAPlanGet.ResponseData.RulesElement despite the same fields,
             * so rules read there must be copied field by field into new instances here.
             */
            public static class RulesElement {
                public String beginTime;
                public String endTime;
                public String period;
            }

            public Content() {
                MethodTrace.begin(89363);
                // Starts empty, so a request with no rules added sends "rules": [] rather than
                // leaving the key out.
                this.rules = new ArrayList<>();
                MethodTrace.end(89363);
            }
        }

        public RequestData() {
            MethodTrace.begin(89364);
            this.url = "/device/IDA/plan/config";
            this.content = new Content();
            MethodTrace.end(89364);
        }
    }

    @Override
    public boolean build() {
        MethodTrace.begin(89379);
        // Serializes data at this moment; rules added afterwards are not in this JSON.
        boolean buildSaasApi = buildSaasApi("transfer.device.IDAPlanSet", new Gson().toJson(this.data), "217731");
        MethodTrace.end(89379);
        return buildSaasApi;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.begin(89380);
        Response response = new Response();
        MethodTrace.end(89380);
        return response;
    }
}
