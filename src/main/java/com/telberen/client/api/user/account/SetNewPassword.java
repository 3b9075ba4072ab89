/*
 * Submits an account, password, setPasswordValidCode, usage and type to
 * user.account.SetNewPassword and parses a reply that maps onto only the int _nouse. The
 * setPasswordValidCode key matches a field in ThirdAccountBindEmailOrPhone's reply, but nothing
 * here copies one into the other, so any handoff is left to the caller.
 */
package com.telberen.client.api.user.account;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.TelberenResponse;
import com.telberen.client.SaasApiRequest;
import com.telberen.client.SaasApiResponse;

import org.json.JSONObject;

/**
 * 重置新的密码
 */

public class SetNewPassword extends SaasApiRequest {

    public RequestData data;

    public SetNewPassword() {
        MethodTrace.begin(91577);
        data = new RequestData();
        MethodTrace.finish(91577);
    }

    public static class RequestData {
        public String account;
        public String password;
        /**
         * Sent as its own key, apart from password; like the other strings it is omitted from the
         * JSON when null.
         */
        public String setPasswordValidCode;
        public String usage;
        public String type;
    }

    @Override
    public boolean build() {
        MethodTrace.begin(91578);
        String req = new Gson().toJson(data);
        boolean result = buildSaasApi("user.account.SetNewPassword", req, "217731");
        MethodTrace.finish(91578);
        return result;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.begin(91579);
        Response response = new Response();
        MethodTrace.finish(91579);
        return response;
    }

    public static class Response extends SaasApiResponse {
        public ResponseData data;

        @Override
        public void parseData(JSONObject jsResponse) {
            MethodTrace.begin(91576);
            Gson gson = new Gson();
            try {
                data = gson.fromJson(jsResponse.toString(), ResponseData.class);
            } catch (JsonParseException e) {
                // Printing is the only handling of the parse error, so callers see data as null
                // rather than an exception.
                e.printStackTrace();
            }
            MethodTrace.finish(91576);
        }

    }

    public static class ResponseData {
        public int _nouse;
    }
}
