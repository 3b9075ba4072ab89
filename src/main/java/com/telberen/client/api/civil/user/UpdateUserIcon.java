/*
 * Wraps the civil.user.UpdateUserIcon call: the pic String goes out in RequestData, and the
 * reply's url comes back in ResponseData. build() serializes data at call time for buildCivilApi,
 * and createResponse() returns the Response that does the decoding.
 */
package com.telberen.client.api.civil.user;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.CivilApiRequest;
import com.telberen.client.CivilApiResponse;
import com.telberen.client.TelberenResponse;

import org.json.JSONObject;

public class UpdateUserIcon extends CivilApiRequest {
    public RequestData data;

    public UpdateUserIcon() {
        MethodTrace.enter(80474);
        this.data = new RequestData();
        MethodTrace.exit(80474);
    }

    @Override
    public boolean build() {
        MethodTrace.enter(80475);
        // With pic left null, Gson omits it and the JSON is "{}".
        boolean build = buildCivilApi("civil.user.UpdateUserIcon", new Gson().toJson(this.data));
        MethodTrace.exit(80475);
        return build;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.enter(80476);
        Response response = new Response();
        MethodTrace.exit(80476);
        return response;
    }

    public static class RequestData {
        public String pic;
    }

    public static class Response extends CivilApiResponse {
        public ResponseData data;

        @Override
        public void parseData(JSONObject data) {
            MethodTrace.enter(80473);
            Gson g = new Gson();
            try {
                // A reply with no url key parses without error and leaves url null. Only malformed
                // JSON leaves data null.
                this.data = g.fromJson(data.toString(), ResponseData.class);
            } catch (JsonParseException e) {
                e.printStackTrace();
            }
            MethodTrace.exit(80473);
        }
    }

    public static class ResponseData {
        public String url;
    }
}
