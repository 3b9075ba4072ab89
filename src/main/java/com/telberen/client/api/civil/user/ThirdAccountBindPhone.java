/*
 * Describes the civil.user.ThirdAccountBindPhone call, sending password, phoneNumber and validCode
 * in RequestData. build() serializes those fields once, at call time, and returns buildCivilApi's
 * boolean. createResponse() provides a Response whose parseData reads the reply into ResponseData.
 */
package com.telberen.client.api.civil.user;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.CivilApiRequest;
import com.telberen.client.CivilApiResponse;
import com.telberen.client.TelberenResponse;

import org.json.JSONObject;

public class ThirdAccountBindPhone extends CivilApiRequest {
    public RequestData data;

    public ThirdAccountBindPhone() {
        MethodTrace.enter(80075);
        this.data = new RequestData();
        MethodTrace.exit(80075);
    }

    @Override
    public boolean build() {
        MethodTrace.enter(80076);
        // Unset fields are omitted: with only phoneNumber and validCode set, the JSON has those
        // two keys and no password.
        boolean build = buildCivilApi("civil.user.ThirdAccountBindPhone", new Gson().toJson(this.data));
        MethodTrace.exit(80076);
        return build;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.enter(80077);
        Response response = new Response();
        MethodTrace.exit(80077);
        return response;
    }

    public static class RequestData {
        public String password;
        public String phoneNumber;
        public String validCode;
    }

    public static class Response extends CivilApiResponse {
        public ResponseData data;

        @Override
        public void parseData(JSONObject data) {
            MethodTrace.enter(80073);
            Gson g = new Gson();
            try {
                // The reply's string form is what Gson parses, so any JSON object fits the
                // _nouse-only ResponseData. A JsonParseException is printed, not rethrown.
                this.data = g.fromJson(data.toString(), ResponseData.class);
            } catch (JsonParseException e) {
                e.printStackTrace();
            }
            MethodTrace.exit(80073);
        }
    }

    public static class ResponseData {
        public int _nouse;
    }
}
