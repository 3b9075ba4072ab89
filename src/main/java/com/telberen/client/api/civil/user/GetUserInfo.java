/*
 * Reads the user's profile through civil.user.GetUserInfo. The reply is decoded into a
 * ResponseData holding email, nickname, phone number, icon, a long userId, an int userType,
 * username and wxNickname. build() serializes the public data object with Gson at call time and
 * passes it with the method name to buildCivilApi. createResponse() provides the Response that
 * parseData fills.
 */
package com.telberen.client.api.civil.user;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.CivilApiRequest;
import com.telberen.client.CivilApiResponse;
import com.telberen.client.TelberenResponse;

import org.json.JSONObject;

public class GetUserInfo extends CivilApiRequest {
    public RequestData data;

    public GetUserInfo() {
        MethodTrace.enter(80001);
        this.data = new RequestData();
        MethodTrace.exit(80001);
    }

    @Override
    public boolean build() {
        MethodTrace.enter(80002);
        // With the default RequestData the body is {"_nouse":0}.
        boolean buildCivilApi = buildCivilApi("civil.user.GetUserInfo", new Gson().toJson(this.data));
        MethodTrace.exit(80002);
        return buildCivilApi;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.enter(80003);
        Response response = new Response();
        MethodTrace.exit(80003);
        return response;
    }

    public static class ResponseData {
        public String email;
        public String nickname;
        public String phoneNumber;
        public String userIcon;
        public long userId;
        public int userType;
        public String username;
        public String wxNickname;
    }

    public static class RequestData {
        public int _nouse;
    }

    public static class Response extends CivilApiResponse {
        public ResponseData data;

        @Override
        public void parseData(JSONObject jsonObj) {
            MethodTrace.enter(80000);
            Gson g = new Gson();
            // Missing keys leave strings null and userId and userType at 0. A JsonParseException
            // is printed and leaves data null on a fresh Response.
            try {
                this.data = g.fromJson(jsonObj.toString(), ResponseData.class);
            } catch (JsonParseException e) {
                e.printStackTrace();
            }
            MethodTrace.exit(80000);
        }
    }
}
