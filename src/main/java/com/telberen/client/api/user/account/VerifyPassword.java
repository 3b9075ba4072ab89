/*
 * Sends an account and a signature string to user.account.VerifyPassword and maps the reply onto a
 * ResponseData holding only the int _nouse. The body carries no password field, only the
 * signature.
 */
package com.telberen.client.api.user.account;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.TelberenResponse;
import com.telberen.client.SaasApiRequest;
import com.telberen.client.SaasApiResponse;

import org.json.JSONObject;

public class VerifyPassword extends SaasApiRequest {

    public RequestData data;

    public VerifyPassword() {
        MethodTrace.begin(91607);
        data = new RequestData();
        MethodTrace.finish(91607);
    }

    public static class RequestData {
        public String account;
        /**
         * Sent as given; nothing here computes or checks it before serialization.
         */
        public String signature;
    }

    @Override
    public boolean build() {
        MethodTrace.begin(91608);
        String req = new Gson().toJson(data);
        // The same third argument appears in every build of these account requests; only the
        // method name and body change.
        boolean result = buildSaasApi("user.account.VerifyPassword", req, "217731");
        MethodTrace.finish(91608);
        return result;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.begin(91609);
        Response response = new Response();
        MethodTrace.finish(91609);
        return response;
    }

    public static class Response extends SaasApiResponse {
        public ResponseData data;

        @Override
        public void parseData(JSONObject jsResponse) {
            MethodTrace.begin(91606);
            Gson gson = new Gson();
            try {
                data = gson.fromJson(jsResponse.toString(), ResponseData.class);
            } catch (JsonParseException e) {
                // A reply that fails to parse leaves data null on a new Response, so check it
                // before reading _nouse.
                e.printStackTrace();
            }
            MethodTrace.finish(91606);
        }

    }

    public static class ResponseData {
        public int _nouse;
    }
}
