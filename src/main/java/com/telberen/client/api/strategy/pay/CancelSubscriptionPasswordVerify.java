/*
 * Sends a password to the strategy.pay.CancelSubscriptionPasswordVerify operation and reads back a
 * reply with no useful fields. The caller fills data.password. build() then turns data into JSON
 * for buildSaasApi. createResponse() supplies the Response whose parseData maps the reply's JSON
 * onto ResponseData.
 */
package com.telberen.client.api.strategy.pay;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.TelberenResponse;
import com.telberen.client.SaasApiRequest;
import com.telberen.client.SaasApiResponse;

import org.json.JSONObject;

/**
 * Cancel Subscription Password Verify
 *
 */
public class CancelSubscriptionPasswordVerify extends SaasApiRequest {

    private static final String apiID = "217731";
    private static final String apiName = "strategy.pay.CancelSubscriptionPasswordVerify";

    /**
     * The caller must fill this before build(). build() serializes it at that moment, so later
     * changes do not alter the JSON string already passed on.
     */
    public RequestData data;

    public CancelSubscriptionPasswordVerify() {
        MethodTrace.begin(88038);
        data = new RequestData();
        MethodTrace.end(88038);
    }

    public static class RequestData {
        //  Password entered by the user
        public String password;
    }


    @Override
    public boolean build() {
        MethodTrace.begin(88039);
        // Gson leaves out null fields, so an unset password gives the body "{}", while "abc" gives
        // {"password":"abc"}.
        boolean buildSaasApi = buildSaasApi(apiName, new Gson().toJson(data), apiID);
        MethodTrace.end(88039);
        return buildSaasApi;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.begin(88040);
        Response response = new Response();
        MethodTrace.end(88040);
        return response;
    }

    public static class Response extends SaasApiResponse {
        public ResponseData data;

        @Override
        public void parseData(JSONObject jsonObject) {
            MethodTrace.begin(88037);
            Gson gson = new Gson();
            try {
                // Gson ignores keys that ResponseData lacks. On a JsonParseException the trace is
                // printed and data keeps its prior value, which is null on a fresh Response.
                data = gson.fromJson(jsonObject.toString(), ResponseData.class);
            } catch (JsonParseException p) {
                p.printStackTrace();
            }
            MethodTrace.end(88037);
        }
    }

    public static class ResponseData {
        /**
         * This is the only field, so nothing else in the reply is kept after parsing.
         */
        public int _nouse;
    }

}
