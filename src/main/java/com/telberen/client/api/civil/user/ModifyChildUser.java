/*
 * Sends changed child-user details to civil.user.ModifyChildUser. build() serializes the public
 * data object with Gson at call time and passes it with the method name to buildCivilApi.
 * createResponse() returns a Response whose parseData maps the reply onto a ResponseData that has
 * only _nouse.
 */
package com.telberen.client.api.civil.user;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.CivilApiRequest;
import com.telberen.client.CivilApiResponse;
import com.telberen.client.TelberenResponse;

import org.json.JSONObject;

public class ModifyChildUser extends CivilApiRequest {
    public RequestData data;

    public ModifyChildUser() {
        MethodTrace.enter(80014);
        this.data = new RequestData();
        MethodTrace.exit(80014);
    }

    @Override
    public boolean build() {
        MethodTrace.enter(80016);
        // Gson writes only the non-null fields. For example, setting just username "a" and
        // nickname "b" sends a body with only those two keys, and password appears only when it is
        // set.
        boolean buildCivilApi = buildCivilApi("civil.user.ModifyChildUser", new Gson().toJson(this.data));
        MethodTrace.exit(80016);
        return buildCivilApi;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.enter(80017);
        Response response = new Response();
        MethodTrace.exit(80017);
        return response;
    }

    public static class ResponseData {
        public int _nouse;
    }

    public static class RequestData {
        public String nickname;
        public String password;
        public String phoneNumber;
        public String remark;
        public String username;
    }

    public static class Response extends CivilApiResponse {
        public ResponseData data;

        @Override
        public void parseData(JSONObject jsonObj) {
            MethodTrace.enter(80012);
            Gson g = new Gson();
            try {
                // Reply keys other than _nouse are ignored by Gson. On JsonParseException the
                // stack trace is printed and data stays null for a new Response.
                this.data = g.fromJson(jsonObj.toString(), ResponseData.class);
            } catch (JsonParseException e) {
                e.printStackTrace();
            }
            MethodTrace.exit(80012);
        }
    }
}
