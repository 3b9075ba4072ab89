/*
 * Fetches "friend.group.FriendGroupMemberListGet" for one groupId and parses the reply's
 * memberList into MemberListElement entries. Each entry holds ids, counts and display strings for
 * one member. The caller sets data.groupId before build(), which serializes data with Gson. The
 * Response from createResponse() fills its own data in parseData.
 */
package com.telberen.client.api.friend.group;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.TelberenResponse;
import com.telberen.client.SaasApiRequest;
import com.telberen.client.SaasApiResponse;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class FriendGroupMemberListGet extends SaasApiRequest {

    public static class RequestData {
        /**
         * A primitive long, so if it is never set the request carries {"groupId":0}.
         */
        public long groupId;
    }

    public static class ResponseData {

        public static class MemberListElement {
            /**
             * Counts are int and ids are long. A missing key leaves 0 and a missing string leaves
             * null, because Gson keeps the default of any absent field.
             */
            public int shareCount;
            public String remark;
            public String account;
            public long groupId;
            public String alias;
            public long userId;
            public int authCount;
            public String nickname;

            public String userIcon;

        }

        public List<MemberListElement> memberList ;

        /**
         * Gson goes through this constructor, so a reply lacking memberList yields an empty list
         * instead of null.
         */
        public ResponseData() {
            MethodTrace.enter(86144);
            memberList = new ArrayList<>();
            MethodTrace.exit(86144);
        }
    }

    public static class Response extends SaasApiResponse {


        public ResponseData data;


        @Override
        public void parseData(JSONObject jsonData) {
            MethodTrace.enter(86129);
            Gson gson = new Gson();
            try {
                data  = gson.fromJson(jsonData.toString(),ResponseData.class);
            }catch (JsonParseException e){
                e.printStackTrace();
            }

            MethodTrace.exit(86129);
        }
    }

    public RequestData data;

    public FriendGroupMemberListGet() {
        MethodTrace.enter(86153);
        data = new RequestData();
        MethodTrace.exit(86153);
    }

    @Override
    public boolean build() {
        MethodTrace.enter(86155);
        Gson gson = new Gson();
        boolean ret = buildSaasApi("friend.group.FriendGroupMemberListGet", gson.toJson(data), "217731");
        MethodTrace.exit(86155);
        return ret;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.enter(86157);
        Response res = new Response();
        MethodTrace.exit(86157);
        return res;
    }
}
