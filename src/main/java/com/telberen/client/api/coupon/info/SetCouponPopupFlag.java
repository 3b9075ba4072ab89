/*
 * Sets the popup flag for a charge type. The caller fills data.flag and data.chargeType, build()
 * serializes them with Gson and sends them under coupon.info.SetCouponPopupFlag, and
 * createResponse() supplies the Response that parses the reply.
 */
package com.telberen.client.api.coupon.info;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.TelberenResponse;
import com.telberen.client.SaasApiRequest;
import com.telberen.client.SaasApiResponse;

import org.json.JSONObject;

public class SetCouponPopupFlag extends SaasApiRequest {

    public static class ResponseData {
        /**
         * The only field; it is filled just when the reply's data object has a key with this name,
         * and otherwise it stays 0.
         */
        public int _nouse;
    }

    public static class RequestData {
        public String flag;
        /**
         * Either String left null is omitted from the JSON, e.g. flag "1" alone gives
         * {"flag":"1"}.
         */
        public String chargeType;
    }

    public RequestData data;

    public SetCouponPopupFlag() {
        MethodTrace.begin(81274);
        data = new RequestData();
        MethodTrace.end(81274);
    }

    @Override
    public boolean build() {
        MethodTrace.begin(81275);
        boolean model = super.buildSaasApi("coupon.info.SetCouponPopupFlag", new Gson().toJson(data), "217731");
        MethodTrace.end(81275);
        return model;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.begin(81276);
        Response response = new Response();
        MethodTrace.end(81276);
        return response;
    }

    public static class Response extends SaasApiResponse {

        public ResponseData data;

        @Override
        public void parseData(JSONObject dataObj) {
            MethodTrace.begin(81273);
            Gson gson = new Gson();
            try {
                data = gson.fromJson(dataObj.toString(), ResponseData.class);
            } catch (JsonParseException ex) {
                ex.printStackTrace();
            }
            MethodTrace.end(81273);
        }
    }

}
