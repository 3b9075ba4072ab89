/*
 * Sends one application id under "additional.device.UnbindApplyGet" and reads back that record's
 * id, device id, explanation, status, expiry flag and two timestamps. build serializes data with
 * Gson and passes it, the call name and a fixed code to buildSaasApi. The Response from
 * createResponse fills ResponseData from the reply JSON in parseData.
 */
package com.telberen.client.api.additional.device;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.TelberenResponse;
import com.telberen.client.SaasApiRequest;
import com.telberen.client.SaasApiResponse;

import org.json.JSONObject;

public class UnbindApplyGet extends SaasApiRequest {
    public RequestData data;

    public UnbindApplyGet() {
        MethodTrace.begin(68308);
        data = new RequestData();
        MethodTrace.end(68308);
    }

    public static class RequestData {
        /**
         * Always serialized because it is primitive, so an unset id is sent as 0.
         */
        public long applyId;
    }

    @Override
    public boolean build() {
        MethodTrace.begin(68310);
        boolean buildSaasApi = buildSaasApi("additional.device.UnbindApplyGet", new Gson().toJson(this.data), "217731");
        MethodTrace.end(68310);
        return buildSaasApi;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.begin(68312);
        Response response = new Response();
        MethodTrace.end(68312);
        return response;
    }

    public static class Response extends SaasApiResponse {
        public ResponseData data;

        @Override
        public void parseData(JSONObject jsonObject) {
            MethodTrace.begin(68289);
            Gson gson = new Gson();
            try {
                this.data = gson.fromJson(jsonObject.toString(), ResponseData.class);
            } catch (JsonParseException e) {
                e.printStackTrace();
            }
            MethodTrace.end(68289);
        }
    }

    /**
     * Gson matches keys to these field names exactly, so the reply must spell "isExpired" and
     * "createTime" the same way. Missing numeric or boolean keys read as 0 or false.
     */
    public static class ResponseData {
        public long applyId;
        public String deviceId;
        public String explain;
        public int status;
        public boolean isExpired;
        public long createTime;
        public long updateTime;
    }
}
