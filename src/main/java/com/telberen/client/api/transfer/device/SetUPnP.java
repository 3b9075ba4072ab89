/*
 * Sends a UPnP enable setting to one device. data.content holds enable and serviceType as Strings,
 * and build serializes the request with Gson and passes it to buildSaasApi as
 * transfer.device.SetUPnP. createResponse supplies a Response whose ResponseData carries a single
 * int.
 */
package com.telberen.client.api.transfer.device;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.TelberenResponse;
import com.telberen.client.SaasApiRequest;
import com.telberen.client.SaasApiResponse;

import org.json.JSONObject;

public class SetUPnP extends SaasApiRequest {
    public RequestData data;

    public SetUPnP() {
        MethodTrace.enter(89710);
        data = new RequestData();
        MethodTrace.exit(89710);
    }

    @Override
    public boolean build() {
        MethodTrace.enter(89711);
        String json_data = new Gson().toJson(data);
        // For enable set to "1" and serviceType unset, the JSON holds deviceId, url
        // "/device/UPnP/enable" and content {"enable":"1"}, since null fields are dropped.
        boolean res = this.buildSaasApi("transfer.device.SetUPnP", json_data, "217731");
        MethodTrace.exit(89711);
        return res;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.enter(89712);
        Response r = new Response();
        MethodTrace.exit(89712);
        return r;
    }

    public static class Response extends SaasApiResponse {
        public ResponseData data;
        @Override
        public void parseData(JSONObject jo) {
            MethodTrace.enter(89709);
            Gson gson = new Gson();
            try {
                // A failed parse is printed and leaves data null; a reply that parses but has no
                // such key gives _nouse 0.
                data = gson.fromJson(jo.toString(), ResponseData.class);
            } catch (JsonParseException jsonException) {
                jsonException.printStackTrace();
            }
            MethodTrace.exit(89709);
        }
    }

    public static class ResponseData {
        public int _nouse;
    }

    public static class RequestData {
        public String deviceId;
        public final String url = "/device/UPnP/enable";
        public Content content;

        public RequestData() {
            MethodTrace.enter(89708);
            // Content exists from construction, so both of its fields can be set directly.
            content = new Content();
            MethodTrace.exit(89708);
        }

        public static class Content {
            public String enable;
            public String serviceType;
        }
    }
}
