/*
 * Builds the civil.user.SetTouristModePushConfig call from four String settings: appId, language,
 * pushType and timeFormat. build() serializes them when called and passes the JSON to
 * buildCivilApi. createResponse() returns the Response that maps the reply onto ResponseData.
 */
package com.telberen.client.api.civil.user;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.CivilApiRequest;
import com.telberen.client.CivilApiResponse;
import com.telberen.client.TelberenResponse;

import org.json.JSONObject;

public class SetTouristModePushConfig extends CivilApiRequest {
    public RequestData data;

    public SetTouristModePushConfig() {
        MethodTrace.enter(80062);
        this.data = new RequestData();
        MethodTrace.exit(80062);
    }

    @Override
    public boolean build() {
        MethodTrace.enter(80063);
        // Every field is a String, so any field left null is dropped. An untouched request
        // serializes as just "{}".
        boolean build = buildCivilApi("civil.user.SetTouristModePushConfig", new Gson().toJson(this.data));
        MethodTrace.exit(80063);
        return build;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.enter(80064);
        Response response = new Response();
        MethodTrace.exit(80064);
        return response;
    }

    public static class RequestData {
        public String appId;
        public String language;
        public String pushType;
        public String timeFormat;
    }

    public static class Response extends CivilApiResponse {
        public ResponseData data;

        @Override
        public void parseData(JSONObject data) {
            MethodTrace.enter(80060);
            Gson g = new Gson();
            try {
                // On a parse failure the exception is printed and this.data keeps its earlier
                // value, null for a new Response.
                this.data = g.fromJson(data.toString(), ResponseData.class);
            } catch (JsonParseException e) {
                e.printStackTrace();
            }
            MethodTrace.exit(80060);
        }
    }

    public static class ResponseData {
        public int _nouse;
    }
}
