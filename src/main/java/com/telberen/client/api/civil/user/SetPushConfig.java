/*
 * Builds the civil.user.SetPushConfig call from seven settings in RequestData: six Strings and the
 * int status. build() serializes them to JSON when called and passes that to buildCivilApi.
 * createResponse() yields a Response whose parseData reads the reply into ResponseData.
 */
package com.telberen.client.api.civil.user;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.CivilApiRequest;
import com.telberen.client.CivilApiResponse;
import com.telberen.client.TelberenResponse;

import org.json.JSONObject;

public class SetPushConfig extends CivilApiRequest {
    public RequestData data;

    public SetPushConfig() {
        MethodTrace.enter(80057);
        this.data = new RequestData();
        MethodTrace.exit(80057);
    }

    @Override
    public boolean build() {
        MethodTrace.enter(80058);
        // Each null String is left out of the JSON, while status is always present. An untouched
        // request therefore gives {"status":0}.
        boolean build = buildCivilApi("civil.user.SetPushConfig", new Gson().toJson(this.data));
        MethodTrace.exit(80058);
        return build;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.enter(80059);
        Response response = new Response();
        MethodTrace.exit(80059);
        return response;
    }

    public static class RequestData {
        public String appId;
        public String clientPushId;
        public String language;
        public String pushType;
        public String sound;
        /**
         * status is a primitive, so it can never be omitted: leaving it unset sends 0, which the
         * receiver sees as a real value.
         */
        public int status;
        public String timeFormat;
    }

    public static class Response extends CivilApiResponse {
        public ResponseData data;

        @Override
        public void parseData(JSONObject data) {
            MethodTrace.enter(80054);
            Gson g = new Gson();
            try {
                // Gson ignores extra reply keys. Only a JsonParseException leaves this.data unset,
                // and it is printed rather than thrown.
                this.data = g.fromJson(data.toString(), ResponseData.class);
            } catch (JsonParseException e) {
                e.printStackTrace();
            }
            MethodTrace.exit(80054);
        }
    }

    public static class ResponseData {
        public int _nouse;
    }
}
