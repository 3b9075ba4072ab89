/*
 * Reads the popup flag for one charge type. build() serializes data.chargeType with Gson and sends
 * it under coupon.info.GetCouponPopupFlag, and the Response from createResponse() parses the
 * reply's data object into a single popupFlag string.
 */
package com.telberen.client.api.coupon.info;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.TelberenResponse;
import com.telberen.client.SaasApiRequest;
import com.telberen.client.SaasApiResponse;

import org.json.JSONObject;

public class GetCouponPopupFlag extends SaasApiRequest {

    public static class ResponseData {
        public String popupFlag;
    }

    public static class RequestData {
        /**
         * Left null, Gson omits it, so the body goes out as {}.
         */
        public String chargeType;
    }

    public RequestData data;

    public GetCouponPopupFlag() {
        MethodTrace.begin(81260);
        data = new RequestData();
        MethodTrace.end(81260);
    }

    @Override
    public boolean build() {
        MethodTrace.begin(81261);
        boolean model = super.buildSaasApi("coupon.info.GetCouponPopupFlag", new Gson().toJson(data), "217731");
        MethodTrace.end(81261);
        return model;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.begin(81262);
        Response response = new Response();
        MethodTrace.end(81262);
        return response;
    }

    public static class Response extends SaasApiResponse {

        public ResponseData data;

        @Override
        public void parseData(JSONObject dataObj) {
            MethodTrace.begin(81259);
            Gson gson = new Gson();
            try {
                // No constructor is declared, so Gson creates ResponseData itself and popupFlag
                // stays null when the reply has no such key; a parse error prints the trace and
                // leaves data unset.
                data = gson.fromJson(dataObj.toString(), ResponseData.class);
            } catch (JsonParseException ex) {
                ex.printStackTrace();
            }
            MethodTrace.end(81259);
        }
    }

}
