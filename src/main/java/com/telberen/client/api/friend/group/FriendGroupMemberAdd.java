/*
 * Sends "friend.group.FriendGroupMemberAdd" naming one target group and a list of user ids.
 * Callers set data.groupId, add to data.userId, then call build(), which serializes data with Gson
 * and returns buildSaasApi's result.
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

public class FriendGroupMemberAdd extends SaasApiRequest {

    public static class RequestData {
        /**
         * A primitive long, so an unset id is sent as 0 rather than omitted.
         */
        public long groupId;
        public List<Long> userId ;

        /**
         * Because userId is created here, group 7 with users 1 and 2 serializes as
         * {"groupId":7,"userId":[1,2]}, and with no users it serializes as an empty array.
         */
        public RequestData() {
            MethodTrace.enter(85959);
            userId = new ArrayList<>();
            MethodTrace.exit(85959);
        }
    }

    public static class ResponseData {
        public int _nouse;
    }

    public static class Response extends SaasApiResponse {


        public ResponseData data;


        @Override
        public void parseData(JSONObject jsonData) {
            MethodTrace.enter(85960);
            Gson gson = new Gson();
            try {
                // Any JsonParseException is printed and swallowed, leaving data unassigned.
                data  = gson.fromJson(jsonData.toString(),ResponseData.class);
            }catch (JsonParseException e){
                e.printStackTrace();
            }

            MethodTrace.exit(85960);
        }
    }

    public RequestData data;

    public FriendGroupMemberAdd() {
        MethodTrace.enter(85961);
        data = new RequestData();
        MethodTrace.exit(85961);
    }

    @Override
    public boolean build() {
        MethodTrace.enter(85962);
        Gson gson = new Gson();
        boolean ret = buildSaasApi("friend.group.FriendGroupMemberAdd", gson.toJson(data), "217731");
        MethodTrace.exit(85962);
        return ret;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.enter(85963);
        Response res = new Response();
        MethodTrace.exit(85963);
        return res;
    }
}
