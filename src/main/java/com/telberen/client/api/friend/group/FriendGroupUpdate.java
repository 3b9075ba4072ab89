/*
 * Sends "friend.group.FriendGroupUpdate" with a groupId and a groupName. build() serializes data
 * with Gson and returns buildSaasApi's boolean, and createResponse() supplies the Response that
 * parses the reply.
 */
package com.telberen.client.api.friend.group;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.TelberenResponse;
import com.telberen.client.SaasApiRequest;
import com.telberen.client.SaasApiResponse;

import org.json.JSONObject;

public class FriendGroupUpdate extends SaasApiRequest {

    public static class RequestData {
        /**
         * Always written, as 0 when unset, while a null groupName is left out. For example,
         * groupId 9 with a null name gives {"groupId":9}.
         */
        public long groupId;
        public String groupName;
    }

    public static class ResponseData {
        public int _nouse;
    }

    public static class Response extends SaasApiResponse {


        public ResponseData data;


        @Override
        public void parseData(JSONObject jsonData) {
            MethodTrace.enter(86168);
            Gson gson = new Gson();
            try {
                // On JsonParseException the stack trace is printed and data is not assigned; no
                // other exception type is caught.
                data  = gson.fromJson(jsonData.toString(),ResponseData.class);
            }catch (JsonParseException e){
                e.printStackTrace();
            }

            MethodTrace.exit(86168);
        }
    }

    public RequestData data;

    /**
     * data is created here so its fields can be set directly after construction.
     */
    public FriendGroupUpdate() {
        MethodTrace.enter(86171);
        data = new RequestData();
        MethodTrace.exit(86171);
    }

    @Override
    public boolean build() {
        MethodTrace.enter(86172);
        Gson gson = new Gson();
        boolean ret = buildSaasApi("friend.group.FriendGroupUpdate", gson.toJson(data), "217731");
        MethodTrace.exit(86172);
        return ret;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.enter(86173);
        Response res = new Response();
        MethodTrace.exit(86173);
        return res;
    }
}
