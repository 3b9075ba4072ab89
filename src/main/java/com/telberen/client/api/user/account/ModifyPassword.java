/*
 * Packs an old and a new password into JSON for the user.account.ModifyPassword call and turns the
 * reply into a ResponseData that holds only the int _nouse. A caller fills data before build, and
 * the Response made by createResponse gets its data only when parseData runs.
 */
package com.telberen.client.api.user.account;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.TelberenResponse;
import com.telberen.client.SaasApiRequest;
import com.telberen.client.SaasApiResponse;

import org.json.JSONObject;

public class ModifyPassword extends SaasApiRequest {

    public RequestData data;

    public ModifyPassword() {
        MethodTrace.begin(91561);
        data = new RequestData();
        MethodTrace.finish(91561);
    }

    public static class RequestData {
        public String oldPassword;
        public String newPassword;
    }

    @Override
    public boolean build() {
        MethodTrace.begin(91562);
        // Gson skips null fields by default, so an unset oldPassword is left out of the body
        // rather than sent as null.
        String req = new Gson().toJson(data);
        boolean result = buildSaasApi("user.account.ModifyPassword", req, "217731");
        MethodTrace.finish(91562);
        return result;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.begin(91563);
        Response response = new Response();
        MethodTrace.finish(91563);
        return response;
    }

    public static class Response extends SaasApiResponse {
        public ResponseData data;

        @Override
        public void parseData(JSONObject jsResponse) {
            MethodTrace.begin(91560);
            Gson gson = new Gson();
            try {
                data = gson.fromJson(jsResponse.toString(), ResponseData.class);
            } catch (JsonParseException e) {
                // The parse error is printed and not rethrown, so data stays null on a fresh
                // Response.
                e.printStackTrace();
            }
            MethodTrace.finish(91560);
        }

    }

    public static class ResponseData {
        public int _nouse;
    }
}
