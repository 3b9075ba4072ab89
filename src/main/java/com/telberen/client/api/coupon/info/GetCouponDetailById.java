/*
 * Fetches the details of a single coupon by id and maps the reply into typed fields. The caller
 * sets data.couponId, and build() turns that RequestData into JSON with Gson at call time. It
 * passes that JSON, the method name and a fixed code to buildSaasApi and returns its result
 * unchanged. createResponse() hands out the Response whose parseData() fills ResponseData from the
 * reply's data object.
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

public class GetCouponDetailById extends SaasApiRequest {

    public static class ResponseData {
        public String couponName;
        public String couponUserCode;
        public String discountMoney;
        public int limitConditionType;
        public String moneyCondition;
        public String getBeginTime;
        public String getEndTime;
        public String useBeginTime;
        public String useEndTime;
        public String couponStatus;
        public List<Long> limitGoodsList;
        public List<String> chargeType;

        public ResponseData() {
            MethodTrace.begin(81242);
            // Lists start empty because Gson runs this no-argument constructor, so a reply lacking
            // these keys leaves empty lists rather than null.
            limitGoodsList = new ArrayList<Long>();
            chargeType = new ArrayList<String>();
            MethodTrace.end(81242);
        }
    }

    public static class RequestData {
        /**
         * Primitive, so an unset id still goes out as 0, e.g. {"couponId":0}.
         */
        public long couponId;
    }

    public RequestData data;

    public GetCouponDetailById() {
        MethodTrace.begin(81243);
        data = new RequestData();
        MethodTrace.end(81243);
    }

    @Override
    public boolean build() {
        MethodTrace.begin(81244);
        boolean model = super.buildSaasApi("coupon.info.GetCouponDetailById", new Gson().toJson(data), "217731");
        MethodTrace.end(81244);
        return model;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.begin(81245);
        Response response = new Response();
        MethodTrace.end(81245);
        return response;
    }

    public static class Response extends SaasApiResponse {

        public ResponseData data;

        @Override
        public void parseData(JSONObject dataObj) {
            MethodTrace.begin(81241);
            Gson gson = new Gson();
            try {
                // On a JsonParseException the stack trace is printed and data keeps its old value,
                // which is null on a fresh Response.
                data = gson.fromJson(dataObj.toString(), ResponseData.class);
            } catch (JsonParseException ex) {
                ex.printStackTrace();
            }
            MethodTrace.end(81241);
        }
    }

}
