/*
 * Sends deviceId, deviceVersion, deviceModel, content and email to cloud.message.PostUserFeedback.
 * build() serializes them with Gson. The reply is decoded into a ResponseData that holds only a
 * single int.
 */
package com.telberen.client.api.cloud.message;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.TelberenResponse;
import com.telberen.client.SaasApiRequest;
import com.telberen.client.SaasApiResponse;

import org.json.JSONObject;

public class PostUserFeedback extends SaasApiRequest {
    public PostUserFeedback() {
        MethodTrace.enter(80964);
        this.data = new RequestData();
        MethodTrace.exit(80964);
    }
    public RequestData data;
    @Override
    public boolean build() {
        MethodTrace.enter(80965);
        boolean b = buildSaasApi("cloud.message.PostUserFeedback", new Gson().toJson(data), "217731");
        MethodTrace.exit(80965);
        return b;
    }
    public static class RequestData {
        /**
         * All request fields are Strings, so any left null are omitted from the JSON body instead
         * of being sent as null.
         */
        public String deviceId ;
        public String deviceVersion ;
        public String deviceModel ;
        public String content ;
        public String email ;
    }
    @Override
    public TelberenResponse createResponse() {
        MethodTrace.enter(80966);
        Response r = new Response();
        MethodTrace.exit(80966);
        return r;
    }
    public static class Response extends SaasApiResponse {
        public ResponseData data;
        @Override
        public void parseData(JSONObject json) {
            MethodTrace.enter(80963);
            Gson gson = new Gson();
            try {
                // A JsonParseException is printed and swallowed, leaving data null, so callers
                // must check data before reading it.
                data = gson.fromJson(json.toString(), ResponseData.class);
            } catch (JsonParseException e) {
                e.printStackTrace();
            }
            MethodTrace.exit(80963);
        }
    }
    public static class ResponseData {
        /**
         * _nouse is the only reply field, so a successful parse gives 0 unless the reply has that
         * key; all other reply keys are ignored.
         */
        public int _nouse ;
    }
}
