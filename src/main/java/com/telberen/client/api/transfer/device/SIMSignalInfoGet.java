/*
 * Reads signal information for one device. A RequestData with the device id and fixed url is
 * serialized by build through Gson and handed to buildSaasApi as transfer.device.SIMSignalInfoGet.
 * createResponse returns a Response that maps the reply onto three string fields.
 */
package com.telberen.client.api.transfer.device;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.TelberenResponse;
import com.telberen.client.SaasApiRequest;
import com.telberen.client.SaasApiResponse;

import org.json.JSONObject;

public class SIMSignalInfoGet extends SaasApiRequest {

    public RequestData data;

    public SIMSignalInfoGet() {
        MethodTrace.enter(89669);
        data = new RequestData();
        MethodTrace.exit(89669);
    }

    @Override
    public boolean build() {
        MethodTrace.enter(89670);
        String json_data = new Gson().toJson(data);
        boolean res = this.buildSaasApi("transfer.device.SIMSignalInfoGet", json_data, "217731");
        MethodTrace.exit(89670);
        return res;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.enter(89671);
        Response r = new Response();
        MethodTrace.exit(89671);
        return r;
    }

    public static class Response extends SaasApiResponse {
        public ResponseData data;
        @Override
        public void parseData(JSONObject jo) {
            MethodTrace.enter(89668);
            Gson gson = new Gson();
            try {
                // All three fields are Strings, so numeric values in the reply are read as text
                // and missing ones stay null; on a parse error the trace is printed and data
                // remains null.
                data = gson.fromJson(jo.toString(), ResponseData.class);
            } catch (JsonParseException jsonException) {
                jsonException.printStackTrace();
            }
            MethodTrace.exit(89668);
        }
    }

    public static class ResponseData {
        public String type;
        public String intensity;
        public String sigStrength;
    }

    public static class RequestData {
        public String deviceId;
        /**
         * This request has no content object; only deviceId and url are sent.
         */
        public final String url = "/device/2G4G/query";
    }
}
