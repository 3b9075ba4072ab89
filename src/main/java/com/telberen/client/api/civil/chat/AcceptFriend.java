/*
 * Sends the civil.chat.AcceptFriend call. The caller fills data, then build serializes it with
 * Gson and passes the JSON and the method name to buildCivilApi. createResponse supplies the
 * Response whose parseData maps the reply into ResponseData.
 */
package com.telberen.client.api.civil.chat;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.CivilApiRequest;
import com.telberen.client.CivilApiResponse;
import com.telberen.client.TelberenResponse;

import org.json.JSONObject;

public class AcceptFriend extends CivilApiRequest {
    public static class ResponseData {
        public int _nouse;
    }

    public static class Response extends CivilApiResponse {
        public ResponseData data;

        @Override
        public void parseData(JSONObject obj) {
            MethodTrace.enter(73197);
            Gson gson = new Gson();
            try {
                data = gson.fromJson(obj.toString(), ResponseData.class);
            } catch (JsonParseException e) {
                // A malformed reply is only printed, which leaves data null on a fresh Response,
                // and the exit trace still runs.
                e.printStackTrace();
            }
            MethodTrace.exit(73197);
        }
    };

    public static class RequestData {
        public String username;
        public boolean accept;
    };

    public RequestData data;
    
    public AcceptFriend()
    {
        MethodTrace.enter(73213);
        data = new RequestData();
        MethodTrace.exit(73213);
    }

    @Override
    public boolean build() {
        MethodTrace.enter(73215);
        Gson gson = new Gson();
        // Gson omits a null username but always writes the boolean, so an untouched request
        // becomes {"accept":false}. Changes made to data after this call are not sent.
        boolean res = buildCivilApi("civil.chat.AcceptFriend", gson.toJson(data));
        MethodTrace.exit(73215);
        return res;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.enter(73217);
        Response response = new Response();
        MethodTrace.exit(73217);
        return response;
    }

}
