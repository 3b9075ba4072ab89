/*
 * Requests order.confirm.GetCloudConfirmDetail. The caller fills data with a goods type, product,
 * channel and device ids and goods id and quantity pairs. build() serialises data with Gson for
 * buildSaasApi, and the Response from createResponse() parses the reply into totals, discounts,
 * line items, payment options and one coupon object. Money values in the reply are kept as
 * strings.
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

public class GetCloudConfirmDetail extends SaasApiRequest {
    public  RequestData data;

    public  GetCloudConfirmDetail(){
        MethodTrace.begin(86566);
        data= new RequestData();
        MethodTrace.end(86566);
    }

    @Override
    public boolean build() {
        MethodTrace.begin(86567);
        // goodsList starts empty and is sent as []. Each element always carries goodsId and num as
        // numbers, so one element with goodsId 5 and num 2 gives [{"goodsId":5,"num":2}].
        boolean ret = buildSaasApi("order.confirm.GetCloudConfirmDetail", new Gson().toJson(data), "217731");
        MethodTrace.end(86567);
        return ret;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.begin(86568);
        Response response= new Response();
        MethodTrace.end(86568);
        return response;
    }

    public static class RequestData {
        public String goodsType;

        public List<GoodsListElement> goodsList;

        public String productId;

        public String channelId;

        public String deviceId;

        public RequestData(){
            MethodTrace.begin(86563);
            goodsList= new ArrayList<GoodsListElement>();
            MethodTrace.end(86563);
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
            MethodTrace.begin(86564);
            Gson gson = new Gson();
            try {
                // Keys missing from the reply keep the constructor defaults (empty list and
                // payInfo, an empty UseCouponInfo), so these can be walked without null checks
                // unless the reply sends an explicit null. A JsonParseException is printed and
                // leaves data unassigned.
                data = gson.fromJson(jsonData.toString(), ResponseData.class);
            } catch (JsonParseException e) {
                e.printStackTrace();
            }
            MethodTrace.end(86564);
        }
    }
    static public class ResponseData {
        /**
         * Money fields are strings, and Gson reads either a JSON string or a number into them
         * without rounding.
         */
        public String orderTotalDiscount;

        public String totalAmount;

        public List<PayInfoElement> payInfo;

        public String couponTotalDiscount;

        public List<ListElement> list;

        /**
         * This must be a single JSON object. An array under useCouponInfo makes Gson throw, and
         * parseData handles that.
         */
        public UseCouponInfo useCouponInfo;

        public ResponseData(){
            MethodTrace.begin(86565);
            useCouponInfo= new UseCouponInfo();
            list= new ArrayList<ListElement>();
            payInfo= new ArrayList<PayInfoElement>();
            MethodTrace.end(86565);
        }

        public static class ListElement {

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
        public static class UseCouponInfo {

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
