/*
 * Sends the civil.user.AddUser call with six string fields and reads back a single userId. build()
 * converts RequestData to JSON with Gson and hands it to buildCivilApi, and the Response from
 * createResponse() fills ResponseData when its parseData runs on the reply.
 */
package com.telberen.client.api.civil.user;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.CivilApiRequest;
import com.telberen.client.CivilApiResponse;
import com.telberen.client.TelberenResponse;

import org.json.JSONObject;

public class AddUser extends CivilApiRequest {
    public static class Response extends CivilApiResponse {
        public ResponseData data;


        @Override
        public void parseData( JSONObject inputJson ) {
            MethodTrace.enter(79055);
            Gson gson = new Gson();
            try {
                // If the reply lacks userId it maps to 0; if mapping fails the exception is only
                // printed and data remains null.
                this.data = gson.fromJson( inputJson.toString(), AddUser.ResponseData.class );
            } catch ( JsonParseException e ) {
                e.printStackTrace();
            }
            MethodTrace.exit(79055);
        }
    }


    public RequestData data;

    public AddUser() {
        MethodTrace.enter(79176);
        this.data = new RequestData();
        MethodTrace.exit(79176);
    }

    @Override
    public boolean build() {
        MethodTrace.enter(79177);
        // Only fields that were set reach the JSON because Gson skips nulls; with just username
        // and password set, the body carries those two keys alone.
        boolean build = buildCivilApi( "civil.user.AddUser", new Gson().toJson( this.data ) );
        MethodTrace.exit(79177);
        return build;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.enter(79178);
        Response response = new Response();
        MethodTrace.exit(79178);
        return response;
    }

    public static class ResponseData {
        /**
         * Held as a long, so ids beyond the int range map without a number-format error from Gson.
         */
        public long userId;
    }

    public static class RequestData {
        public String username;
        public String nickname;
        public String password;
        public String phoneNumber;
        public String email;
        public String validCode;
    }
}
