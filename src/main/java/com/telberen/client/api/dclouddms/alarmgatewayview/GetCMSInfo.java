/*
 * Fetches the CMS settings of a device through dclouddms.alarmgatewayview.GetCMSInfo. The
 * credentials and identifiers in data are serialized with Gson when build() runs and are handed to
 * buildSaasApi. The Response made by createResponse() turns the reply into a ResponseData with an
 * address, a port and an enable flag.
 */
package com.telberen.client.api.dclouddms.alarmgatewayview;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.TelberenResponse;
import com.telberen.client.SaasApiRequest;
import com.telberen.client.SaasApiResponse;

import org.json.JSONObject;

public class GetCMSInfo extends SaasApiRequest {

    public static class RequestData {
        public String devUser;
        public String devPassword;
        public String userId;
        public String authUserId;
        public String deviceId;
    }

    public static class ResponseData {
        public String deviceId;
        public String address;
        /**
         * A reply without port leaves this at 0, and a missing enable leaves false, since both are
         * primitives.
         */
        public int port;
        public boolean enable;
    }

    public static class Response extends SaasApiResponse {

        @Override
        public void parseData(JSONObject data) {
            MethodTrace.enter(81665);
            Gson gson = new Gson();
            try {
                this.data = gson.fromJson(data.toString(), ResponseData.class);
            } catch (JsonParseException e) {
                // If the reply cannot be parsed, data stays at its previous value, null for a new
                // Response.
                e.printStackTrace();
            }
            MethodTrace.exit(81665);
        }

        public ResponseData data;

    }

    public GetCMSInfo() {
        MethodTrace.enter(81666);
        data = new RequestData();
        MethodTrace.exit(81666);
    }

    @Override
    public boolean build() {
        MethodTrace.enter(81667);
        Gson gson = new Gson();
        // The returned flag comes straight from buildSaasApi, after the exit trace is recorded.
        boolean built = buildSaasApi("dclouddms.alarmgatewayview.GetCMSInfo", gson.toJson(data), "222522");
        MethodTrace.exit(81667);
        return built;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.enter(81668);
        Response response = new Response();
        MethodTrace.exit(81668);
        return response;
    }

    public RequestData data;

}
