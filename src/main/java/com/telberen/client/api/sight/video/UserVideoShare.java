/*
 * Sends the sight.video.UserVideoShare call for one resourceId and reads back a ResponseData
 * holding only _nouse. build serializes data with Gson for buildSaasApi, and createResponse
 * supplies the Response whose parseData maps the reply.
 */
package com.telberen.client.api.sight.video;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.TelberenResponse;
import com.telberen.client.SaasApiRequest;
import com.telberen.client.SaasApiResponse;

import org.json.JSONObject;

public class UserVideoShare extends SaasApiRequest {

    public static class RequestData {
        /**
         * This id is sent as 0 if it is not set before build, since Gson always writes primitives.
         */
        public long resourceId;
    }

    public static class ResponseData {
        /**
         * A reply with no _nouse key still parses and leaves this at 0.
         */
        public int _nouse;
    }

    public RequestData data;

    public UserVideoShare() {
        MethodTrace.begin(87722);
        data = new RequestData();
        MethodTrace.end(87722);
    }

    @Override
    public boolean build() {
        MethodTrace.begin(87723);
        boolean flag = buildSaasApi("sight.video.UserVideoShare", new Gson().toJson(data), "217731");
        MethodTrace.end(87723);
        return flag;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.begin(87724);
        TelberenResponse res = new Response();
        MethodTrace.end(87724);
        return res;
    }

    public static class Response extends SaasApiResponse {
        public ResponseData data;

        @Override
        public void parseData(JSONObject json) {
            MethodTrace.begin(87721);
            Gson g = new Gson();
            try {
                // On a JsonParseException the trace is printed and data is left unset.
                data = g.fromJson(json.toString(), ResponseData.class);
            } catch (JsonParseException e) {
                e.printStackTrace();
            }
            MethodTrace.end(87721);
        }
    }

}
