/*
 * Sends a third-party login type with an identityToken, authCode and nickName to
 * user.account.ThirdAccountAuth and reads back a token, sessionId, username, hasPassword and
 * entryUrlV2, all as strings. The request and reply types meet only through build and parseData,
 * with createResponse supplying the empty Response.
 */
package com.telberen.client.api.user.account;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.TelberenResponse;
import com.telberen.client.SaasApiRequest;
import com.telberen.client.SaasApiResponse;

import org.json.JSONObject;

public class ThirdAccountAuth extends SaasApiRequest {

    public RequestData data;

    public ThirdAccountAuth() {
        MethodTrace.begin(91585);
        data = new RequestData();
        MethodTrace.finish(91585);
    }

    public static class RequestData {
        public String type;
        public String identityToken;
        public String authCode;
        public String nickName;
    }

    @Override
    public boolean build() {
        MethodTrace.begin(91586);
        String req = new Gson().toJson(data);
        boolean result = buildSaasApi("user.account.ThirdAccountAuth", req, "217731");
        MethodTrace.finish(91586);
        return result;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.begin(91587);
        Response response = new Response();
        MethodTrace.finish(91587);
        return response;
    }

    public static class Response extends SaasApiResponse {
        public ResponseData data;

        @Override
        public void parseData(JSONObject jsResponse) {
            MethodTrace.begin(91584);
            Gson gson = new Gson();
            try {
                // fromJson builds a new ResponseData and replaces the field, so values from an
                // earlier parse on the same Response are not merged.
                data = gson.fromJson(jsResponse.toString(), ResponseData.class);
            } catch (JsonParseException e) {
                e.printStackTrace();
            }
            MethodTrace.finish(91584);
        }

    }

    public static class ResponseData {
        public String token;
        public String sessionId;
        public String username;
        /**
         * Held as a String, not a boolean, so callers compare text; it is null when the reply
         * omits it.
         */
        public String hasPassword;
        public String entryUrlV2;
    }
}
