/*
 * Sends data.phoneNumber to civil.user.GetValidCodeToPhone. build() serializes data with Gson at
 * call time and passes it with the method name to buildCivilApi. createResponse() returns a
 * Response whose parseData maps the reply onto a ResponseData that has only the _nouse field.
 */
package com.telberen.client.api.civil.user;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.CivilApiRequest;
import com.telberen.client.CivilApiResponse;
import com.telberen.client.TelberenResponse;

import org.json.JSONObject;

public class GetValidCodeToPhone extends CivilApiRequest {
    public RequestData data;

    public GetValidCodeToPhone() {
        MethodTrace.enter(80005);
        this.data = new RequestData();
        MethodTrace.exit(80005);
    }

    @Override
    public boolean build() {
        MethodTrace.enter(80006);
        // A null phoneNumber is omitted by Gson, so a request whose number was never set sends {}.
        boolean buildCivilApi = buildCivilApi("civil.user.GetValidCodeToPhone", new Gson().toJson(this.data));
        MethodTrace.exit(80006);
        return buildCivilApi;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.enter(80007);
        Response response = new Response();
        MethodTrace.exit(80007);
        return response;
    }

    public static class ResponseData {
        public int _nouse;
    }

    public static class RequestData {
        public String phoneNumber;
    }

    public static class Response extends CivilApiResponse {
        public ResponseData data;

        @Override
        public void parseData(JSONObject jsonObj) {
            MethodTrace.enter(80004);
            Gson g = new Gson();
            try {
                // Gson ignores reply keys with no matching field, so any content other than _nouse
                // is discarded and _nouse stays 0 when absent. On JsonParseException the trace is
                // printed and data stays null.
                this.data = g.fromJson(jsonObj.toString(), ResponseData.class);
            } catch (JsonParseException e) {
                e.printStackTrace();
            }
            MethodTrace.exit(80004);
        }
    }
}
