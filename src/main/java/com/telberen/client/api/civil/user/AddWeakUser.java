/*
 * Sends the civil.user.AddWeakUser call with nickname, username and phoneNumber and reads back a
 * userId and an isExists flag. build() serializes RequestData with Gson for buildCivilApi, and
 * parseData on the Response from createResponse() maps the reply onto ResponseData.
 */
package com.telberen.client.api.civil.user;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.CivilApiRequest;
import com.telberen.client.CivilApiResponse;
import com.telberen.client.TelberenResponse;

import org.json.JSONObject;

public class AddWeakUser extends CivilApiRequest {
    public static class Response extends CivilApiResponse {
        public ResponseData data;


        @Override
        public void parseData( JSONObject inputJson ) {
            MethodTrace.enter(79184);
            Gson gson = new Gson();
            try {
                // On a JsonParseException the stack trace is printed and data stays null, so
                // callers cannot read userId or isExists.
                this.data = gson.fromJson( inputJson.toString(), AddWeakUser.ResponseData.class );
            } catch ( JsonParseException e ) {
                e.printStackTrace();
            }
            MethodTrace.exit(79184);
        }
    }


    public RequestData data;

    public AddWeakUser() {
        MethodTrace.enter(79186);
        this.data = new RequestData();
        MethodTrace.exit(79186);
    }

    @Override
    public boolean build() {
        MethodTrace.enter(79187);
        // Strings never set are omitted from the body, since Gson does not write null fields by
        // default.
        boolean build = buildCivilApi( "civil.user.AddWeakUser", new Gson().toJson( this.data ) );
        MethodTrace.exit(79187);
        return build;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.enter(79188);
        Response response = new Response();
        MethodTrace.exit(79188);
        return response;
    }

    public static class ResponseData {
        public long userId;
        /**
         * A reply without isExists maps to false, so a missing key reads the same as an explicit
         * false.
         */
        public boolean isExists;
    }

    public static class RequestData {
        public String nickname;
        public String username;
        public String phoneNumber;
    }
}
