/*
 * Writes a list of SIM contact entries to one device. The caller adds DetailsElement items to
 * data.content.details, then build serializes the whole RequestData tree with Gson and hands it to
 * buildSaasApi as transfer.device.SIMContactSet. The Response it creates only checks that the
 * reply parses, as its ResponseData carries a single int.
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

public class SIMContactSet extends SaasApiRequest {

    public RequestData data;

    public SIMContactSet() {
        MethodTrace.enter(89656);
        data = new RequestData();
        MethodTrace.exit(89656);
    }

    @Override
    public boolean build() {
        MethodTrace.enter(89657);
        // For one entry with index "1" and phone "100", the content part comes out as
        // {"details":[{"index":"1","phone":"100"}]}; an empty list is still sent, as [].
        String json_data = new Gson().toJson(data);
        boolean res = this.buildSaasApi("transfer.device.SIMContactSet", json_data, "217731");
        MethodTrace.exit(89657);
        return res;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.enter(89658);
        Response r = new Response();
        MethodTrace.exit(89658);
        return r;
    }

    public static class Response extends SaasApiResponse {
        public ResponseData data;
        @Override
        public void parseData(JSONObject jo) {
            MethodTrace.enter(89655);
            Gson gson = new Gson();
            try {
                data = gson.fromJson(jo.toString(), ResponseData.class);
            } catch (JsonParseException jsonException) {
                jsonException.printStackTrace();
            }
            MethodTrace.exit(89655);
        }
    }

    public static class ResponseData {
        /**
         * Stays 0 when the reply has no such key; Gson ignores any other keys in the reply.
         */
        public int _nouse;
    }

    public static class RequestData {
        public String deviceId;
        public final String url = "/device/contacts/config";
        public Content content;
        public RequestData() {
            MethodTrace.enter(89654);
            // Content and its details list are created up front so callers can add entries without
            // null checks.
            content = new Content();
            MethodTrace.exit(89654);
        }
        public static class Content {
            public List<DetailsElement> details;
            public Content() {
                MethodTrace.enter(89653);
                details = new ArrayList<>();
                MethodTrace.exit(89653);
            }
            public static class DetailsElement {
                public String index;
                public String phone;
            }
        }
    }
}
