/*
 * Sends a batch of child-user entries in one civil.user.AddChildUser call and reads back a
 * per-user result list. The caller appends ChildUsersElement objects to data.childUsers, build()
 * serializes the whole RequestData with Gson and passes it to buildCivilApi, and parseData on the
 * Response from createResponse() fills results with one username and resultCode pair per entry the
 * reply lists. The request and reply lists are separate, so matching a result to its entry goes by
 * username, not position, as far as this code shows.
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

public class AddChildUser extends CivilApiRequest {
    public static class Response extends CivilApiResponse {
        public ResponseData data;


        @Override
        public void parseData( JSONObject inputJson ) {
            MethodTrace.enter(79041);
            Gson gson = new Gson();
            try {
                // A mapping failure is only printed and data stays null; a reply without a results
                // key still yields an empty results list through the ResponseData constructor.
                this.data = gson.fromJson( inputJson.toString(), AddChildUser.ResponseData.class );
            } catch ( JsonParseException e ) {
                e.printStackTrace();
            }
            MethodTrace.exit(79041);
        }
    }


    public RequestData data;

    public AddChildUser() {
        MethodTrace.enter(79044);
        this.data = new RequestData();
        MethodTrace.exit(79044);
    }

    @Override
    public boolean build() {
        MethodTrace.enter(79045);
        // Because the RequestData constructor creates childUsers, an untouched request still sends
        // {"childUsers":[]} rather than omitting the key.
        boolean build = buildCivilApi( "civil.user.AddChildUser", new Gson().toJson( this.data ) );
        MethodTrace.exit(79045);
        return build;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.enter(79046);
        Response response = new Response();
        MethodTrace.exit(79046);
        return response;
    }

    public static class ResponseData {
        public List<ResultsElement> results;

        public static class ResultsElement {
            public String username;
            public int resultCode;
        }


        public ResponseData() {
            MethodTrace.enter(79043);
            this.results = new ArrayList<>();
            MethodTrace.exit(79043);
        }
    }

    public static class RequestData {
        public List<ChildUsersElement> childUsers;

        /**
         * Any string left null on an element is dropped from that element's JSON object, since
         * Gson skips nulls by default.
         */
        public static class ChildUsersElement {
            public String phoneNumber;
            public String username;
            public String pwd;
            public String nickname;
            public String remark;
        }


        public RequestData() {
            MethodTrace.enter(79040);
            this.childUsers = new ArrayList<>();
            MethodTrace.exit(79040);
        }
    }
}
