/*
 * Writes SIM settings to one device. The caller fills data.deviceId and the fields of
 * data.content, and build turns the RequestData into JSON with Gson. It passes that JSON to
 * buildSaasApi as transfer.device.SIMInfoSet, and the Response created for the reply carries only
 * an int field.
 */
package com.telberen.client.api.transfer.device;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.TelberenResponse;
import com.telberen.client.SaasApiRequest;
import com.telberen.client.SaasApiResponse;

import org.json.JSONObject;

public class SIMInfoSet extends SaasApiRequest {

    public RequestData data;

    public SIMInfoSet() {
        MethodTrace.enter(89665);
        data = new RequestData();
        MethodTrace.exit(89665);
    }

    @Override
    public boolean build() {
        MethodTrace.enter(89666);
        // Content fields left null are omitted by a default Gson, so only the settings that were
        // set appear under content; with only apn set to "a", content is {"apn":"a"}.
        String json_data = new Gson().toJson(data);
        boolean res = this.buildSaasApi("transfer.device.SIMInfoSet", json_data, "217731");
        MethodTrace.exit(89666);
        return res;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.enter(89667);
        Response r = new Response();
        MethodTrace.exit(89667);
        return r;
    }

    public static class Response extends SaasApiResponse {
        public ResponseData data;
        @Override
        public void parseData(JSONObject jo) {
            MethodTrace.enter(89664);
            Gson gson = new Gson();
            try {
                data = gson.fromJson(jo.toString(), ResponseData.class);
            } catch (JsonParseException jsonException) {
                jsonException.printStackTrace();
            }
            MethodTrace.exit(89664);
        }
    }

    public static class ResponseData {
        public int _nouse;
    }

    public static class RequestData {
        public String deviceId;
        public final String url = "/device/sim/config";
        public Content content;
        public RequestData() {
            MethodTrace.enter(89663);
            // Created here so callers can assign content fields directly after constructing the
            // request.
            content = new Content();
            MethodTrace.exit(89663);
        }
        public static class Content {
            public String apn;
            public String authMode;
            public String number;
            public String userName;
            public String userPW;
        }
    }
}
