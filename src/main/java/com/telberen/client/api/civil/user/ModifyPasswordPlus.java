/*
 * Carries the civil.user.ModifyPasswordPlus call, which sends oldPassword alongside newPassword.
 * build() serializes data once, at call time, into the JSON given to buildCivilApi and returns
 * that call's boolean. createResponse() returns a Response whose parseData reads the reply into
 * ResponseData.
 */
package com.telberen.client.api.civil.user;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.CivilApiRequest;
import com.telberen.client.CivilApiResponse;
import com.telberen.client.TelberenResponse;

import org.json.JSONObject;

public class ModifyPasswordPlus extends CivilApiRequest {
    public RequestData data;

    public ModifyPasswordPlus() {
        MethodTrace.enter(80028);
        this.data = new RequestData();
        MethodTrace.exit(80028);
    }

    @Override
    public boolean build() {
        MethodTrace.enter(80029);
        // Each null field is dropped by Gson, so setting only newPassword gives
        // {"newPassword":"…"} with no oldPassword key at all.
        boolean build = buildCivilApi("civil.user.ModifyPasswordPlus", new Gson().toJson(this.data));
        MethodTrace.exit(80029);
        return build;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.enter(80030);
        Response response = new Response();
        MethodTrace.exit(80030);
        return response;
    }

    public static class RequestData {
        public String newPassword;
        public String oldPassword;
    }

    public static class Response extends CivilApiResponse {
        public ResponseData data;

        @Override
        public void parseData(JSONObject data) {
            MethodTrace.enter(80025);
            Gson g = new Gson();
            try {
                this.data = g.fromJson(data.toString(), ResponseData.class);
            } catch (JsonParseException e) {
                e.printStackTrace();
            }
            MethodTrace.exit(80025);
        }
    }

    /**
     * Holds only the int _nouse, so any reply object parses: a missing key leaves it 0, and Gson
     * ignores keys that have no field here.
     */
    public static class ResponseData {
        public int _nouse;
    }
}
