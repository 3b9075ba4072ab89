/*
 * Sends an authPassword and parses a reply whose only field is _nouse. The constructor creates
 * RequestData, build serializes it for buildSaasApi, and the Response from createResponse fills
 * data in parseData.
 */
package com.telberen.client.api.dclouduser.account;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.TelberenResponse;
import com.telberen.client.SaasApiRequest;
import com.telberen.client.SaasApiResponse;

import org.json.JSONObject;

public class CheckAccountPwd extends SaasApiRequest {
    public RequestData data;

    public CheckAccountPwd() {
        MethodTrace.enter(82095);
        data = new RequestData();
        MethodTrace.exit(82095);
    }

    @Override
    public boolean build() {
        MethodTrace.enter(82096);
        // The password is read from data here and written into the JSON string. If authPassword is
        // null, the body is {}.
        boolean built = buildSaasApi("dclouduser.account.CheckAccountPwd", new Gson().toJson(this.data), "221388");
        MethodTrace.exit(82096);
        return built;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.enter(82097);
        Response response = new Response();
        MethodTrace.exit(82097);
        return response;
    }

    public static class Response extends SaasApiResponse {
        public ResponseData data;

        @Override
        public void parseData(JSONObject data) {
            MethodTrace.enter(82094);
            Gson gson = new Gson();
            try {
                this.data = gson.fromJson(data.toString(), ResponseData.class);
            } catch (JsonParseException e) {
                // Parsing errors are printed and swallowed, and data stays null.
                e.printStackTrace();
            }
            MethodTrace.exit(82094);
        }
    }

    public static class ResponseData {
        /**
         * This is left at 0 when the reply does not carry it.
         */
        public int _nouse;
    }

    public static class RequestData {
        public String authPassword;
    }
}
