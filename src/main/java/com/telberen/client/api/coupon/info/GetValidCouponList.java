/*
 * Sends a basket of goods, each an id with a quantity, plus a type string, and gets back which
 * coupons can and cannot be used on it. The caller adds GoodsListElement items to data.goodsList
 * and sets type before build(). build() serializes data with Gson at that point and forwards it
 * under coupon.info.GetValidCouponList. The Response from createResponse() maps the reply into the
 * two lists of ResponseData.
 */
package com.telberen.client.api.coupon.info;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.TelberenResponse;
import com.telberen.client.SaasApiRequest;
import com.telberen.client.SaasApiResponse;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class GetValidCouponList extends SaasApiRequest {

    public static class ResponseData {

        public static class CannotUseListElement {
            public String couponName;
            /**
             * Unlike CanUseListElement, couponId is a String here, so code comparing ids across
             * the two lists has to convert one side.
             */
            public String couponId;
            public String couponUserCode;
            public String discountMoney;
            public int limitConditionType;
            public String moneyCondition;
            public String beginTime;
            public String endTime;
        }

        public static class CanUseListElement {
            public String couponName;
            public long couponId;
            public String couponUserCode;
            public String discountMoney;
            public int limitConditionType;
            public String moneyCondition;
            public String beginTime;
            public String endTime;
        }

        public List<CanUseListElement> canUseList;
        public List<CannotUseListElement> cannotUseList;

        public ResponseData() {
            MethodTrace.begin(81265);
            // Both lists start empty, so a reply that leaves out either key still gives an empty
            // list rather than null.
            canUseList = new ArrayList<CanUseListElement>();
            cannotUseList = new ArrayList<CannotUseListElement>();
            MethodTrace.end(81265);
        }
    }

    public static class RequestData {

        public static class GoodsListElement {
            /**
             * Example: goodsId 7 with num 2 is sent as {"goodsId":7,"num":2}; an unset num goes
             * out as 0.
             */
            public long goodsId;
            public int num;
        }

        public List<GoodsListElement> goodsList;

        /**
         * A null type is dropped from the JSON, leaving only goodsList.
         */
        public String type;

        public RequestData() {
            MethodTrace.begin(81263);
            goodsList = new ArrayList<GoodsListElement>();
            MethodTrace.end(81263);
        }
    }

    public RequestData data;

    public GetValidCouponList() {
        MethodTrace.begin(81266);
        data = new RequestData();
        MethodTrace.end(81266);
    }

    @Override
    public boolean build() {
        MethodTrace.begin(81267);
        boolean model = super.buildSaasApi("coupon.info.GetValidCouponList", new Gson().toJson(data), "217731");
        MethodTrace.end(81267);
        return model;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.begin(81268);
        Response response = new Response();
        MethodTrace.end(81268);
        return response;
    }

    public static class Response extends SaasApiResponse {

        public ResponseData data;

        @Override
        public void parseData(JSONObject dataObj) {
            MethodTrace.begin(81264);
            Gson gson = new Gson();
            try {
                data = gson.fromJson(dataObj.toString(), ResponseData.class);
            } catch (JsonParseException ex) {
                ex.printStackTrace();
            }
            MethodTrace.end(81264);
        }
    }

}
