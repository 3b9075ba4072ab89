/*
 * Deletes a batch of child users by name through the civil.user.DeleteChildUser call and reads
 * back per-user results. The caller adds plain username strings to data.childUsers, build()
 * serializes RequestData with Gson for buildCivilApi, and parseData on the Response from
 * createResponse() maps the reply into username and resultCode pairs.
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

public class DeleteChildUser extends CivilApiRequest {
    public static class Response extends CivilApiResponse {
        public ResponseData data;


        @Override
        public void parseData( JSONObject inputJson ) {
            MethodTrace.enter(79731);
            Gson gson = new Gson();
            try {
                // Mapping failures are printed and leave data null; if the reply omits results,
                // the list stays empty from the constructor.
                this.data = gson.fromJson( inputJson.toString(), DeleteChildUser.ResponseData.class );
            } catch ( JsonParseException e ) {
                e.printStackTrace();
            }
            MethodTrace.exit(79731);
        }
    }


    public RequestData data;

    public DeleteChildUser() {
        MethodTrace.enter(79887);
        this.data = new RequestData();
        MethodTrace.exit(79887);
    }

    @Override
    public boolean build() {
        MethodTrace.enter(79888);
        // childUsers holds bare strings, so two names a and b serialize as
        // {"childUsers":["a","b"]}, unlike the object entries of ControlChildUser.
        boolean build = buildCivilApi( "civil.user.DeleteChildUser", new Gson().toJson( this.data ) );
        MethodTrace.exit(79888);
        return build;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.enter(79889);
        Response response = new Response();
        MethodTrace.exit(79889);
        return response;
    }

    public static class ResponseData {
        public List<ResultsElement> results;

        public static class ResultsElement {
            public String username;
            public int resultCode;
        }


        /**
         * An empty initial list means a reply without results reads as zero entries rather than
         * null.
         */
        public ResponseData() {
            MethodTrace.enter(79874);
            this.results = new ArrayList<>();
            MethodTrace.exit(79874);
        }
    }

    public static class RequestData {
        public List<String> childUsers;


        /**
         * The list starts empty, so a request built without adding names sends an empty array.
         */
        public RequestData() {
            MethodTrace.enter(79604);
            this.childUsers = new ArrayList<>();
            MethodTrace.exit(79604);
        }
    }
}
