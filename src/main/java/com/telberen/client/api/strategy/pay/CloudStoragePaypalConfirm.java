/*
 * Sends the values from a PayPal checkout (token, payer id, order number and custom data) to
 * strategy.pay.CloudStoragePaypalConfirm. build() serializes the four strings of RequestData with
 * Gson and hands them to buildSaasApi. createResponse() supplies the Response that parses the
 * reply. ResponseData declares only _nouse, so parseData keeps nothing else from the reply.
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
 *Paypal  confirm
 *
 */

public class CloudStoragePaypalConfirm extends SaasApiRequest {

    private static final String apiID = "217731";
    private static final String apiName = "strategy.pay.CloudStoragePaypalConfirm";

    /**
     * Serialized when build() runs, so every value must be set before that call.
     */
    public RequestData data;

    public CloudStoragePaypalConfirm() {
        MethodTrace.begin(88054);
        data = new RequestData();
        MethodTrace.end(88054);
    }

    public static class RequestData {
        //Paypal token
        public String token;
        //Payer id
        public String payerId;
        //Order number
        public String orderNo;
        //Custom data
        public String custom;
    }


    @Override
    public boolean build() {
        MethodTrace.begin(88055);
        // Each null string is left out; a request with only token and orderNo set sends just those
        // two keys.
        boolean buildSaasApi = buildSaasApi(apiName, new Gson().toJson(data), apiID);
        MethodTrace.end(88055);
        return buildSaasApi;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.begin(88056);
        Response response = new Response();
        MethodTrace.end(88056);
        return response;
    }

    public static class Response extends SaasApiResponse {
        public ResponseData data;

        @Override
        public void parseData(JSONObject jsonObject) {
            MethodTrace.begin(88053);
            Gson gson = new Gson();
            try {
                // Parse failures are printed, not rethrown, and data then stays null on a fresh
                // Response.
                data = gson.fromJson(jsonObject.toString(), ResponseData.class);
            } catch (JsonParseException p) {
                p.printStackTrace();
            }
            MethodTrace.end(88053);
        }
    }

    public static class ResponseData {
        public int _nouse;
    }

}
