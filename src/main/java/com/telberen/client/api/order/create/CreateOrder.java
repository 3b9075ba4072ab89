/*
 * Places an order through order.create.CreateOrder. The caller fills a product id, optional coupon
 * code, channel and device ids and goods entries. build() converts data to JSON with Gson and
 * passes it to buildSaasApi, and createResponse() returns the Response that reads orderId from the
 * reply.
 */
package com.telberen.client.api.order.create;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.TelberenResponse;
import com.telberen.client.SaasApiRequest;
import com.telberen.client.SaasApiResponse;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class CreateOrder extends SaasApiRequest {
    public  RequestData data;

    public  CreateOrder(){
        MethodTrace.begin(86736);
        data= new RequestData();
        MethodTrace.end(86736);
    }

    @Override
    public boolean build() {
        MethodTrace.begin(86738);
        // Product id, channel, device and coupon code are left out of the JSON when null.
        // goodsList always appears, as [] if no element was added.
        boolean ret = buildSaasApi("order.create.CreateOrder", new Gson().toJson(data), "217731");
        MethodTrace.end(86738);
        return ret;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.begin(86739);
        Response response= new Response();
        MethodTrace.end(86739);
        return response;
    }

    public static class RequestData {

        public String productId;

        public List<GoodsListElement> goodsList;

        public String channelId;

        public String couponUserCode;

        public String deviceId;

        public RequestData(){
            MethodTrace.begin(86721);
            goodsList= new ArrayList<GoodsListElement>();
            MethodTrace.end(86721);
        }

        public static class GoodsListElement {

            /**
             * Both fields are strings and Gson writes them quoted, so 12 and 3 become
             * {"goodsId":"12","num":"3"}. The values are not checked as numbers before sending.
             */
            public String goodsId;

            public String num;

        }
    }

    static public class Response extends SaasApiResponse {
        public ResponseData data;

        @Override
        public void parseData(JSONObject jsonData) {
            MethodTrace.begin(86726);
            Gson gson = new Gson();
            try {
                // Errors while parsing are printed and swallowed, so data stays null on a fresh
                // Response. Keys other than orderId are ignored.
                data = gson.fromJson(jsonData.toString(), ResponseData.class);
            } catch (JsonParseException e) {
                e.printStackTrace();
            }
            MethodTrace.end(86726);
        }
    }
    static public class ResponseData {
        public String orderId;

    }
}
