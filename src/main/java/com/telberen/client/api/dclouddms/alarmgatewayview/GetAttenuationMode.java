/*
 * Reads the attenuation mode of a device through dclouddms.alarmgatewayview.GetAttenuationMode.
 * build() serializes the credentials and identifiers in data with Gson and passes them to
 * buildSaasApi. createResponse() hands back a Response whose parseData() maps the reply onto a
 * one-field ResponseData.
 */
package com.telberen.client.api.dclouddms.alarmgatewayview;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.TelberenResponse;
import com.telberen.client.SaasApiRequest;
import com.telberen.client.SaasApiResponse;

import org.json.JSONObject;

public class GetAttenuationMode extends SaasApiRequest {

    public static class RequestData {
        public String devUser;
        public String devPassword;
        public String userId;
        public String authUserId;
        public String deviceId;
    }

    public static class ResponseData {
        /**
         * Boxed, so a reply lacking the key leaves it null rather than false. Unboxing it straight
         * into a boolean would then throw NullPointerException.
         */
        public Boolean attenuationMode;
    }

    public static class Response extends SaasApiResponse {

        @Override
        public void parseData(JSONObject data) {
            MethodTrace.enter(81661);
            Gson gson = new Gson();
            try {
                this.data = gson.fromJson(data.toString(), ResponseData.class);
            } catch (JsonParseException e) {
                // On a parse error only the trace is printed, and data is left null on a fresh
                // Response.
                e.printStackTrace();
            }
            MethodTrace.exit(81661);
        }

        public ResponseData data;

    }

    public GetAttenuationMode() {
        MethodTrace.enter(81662);
        data = new RequestData();
        MethodTrace.exit(81662);
    }

    @Override
    public boolean build() {
        MethodTrace.enter(81663);
        Gson gson = new Gson();
        // The third argument differs from the one several sibling requests in this package pass.
        // How it is used is up to buildSaasApi.
        boolean built = buildSaasApi("dclouddms.alarmgatewayview.GetAttenuationMode", gson.toJson(data), "221878");
        MethodTrace.exit(81663);
        return built;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.enter(81664);
        Response response = new Response();
        MethodTrace.exit(81664);
        return response;
    }

    public RequestData data;

}
