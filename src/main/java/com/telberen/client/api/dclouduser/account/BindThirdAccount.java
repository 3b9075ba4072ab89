/*
 * Sends authCode, country, identityToken and thirdType and gets back a thirdId. Callers fill
 * RequestData, build serializes it for buildSaasApi, and the Response created by createResponse
 * parses the reply in parseData.
 */
package com.telberen.client.api.dclouduser.account;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.TelberenResponse;
import com.telberen.client.SaasApiRequest;
import com.telberen.client.SaasApiResponse;

import org.json.JSONObject;

public class BindThirdAccount extends SaasApiRequest {
    public RequestData data;

    public BindThirdAccount() {
        MethodTrace.enter(82087);
        data = new RequestData();
        MethodTrace.exit(82087);
    }

    @Override
    public boolean build() {
        MethodTrace.enter(82088);
        // Only non-null fields reach the JSON. With authCode "c" and thirdType "t" set, the body
        // is {"authCode":"c","thirdType":"t"}.
        boolean built = buildSaasApi("dclouduser.account.BindThirdAccount", new Gson().toJson(this.data), "223237");
        MethodTrace.exit(82088);
        return built;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.enter(82089);
        Response response = new Response();
        MethodTrace.exit(82089);
        return response;
    }

    public static class Response extends SaasApiResponse {
        public ResponseData data;

        @Override
        public void parseData(JSONObject data) {
            MethodTrace.enter(82086);
            Gson gson = new Gson();
            try {
                // this.data targets the field, because the parameter shares its name.
                this.data = gson.fromJson(data.toString(), ResponseData.class);
            } catch (JsonParseException e) {
                // The trace is printed and data remains null.
                e.printStackTrace();
            }
            MethodTrace.exit(82086);
        }
    }

    public static class ResponseData {
        /**
         * This is null when the reply has no thirdId key.
         */
        public String thirdId;
    }

    public static class RequestData {
        public String authCode;
        public String country;
        public String identityToken;
        public String thirdType;
    }
}
