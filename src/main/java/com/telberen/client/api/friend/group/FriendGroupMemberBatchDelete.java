/*
 * Sends "friend.group.FriendGroupMemberBatchDelete", which covers users in several groups in one
 * call. data.groupList holds one GroupListElement per group, each with its own userId list.
 * build() serializes the whole tree with Gson and returns buildSaasApi's result. createResponse()
 * yields the Response for the reply.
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

public class FriendGroupMemberBatchDelete extends SaasApiRequest {

    public static class RequestData {

        /**
         * One entry per group. For example, group 4 with users 10 and 11 becomes
         * {"groupId":4,"userId":[10,11]} inside the groupList array.
         */
        public static class GroupListElement {
            public long groupId;
            public List<Long> userId ;

            /**
             * Each new element starts with its own empty userId list. Callers can append without a
             * null check, and an element with no users serializes as an empty array.
             */
            public GroupListElement() {
                MethodTrace.enter(85964);
                userId = new ArrayList<>();
                MethodTrace.exit(85964);
            }
        }

        public List<GroupListElement> groupList ;

        /**
         * An empty groupList still sends {"groupList":[]}.
         */
        public RequestData() {
            MethodTrace.enter(85967);
            groupList = new ArrayList<>();
            MethodTrace.exit(85967);
        }
    }

    public static class ResponseData {
        public int _nouse;
    }

    public static class Response extends SaasApiResponse {


        public ResponseData data;


        @Override
        public void parseData(JSONObject jsonData) {
            MethodTrace.enter(85973);
            Gson gson = new Gson();
            try {
                data  = gson.fromJson(jsonData.toString(),ResponseData.class);
            }catch (JsonParseException e){
                e.printStackTrace();
            }

            MethodTrace.exit(85973);
        }
    }

    public RequestData data;

    public FriendGroupMemberBatchDelete() {
        MethodTrace.enter(86106);
        data = new RequestData();
        MethodTrace.exit(86106);
    }

    @Override
    public boolean build() {
        MethodTrace.enter(86108);
        Gson gson = new Gson();
        boolean ret = buildSaasApi("friend.group.FriendGroupMemberBatchDelete", gson.toJson(data), "217731");
        MethodTrace.exit(86108);
        return ret;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.enter(86110);
        Response res = new Response();
        MethodTrace.exit(86110);
        return res;
    }
}
