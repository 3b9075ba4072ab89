/*
 * Sends the civil.user.BindPhoneOrEmail call with phoneNumber, email and validCode and maps a
 * reply that carries no useful fields. build() passes the Gson JSON of RequestData to
 * buildCivilApi, and the Response from createResponse() still runs parseData so data is set for a
 * reply that maps.
 */
package com.telberen.client.api.civil.user;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.CivilApiRequest;
import com.telberen.client.CivilApiResponse;
import com.telberen.client.TelberenResponse;

import org.json.JSONObject;

public class BindPhoneOrEmail extends CivilApiRequest {
    public static class Response extends CivilApiResponse {
        public ResponseData data;


        @Override
        public void parseData( JSONObject inputJson ) {
            MethodTrace.enter(79191);
            Gson gson = new Gson();
            try {
                // A mapping failure is printed only, leaving data null even though the reply holds
                // nothing beyond _nouse.
                this.data = gson.fromJson( inputJson.toString(), BindPhoneOrEmail.ResponseData.class );
            } catch ( JsonParseException e ) {
                e.printStackTrace();
            }
            MethodTrace.exit(79191);
        }
    }


    public RequestData data;

    public BindPhoneOrEmail() {
        MethodTrace.enter(79194);
        this.data = new RequestData();
        MethodTrace.exit(79194);
    }

    @Override
    public boolean build() {
        MethodTrace.enter(79195);
        // Unset strings are absent from the JSON, so sending only a phoneNumber and validCode
        // produces a body with just those two keys.
        boolean build = buildCivilApi( "civil.user.BindPhoneOrEmail", new Gson().toJson( this.data ) );
        MethodTrace.exit(79195);
        return build;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.enter(79196);
        Response response = new Response();
        MethodTrace.exit(79196);
        return response;
    }

    public static class ResponseData {
        /**
         * Gson ignores reply keys that have no matching field, so data carries only this int, 0
         * when the key is absent.
         */
        public int _nouse;
    }

    public static class RequestData {
        public String phoneNumber;
        public String email;
        public String validCode;
    }
}
