/*
 * Sends the civil.user.CheckBindOrNotByThird call with a type string and a phoneNumber and reads
 * back two flags, isExists and isBind. build() hands the Gson JSON of RequestData to
 * buildCivilApi, and the Response from createResponse() maps the reply in parseData.
 */
package com.telberen.client.api.civil.user;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.CivilApiRequest;
import com.telberen.client.CivilApiResponse;
import com.telberen.client.TelberenResponse;

import org.json.JSONObject;

public class CheckBindOrNotByThird extends CivilApiRequest {
    public static class Response extends CivilApiResponse {
        public ResponseData data;


        @Override
        public void parseData( JSONObject inputJson ) {
            MethodTrace.enter(79338);
            Gson gson = new Gson();
            try {
                // On a mapping failure data stays null, so a caller cannot tell a failed parse
                // from an unset reply by looking at the flags alone.
                this.data = gson.fromJson( inputJson.toString(), CheckBindOrNotByThird.ResponseData.class );
            } catch ( JsonParseException e ) {
                e.printStackTrace();
            }
            MethodTrace.exit(79338);
        }
    }


    public RequestData data;

    public CheckBindOrNotByThird() {
        MethodTrace.enter(79351);
        this.data = new RequestData();
        MethodTrace.exit(79351);
    }

    @Override
    public boolean build() {
        MethodTrace.enter(79353);
        // type is a String here, not an int, so it is sent as a JSON string and omitted when null.
        boolean build = buildCivilApi( "civil.user.CheckBindOrNotByThird", new Gson().toJson( this.data ) );
        MethodTrace.exit(79353);
        return build;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.enter(79356);
        Response response = new Response();
        MethodTrace.exit(79356);
        return response;
    }

    public static class ResponseData {
        /**
         * Each flag defaults to false when its key is missing, so an empty reply object maps to
         * both flags false.
         */
        public boolean isExists;
        public boolean isBind;
    }

    public static class RequestData {
        public String type;
        public String phoneNumber;
    }
}
