/*
 * Describes the civil.user.UserLogout call, which carries no real input. build() serializes the
 * placeholder RequestData for buildCivilApi, and createResponse() returns a Response whose
 * parseData reads the reply into ResponseData.
 */
package com.telberen.client.api.civil.user;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.CivilApiRequest;
import com.telberen.client.CivilApiResponse;
import com.telberen.client.TelberenResponse;

import org.json.JSONObject;

public class UserLogout extends CivilApiRequest {
    public RequestData data;

    public UserLogout() {
        MethodTrace.enter(80487);
        this.data = new RequestData();
        MethodTrace.exit(80487);
    }

    @Override
    public boolean build() {
        MethodTrace.enter(80488);
        // _nouse is a primitive int, so Gson always writes it and the JSON is {"_nouse":0}, never
        // an empty object.
        boolean build = buildCivilApi("civil.user.UserLogout", new Gson().toJson(this.data));
        MethodTrace.exit(80488);
        return build;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.enter(80489);
        Response response = new Response();
        MethodTrace.exit(80489);
        return response;
    }

    public static class RequestData {
        public int _nouse;
    }

    public static class Response extends CivilApiResponse {
        public ResponseData data;

        @Override
        public void parseData(JSONObject data) {
            MethodTrace.enter(80486);
            Gson g = new Gson();
            try {
                // A reply of any shape fits ResponseData. Only malformed JSON triggers the printed
                // exception and leaves data null.
                this.data = g.fromJson(data.toString(), ResponseData.class);
            } catch (JsonParseException e) {
                e.printStackTrace();
            }
            MethodTrace.exit(80486);
        }
    }

    public static class ResponseData {
        public int _nouse;
    }
}
