/*
 * Wraps the dclouduser.room.DelUserIntoRoom call. The caller sets fields on data before build,
 * because build serializes data with Gson at that moment and passes the JSON to buildSaasApi.
 * createResponse gives a Response whose parseData fills a ResponseData holding one int.
 */
package com.telberen.client.api.dclouduser.room;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.TelberenResponse;
import com.telberen.client.SaasApiRequest;
import com.telberen.client.SaasApiResponse;

import org.json.JSONObject;

public class DelUserIntoRoom extends SaasApiRequest {
    public static class ResponseData {
        /**
         * Any reply key other than _nouse is ignored by Gson, and when that key is absent the
         * value stays 0.
         */
        public int _nouse;
    }

    public static class Response extends SaasApiResponse {
        public ResponseData data;

        @Override
        public void parseData(JSONObject jsonData) {
            MethodTrace.begin(82557);
            Gson gson = new Gson();
            try {
                // A parse failure prints the trace and leaves data unchanged, null on a fresh
                // Response.
                data = gson.fromJson(jsonData.toString(), ResponseData.class);
            } catch (JsonParseException e) {
                e.printStackTrace();
            }
            MethodTrace.end(82557);
        }
    }

    public static class RequestData {
        public String roomId;
        public String deviceId;
        public String userEmail;
        public String userOpenUserId;
    }

    public RequestData data;

    public DelUserIntoRoom() {
        super();
        MethodTrace.begin(82692);
        data = new RequestData();
        MethodTrace.end(82692);
    }

    @Override
	public boolean build() {
        MethodTrace.begin(82693);
        // Gson skips the null fields, so only the request fields that were set appear in the JSON.
        boolean buildSaasApi = buildSaasApi("dclouduser.room.DelUserIntoRoom", new Gson().toJson(data), "220452");
        MethodTrace.end(82693);
        return buildSaasApi;
    }

    @Override
	public TelberenResponse createResponse() {
        MethodTrace.begin(82694);
        Response response = new Response();
        MethodTrace.end(82694);
        return response;
    }
}
