/*
 * Sends the civil.chat.AcceptFriendPlus call, which differs from AcceptFriend only in naming the
 * friend by userId. build serializes data with Gson for buildCivilApi, and createResponse supplies
 * the Response that parses the reply.
 */
package com.telberen.client.api.civil.chat;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.CivilApiRequest;
import com.telberen.client.CivilApiResponse;
import com.telberen.client.TelberenResponse;

import org.json.JSONObject;

public class AcceptFriendPlus extends CivilApiRequest {
    public static class ResponseData {
        public int _nouse;
    }

    public static class Response extends CivilApiResponse {
        public ResponseData data;

        @Override
        public void parseData(JSONObject obj) {
            MethodTrace.enter(73233);
            Gson gson = new Gson();
            try {
                // Keys are matched to field names exactly, so unknown keys are dropped and a
                // missing _nouse stays 0. On a parse error data keeps its prior value.
                data = gson.fromJson(obj.toString(), ResponseData.class);
            } catch (JsonParseException e) {
                e.printStackTrace();
            }
            MethodTrace.exit(73233);
        }
    };

    public static class RequestData {
        public String userId;
        public boolean accept;
    };

    public RequestData data;
    
    public AcceptFriendPlus()
    {
        MethodTrace.enter(73243);
        data = new RequestData();
        MethodTrace.exit(73243);
    }

    @Override
    public boolean build() {
        MethodTrace.enter(73244);
        Gson gson = new Gson();
        // With userId "u7" and accept true the body is {"userId":"u7","accept":true}, and a null
        // userId is left out entirely.
        boolean res = buildCivilApi("civil.chat.AcceptFriendPlus", gson.toJson(data));
        MethodTrace.exit(73244);
        return res;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.enter(73245);
        Response response = new Response();
        MethodTrace.exit(73245);
        return response;
    }

}
