/*
 * Sends the civil.user.CheckValidCode call with a phoneNumber and validCode and reads back a valid
 * flag and an accessToken. build() turns RequestData into JSON with Gson for buildCivilApi, and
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

public class CheckValidCode extends CivilApiRequest {
    public static class Response extends CivilApiResponse {
        public ResponseData data;


        @Override
        public void parseData( JSONObject inputJson ) {
            MethodTrace.enter(79372);
            Gson gson = new Gson();
            try {
                // If mapping fails, the stack trace is printed and data stays null rather than
                // holding valid set to false.
                this.data = gson.fromJson( inputJson.toString(), CheckValidCode.ResponseData.class );
            } catch ( JsonParseException e ) {
                e.printStackTrace();
            }
            MethodTrace.exit(79372);
        }
    }


    public RequestData data;

    public CheckValidCode() {
        MethodTrace.enter(79385);
        this.data = new RequestData();
        MethodTrace.exit(79385);
    }

    @Override
    public boolean build() {
        MethodTrace.enter(79386);
        // Both request fields are strings, so either one left null is dropped from the body by
        // Gson.
        boolean build = buildCivilApi( "civil.user.CheckValidCode", new Gson().toJson( this.data ) );
        MethodTrace.exit(79386);
        return build;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.enter(79389);
        Response response = new Response();
        MethodTrace.exit(79389);
        return response;
    }

    public static class ResponseData {
        public boolean valid;
        /**
         * accessToken is null when the reply has no such key, independently of what valid maps to.
         */
        public String accessToken;
    }

    public static class RequestData {
        public String phoneNumber;
        public String validCode;
    }
}
