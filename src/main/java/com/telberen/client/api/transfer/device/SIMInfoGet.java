/*
 * Reads the SIM settings of one device. build serializes data, a device id plus a fixed url, with
 * Gson and passes it to buildSaasApi as transfer.device.SIMInfoGet. The Response from
 * createResponse maps the reply onto five string fields that match the ones SIMInfoSet sends.
 */
package com.telberen.client.api.transfer.device;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.TelberenResponse;
import com.telberen.client.SaasApiRequest;
import com.telberen.client.SaasApiResponse;

import org.json.JSONObject;

public class SIMInfoGet extends SaasApiRequest {

    public RequestData data;

    public SIMInfoGet() {
        MethodTrace.enter(89660);
        data = new RequestData();
        MethodTrace.exit(89660);
    }

    @Override
    public boolean build() {
        MethodTrace.enter(89661);
        String json_data = new Gson().toJson(data);
        boolean res = this.buildSaasApi("transfer.device.SIMInfoGet", json_data, "217731");
        MethodTrace.exit(89661);
        return res;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.enter(89662);
        // A new Response is made on each call, so parsed data is not shared between replies.
        Response r = new Response();
        MethodTrace.exit(89662);
        return r;
    }

    public static class Response extends SaasApiResponse {
        public ResponseData data;
        @Override
        public void parseData(JSONObject jo) {
            MethodTrace.enter(89659);
            Gson gson = new Gson();
            try {
                // Each field is a String, so Gson fills those present in the reply, reading
                // numbers as text, and leaves the rest null; a malformed reply is printed and
                // leaves data null.
                data = gson.fromJson(jo.toString(), ResponseData.class);
            } catch (JsonParseException jsonException) {
                jsonException.printStackTrace();
            }
            MethodTrace.exit(89659);
        }
    }

    public static class ResponseData {
        public String number;
        public String userName;
        public String userPW;
        public String authMode;
        public String apn;
    }

    public static class RequestData {
        public String deviceId;
        public final String url = "/device/sim/query";
    }
}
