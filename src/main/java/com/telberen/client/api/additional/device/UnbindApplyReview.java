/*
 * Sends a device id and an action string under "additional.device.UnbindApplyReview". build
 * serializes data with Gson and passes it, the call name and a fixed code to buildSaasApi. The
 * Response from createResponse maps the reply into ResponseData.
 */
package com.telberen.client.api.additional.device;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.TelberenResponse;
import com.telberen.client.SaasApiRequest;
import com.telberen.client.SaasApiResponse;

import org.json.JSONObject;

public class UnbindApplyReview extends SaasApiRequest {
    public RequestData data;

    public UnbindApplyReview() {
        MethodTrace.begin(69186);
        data = new RequestData();
        MethodTrace.end(69186);
    }

    /**
     * Gson drops null fields, so an unset action is absent from the body rather than sent as null.
     */
    public static class RequestData {
        public String deviceId;
        public String action;
    }

    @Override
    public boolean build() {
        MethodTrace.begin(69187);
        boolean buildSaasApi = buildSaasApi("additional.device.UnbindApplyReview", new Gson().toJson(this.data), "217731");
        MethodTrace.end(69187);
        return buildSaasApi;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.begin(69188);
        Response response = new Response();
        MethodTrace.end(69188);
        return response;
    }

    public static class Response extends SaasApiResponse {
        public ResponseData data;

        @Override
        public void parseData(JSONObject jsonObject) {
            MethodTrace.begin(69185);
            Gson gson = new Gson();
            try {
                this.data = gson.fromJson(jsonObject.toString(), ResponseData.class);
            } catch (JsonParseException e) {
                e.printStackTrace();
            }
            MethodTrace.end(69185);
        }
    }

    /**
     * Gson skips reply keys with no matching field, so _nouse reads 0 unless the reply names it.
     */
    public static class ResponseData {
        public int _nouse;
    }
}
