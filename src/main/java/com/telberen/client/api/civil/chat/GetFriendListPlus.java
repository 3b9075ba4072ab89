/*
 * Calls civil.chat.GetFriendListPlus and reads back a friends list, each entry a FriendsElement.
 * build serializes a request holding only _nouse with Gson for buildCivilApi, and createResponse
 * supplies the Response whose parseData builds ResponseData through its constructor.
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

public class GetFriendListPlus extends CivilApiRequest {
    public static class ResponseData {
        /**
         * Unlike GetFriendList's element, this one has an account field and no email, username,
         * phoneNumber or isOnline fields, so those keys in a reply are ignored.
         */
        public static class FriendsElement {
            public String userId;
            public String account;
            public String nickname;
            public String alias;
            public String remark;
            public String groupName;
            public int shareCount;
            public int shareDevCount;
            public int authCount;
            public String userIcon;
        };
        public List<FriendsElement> friends;

        /**
         * Gson invokes this constructor, so a reply missing friends yields an empty list, not
         * null.
         */
        public ResponseData()
        {
            MethodTrace.enter(73524);
            friends = new ArrayList<>();
            MethodTrace.exit(73524);
        }
    }

    public static class Response extends CivilApiResponse {
        public ResponseData data;

        @Override
        public void parseData(JSONObject obj) {
            MethodTrace.enter(73514);
            Gson gson = new Gson();
            try {
                data = gson.fromJson(obj.toString(), ResponseData.class);
            } catch (JsonParseException e) {
                // A JsonParseException is printed and swallowed, and data stays null on a fresh
                // Response.
                e.printStackTrace();
            }
            MethodTrace.exit(73514);
        }
    };

    public static class RequestData{
        public int _nouse;
    };

    public RequestData data;
    
    public GetFriendListPlus()
    {
        MethodTrace.enter(73525);
        data = new RequestData();
        MethodTrace.exit(73525);
    }

    @Override
    public boolean build() {
        MethodTrace.enter(73526);
        Gson gson = new Gson();
        // The body here is {"_nouse":0}, since RequestData holds only that primitive.
        boolean res = buildCivilApi("civil.chat.GetFriendListPlus", gson.toJson(data));
        MethodTrace.exit(73526);
        return res;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.enter(73527);
        Response response = new Response();
        MethodTrace.exit(73527);
        return response;
    }

}
