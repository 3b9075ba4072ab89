/*
 * Sends the civil.chat.DeleteAddFriendMessage call for one msgId. build serializes data with Gson
 * and passes it with the method name to buildCivilApi, and createResponse supplies the Response
 * that turns the reply into ResponseData.
 */
package com.telberen.client.api.civil.chat;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.CivilApiRequest;
import com.telberen.client.CivilApiResponse;
import com.telberen.client.TelberenResponse;

import org.json.JSONObject;

public class DeleteAddFriendMessage extends CivilApiRequest {
    public static class ResponseData {
        public int _nouse;
    }

    public static class Response extends CivilApiResponse {
        public ResponseData data;

        @Override
        public void parseData(JSONObject obj) {
            MethodTrace.enter(73307);
            Gson gson = new Gson();
            try {
                data = gson.fromJson(obj.toString(), ResponseData.class);
            } catch (JsonParseException e) {
                // Parse errors are printed and swallowed, so data stays as it was, which is null
                // on a new Response.
                e.printStackTrace();
            }
            MethodTrace.exit(73307);
        }
    };

    public static class RequestData {
        /**
         * A primitive long is always serialized, so an unset request still sends {"msgId":0}
         * instead of omitting the key.
         */
        public long msgId;
    };

    public RequestData data;
    
    /**
     * The constructor creates data so callers can assign data.msgId directly without a null check.
     */
    public DeleteAddFriendMessage()
    {
        MethodTrace.enter(73317);
        data = new RequestData();
        MethodTrace.exit(73317);
    }

    @Override
    public boolean build() {
        MethodTrace.enter(73320);
        Gson gson = new Gson();
        boolean res = buildCivilApi("civil.chat.DeleteAddFriendMessage", gson.toJson(data));
        MethodTrace.exit(73320);
        return res;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.enter(73321);
        Response response = new Response();
        MethodTrace.exit(73321);
        return response;
    }

}
