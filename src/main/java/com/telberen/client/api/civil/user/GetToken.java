/*
 * Fetches a token and user name through civil.user.GetToken. build() serializes the public data
 * object with Gson at call time and passes it with the method name to buildCivilApi.
 * createResponse() returns a Response whose parseData decodes the reply into a ResponseData with
 * token and userName strings.
 */
package com.telberen.client.api.civil.user;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.CivilApiRequest;
import com.telberen.client.CivilApiResponse;
import com.telberen.client.TelberenResponse;

import org.json.JSONObject;

public class GetToken extends CivilApiRequest {
    public RequestData data;

    public GetToken() {
        MethodTrace.enter(79989);
        this.data = new RequestData();
        MethodTrace.exit(79989);
    }

    @Override
    public boolean build() {
        MethodTrace.enter(79991);
        // The request has only the int _nouse, so unless it is changed the body is {"_nouse":0}.
        boolean buildCivilApi = buildCivilApi("civil.user.GetToken", new Gson().toJson(this.data));
        MethodTrace.exit(79991);
        return buildCivilApi;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.enter(79992);
        Response response = new Response();
        MethodTrace.exit(79992);
        return response;
    }

    public static class ResponseData {
        public String token;
        public String userName;
    }

    public static class RequestData {
        public int _nouse;
    }

    public static class Response extends CivilApiResponse {
        public ResponseData data;

        @Override
        public void parseData(JSONObject jsonObj) {
            MethodTrace.enter(79988);
            Gson g = new Gson();
            try {
                // Keys missing from the reply leave token or userName null. A JsonParseException
                // is printed and swallowed, so data stays null on a fresh Response.
                this.data = g.fromJson(jsonObj.toString(), ResponseData.class);
            } catch (JsonParseException e) {
                e.printStackTrace();
            }
            MethodTrace.exit(79988);
        }
    }
}
