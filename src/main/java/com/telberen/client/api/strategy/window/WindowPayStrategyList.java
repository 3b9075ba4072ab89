/*
 * Calls "strategy.window.WindowPayStrategyList" with a body that carries no caller input. The
 * reply is parsed into two lists: goods, with prices and service time, and accounts. The flow
 * matches UserWindowStrategyGet: build() serializes data, and parseData maps the reply on the
 * Response that createResponse() returns.
 */
package com.telberen.client.api.strategy.window;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.TelberenResponse;
import com.telberen.client.SaasApiRequest;
import com.telberen.client.SaasApiResponse;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class WindowPayStrategyList extends SaasApiRequest {
    public RequestData data;
    public WindowPayStrategyList(){
        MethodTrace.begin(88295);
        data = new RequestData();
        MethodTrace.end(88295);
    }

    public static class  RequestData{
        /**
         * By default this is sent as {"_nouse":0}, since Gson writes int fields even at zero.
         */
        public int _nouse;
    }

    @Override
    public boolean build() {
        MethodTrace.begin(88296);
        boolean result = buildSaasApi("strategy.window.WindowPayStrategyList", new Gson().toJson(data),"217731");
        MethodTrace.end(88296);
        return result;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.begin(88297);
        WindowPayStrategyList.Response response = new WindowPayStrategyList.Response();
        MethodTrace.end(88297);
        return response;
    }
    public static class Response extends SaasApiResponse
    {
        public ResponseData data;
        @Override
        public void parseData(JSONObject args) {
            MethodTrace.begin(88293);
            Gson gson = new Gson();
            try{
                // On JsonParseException the trace is printed and data stays null on a fresh
                // Response, so neither list can be reached.
                data = gson.fromJson(args.toString(),ResponseData.class);
            } catch (JsonParseException e) {
                e.printStackTrace();
            }
            MethodTrace.end(88293);
        }
    }

    public static class  ResponseData{
        public static class AccountsElement{
            public String apiKey;
            public String accountType;
            public String accountNumber;
        }
        public static class GoodItemsElement{
            public int goodId;
            public String goodName;
            public String mainImg;
            public String labelImg;
            public int goodTypeId;
            public double salePrice;
            public double mktPrice;
            /**
             * A fractional value here, such as 30.5, makes Gson throw JsonSyntaxException. That is
             * a JsonParseException subclass, so parseData catches it and data stays null.
             */
            public int serviceTime;
            public String currency;
            public String currencySymbol;
        }
        public ResponseData(){
            MethodTrace.begin(88294);
            // Both lists are created here, so a reply missing goodItems or accounts gives an empty
            // list rather than null.
            goodItems = new ArrayList<GoodItemsElement>();
            accounts = new ArrayList<AccountsElement>();
            MethodTrace.end(88294);
        }
        public List<GoodItemsElement> goodItems;
        public List<AccountsElement> accounts;
    }

}
