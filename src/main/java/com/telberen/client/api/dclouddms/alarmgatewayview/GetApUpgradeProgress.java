/*
 * Requests the upgrade progress for one device, keyed by sn and deviceId, through
 * dclouddms.alarmgatewayview.GetApUpgradeProgress. build() serializes the RequestData in data with
 * Gson and passes it to buildSaasApi. createResponse() returns a Response whose parseData()
 * converts the reply into a ResponseData of three strings.
 */
package com.telberen.client.api.dclouddms.alarmgatewayview;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.TelberenResponse;
import com.telberen.client.SaasApiRequest;
import com.telberen.client.SaasApiResponse;

import org.json.JSONObject;

public class GetApUpgradeProgress extends SaasApiRequest {

    public static class RequestData {
        public String sn;
        public String deviceId;
    }

    public static class ResponseData {
        public String status;
        public String version;
        /**
         * Held as text: a JSON number 45 arrives as the string "45", so arithmetic on it needs
         * parsing first.
         */
        public String percent;
    }

    public static class Response extends SaasApiResponse {

        @Override
        public void parseData(JSONObject data) {
            MethodTrace.enter(81653);
            Gson gson = new Gson();
            try {
                // If parsing throws, the stack trace is printed and data stays null on a fresh
                // Response.
                this.data = gson.fromJson(data.toString(), ResponseData.class);
            } catch (JsonParseException e) {
                e.printStackTrace();
            }
            MethodTrace.exit(81653);
        }

        public ResponseData data;

    }

    public GetApUpgradeProgress() {
        MethodTrace.enter(81654);
        data = new RequestData();
        MethodTrace.exit(81654);
    }

    @Override
    public boolean build() {
        MethodTrace.enter(81655);
        Gson gson = new Gson();
        // build() returns whatever buildSaasApi reports, without further checks.
        boolean built = buildSaasApi("dclouddms.alarmgatewayview.GetApUpgradeProgress", gson.toJson(data), "220452");
        MethodTrace.exit(81655);
        return built;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.enter(81656);
        Response response = new Response();
        MethodTrace.exit(81656);
        return response;
    }

    public RequestData data;

}
