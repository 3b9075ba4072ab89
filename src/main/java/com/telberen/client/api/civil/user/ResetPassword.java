/*
 * Models the civil.user.ResetPassword call, whose RequestData holds newPassword, phoneNumber and
 * validCode but no old password. build() serializes those fields at call time for buildCivilApi.
 * createResponse() supplies a Response that fills ResponseData from the reply.
 */
package com.telberen.client.api.civil.user;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.CivilApiRequest;
import com.telberen.client.CivilApiResponse;
import com.telberen.client.TelberenResponse;

import org.json.JSONObject;

public class ResetPassword extends CivilApiRequest {
    public RequestData data;

    public ResetPassword() {
        MethodTrace.enter(80042);
        this.data = new RequestData();
        MethodTrace.exit(80042);
    }

    @Override
    public boolean build() {
        MethodTrace.enter(80043);
        // Unset Strings are omitted by Gson: setting only phoneNumber yields {"phoneNumber":"…"},
        // so the other two keys are absent rather than null.
        boolean build = buildCivilApi("civil.user.ResetPassword", new Gson().toJson(this.data));
        MethodTrace.exit(80043);
        return build;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.enter(80044);
        Response response = new Response();
        MethodTrace.exit(80044);
        return response;
    }

    public static class RequestData {
        public String newPassword;
        public String phoneNumber;
        public String validCode;
    }

    public static class Response extends CivilApiResponse {
        public ResponseData data;

        @Override
        public void parseData(JSONObject data) {
            MethodTrace.enter(80039);
            Gson g = new Gson();
            try {
                // this.data names the field; the parameter of the same name is the raw JSONObject.
                // If parsing fails the field is left untouched.
                this.data = g.fromJson(data.toString(), ResponseData.class);
            } catch (JsonParseException e) {
                e.printStackTrace();
            }
            MethodTrace.exit(80039);
        }
    }

    public static class ResponseData {
        public int _nouse;
    }
}
