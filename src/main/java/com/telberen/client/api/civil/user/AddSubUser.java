/*
 * Sends one username together with a list of sub-user entries in a civil.user.AddSubUser call and
 * reads back per-entry results. The caller sets data.username and appends SubUsersElement objects,
 * build() turns the whole RequestData into JSON for buildCivilApi, and the Response from
 * createResponse() maps the reply's results into resultCode and username pairs.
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

public class AddSubUser extends CivilApiRequest {
    public static class Response extends CivilApiResponse {
        public ResponseData data;


        @Override
        public void parseData( JSONObject inputJson ) {
            MethodTrace.enter(79048);
            Gson gson = new Gson();
            try {
                // Failures to map the reply are printed and leave data null; a missing results key
                // leaves the empty list made by the constructor.
                this.data = gson.fromJson( inputJson.toString(), AddSubUser.ResponseData.class );
            } catch ( JsonParseException e ) {
                e.printStackTrace();
            }
            MethodTrace.exit(79048);
        }
    }


    public RequestData data;

    public AddSubUser() {
        MethodTrace.enter(79051);
        this.data = new RequestData();
        MethodTrace.exit(79051);
    }

    @Override
    public boolean build() {
        MethodTrace.enter(79052);
        // Entries go out as objects, not bare strings: username x with one entry a serializes as
        // {"username":"x","subUsers":[{"username":"a"}]}.
        boolean build = buildCivilApi( "civil.user.AddSubUser", new Gson().toJson( this.data ) );
        MethodTrace.exit(79052);
        return build;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.enter(79053);
        Response response = new Response();
        MethodTrace.exit(79053);
        return response;
    }

    public static class ResponseData {
        public List<ResultsElement> results;

        public static class ResultsElement {
            public int resultCode;
            public String username;
        }


        public ResponseData() {
            MethodTrace.enter(79050);
            this.results = new ArrayList<>();
            MethodTrace.exit(79050);
        }
    }

    public static class RequestData {
        public String username;
        public List<SubUsersElement> subUsers;

        public static class SubUsersElement {
            public String username;
        }


        /**
         * Only subUsers is initialized here; username stays null and is left out of the JSON until
         * the caller sets it.
         */
        public RequestData() {
            MethodTrace.enter(79047);
            this.subUsers = new ArrayList<>();
            MethodTrace.exit(79047);
        }
    }
}
