/*
 * Sends the civil.chat.DeleteFriend call by username. build serializes data with Gson for
 * buildCivilApi, and createResponse supplies the Response whose parseData fills ResponseData from
 * the reply.
 */
package com.telberen.client.api.civil.chat;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.CivilApiRequest;
import com.telberen.client.CivilApiResponse;
import com.telberen.client.TelberenResponse;

import org.json.JSONObject;

public class DeleteFriend extends CivilApiRequest {
    public static class ResponseData {
        public int _nouse;
    }

    public static class Response extends CivilApiResponse {
        public ResponseData data;

        @Override
        public void parseData(JSONObject obj) {
            MethodTrace.enter(73327);
            Gson gson = new Gson();
            try {
                // Only a key named _nouse maps onto ResponseData, and other reply keys are
                // ignored.
                data = gson.fromJson(obj.toString(), ResponseData.class);
            } catch (JsonParseException e) {
                // A JsonParseException is only printed, so the caller finds data null instead of
                // seeing an error.
                e.printStackTrace();
            }
            MethodTrace.exit(73327);
        }
    };

    public static class RequestData {
        public String username;
    };

    public RequestData data;
    
    public DeleteFriend()
    {
        MethodTrace.enter(73345);
        data = new RequestData();
        MethodTrace.exit(73345);
    }

    @Override
    public boolean build() {
        MethodTrace.enter(73348);
        Gson gson = new Gson();
        // Gson omits a null username, giving a body of {}, while username "u1" gives
        // {"username":"u1"}. The string is fixed at this call.
        boolean res = buildCivilApi("civil.chat.DeleteFriend", gson.toJson(data));
        MethodTrace.exit(73348);
        return res;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.enter(73350);
        Response response = new Response();
        MethodTrace.exit(73350);
        return response;
    }

}
