/*
 * Calls "additional.device.UnbindApplyPrepare" and reads back one string, gestureRefPic. build
 * serializes data with Gson and passes it, the call name and a fixed code to buildSaasApi.
 * parseData fills ResponseData from the reply JSON.
 */
package com.telberen.client.api.additional.device;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.TelberenResponse;
import com.telberen.client.SaasApiRequest;
import com.telberen.client.SaasApiResponse;

import org.json.JSONObject;

public class UnbindApplyPrepare extends SaasApiRequest {
    public RequestData data;

    public UnbindApplyPrepare() {
        MethodTrace.begin(69182);
        data = new RequestData();
        MethodTrace.end(69182);
    }

    /**
     * Its one int field is always written by Gson, so every request body is {"_nouse":0}.
     */
    public static class RequestData {
        public int _nouse;
    }

    @Override
    public boolean build() {
        MethodTrace.begin(69183);
        boolean buildSaasApi = buildSaasApi("additional.device.UnbindApplyPrepare", new Gson().toJson(this.data), "217731");
        MethodTrace.end(69183);
        return buildSaasApi;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.begin(69184);
        Response response = new Response();
        MethodTrace.end(69184);
        return response;
    }

    public static class Response extends SaasApiResponse {
        public ResponseData data;

        @Override
        public void parseData(JSONObject jsonObject) {
            MethodTrace.begin(69181);
            Gson gson = new Gson();
            try {
                this.data = gson.fromJson(jsonObject.toString(), ResponseData.class);
            } catch (JsonParseException e) {
                e.printStackTrace();
            }
            MethodTrace.end(69181);
        }
    }

    public static class ResponseData {
        /**
         * Stays null when the reply has no "gestureRefPic" key.
         */
        public String gestureRefPic;
    }
}
