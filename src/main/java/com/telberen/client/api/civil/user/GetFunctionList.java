/*
 * Retrieves a list of function names from civil.user.GetFunctionList as plain strings. build()
 * turns the public data object into JSON with Gson and hands it with the method name to
 * buildCivilApi. createResponse() creates the Response whose parseData fills its data field from
 * the reply.
 */
package com.telberen.client.api.civil.user;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.CivilApiRequest;
import com.telberen.client.CivilApiResponse;
import com.telberen.client.TelberenResponse;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class GetFunctionList extends CivilApiRequest {
    public RequestData data;

    public GetFunctionList() {
        MethodTrace.enter(79948);
        this.data = new RequestData();
        MethodTrace.exit(79948);
    }

    @Override
    public boolean build() {
        MethodTrace.enter(79949);
        // With the default RequestData the body is {"_nouse":0}, because Gson writes primitive
        // fields even when they are zero.
        boolean buildCivilApi = buildCivilApi("civil.user.GetFunctionList", new Gson().toJson(this.data));
        MethodTrace.exit(79949);
        return buildCivilApi;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.enter(79950);
        Response response = new Response();
        MethodTrace.exit(79950);
        return response;
    }

    public static class ResponseData {
        public List<String> functions;

        /**
         * Because Gson runs this constructor, a reply with no functions key gives an empty list
         * rather than null.
         */
        public ResponseData() {
            MethodTrace.enter(79946);
            this.functions = new ArrayList<>();
            MethodTrace.exit(79946);
        }
    }

    public static class RequestData {
        public int _nouse;
    }

    public static class Response extends CivilApiResponse {
        public ResponseData data;

        @Override
        public void parseData(JSONObject jsonObj) {
            MethodTrace.enter(79944);
            Gson g = new Gson();
            try {
                // A malformed reply raises JsonParseException, which is printed and dropped, so
                // data stays null on a fresh Response.
                this.data = g.fromJson(jsonObj.toString(), ResponseData.class);
            } catch (JsonParseException e) {
                e.printStackTrace();
            }
            MethodTrace.exit(79944);
        }
    }
}
