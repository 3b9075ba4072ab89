/*
 * Builds the civil.auth.ModifyAccountPassword call from an account, a password and an access token
 * held in data. build() turns data into JSON with Gson and passes it under that method name to
 * buildCivilApi; createResponse() returns a Response that parseData fills from the reply.
 */
package com.telberen.client.api.civil.auth;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.CivilApiRequest;
import com.telberen.client.CivilApiResponse;
import com.telberen.client.TelberenResponse;

import org.json.JSONObject;

public class ModifyAccountPassword extends CivilApiRequest {
    public RequestData data;

    public ModifyAccountPassword() {
        MethodTrace.enter(72784);
        data = new RequestData();
        MethodTrace.exit(72784);
    }

    @Override
    public boolean build() {
        MethodTrace.enter(72785);
        // Only non-null String fields appear in the JSON, because Gson omits nulls by default;
        // with all three set the body carries account, password and accessToken keys.
        boolean buildCivilApi = buildCivilApi("civil.auth.ModifyAccountPassword", new Gson().toJson(data));
        MethodTrace.exit(72785);
        return buildCivilApi;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.enter(72787);
        Response response = new Response();
        MethodTrace.exit(72787);
        return response;
    }

    public static class RequestData {
        public String account;
        public String password;
        public String accessToken;
    }

    /**
     * Gson fills _nouse from a matching reply key and leaves it 0 when the reply has none.
     */
    public static class ResponseData {
        public int _nouse;
    }

    public static class Response extends CivilApiResponse {
        public ResponseData data;

        @Override
        public void parseData(JSONObject data) {
            MethodTrace.enter(72143);
            Gson gson = new Gson();
            try {
                this.data = gson.fromJson(data.toString(), ResponseData.class);
            } catch (JsonParseException ex) {
                ex.printStackTrace();
            }
            MethodTrace.exit(72143);
        }

    }
}
