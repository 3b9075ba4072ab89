/*
 * Sends a batch of child-user entries, each a username with an int mode, in one
 * civil.user.ControlChildUser call and reads back per-user results. The caller appends
 * ChildUsersElement objects to data.childUsers, build() serializes RequestData with Gson and hands
 * it to buildCivilApi, and the Response from createResponse() maps the reply's results into
 * username and resultCode pairs. Results come back as their own list, so a caller matches them to
 * entries by username.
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

public class ControlChildUser extends CivilApiRequest {
    public static class Response extends CivilApiResponse {
        public ResponseData data;


        @Override
        public void parseData( JSONObject inputJson ) {
            MethodTrace.enter(79413);
            Gson gson = new Gson();
            try {
                // A failure to map is printed and leaves data null; a reply without results leaves
                // the empty list from the ResponseData constructor.
                this.data = gson.fromJson( inputJson.toString(), ControlChildUser.ResponseData.class );
            } catch ( JsonParseException e ) {
                e.printStackTrace();
            }
            MethodTrace.exit(79413);
        }
    }


    public RequestData data;

    public ControlChildUser() {
        MethodTrace.enter(79432);
        this.data = new RequestData();
        MethodTrace.exit(79432);
    }

    @Override
    public boolean build() {
        MethodTrace.enter(79433);
        // An untouched request still sends {"childUsers":[]}, since the constructor creates the
        // list.
        boolean build = buildCivilApi( "civil.user.ControlChildUser", new Gson().toJson( this.data ) );
        MethodTrace.exit(79433);
        return build;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.enter(79434);
        Response response = new Response();
        MethodTrace.exit(79434);
        return response;
    }

    public static class ResponseData {
        public List<ResultsElement> results;

        public static class ResultsElement {
            public String username;
            public int resultCode;
        }


        public ResponseData() {
            MethodTrace.enter(79430);
            this.results = new ArrayList<>();
            MethodTrace.exit(79430);
        }
    }

    public static class RequestData {
        public List<ChildUsersElement> childUsers;

        public static class ChildUsersElement {
            public String username;
            /**
             * mode is a primitive int and is always written, 0 unless set, while a null username
             * is dropped from its element.
             */
            public int mode;
        }


        /**
         * Initializing the list here lets callers add entries straight away without creating it
         * first.
         */
        public RequestData() {
            MethodTrace.enter(79399);
            this.childUsers = new ArrayList<>();
            MethodTrace.exit(79399);
        }
    }
}
