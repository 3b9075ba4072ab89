/*
 * Places an order through order.create.CreateForCloud. The caller fills a product id, goods type,
 * an optional coupon code, channel and device ids and goods entries. build() serialises data with
 * Gson for buildSaasApi, and the Response reads the reply, whose only mapped field is orderId.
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

public class CreateForCloud extends SaasApiRequest {
    public  RequestData data;

    public  CreateForCloud(){
        MethodTrace.begin(86706);
        data= new RequestData();
        MethodTrace.end(86706);
    }

    @Override
    public boolean build() {
        MethodTrace.begin(86707);
        // A null couponUserCode, like any null id, is omitted from the JSON rather than sent as
        // null.
        boolean ret = buildSaasApi("order.create.CreateForCloud", new Gson().toJson(data), "217731");
        MethodTrace.end(86707);
        return ret;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.begin(86708);
        Response response= new Response();
        MethodTrace.end(86708);
        return response;
    }

    public static class RequestData {
        public String productId;

        public String goodsType;

        public String couponUserCode;

        public List<GoodsListElement> goodsList;

        public String channelId;

        public String deviceId;

        public RequestData(){
            MethodTrace.begin(86673);
            goodsList= new ArrayList<GoodsListElement>();
            MethodTrace.end(86673);
        }

        public static class GoodsListElement {

            /**
             * goodsId and num are strings here, so Gson writes them quoted, for example
             * {"goodsId":"12","num":"3"}. A null num is left out of that element.
             */
            public String goodsId;

            public String num;

        }
    }

    static public class Response extends SaasApiResponse {
        public ResponseData data;

        @Override
        public void parseData(JSONObject jsonData) {
            MethodTrace.begin(86697);
            Gson gson = new Gson();
            try {
                // A parse failure is printed, not rethrown. A null data after parseData therefore
                // marks a reply that could not be read, while a reply without orderId gives data
                // with a null orderId.
                data = gson.fromJson(jsonData.toString(), ResponseData.class);
            } catch (JsonParseException e) {
                e.printStackTrace();
            }
            MethodTrace.end(86697);
        }
    }
    static public class ResponseData {
        public String orderId;

    }
}
