/*
 * Removes named sub-users under one username through the civil.user.DeleteSubUser call and reads
 * back per-entry results. The caller sets data.username and adds plain strings to data.subUsers,
 * build() passes the Gson JSON to buildCivilApi, and the Response from createResponse() maps the
 * reply into subUsername and resultCode pairs.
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

public class DeleteSubUser extends CivilApiRequest {
    public static class Response extends CivilApiResponse {
        public ResponseData data;


        @Override
        public void parseData( JSONObject inputJson ) {
            MethodTrace.enter(79891);
            Gson gson = new Gson();
            try {
                // If the reply fails to map, the exception is printed and data stays null; a
                // missing results key leaves an empty list.
                this.data = gson.fromJson( inputJson.toString(), DeleteSubUser.ResponseData.class );
            } catch ( JsonParseException e ) {
                e.printStackTrace();
            }
            MethodTrace.exit(79891);
        }
    }


    public RequestData data;

    public DeleteSubUser() {
        MethodTrace.enter(79902);
        this.data = new RequestData();
        MethodTrace.exit(79902);
    }

    @Override
    public boolean build() {
        MethodTrace.enter(79903);
        // Names go out as bare strings: username x with entry a serializes as
        // {"username":"x","subUsers":["a"]}, unlike AddSubUser's object entries.
        boolean build = buildCivilApi( "civil.user.DeleteSubUser", new Gson().toJson( this.data ) );
        MethodTrace.exit(79903);
        return build;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.enter(79904);
        Response response = new Response();
        MethodTrace.exit(79904);
        return response;
    }

    public static class ResponseData {
        public List<ResultsElement> results;

        public static class ResultsElement {
            /**
             * Results here use the key subUsername, not username, so a reply must use that exact
             * key for the name to map; otherwise it stays null.
             */
            public String subUsername;
            public int resultCode;
        }


        public ResponseData() {
            MethodTrace.enter(79901);
            this.results = new ArrayList<>();
            MethodTrace.exit(79901);
        }
    }

    public static class RequestData {
        public String username;
        public List<String> subUsers;


        /**
         * Only subUsers is created here; username stays null and is omitted from the JSON until
         * set.
         */
        public RequestData() {
            MethodTrace.enter(79890);
            this.subUsers = new ArrayList<>();
            MethodTrace.exit(79890);
        }
    }
}
