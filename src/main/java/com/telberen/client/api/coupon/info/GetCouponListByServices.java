/*
 * Asks the SaaS API for the coupons that apply to a device, a channel and a set of charge types,
 * and maps the reply into a count plus a list of coupon entries. Request fields are set on data
 * before build(), which serializes them with Gson at that moment and forwards the JSON under
 * coupon.info.GetCouponListByServices. A change to data made after build() is not sent unless
 * build() runs again. The Response from createResponse() parses the returned data object into
 * ResponseData.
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

public class GetCouponListByServices extends SaasApiRequest {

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
                MethodTrace.begin(81248);
                // Gson builds each coupon entry through this constructor, so entries whose JSON
                // lacks these arrays keep empty lists.
                limitGoodsList = new ArrayList<Long>();
                chargeType = new ArrayList<String>();
                MethodTrace.end(81248);
            }
        }

        public int couponCount;
        public List<CouponListElement> couponList;

        public ResponseData() {
            MethodTrace.begin(81249);
            // An absent couponList key leaves this empty list; couponCount is a separate field
            // filled only from the reply.
            couponList = new ArrayList<CouponListElement>();
            MethodTrace.end(81249);
        }
    }

    public static class RequestData {

        public String deviceId;
        public List<String> chargeTypes;
        public String channelId;

        public RequestData() {
            MethodTrace.begin(81246);
            // Gson leaves null Strings such as an unset deviceId out of the JSON by default, but
            // this list is always sent, as [] when nothing is added.
            chargeTypes = new ArrayList<String>();
            MethodTrace.end(81246);
        }
    }

    public RequestData data;

    public GetCouponListByServices() {
        MethodTrace.begin(81250);
        data = new RequestData();
        MethodTrace.end(81250);
    }

    @Override
    public boolean build() {
        MethodTrace.begin(81251);
        boolean model = super.buildSaasApi("coupon.info.GetCouponListByServices", new Gson().toJson(data), "217731");
        MethodTrace.end(81251);
        return model;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.begin(81252);
        Response response = new Response();
        MethodTrace.end(81252);
        return response;
    }

    public static class Response extends SaasApiResponse {

        public ResponseData data;

        @Override
        public void parseData(JSONObject dataObj) {
            MethodTrace.begin(81247);
            Gson gson = new Gson();
            try {
                data = gson.fromJson(dataObj.toString(), ResponseData.class);
            } catch (JsonParseException ex) {
                ex.printStackTrace();
            }
            MethodTrace.end(81247);
        }
    }

}
