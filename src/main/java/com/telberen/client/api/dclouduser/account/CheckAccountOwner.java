/*
 * Asks about one account and reads back whether it is upgradeable. The caller sets data.account,
 * build serializes it for buildSaasApi, and parseData on the Response from createResponse maps the
 * reply onto ResponseData.
 */
package com.telberen.client.api.dclouduser.account;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.TelberenResponse;
import com.telberen.client.SaasApiRequest;
import com.telberen.client.SaasApiResponse;

import org.json.JSONObject;

public class CheckAccountOwner extends SaasApiRequest {
    public RequestData data;

    public CheckAccountOwner() {
        MethodTrace.enter(82091);
        data = new RequestData();
        MethodTrace.exit(82091);
    }

    @Override
    public boolean build() {
        MethodTrace.enter(82092);
        // A null account is omitted, so the body is then {}.
        boolean built = buildSaasApi("dclouduser.account.CheckAccountOwner", new Gson().toJson(this.data), "220452");
        MethodTrace.exit(82092);
        return built;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.enter(82093);
        Response response = new Response();
        MethodTrace.exit(82093);
        return response;
    }

    public static class Response extends SaasApiResponse {
        public ResponseData data;

        @Override
        public void parseData(JSONObject data) {
            MethodTrace.enter(82090);
            Gson gson = new Gson();
            try {
                this.data = gson.fromJson(data.toString(), ResponseData.class);
            } catch (JsonParseException e) {
                // On a parse error, data stays null rather than holding upgradeable false.
                e.printStackTrace();
            }
            MethodTrace.exit(82090);
        }
    }

    public static class ResponseData {
        /**
         * This defaults to false when the reply lacks the key, which looks the same as a real
         * false.
         */
        public boolean upgradeable;
    }

    public static class RequestData {
        public String account;
    }
}
