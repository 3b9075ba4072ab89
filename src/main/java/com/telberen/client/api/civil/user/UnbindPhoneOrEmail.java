/*
 * Describes the civil.user.UnbindPhoneOrEmail call, whose only input is an accessToken. build()
 * serializes data for buildCivilApi at call time, and createResponse() returns a Response that
 * maps the reply onto ResponseData.
 */
package com.telberen.client.api.civil.user;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.CivilApiRequest;
import com.telberen.client.CivilApiResponse;
import com.telberen.client.TelberenResponse;

import org.json.JSONObject;

public class UnbindPhoneOrEmail extends CivilApiRequest {
    public RequestData data;

    public UnbindPhoneOrEmail() {
        MethodTrace.enter(80079);
        this.data = new RequestData();
        MethodTrace.exit(80079);
    }

    @Override
    public boolean build() {
        MethodTrace.enter(80080);
        // A null accessToken is dropped by Gson, so the call then goes out with "{}" as its JSON.
        boolean build = buildCivilApi("civil.user.UnbindPhoneOrEmail", new Gson().toJson(this.data));
        MethodTrace.exit(80080);
        return build;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.enter(80081);
        Response response = new Response();
        MethodTrace.exit(80081);
        return response;
    }

    public static class RequestData {
        public String accessToken;
    }

    public static class Response extends CivilApiResponse {
        public ResponseData data;

        @Override
        public void parseData(JSONObject data) {
            MethodTrace.enter(80078);
            Gson g = new Gson();
            try {
                // If Gson throws JsonParseException, the trace is printed and this.data stays null
                // on a fresh Response.
                this.data = g.fromJson(data.toString(), ResponseData.class);
            } catch (JsonParseException e) {
                e.printStackTrace();
            }
            MethodTrace.exit(80078);
        }
    }

    public static class ResponseData {
        public int _nouse;
    }
}
