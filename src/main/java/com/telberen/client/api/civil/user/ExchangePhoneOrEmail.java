/*
 * Sends the civil.user.ExchangePhoneOrEmail call with an accessToken, phoneNum and validCode and
 * maps a reply with no useful fields. build() serializes RequestData with Gson for buildCivilApi,
 * and parseData on the Response from createResponse() fills ResponseData.
 */
package com.telberen.client.api.civil.user;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.CivilApiRequest;
import com.telberen.client.CivilApiResponse;
import com.telberen.client.TelberenResponse;

import org.json.JSONObject;

public class ExchangePhoneOrEmail extends CivilApiRequest {
    public static class Response extends CivilApiResponse {
        public ResponseData data;


        @Override
        public void parseData( JSONObject inputJson ) {
            MethodTrace.enter(79910);
            Gson gson = new Gson();
            try {
                // A mapping failure is printed only, leaving data null on the Response.
                this.data = gson.fromJson( inputJson.toString(), ExchangePhoneOrEmail.ResponseData.class );
            } catch ( JsonParseException e ) {
                e.printStackTrace();
            }
            MethodTrace.exit(79910);
        }
    }


    public RequestData data;

    public ExchangePhoneOrEmail() {
        MethodTrace.enter(79912);
        this.data = new RequestData();
        MethodTrace.exit(79912);
    }

    @Override
    public boolean build() {
        MethodTrace.enter(79913);
        // Any of the three strings left null is omitted from the body, as Gson skips nulls by
        // default.
        boolean build = buildCivilApi( "civil.user.ExchangePhoneOrEmail", new Gson().toJson( this.data ) );
        MethodTrace.exit(79913);
        return build;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.enter(79914);
        Response response = new Response();
        MethodTrace.exit(79914);
        return response;
    }

    public static class ResponseData {
        public int _nouse;
    }

    public static class RequestData {
        /**
         * The key is phoneNum here, not phoneNumber as in the other user calls, because Gson uses
         * field names as JSON keys unchanged.
         */
        public String accessToken;
        public String phoneNum;
        public String validCode;
    }
}
