/*
 * Sends the civil.user.BindUnbindAccount call with an account, a boolean optType and a validCode,
 * and maps a reply with no useful fields. build() serializes RequestData with Gson for
 * buildCivilApi, and parseData on the Response from createResponse() fills ResponseData.
 */
package com.telberen.client.api.civil.user;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.CivilApiRequest;
import com.telberen.client.CivilApiResponse;
import com.telberen.client.TelberenResponse;

import org.json.JSONObject;

public class BindUnbindAccount extends CivilApiRequest {
    public static class Response extends CivilApiResponse {
        public ResponseData data;


        @Override
        public void parseData( JSONObject inputJson ) {
            MethodTrace.enter(79330);
            Gson gson = new Gson();
            try {
                // If the reply fails to map, the exception is printed and data keeps its null
                // initial value.
                this.data = gson.fromJson( inputJson.toString(), BindUnbindAccount.ResponseData.class );
            } catch ( JsonParseException e ) {
                e.printStackTrace();
            }
            MethodTrace.exit(79330);
        }
    }


    public RequestData data;

    public BindUnbindAccount() {
        MethodTrace.enter(79332);
        this.data = new RequestData();
        MethodTrace.exit(79332);
    }

    @Override
    public boolean build() {
        MethodTrace.enter(79333);
        // optType is a primitive boolean, so it is always sent, as false unless the caller sets it
        // true; the two strings appear only when non-null.
        boolean build = buildCivilApi( "civil.user.BindUnbindAccount", new Gson().toJson( this.data ) );
        MethodTrace.exit(79333);
        return build;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.enter(79334);
        Response response = new Response();
        MethodTrace.exit(79334);
        return response;
    }

    public static class ResponseData {
        /**
         * Extra keys in the reply are ignored, so _nouse is 0 unless the reply holds that exact
         * key.
         */
        public int _nouse;
    }

    public static class RequestData {
        public String account;
        public boolean optType;
        public String validCode;
    }
}
