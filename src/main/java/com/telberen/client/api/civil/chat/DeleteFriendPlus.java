/*
 * Sends the civil.chat.DeleteFriendPlus call, the userId-keyed form of DeleteFriend. build
 * serializes data with Gson for buildCivilApi, and createResponse supplies the Response that
 * parses the reply.
 */
package com.telberen.client.api.civil.chat;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.CivilApiRequest;
import com.telberen.client.CivilApiResponse;
import com.telberen.client.TelberenResponse;

import org.json.JSONObject;

public class DeleteFriendPlus extends CivilApiRequest {
    public static class ResponseData {
        public int _nouse;
    }

    public static class Response extends CivilApiResponse {
        public ResponseData data;

        @Override
        public void parseData(JSONObject obj) {
            MethodTrace.enter(73366);
            Gson gson = new Gson();
            try {
                // Reply keys are matched to field names. On a parse error the error is printed and
                // data is left unassigned.
                data = gson.fromJson(obj.toString(), ResponseData.class);
            } catch (JsonParseException e) {
                e.printStackTrace();
            }
            MethodTrace.exit(73366);
        }
    };

    public static class RequestData {
        /**
         * If userId is left null, Gson drops it and the request body is {}.
         */
        public String userId;
    };

    public RequestData data;
    
    public DeleteFriendPlus()
    {
        MethodTrace.enter(73368);
        data = new RequestData();
        MethodTrace.exit(73368);
    }

    @Override
    public boolean build() {
        MethodTrace.enter(73369);
        Gson gson = new Gson();
        boolean res = buildCivilApi("civil.chat.DeleteFriendPlus", gson.toJson(data));
        MethodTrace.exit(73369);
        return res;
    }

    @Override
    public TelberenResponse createResponse() {
        // A new Response is made on each call, so one parsed reply never overwrites another's
        // data.
        MethodTrace.enter(73370);
        Response response = new Response();
        MethodTrace.exit(73370);
        return response;
    }

}
