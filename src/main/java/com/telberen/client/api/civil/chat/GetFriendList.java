/*
 * Calls civil.chat.GetFriendList and reads back a friends list of FriendsElement entries. build
 * sends a request holding only _nouse, serialized with Gson, to buildCivilApi. createResponse
 * supplies the Response whose parseData builds ResponseData, and its constructor starts friends as
 * an empty list.
 */
package com.telberen.client.api.civil.chat;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.CivilApiRequest;
import com.telberen.client.CivilApiResponse;
import com.telberen.client.TelberenResponse;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class GetFriendList extends CivilApiRequest {
    public static class ResponseData {
        /**
         * When a reply element lacks a field, primitive fields default to 0 or false and String
         * fields to null. FriendsElement has no constructor of its own.
         */
        public static class FriendsElement {
            public String userId;
            public String email;
            public String username;
            public String phoneNumber;
            public String userIcon;
            public String nickname;
            public String alias;
            public String remark;
            public String groupName;
            public int shareCount;
            public int shareDevCount;
            public int authCount;
            public boolean isOnline;
        };
        public List<FriendsElement> friends;

        /**
         * Because Gson calls this constructor, a reply with no friends key still leaves an empty
         * list rather than null.
         */
        public ResponseData()
        {
            MethodTrace.enter(73499);
            friends = new ArrayList<>();
            MethodTrace.exit(73499);
        }
    }

    public static class Response extends CivilApiResponse {
        public ResponseData data;

        @Override
        public void parseData(JSONObject obj) {
            MethodTrace.enter(73486);
            Gson gson = new Gson();
            try {
                data = gson.fromJson(obj.toString(), ResponseData.class);
            } catch (JsonParseException e) {
                // On malformed JSON the error is printed and data keeps its prior value.
                e.printStackTrace();
            }
            MethodTrace.exit(73486);
        }
    };

    public static class RequestData{
        /**
         * This field is always serialized as a primitive, so the request body is {"_nouse":0}.
         */
        public int _nouse;
    };

    public RequestData data;
    
    public GetFriendList()
    {
        MethodTrace.enter(73501);
        data = new RequestData();
        MethodTrace.exit(73501);
    }

    @Override
    public boolean build() {
        MethodTrace.enter(73502);
        Gson gson = new Gson();
        boolean res = buildCivilApi("civil.chat.GetFriendList", gson.toJson(data));
        MethodTrace.exit(73502);
        return res;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.enter(73503);
        Response response = new Response();
        MethodTrace.exit(73503);
        return response;
    }

}
