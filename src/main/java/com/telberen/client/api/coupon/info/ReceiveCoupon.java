/*
 * Claims one coupon by id. build() serializes data.couponId with Gson and sends it under
 * coupon.info.ReceiveCoupon, and the Response from createResponse() parses the reply into
 * ResponseData, whose only field is a couponUserCode string.
 */
package com.telberen.client.api.coupon.info;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.TelberenResponse;
import com.telberen.client.SaasApiRequest;
import com.telberen.client.SaasApiResponse;

import org.json.JSONObject;

public class ReceiveCoupon extends SaasApiRequest {

    public static class ResponseData {
        public String couponUserCode;
    }

    public static class RequestData {
        /**
         * Sent even when unset, as {"couponId":0}, because Gson never omits a primitive long.
         */
        public long couponId;
    }

    public RequestData data;

    public ReceiveCoupon() {
        MethodTrace.begin(81270);
        data = new RequestData();
        MethodTrace.end(81270);
    }

    @Override
    public boolean build() {
        MethodTrace.begin(81271);
        boolean model = super.buildSaasApi("coupon.info.ReceiveCoupon", new Gson().toJson(data), "217731");
        MethodTrace.end(81271);
        return model;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.begin(81272);
        Response response = new Response();
        MethodTrace.end(81272);
        return response;
    }

    public static class Response extends SaasApiResponse {

        public ResponseData data;

        @Override
        public void parseData(JSONObject dataObj) {
            MethodTrace.begin(81269);
            Gson gson = new Gson();
            try {
                // If Gson rejects the reply, only the stack trace is printed and data is left null
                // on a Response fresh from createResponse().
                data = gson.fromJson(dataObj.toString(), ResponseData.class);
            } catch (JsonParseException ex) {
                ex.printStackTrace();
            }
            MethodTrace.end(81269);
        }
    }

}
