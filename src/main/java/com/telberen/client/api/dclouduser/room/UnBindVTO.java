/*
 * Wraps the dclouduser.room.UnBindVTO call. build serializes the device id, type and user email
 * from data with Gson and hands the JSON to buildSaasApi. The Response from createResponse parses
 * the reply into a ResponseData holding one int.
 */
package com.telberen.client.api.dclouduser.room;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.TelberenResponse;
import com.telberen.client.SaasApiRequest;
import com.telberen.client.SaasApiResponse;

import org.json.JSONObject;

public class UnBindVTO extends SaasApiRequest {
    public static class ResponseData {
        /**
         * Gson keeps only a reply key named _nouse, and the value stays 0 when that key is absent.
         */
        public int _nouse;
    }

    public static class Response extends SaasApiResponse {
        public ResponseData data;

        @Override
        public void parseData(JSONObject jsonData) {
            MethodTrace.begin(83212);
            Gson gson = new Gson();
            try {
                // On a JsonParseException the trace is printed and data keeps its earlier value,
                // null on a fresh Response.
                data = gson.fromJson(jsonData.toString(), ResponseData.class);
            } catch (JsonParseException e) {
                e.printStackTrace();
            }
            MethodTrace.end(83212);
        }
    }

    public static class RequestData {
        public String deviceId;
        public String type;
        public String userEmail;
    }

    public RequestData data;

    public UnBindVTO() {
        super();
        MethodTrace.begin(83214);
        data = new RequestData();
        MethodTrace.end(83214);
    }

    @Override
	public boolean build() {
        MethodTrace.begin(83215);
        // Null request fields are dropped by Gson, so only the fields that were set before this
        // call are sent.
        boolean buildSaasApi = buildSaasApi("dclouduser.room.UnBindVTO", new Gson().toJson(data), "220452");
        MethodTrace.end(83215);
        return buildSaasApi;
    }

    @Override
	public TelberenResponse createResponse() {
        MethodTrace.begin(83217);
        Response response = new Response();
        MethodTrace.end(83217);
        return response;
    }
}
