/*
 * Builds the civil.auth.VerifySignature call: data carries a signature, a stringToSign, a signMode
 * number and the account. build() serializes it with Gson for buildCivilApi, and the Response from
 * createResponse() reads an accessToken back from the reply in parseData.
 */
package com.telberen.client.api.civil.auth;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.CivilApiRequest;
import com.telberen.client.CivilApiResponse;
import com.telberen.client.TelberenResponse;

import org.json.JSONObject;

public class VerifySignature extends CivilApiRequest {
    public RequestData data;

    public VerifySignature() {
        MethodTrace.enter(72801);
        data = new RequestData();
        MethodTrace.exit(72801);
    }

    @Override
    public boolean build() {
        MethodTrace.enter(72802);
        // signMode is an int, so Gson always writes it, as 0 when unset, while null Strings are
        // left out.
        boolean buildCivilApi = buildCivilApi("civil.auth.VerifySignature", new Gson().toJson(data));
        MethodTrace.exit(72802);
        return buildCivilApi;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.enter(72803);
        Response response = new Response();
        MethodTrace.exit(72803);
        return response;
    }

    public static class RequestData {
        public String signature;
        public int signMode;
        public String stringToSign;
        public String account;
    }

    public static class ResponseData {
        public String accessToken;
    }

    public static class Response extends CivilApiResponse {
        public ResponseData data;

        @Override
        public void parseData(JSONObject data) {
            MethodTrace.enter(72799);
            Gson gson = new Gson();
            try {
                // If the reply JSON lacks accessToken, data is still created but its accessToken
                // is null.
                this.data = gson.fromJson(data.toString(), ResponseData.class);
            } catch (JsonParseException ex) {
                ex.printStackTrace();
            }
            MethodTrace.exit(72799);
        }

    }
}
