/*
 * Looks up sub users for data.username through civil.user.GetSubUser and decodes the reply into a
 * list of SubUsersElement, each holding one username. build() serializes the public data object
 * with Gson at call time and passes it with the method name to buildCivilApi. createResponse()
 * returns a fresh Response whose parseData fills its data field.
 */
package com.telberen.client.api.civil.user;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.CivilApiRequest;
import com.telberen.client.CivilApiResponse;
import com.telberen.client.TelberenResponse;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class GetSubUser extends CivilApiRequest {
    public RequestData data;

    public GetSubUser() {
        MethodTrace.enter(79975);
        this.data = new RequestData();
        MethodTrace.exit(79975);
    }

    @Override
    public boolean build() {
        MethodTrace.enter(79976);
        // A null username is left out by Gson, so an unset request sends an empty object {}.
        boolean buildCivilApi = buildCivilApi("civil.user.GetSubUser", new Gson().toJson(this.data));
        MethodTrace.exit(79976);
        return buildCivilApi;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.enter(79977);
        Response response = new Response();
        MethodTrace.exit(79977);
        return response;
    }

    public static class ResponseData {
        public List<SubUsersElement> subUsers;

        public static class SubUsersElement {
            public String username;
        }

        /**
         * Gson uses this constructor, so a reply with no subUsers key gives an empty list rather
         * than null.
         */
        public ResponseData() {
            MethodTrace.enter(79973);
            this.subUsers = new ArrayList<>();
            MethodTrace.exit(79973);
        }
    }

    public static class RequestData {
        public String username;
    }

    public static class Response extends CivilApiResponse {
        public ResponseData data;

        @Override
        public void parseData(JSONObject jsonObj) {
            MethodTrace.enter(79971);
            Gson g = new Gson();
            try {
                // A JsonParseException is printed and not rethrown, leaving data null on a
                // Response from createResponse().
                this.data = g.fromJson(jsonObj.toString(), ResponseData.class);
            } catch (JsonParseException e) {
                e.printStackTrace();
            }
            MethodTrace.exit(79971);
        }
    }
}
