/*
 * Wraps the civil.user.UpdateUserNickname call, sending a single nickname String. build()
 * serializes data at call time and returns buildCivilApi's boolean. createResponse() gives a
 * Response that reads the reply into a ResponseData holding only _nouse.
 */
package com.telberen.client.api.civil.user;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.CivilApiRequest;
import com.telberen.client.CivilApiResponse;
import com.telberen.client.TelberenResponse;

import org.json.JSONObject;

public class UpdateUserNickname extends CivilApiRequest {
    public RequestData data;

    public UpdateUserNickname() {
        MethodTrace.enter(80478);
        this.data = new RequestData();
        MethodTrace.exit(80478);
    }

    @Override
    public boolean build() {
        MethodTrace.enter(80479);
        // A null nickname is dropped by Gson, while an empty one is sent as "nickname":"".
        boolean build = buildCivilApi("civil.user.UpdateUserNickname", new Gson().toJson(this.data));
        MethodTrace.exit(80479);
        return build;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.enter(80480);
        Response response = new Response();
        MethodTrace.exit(80480);
        return response;
    }

    public static class RequestData {
        public String nickname;
    }

    public static class Response extends CivilApiResponse {
        public ResponseData data;

        @Override
        public void parseData(JSONObject data) {
            MethodTrace.enter(80477);
            Gson g = new Gson();
            try {
                // JsonParseException is caught here, printed and not rethrown, so this.data stays
                // unset.
                this.data = g.fromJson(data.toString(), ResponseData.class);
            } catch (JsonParseException e) {
                e.printStackTrace();
            }
            MethodTrace.exit(80477);
        }
    }

    public static class ResponseData {
        public int _nouse;
    }
}
