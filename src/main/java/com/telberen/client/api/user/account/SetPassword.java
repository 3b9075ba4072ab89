/*
 * Sends a newPassword together with a validCode to user.account.SetPassword and keeps only the int
 * _nouse from the reply. Unlike ModifyPassword, the body has no oldPassword field.
 */
package com.telberen.client.api.user.account;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.TelberenResponse;
import com.telberen.client.SaasApiRequest;
import com.telberen.client.SaasApiResponse;

import org.json.JSONObject;

public class SetPassword extends SaasApiRequest {

    public RequestData data;

    public SetPassword() {
        MethodTrace.begin(91581);
        data = new RequestData();
        MethodTrace.finish(91581);
    }

    public static class RequestData {
        public String newPassword;
        public String validCode;
    }

    @Override
    public boolean build() {
        MethodTrace.begin(91582);
        // The JSON keys come from the field names, so renaming newPassword or validCode changes
        // what the server receives.
        String req = new Gson().toJson(data);
        boolean result = buildSaasApi("user.account.SetPassword", req, "217731");
        MethodTrace.finish(91582);
        return result;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.begin(91583);
        Response response = new Response();
        MethodTrace.finish(91583);
        return response;
    }

    public static class Response extends SaasApiResponse {
        public ResponseData data;

        @Override
        public void parseData(JSONObject jsResponse) {
            MethodTrace.begin(91580);
            Gson gson = new Gson();
            try {
                // The JSONObject is turned back into text first because the fromJson overload used
                // here reads a String, not an org.json object.
                data = gson.fromJson(jsResponse.toString(), ResponseData.class);
            } catch (JsonParseException e) {
                e.printStackTrace();
            }
            MethodTrace.finish(91580);
        }

    }

    public static class ResponseData {
        /**
         * Zero unless the reply carries a numeric _nouse.
         */
        public int _nouse;
    }
}
