/*
 * Queries the SIM contact entries of one device, with the same request and response flow as the
 * other device calls here. data is filled in, build serializes it with Gson and passes it to
 * buildSaasApi as transfer.device.SIMContactGet, and the reply is parsed into a ResponseData
 * holding a list of index and phone pairs.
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

public class SIMContactGet extends SaasApiRequest {

    public RequestData data;

    public SIMContactGet() {
        MethodTrace.enter(89650);
        data = new RequestData();
        MethodTrace.exit(89650);
    }

    @Override
    public boolean build() {
        MethodTrace.enter(89651);
        String json_data = new Gson().toJson(data);
        boolean res = this.buildSaasApi("transfer.device.SIMContactGet", json_data, "217731");
        MethodTrace.exit(89651);
        return res;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.enter(89652);
        Response r = new Response();
        MethodTrace.exit(89652);
        return r;
    }

    public static class Response extends SaasApiResponse {
        public ResponseData data;
        @Override
        public void parseData(JSONObject jo) {
            MethodTrace.enter(89648);
            Gson gson = new Gson();
            try {
                // Gson builds ResponseData through its no-argument constructor, so a reply without
                // a details key still yields an empty list rather than null; a parse failure is
                // only printed and leaves data unset.
                data = gson.fromJson(jo.toString(), ResponseData.class);
            } catch (JsonParseException jsonException) {
                jsonException.printStackTrace();
            }
            MethodTrace.exit(89648);
        }
    }

    public static class ResponseData {
        public static class DetailsElement {
            public String index;
            public String phone;
        }
        public List<DetailsElement> details;
        public ResponseData() {
            MethodTrace.enter(89649);
            details = new ArrayList<>();
            MethodTrace.exit(89649);
        }
    }

    public static class RequestData {
        public String deviceId;
        /**
         * Sent as a JSON field next to deviceId; because it is final, callers cannot change the
         * path.
         */
        public final String url = "/device/contacts/query";
    }
}
