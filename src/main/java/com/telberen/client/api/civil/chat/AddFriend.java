/*
 * Sends the civil.chat.AddFriend call. The caller sets data.username, build turns data into JSON
 * with Gson for buildCivilApi, and createResponse gives the Response whose parseData fills
 * ResponseData from the reply.
 */
package com.telberen.client.api.civil.chat;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.CivilApiRequest;
import com.telberen.client.CivilApiResponse;
import com.telberen.client.TelberenResponse;

import org.json.JSONObject;

public class AddFriend extends CivilApiRequest {
    public static class ResponseData {
        public int _nouse;
    }

    public static class Response extends CivilApiResponse {
        public ResponseData data;

        @Override
        public void parseData(JSONObject obj) {
            MethodTrace.enter(73246);
            Gson gson = new Gson();
            try {
                data = gson.fromJson(obj.toString(), ResponseData.class);
            } catch (JsonParseException e) {
                // JsonParseException is printed and swallowed, so the caller sees data still null
                // rather than an exception.
                e.printStackTrace();
            }
            MethodTrace.exit(73246);
        }
    };

    public static class RequestData {
        /**
         * Gson uses field names as JSON keys, so renaming this field changes the key that is sent.
         */
        public String username;
    };

    public RequestData data;
    
    public AddFriend()
    {
        MethodTrace.enter(73253);
        data = new RequestData();
        MethodTrace.exit(73253);
    }

    @Override
    public boolean build() {
        MethodTrace.enter(73255);
        Gson gson = new Gson();
        // The JSON is taken at this point, so username must be set first. If it is left null, Gson
        // drops it and the body is {}.
        boolean res = buildCivilApi("civil.chat.AddFriend", gson.toJson(data));
        MethodTrace.exit(73255);
        return res;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.enter(73257);
        Response response = new Response();
        MethodTrace.exit(73257);
        return response;
    }

}
