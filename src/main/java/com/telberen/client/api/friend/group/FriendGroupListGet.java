/*
 * Fetches "friend.group.FriendGroupListGet", whose RequestData holds only _nouse. It parses the
 * reply's groupList into GroupListElement entries of id, name and isAuth flag. build() serializes
 * the request with Gson, and createResponse() returns the Response that parses the reply.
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

public class FriendGroupListGet extends SaasApiRequest {

    public static class RequestData {
        public int _nouse;
    }

    public static class ResponseData {

        public static class GroupListElement {
            /**
             * Read as a long. A missing key leaves 0 and a missing isAuth leaves false, since Gson
             * keeps primitive defaults for absent keys.
             */
            public long groupId;
            public String groupName;
            public boolean isAuth;

        }

        public List<GroupListElement> groupList ;

        /**
         * Gson calls this constructor, so a reply without groupList gives an empty list, not null.
         */
        public ResponseData() {
            MethodTrace.enter(85955);
            groupList = new ArrayList<>();
            MethodTrace.exit(85955);
        }
    }

    public static class Response extends SaasApiResponse {


        public ResponseData data;


        @Override
        public void parseData(JSONObject jsonData) {
            MethodTrace.enter(85954);
            Gson gson = new Gson();
            try {
                // On JsonParseException, data stays as it was, which is null for a new Response,
                // so readers of data can find null.
                data  = gson.fromJson(jsonData.toString(),ResponseData.class);
            }catch (JsonParseException e){
                e.printStackTrace();
            }

            MethodTrace.exit(85954);
        }
    }

    public RequestData data;

    public FriendGroupListGet() {
        MethodTrace.enter(85956);
        data = new RequestData();
        MethodTrace.exit(85956);
    }

    @Override
    public boolean build() {
        MethodTrace.enter(85957);
        Gson gson = new Gson();
        boolean ret = buildSaasApi("friend.group.FriendGroupListGet", gson.toJson(data), "217731");
        MethodTrace.exit(85957);
        return ret;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.enter(85958);
        Response res = new Response();
        MethodTrace.exit(85958);
        return res;
    }
}
