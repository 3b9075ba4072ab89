/*
 * Asks strategy.pay.CloudStoragePaypalJumpUrlGet for the PayPal page address that belongs to an
 * order number. The caller sets data.orderNo. build() serializes it with Gson for buildSaasApi.
 * The Response made by createResponse() reads the reply into ResponseData.paypalJumpUrl. The URL
 * is held only as text; this class neither opens nor checks it.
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
 *Get paypal jump url
 *
 */

public class CloudStoragePaypalJumpUrlGet extends SaasApiRequest {

    private static final String apiID = "217731";
    private static final String apiName = "strategy.pay.CloudStoragePaypalJumpUrlGet";

    public RequestData data;

    public CloudStoragePaypalJumpUrlGet() {
        MethodTrace.begin(88058);
        data = new RequestData();
        MethodTrace.end(88058);
    }

    public static class RequestData {
        //Order number
        public String orderNo;
    }


    @Override
    public boolean build() {
        MethodTrace.begin(88059);
        // orderNo "A1" gives {"orderNo":"A1"}; a null orderNo is dropped, giving "{}".
        boolean buildSaasApi = buildSaasApi(apiName, new Gson().toJson(data), apiID);
        MethodTrace.end(88059);
        return buildSaasApi;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.begin(88060);
        Response response = new Response();
        MethodTrace.end(88060);
        return response;
    }

    public static class Response extends SaasApiResponse {
        public ResponseData data;

        @Override
        public void parseData(JSONObject jsonObject) {
            MethodTrace.begin(88057);
            Gson gson = new Gson();
            try {
                // If the reply has no paypalJumpUrl key, the field stays null. A parse failure is
                // printed and leaves data itself null.
                data = gson.fromJson(jsonObject.toString(), ResponseData.class);
            } catch (JsonParseException p) {
                p.printStackTrace();
            }
            MethodTrace.end(88057);
        }
    }

    public static class ResponseData {
        //Paypal jump url
        public String paypalJumpUrl;
    }

}
