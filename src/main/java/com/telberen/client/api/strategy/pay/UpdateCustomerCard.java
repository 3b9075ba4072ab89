/*
 * Submits new billing details for a device channel (receipt email, billing address and a Stripe
 * token) to strategy.pay.UpdateCustomerCard, and gets back a key. The caller fills the five
 * request strings. build() serializes them with Gson and passes them to buildSaasApi. The Response
 * from createResponse() parses the reply into ResponseData. The returned updateCustomerKey has the
 * same name as the only request field of UpdateCustomerStatusGet, so it can be passed there to ask
 * about the update.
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
 * Update credit card information
 *
 */

public class UpdateCustomerCard extends SaasApiRequest {

    private static final String apiID = "217731";
    private static final String apiName = "strategy.pay.UpdateCustomerCard";

    /**
     * Read only when build() runs, so fill it first.
     */
    public RequestData data;

    public UpdateCustomerCard() {
        MethodTrace.begin(88062);
        data = new RequestData();
        MethodTrace.end(88062);
    }

    public static class RequestData {
        //Receipt email address
        public String receiptEmail;
        //Billing address
        public String billAddress;
        //Stripe token
        public String stripeToken;
        //Camera id
        public String deviceId;
        //Channel id
        public String channelId;
    }


    @Override
    public boolean build() {
        MethodTrace.begin(88063);
        // Null strings are skipped; with only stripeToken and deviceId set, the body carries just
        // those two keys.
        boolean buildSaasApi = buildSaasApi(apiName, new Gson().toJson(data), apiID);
        MethodTrace.end(88063);
        return buildSaasApi;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.begin(88064);
        Response response = new Response();
        MethodTrace.end(88064);
        return response;
    }

    public static class Response extends SaasApiResponse {
        public ResponseData data;

        @Override
        public void parseData(JSONObject jsonObject) {
            MethodTrace.begin(88061);
            Gson gson = new Gson();
            try {
                // On a JsonParseException the trace is printed and data keeps its prior value,
                // which is null on a fresh Response.
                data = gson.fromJson(jsonObject.toString(), ResponseData.class);
            } catch (JsonParseException p) {
                p.printStackTrace();
            }
            MethodTrace.end(88061);
        }
    }

    public static class ResponseData {
        //Credit card update key
        public String updateCustomerKey;
    }

}
