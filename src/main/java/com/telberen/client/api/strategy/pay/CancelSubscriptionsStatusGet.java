/*
 * Queries the strategy.pay.CancelSubscriptionsStatusGet operation with a cancellation key and
 * reads back an integer status. The request holds one field, which build() serializes with Gson
 * for buildSaasApi. createResponse() returns a Response whose parseData fills ResponseData from
 * the reply. This class attaches no meaning to the status numbers; callers interpret
 * cancelSubscriptionsStatus themselves.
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
 * Cancel the subscription status
 *
 */

public class CancelSubscriptionsStatusGet extends SaasApiRequest {

    private static final String apiID = "217731";
    private static final String apiName = "strategy.pay.CancelSubscriptionsStatusGet";

    public RequestData data;

    public CancelSubscriptionsStatusGet() {
        MethodTrace.begin(88046);
        data = new RequestData();
        MethodTrace.end(88046);
    }

    public static class RequestData {
        //Cancel the subscription key
        public String cancelSubscriptionsKey;
    }


    @Override
    public boolean build() {
        MethodTrace.begin(88047);
        // An unset key is omitted, so the body is then "{}".
        boolean buildSaasApi = buildSaasApi(apiName, new Gson().toJson(data), apiID);
        MethodTrace.end(88047);
        return buildSaasApi;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.begin(88048);
        Response response = new Response();
        MethodTrace.end(88048);
        return response;
    }

    public static class Response extends SaasApiResponse {
        public ResponseData data;

        @Override
        public void parseData(JSONObject jsonObject) {
            MethodTrace.begin(88045);
            Gson gson = new Gson();
            try {
                // If the reply lacks cancelSubscriptionsStatus, the int stays 0, so a 0 cannot be
                // told apart from a missing key here. A parse failure is printed and leaves data
                // null.
                data = gson.fromJson(jsonObject.toString(), ResponseData.class);
            } catch (JsonParseException p) {
                p.printStackTrace();
            }
            MethodTrace.end(88045);
        }
    }

    public static class ResponseData {
        //Cancel the subscription status
        public int cancelSubscriptionsStatus;
    }

}
