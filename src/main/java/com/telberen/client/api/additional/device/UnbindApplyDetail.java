/*
 * Sends one application id under "additional.device.UnbindApplyDetail" and reads back a device id,
 * applicant, phone number and three picture strings. build turns data into JSON with Gson and
 * hands it, with the call name and a fixed code, to buildSaasApi. parseData maps the reply object
 * onto ResponseData.
 */
package com.telberen.client.api.additional.device;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.TelberenResponse;
import com.telberen.client.SaasApiRequest;
import com.telberen.client.SaasApiResponse;

import org.json.JSONObject;

public class UnbindApplyDetail extends SaasApiRequest {
    public RequestData data;

    public UnbindApplyDetail() {
        MethodTrace.begin(68278);
        data = new RequestData();
        MethodTrace.end(68278);
    }

    /**
     * applyId is a primitive, so Gson always writes it. Left unset it goes out as 0, and 42 gives
     * the body {"applyId":42}.
     */
    public static class RequestData {
        public long applyId;
    }

    @Override
    public boolean build() {
        MethodTrace.begin(68279);
        boolean buildSaasApi = buildSaasApi("additional.device.UnbindApplyDetail", new Gson().toJson(this.data), "217731");
        MethodTrace.end(68279);
        return buildSaasApi;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.begin(68280);
        Response response = new Response();
        MethodTrace.end(68280);
        return response;
    }

    public static class Response extends SaasApiResponse {
        public ResponseData data;

        @Override
        public void parseData(JSONObject jsonObject) {
            MethodTrace.begin(67927);
            Gson gson = new Gson();
            try {
                this.data = gson.fromJson(jsonObject.toString(), ResponseData.class);
            } catch (JsonParseException e) {
                e.printStackTrace();
            }
            MethodTrace.end(67927);
        }
    }

    /**
     * Keys missing from the reply leave the matching fields null.
     */
    public static class ResponseData {
        public String deviceId;
        public String applicant;
        public String phoneNum;
        public String gesturePic;
        public String devicePic;
        public String signPic;
    }
}
