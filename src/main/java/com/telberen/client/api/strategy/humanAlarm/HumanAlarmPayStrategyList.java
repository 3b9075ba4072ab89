/*
 * Calls strategy.humanAlarm.HumanAlarmPayStrategyList and maps the reply into two lists: accounts,
 * and goods with names, prices, currency and image fields. The request carries a single
 * placeholder-named integer. build() serializes data for buildSaasApi, and createResponse()
 * supplies the Response that parses the reply.
 */
package com.telberen.client.api.strategy.humanAlarm;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.TelberenResponse;
import com.telberen.client.SaasApiRequest;
import com.telberen.client.SaasApiResponse;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class HumanAlarmPayStrategyList extends SaasApiRequest {

    public RequestData data;

    public HumanAlarmPayStrategyList() {
        MethodTrace.enter(87953);
        data = new RequestData();
        MethodTrace.exit(87953);
    }

    public static class RequestData {

        /**
         * As a primitive, it is always written, so the body is {"_nouse":0} unless a caller sets
         * it.
         */
        public int _nouse;

    }


    @Override
    public boolean build() {
        MethodTrace.enter(87954);
        // The JSON is taken from data here, and buildSaasApi's boolean is returned unchanged.
        boolean result = buildSaasApi("strategy.humanAlarm.HumanAlarmPayStrategyList", new Gson().toJson(this.data), "217731");
        MethodTrace.exit(87954);
        return result;
    }


    @Override
    public TelberenResponse createResponse() {
        MethodTrace.enter(87955);
        Response response = new Response();
        MethodTrace.exit(87955);
        return response;
    }

    public static class Response extends SaasApiResponse {

        public ResponseData data;

        @Override
        public void parseData(JSONObject result) {
            MethodTrace.enter(87951);

            Gson gson = new Gson();
            try {

                // On a JsonParseException, the error is printed and data keeps its earlier value,
                // which is null on a new Response.
                this.data = gson.fromJson(result.toString(), ResponseData.class);

            } catch (JsonParseException e) {
                e.printStackTrace();

            }
            MethodTrace.exit(87951);
        }
    }

    public static class ResponseData {

        public List<AccountsElement> accounts;

        public List<GoodItemsElement> goodItems;

        public ResponseData() {
            MethodTrace.enter(87952);
            // Both lists start empty, so a reply that lacks either key still leaves a non-null
            // list.
            goodItems = new ArrayList<>();
            accounts = new ArrayList<>();
            MethodTrace.exit(87952);
        }

        public static class AccountsElement {

            public String accountNumber;

            public String accountType;

            public String apiKey;

        }

        public static class GoodItemsElement {

            public int goodId;

            public String goodName;

            public String currency;

            public String currencySymbol;

            public String mainImg;

            public String labelImg;

            public int serviceTime;

            public int goodTypeId;

            /**
             * Stored as a binary double, so a price such as 0.1 is not exact. Sums of prices can
             * drift, for example 0.1 + 0.2 gives 0.30000000000000004.
             */
            public double salePrice;

            public double mktPrice;

        }

    }

}
