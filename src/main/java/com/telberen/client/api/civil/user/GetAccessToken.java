/*
 * Wraps the civil.user.GetAccessToken call. The caller fills the public data object. build() turns
 * it into JSON with Gson and hands it, with the method name, to buildCivilApi. createResponse()
 * supplies a Response whose parseData maps the reply into a ResponseData holding the token string
 * and its expires value. Set fields on data before build(), because build reads them at that
 * moment.
 */
package com.telberen.client.api.civil.user;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.CivilApiRequest;
import com.telberen.client.CivilApiResponse;
import com.telberen.client.TelberenResponse;

import org.json.JSONObject;

public class GetAccessToken extends CivilApiRequest {
    public RequestData data;

    public GetAccessToken() {
        MethodTrace.enter(79916);
        this.data = new RequestData();
        MethodTrace.exit(79916);
    }

    @Override
    public boolean build() {
        MethodTrace.enter(79917);
        // Gson leaves out null fields, so with the defaults (needUpdate 0, username null) the body
        // is {"needUpdate":0}.
        boolean buildCivilApi = buildCivilApi("civil.user.GetAccessToken", new Gson().toJson(this.data));
        MethodTrace.exit(79917);
        return buildCivilApi;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.enter(79918);
        Response response = new Response();
        MethodTrace.exit(79918);
        return response;
    }

    public static class ResponseData {
        public String accessToken;
        public long expires;
    }

    public static class RequestData {
        public int needUpdate;
        public String username;
    }

    public static class Response extends CivilApiResponse {
        public ResponseData data;

        @Override
        public void parseData(JSONObject jsonObj) {
            MethodTrace.enter(79915);
            Gson g = new Gson();
            try {
                // The JSON object is turned back into text and parsed into ResponseData. On
                // JsonParseException the stack trace is printed and data stays null for a fresh
                // Response. A reply without expires leaves it at 0.
                this.data = g.fromJson(jsonObj.toString(), ResponseData.class);
            } catch (JsonParseException e) {
                e.printStackTrace();
            }
            MethodTrace.exit(79915);
        }
    }
}
