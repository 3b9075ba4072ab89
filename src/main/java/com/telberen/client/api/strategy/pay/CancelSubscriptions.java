/*
 * Asks the strategy.pay.CancelSubscriptions operation to cancel a device channel's cloud storage
 * order, and returns a key from the reply. The caller sets the three request fields. build()
 * serializes them with Gson and hands the text, apiName and apiID to buildSaasApi. The Response
 * made by createResponse() parses the reply into ResponseData. The returned cancelSubscriptionsKey
 * has the same name as the only request field of CancelSubscriptionsStatusGet, so its value can be
 * passed there.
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
 * Cancel Subscriptions
 *
 */
public class CancelSubscriptions extends SaasApiRequest {

    private static final String apiID = "217731";
    private static final String apiName = "strategy.pay.CancelSubscriptions";

    /**
     * Read by build() at call time, so all three ids must be set before that call.
     */
    public RequestData data;

    public CancelSubscriptions() {
        MethodTrace.begin(88042);
        data = new RequestData();
        MethodTrace.end(88042);
    }

    public static class RequestData {
        //  Camera id
        public String deviceId;
        //Channel id
        public String channelId;
        //Equipment cloud storage strategy order list id
        public String deviceStrategyListId;
    }


    @Override
    public boolean build() {
        MethodTrace.begin(88043);
        // Fields left null are dropped from the JSON; with only deviceId "d1" set, the body is
        // {"deviceId":"d1"}.
        boolean buildSaasApi = buildSaasApi(apiName, new Gson().toJson(data), apiID);
        MethodTrace.end(88043);
        return buildSaasApi;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.begin(88044);
        Response response = new Response();
        MethodTrace.end(88044);
        return response;
    }

    public static class Response extends SaasApiResponse {
        public ResponseData data;

        @Override
        public void parseData(JSONObject jsonObject) {
            MethodTrace.begin(88041);
            Gson gson = new Gson();
            try {
                // On a JsonParseException the trace is printed and data keeps its prior value,
                // which is null on a fresh Response.
                data = gson.fromJson(jsonObject.toString(), ResponseData.class);
            } catch (JsonParseException p) {
                p.printStackTrace();
            }
            MethodTrace.end(88041);
        }
    }

    public static class ResponseData {
        //Cancel the subscription key
        public String cancelSubscriptionsKey;
    }

}
