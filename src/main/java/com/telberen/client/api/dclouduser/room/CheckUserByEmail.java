/*
 * Sends the dclouduser.room.CheckUserByEmail call. build turns the single-field RequestData into
 * JSON for buildSaasApi. The Response from createResponse maps the reply onto the name, id and
 * open-user id fields, ignoring any other keys.
 */
package com.telberen.client.api.dclouduser.room;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.TelberenResponse;
import com.telberen.client.SaasApiRequest;
import com.telberen.client.SaasApiResponse;

import org.json.JSONObject;

public class CheckUserByEmail extends SaasApiRequest {
    public static class ResponseData {
        public String userName;
        public String userId;
        public String userOpenUserId;
    }

    public static class Response extends SaasApiResponse {
        public ResponseData data;

        @Override
        public void parseData(JSONObject jsonData) {
            MethodTrace.begin(82549);
            Gson gson = new Gson();
            try {
                // A JsonParseException is only printed, so data keeps its earlier value, null on a
                // fresh Response, and readers of data need a null check.
                data = gson.fromJson(jsonData.toString(), ResponseData.class);
            } catch (JsonParseException e) {
                e.printStackTrace();
            }
            MethodTrace.end(82549);
        }
    }

    public static class RequestData {
        public String userEmail;
    }

    public RequestData data;

    public CheckUserByEmail() {
        super();
        MethodTrace.begin(82552);
        data = new RequestData();
        MethodTrace.end(82552);
    }

    @Override
	public boolean build() {
        MethodTrace.begin(82554);
        // If userEmail is left null, Gson omits it and the body is {}. If userEmail is set to "x",
        // the body is {"userEmail":"x"}.
        boolean buildSaasApi = buildSaasApi("dclouduser.room.CheckUserByEmail", new Gson().toJson(data), "220452");
        MethodTrace.end(82554);
        return buildSaasApi;
    }

    @Override
	public TelberenResponse createResponse() {
        MethodTrace.begin(82555);
        Response response = new Response();
        MethodTrace.end(82555);
        return response;
    }
}
