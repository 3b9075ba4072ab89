/*
 * Reads the fault-detection settings of a device through
 * dclouddms.alarmgatewayview.GetFaultDetCfg, sending only a deviceId. build() serializes data with
 * Gson and passes the JSON to buildSaasApi. createResponse() returns a Response whose parseData()
 * fills five boolean flags from the reply.
 */
package com.telberen.client.api.dclouddms.alarmgatewayview;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.TelberenResponse;
import com.telberen.client.SaasApiRequest;
import com.telberen.client.SaasApiResponse;

import org.json.JSONObject;

public class GetFaultDetCfg extends SaasApiRequest {

    public static class RequestData {
        /**
         * If left null, the default Gson omits it and the request JSON is the empty object {}.
         */
        public String deviceId;
    }

    public static class ResponseData {
        /**
         * Each flag here is a primitive, so any key missing from the reply reads as false.
         */
        public boolean mobileNetFaultEnable;
        public boolean wifiFaultEnable;
        public boolean powerFaultEnable;
        public boolean chassisIntrusionEnable;
        public boolean p2pOfflineEnable;
    }

    public static class Response extends SaasApiResponse {

        @Override
        public void parseData(JSONObject data) {
            MethodTrace.enter(81690);
            Gson gson = new Gson();
            try {
                this.data = gson.fromJson(data.toString(), ResponseData.class);
            } catch (JsonParseException e) {
                // Only the stack trace is printed on failure; data stays null for a new Response.
                e.printStackTrace();
            }
            MethodTrace.exit(81690);
        }

        public ResponseData data;

    }

    public GetFaultDetCfg() {
        MethodTrace.enter(81691);
        data = new RequestData();
        MethodTrace.exit(81691);
    }

    @Override
    public boolean build() {
        MethodTrace.enter(81692);
        Gson gson = new Gson();
        // The third argument differs from the one several sibling requests pass; buildSaasApi
        // decides its use.
        boolean built = buildSaasApi("dclouddms.alarmgatewayview.GetFaultDetCfg", gson.toJson(data), "222664");
        MethodTrace.exit(81692);
        return built;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.enter(81693);
        Response response = new Response();
        MethodTrace.exit(81693);
        return response;
    }

    public RequestData data;

}
