/*
 * Asks strategy.pay.UpdateCustomerStatusGet for the integer status tied to a credit card update
 * key. build() serializes the single request field with Gson for buildSaasApi. createResponse()
 * returns the Response whose parseData reads the reply into ResponseData.updateCustomerStatus.
 * This class attaches no meaning to the numbers.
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
 * Update the user credit card information status
 *
 */

public class UpdateCustomerStatusGet extends SaasApiRequest {

    private static final String apiID = "217731";
    private static final String apiName = "strategy.pay.UpdateCustomerStatusGet";

    /**
     * Set updateCustomerKey before build(), which serializes this object at call time.
     */
    public RequestData data;

    public UpdateCustomerStatusGet() {
        MethodTrace.begin(88066);
        data = new RequestData();
        MethodTrace.end(88066);
    }

    public static class RequestData {
        //Credit card update key
        public String updateCustomerKey;
    }


    @Override
    public boolean build() {
        MethodTrace.begin(88067);
        // An unset key is omitted, so the body becomes "{}".
        boolean buildSaasApi = buildSaasApi(apiName, new Gson().toJson(data), apiID);
        MethodTrace.end(88067);
        return buildSaasApi;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.begin(88068);
        Response response = new Response();
        MethodTrace.end(88068);
        return response;
    }

    public static class Response extends SaasApiResponse {
        public ResponseData data;

        @Override
        public void parseData(JSONObject jsonObject) {
            MethodTrace.begin(88065);
            Gson gson = new Gson();
            try {
                // A missing updateCustomerStatus key leaves the int at 0. A parse failure is
                // printed and leaves data null.
                data = gson.fromJson(jsonObject.toString(), ResponseData.class);
            } catch (JsonParseException p) {
                p.printStackTrace();
            }
            MethodTrace.end(88065);
        }
    }

    public static class ResponseData {
        //Credit card update status
        public int updateCustomerStatus;
    }

}
