/*
 * Looks up one friend by username through civil.chat.GetFriend. build serializes data with Gson
 * for buildCivilApi. createResponse supplies the Response whose parseData maps the reply's flat
 * object onto ResponseData, one field per key of the same name.
 */
package com.telberen.client.api.civil.chat;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.CivilApiRequest;
import com.telberen.client.CivilApiResponse;
import com.telberen.client.TelberenResponse;

import org.json.JSONObject;

public class GetFriend extends CivilApiRequest {
    public static class ResponseData {
        public String userId;
        public String email;
        public String username;
        public String phoneNumber;
        public String userIcon;
        public String nickname;
        public String alias;
        public String remark;
        public String groupName;
        /**
         * The counts and isOnline are primitives, so a reply missing them reads as 0 or false,
         * which cannot be told apart from real zeros. Missing String keys stay null.
         */
        public int shareCount;
        public int shareDevCount;
        public int authCount;

        public boolean isOnline;
    }

    public static class Response extends CivilApiResponse {
        public ResponseData data;

        @Override
        public void parseData(JSONObject obj) {
            MethodTrace.enter(73457);
            Gson gson = new Gson();
            try {
                data = gson.fromJson(obj.toString(), ResponseData.class);
            } catch (JsonParseException e) {
                // Malformed JSON is only printed, and data is then left null on a fresh Response.
                e.printStackTrace();
            }
            MethodTrace.exit(73457);
        }
    };

    public static class RequestData {
        public String username;
    };

    public RequestData data;

    public GetFriend()
    {
        MethodTrace.enter(73463);
        data = new RequestData();
        MethodTrace.exit(73463);
    }

    @Override
    public boolean build() {
        MethodTrace.enter(73465);
        Gson gson = new Gson();
        // A null username is dropped and the body becomes {}.
        boolean res = buildCivilApi("civil.chat.GetFriend", gson.toJson(data));
        MethodTrace.exit(73465);
        return res;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.enter(73467);
        Response response = new Response();
        MethodTrace.exit(73467);
        return response;
    }

}
