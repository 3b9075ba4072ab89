/*
 * Builds the civil.auth.VerifyAccessToken call, which sends an access token with its account and
 * expects a reply whose ResponseData carries only _nouse. build() serializes data with Gson and
 * forwards it with the method name to buildCivilApi, returning that call's result;
 * createResponse() hands out the Response that parses the reply.
 */
package com.telberen.client.api.civil.auth;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.CivilApiRequest;
import com.telberen.client.CivilApiResponse;
import com.telberen.client.TelberenResponse;

import org.json.JSONObject;

public class VerifyAccessToken extends CivilApiRequest {
    public RequestData data;

    public VerifyAccessToken() {
        MethodTrace.enter(72796);
        data = new RequestData();
        MethodTrace.exit(72796);
    }

    @Override
    public boolean build() {
        MethodTrace.enter(72797);
        boolean buildCivilApi = buildCivilApi("civil.auth.VerifyAccessToken", new Gson().toJson(data));
        MethodTrace.exit(72797);
        return buildCivilApi;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.enter(72798);
        Response response = new Response();
        MethodTrace.exit(72798);
        return response;
    }


    public static class RequestData {
        public String accessToken;
        public String account;
    }

    public static class ResponseData {
        public int _nouse;
    }

    public static class Response extends CivilApiResponse {
        public ResponseData data;

        @Override
        public void parseData(JSONObject data) {
            MethodTrace.enter(72795);
            Gson gson = new Gson();
            try {
                // The JSONObject is turned back into a string so Gson can bind it; a missing
                // _nouse key leaves it 0, and a parse failure leaves this.data as it was.
                this.data = gson.fromJson(data.toString(), ResponseData.class);
            } catch (JsonParseException ex) {
                ex.printStackTrace();
            }
            MethodTrace.exit(72795);
        }

    }
}
