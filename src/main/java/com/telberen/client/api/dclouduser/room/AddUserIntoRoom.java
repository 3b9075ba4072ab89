/*
 * Wraps the dclouduser.room.AddUserIntoRoom call. The caller fills data, and build serializes it
 * with Gson at call time and hands the JSON to buildSaasApi with a fixed third argument. The
 * Response that createResponse creates parses the reply into a user name and id.
 */
package com.telberen.client.api.dclouduser.room;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.TelberenResponse;
import com.telberen.client.SaasApiRequest;
import com.telberen.client.SaasApiResponse;

import org.json.JSONObject;

public class AddUserIntoRoom extends SaasApiRequest {
    public static class ResponseData {
        public String userName;
        public String userId;
    }

    public static class Response extends SaasApiResponse {
        public ResponseData data;

        @Override
        public void parseData(JSONObject jsonData) {
            MethodTrace.begin(82423);
            Gson gson = new Gson();
            try {
                // Gson drops reply keys other than userName and userId. If parsing throws, the
                // trace is printed and data stays as it was, null on a fresh Response.
                data = gson.fromJson(jsonData.toString(), ResponseData.class);
            } catch (JsonParseException e) {
                e.printStackTrace();
            }
            MethodTrace.end(82423);
        }
    }

    public static class RequestData {
        public String roomId;
        public String deviceId;
        public String userEmail;
        public String userName;
        public String userId;
        public String userOpenUserId;
    }

    public RequestData data;

    public AddUserIntoRoom() {
        super();
        MethodTrace.begin(82545);
        // Every RequestData field starts null, and Gson omits nulls, so a request with only roomId
        // set to "r" sends {"roomId":"r"}.
        data = new RequestData();
        MethodTrace.end(82545);
    }

    @Override
	public boolean build() {
        MethodTrace.begin(82546);
        boolean buildSaasApi = buildSaasApi("dclouduser.room.AddUserIntoRoom", new Gson().toJson(data), "220452");
        MethodTrace.end(82546);
        return buildSaasApi;
    }

    @Override
	public TelberenResponse createResponse() {
        MethodTrace.begin(82547);
        Response response = new Response();
        MethodTrace.end(82547);
        return response;
    }
}
