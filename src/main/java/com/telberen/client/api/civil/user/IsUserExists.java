/*
 * Checks an account through civil.user.IsUserExists, sending data.usernameOrPhoneNumber. The reply
 * is decoded into flags isBind and isExists plus nickname, userIcon, a long userId and username.
 * build() serializes data with Gson when called and passes it with the method name to
 * buildCivilApi. createResponse() returns the Response that parseData fills.
 */
package com.telberen.client.api.civil.user;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.CivilApiRequest;
import com.telberen.client.CivilApiResponse;
import com.telberen.client.TelberenResponse;

import org.json.JSONObject;

public class IsUserExists extends CivilApiRequest {
    public RequestData data;

    public IsUserExists() {
        MethodTrace.enter(80009);
        this.data = new RequestData();
        MethodTrace.exit(80009);
    }

    @Override
    public boolean build() {
        MethodTrace.enter(80010);
        // A null usernameOrPhoneNumber is dropped by Gson, so an unset request sends {}.
        boolean buildCivilApi = buildCivilApi("civil.user.IsUserExists", new Gson().toJson(this.data));
        MethodTrace.exit(80010);
        return buildCivilApi;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.enter(80011);
        Response response = new Response();
        MethodTrace.exit(80011);
        return response;
    }

    public static class ResponseData {
        public boolean isBind;
        public boolean isExists;
        public String nickname;
        public String userIcon;
        public long userId;
        public String username;
    }

    public static class RequestData {
        public String usernameOrPhoneNumber;
    }

    public static class Response extends CivilApiResponse {
        public ResponseData data;

        @Override
        public void parseData(JSONObject jsonObj) {
            MethodTrace.enter(80008);
            Gson g = new Gson();
            try {
                // Keys absent from the reply leave isBind and isExists false, userId 0 and the
                // strings null. A JsonParseException is printed and leaves data null on a fresh
                // Response.
                this.data = g.fromJson(jsonObj.toString(), ResponseData.class);
            } catch (JsonParseException e) {
                e.printStackTrace();
            }
            MethodTrace.exit(80008);
        }
    }
}
