/*
 * Requests order.confirm.GetCombineConfirmDetail for a combined group. data carries
 * combineGroupId, groupId, channel and device ids and goods id and quantity pairs. build() turns
 * data into JSON with Gson for buildSaasApi, and the Response from createResponse() maps the reply
 * into totals, line items, payment options and a list of coupons.
 */
package com.telberen.client.api.order.confirm;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.TelberenResponse;
import com.telberen.client.SaasApiRequest;
import com.telberen.client.SaasApiResponse;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class GetCombineConfirmDetail extends SaasApiRequest {
    public  RequestData data;

    public  GetCombineConfirmDetail(){
        MethodTrace.begin(86656);
        data= new RequestData();
        MethodTrace.end(86656);
    }

    @Override
    public boolean build() {
        MethodTrace.begin(86657);
        // Gson leaves null string ids out of the JSON. goodsList is always sent, as [] when
        // nothing was added.
        boolean ret = buildSaasApi("order.confirm.GetCombineConfirmDetail", new Gson().toJson(data), "217731");
        MethodTrace.end(86657);
        return ret;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.begin(86658);
        Response response= new Response();
        MethodTrace.end(86658);
        return response;
    }

    public static class RequestData {
        public String combineGroupId;

        public List<GoodsListElement> goodsList;

        public String groupId;

        public String channelId;

        public String deviceId;

        public RequestData(){
            MethodTrace.begin(86569);
            goodsList= new ArrayList<GoodsListElement>();
            MethodTrace.end(86569);
        }

        public static class GoodsListElement {

            public long goodsId;

            public int num;

        }
    }

    static public class Response extends SaasApiResponse {
        public ResponseData data;

        @Override
        public void parseData(JSONObject jsonData) {
            MethodTrace.begin(86570);
            Gson gson = new Gson();
            try {
                // Keys absent from the reply leave the constructor's empty lists in place. If
                // parsing throws JsonParseException, the trace is printed and data stays as it
                // was.
                data = gson.fromJson(jsonData.toString(), ResponseData.class);
            } catch (JsonParseException e) {
                e.printStackTrace();
            }
            MethodTrace.end(86570);
        }
    }
    static public class ResponseData {
        public String orderTotalDiscount;

        public String totalAmount;

        public List<PayInfoElement> payInfo;

        public String couponTotalDiscount;

        public List<ListElement> list;

        /**
         * This is read as an array of coupon objects, so a reply that sends a single object here
         * fails to parse and leaves data unassigned.
         */
        public List<UseCouponInfoElement> useCouponInfo;

        public ResponseData(){
            MethodTrace.begin(86571);
            useCouponInfo= new ArrayList<UseCouponInfoElement>();
            list= new ArrayList<ListElement>();
            payInfo= new ArrayList<PayInfoElement>();
            MethodTrace.end(86571);
        }

        public static class ListElement {

            /**
             * nums is an int and the ids are long. A JSON value for nums beyond int range, or not
             * a whole number, makes Gson throw.
             */
            public int nums;

            public long totalGoodsId;

            public long goodsTypeId;

            public String specDescInfo;

            public String itemType;

            public long goodsId;

            public String mktPrice;

            public String imgSrc;

            public String salePrice;

            public String goodsName;

        }

        public static class UseCouponInfoElement {

            public long couponId;

            public String discountMoney;

            public String couponName;

            public String couponUserCode;

        }

        public static class PayInfoElement {

            public String displayName;
            public String appId;

        }
    }
}
