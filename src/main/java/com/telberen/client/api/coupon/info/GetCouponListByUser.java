/*
 * Pages through the current user's coupons and maps the reply into a count, a coupon list and a
 * popupFlag string. The request carries a coupon type together with page and count. build()
 * serializes data with Gson when it is called and passes it to buildSaasApi, whose boolean it
 * returns. createResponse() gives the Response that parseData() fills from the reply's data
 * object, so the request must be built before any reply can be read.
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

public class GetCouponListByUser extends SaasApiRequest {

    public static class ResponseData {

        public static class CouponListElement {
            public String couponName;
            public long couponId;
            public String couponUserCode;
            public String discountMoney;
            public int limitConditionType;
            public String beginTime;
            public String endTime;
            public String moneyCondition;
            public List<Long> limitGoodsList;
            public List<String> chargeType;

            public CouponListElement() {
                MethodTrace.begin(81254);
                // Empty lists survive when an entry's JSON omits these keys, since Gson creates
                // each entry with this constructor.
                limitGoodsList = new ArrayList<Long>();
                chargeType = new ArrayList<String>();
                MethodTrace.end(81254);
            }
        }

        public int couponCount;
        public List<CouponListElement> couponList;
        public String popupFlag;

        public ResponseData() {
            MethodTrace.begin(81255);
            couponList = new ArrayList<CouponListElement>();
            MethodTrace.end(81255);
        }
    }

    public static class RequestData {
        /**
         * All three fields are ints, so each is always sent; left unset, the body is
         * {"couponType":0,"page":0,"count":0}.
         */
        public int couponType;
        public int page;
        public int count;
    }

    public RequestData data;

    public GetCouponListByUser() {
        MethodTrace.begin(81256);
        data = new RequestData();
        MethodTrace.end(81256);
    }

    @Override
    public boolean build() {
        MethodTrace.begin(81257);
        boolean model = super.buildSaasApi("coupon.info.GetCouponListByUser", new Gson().toJson(data), "217731");
        MethodTrace.end(81257);
        return model;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.begin(81258);
        Response response = new Response();
        MethodTrace.end(81258);
        return response;
    }

    public static class Response extends SaasApiResponse {

        public ResponseData data;

        @Override
        public void parseData(JSONObject dataObj) {
            MethodTrace.begin(81253);
            Gson gson = new Gson();
            try {
                // A malformed reply only prints the stack trace; data stays null on a new
                // Response, so code reading data has to handle null.
                data = gson.fromJson(dataObj.toString(), ResponseData.class);
            } catch (JsonParseException ex) {
                ex.printStackTrace();
            }
            MethodTrace.end(81253);
        }
    }

}
