/*
 * Sends "friend.group.FriendGroupBatchDelete" with a list of group ids. Callers add ids to
 * data.groupId and then call build(), which serializes data with Gson and passes the JSON to
 * buildSaasApi. createResponse() supplies the Response for the reply.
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

public class FriendGroupBatchDelete extends SaasApiRequest {

    public static class RequestData {
        /**
         * Serialized as a JSON array: ids 3 and 5 give {"groupId":[3,5]}, and an empty list still
         * sends {"groupId":[]}.
         */
        public List<Long> groupId ;

        /**
         * Starting with an empty list lets callers add ids without a null check and keeps the key
         * present in the JSON.
         */
        public RequestData() {
            MethodTrace.enter(85949);
            groupId = new ArrayList<>();
            MethodTrace.exit(85949);
        }
    }

    public static class ResponseData {
        public int _nouse;
    }

    public static class Response extends SaasApiResponse {


        public ResponseData data;


        @Override
        public void parseData(JSONObject jsonData) {
            MethodTrace.enter(85950);
            Gson gson = new Gson();
            try {
                // Only JsonParseException is caught; when it fires, data stays unassigned.
                data  = gson.fromJson(jsonData.toString(),ResponseData.class);
            }catch (JsonParseException e){
                e.printStackTrace();
            }

            MethodTrace.exit(85950);
        }
    }

    public RequestData data;

    public FriendGroupBatchDelete() {
        MethodTrace.enter(85951);
        data = new RequestData();
        MethodTrace.exit(85951);
    }

    @Override
    public boolean build() {
        MethodTrace.enter(85952);
        Gson gson = new Gson();
        boolean ret = buildSaasApi("friend.group.FriendGroupBatchDelete", gson.toJson(data), "217731");
        MethodTrace.exit(85952);
        return ret;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.enter(85953);
        Response res = new Response();
        MethodTrace.exit(85953);
        return res;
    }
}
