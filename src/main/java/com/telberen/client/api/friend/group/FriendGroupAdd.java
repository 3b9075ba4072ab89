/*
 * Sends "friend.group.FriendGroupAdd" with a single groupName. build() turns data into JSON with
 * Gson and returns buildSaasApi's boolean. The reply is read by the Response from
 * createResponse(), which keeps no reply fields except _nouse.
 */
package com.telberen.client.api.friend.group;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.TelberenResponse;
import com.telberen.client.SaasApiRequest;
import com.telberen.client.SaasApiResponse;

import org.json.JSONObject;

public class FriendGroupAdd extends SaasApiRequest {

    public static class RequestData {
        /**
         * Nothing here checks the value. A null name is omitted from the JSON by Gson's default
         * settings.
         */
        public String groupName;
    }

    public static class ResponseData {
        public int _nouse;
    }

    public static class Response extends SaasApiResponse {


        public ResponseData data;


        @Override
        public void parseData(JSONObject jsonData) {
            MethodTrace.enter(85942);
            Gson gson = new Gson();
            try {
                data  = gson.fromJson(jsonData.toString(),ResponseData.class);
            }catch (JsonParseException e){
                e.printStackTrace();
            }

            MethodTrace.exit(85942);
        }
    }

    public RequestData data;

    /**
     * Assigning a new RequestData means each FriendGroupAdd instance owns its own request fields.
     */
    public FriendGroupAdd() {
        MethodTrace.enter(85945);
        data = new RequestData();
        MethodTrace.exit(85945);
    }

    @Override
    public boolean build() {
        MethodTrace.enter(85946);
        Gson gson = new Gson();
        boolean ret = buildSaasApi("friend.group.FriendGroupAdd", gson.toJson(data), "217731");
        MethodTrace.exit(85946);
        return ret;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.enter(85947);
        Response res = new Response();
        MethodTrace.exit(85947);
        return res;
    }
}
