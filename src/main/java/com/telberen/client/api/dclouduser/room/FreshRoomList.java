/*
 * Wraps the dclouduser.room.FreshRoomList call. build serializes the device id, name and password
 * from data with Gson and hands the JSON to buildSaasApi. The Response that createResponse makes
 * parses the reply into a ResponseData with one int.
 */
package com.telberen.client.api.dclouduser.room;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.TelberenResponse;
import com.telberen.client.SaasApiRequest;
import com.telberen.client.SaasApiResponse;

import org.json.JSONObject;

public class FreshRoomList extends SaasApiRequest {
    public static class ResponseData {
        /**
         * Gson keeps only a reply key named _nouse, and the value defaults to 0 when that key is
         * missing.
         */
        public int _nouse;
    }

    public static class Response extends SaasApiResponse {
        public ResponseData data;

        @Override
        public void parseData(JSONObject jsonData) {
            MethodTrace.begin(82695);
            Gson gson = new Gson();
            try {
                // On a JsonParseException the trace is printed and data keeps its earlier value,
                // null on a fresh Response.
                data = gson.fromJson(jsonData.toString(), ResponseData.class);
            } catch (JsonParseException e) {
                e.printStackTrace();
            }
            MethodTrace.end(82695);
        }
    }

    public static class RequestData {
        public String deviceId;
        public String devName;
        public String devPassword;
    }
    
    public RequestData data;

    public FreshRoomList() {
        super();
        MethodTrace.begin(82696);
        data = new RequestData();
        MethodTrace.end(82696);
    }

    @Override
	public boolean build() {
        MethodTrace.begin(82697);
        // Unset String fields are null and are dropped by Gson, so they are absent from the JSON
        // rather than sent as empty.
        boolean buildSaasApi = buildSaasApi("dclouduser.room.FreshRoomList", new Gson().toJson(data), "220452");
        MethodTrace.end(82697);
        return buildSaasApi;
    }

    @Override
	public TelberenResponse createResponse() {
        MethodTrace.begin(82698);
        Response response = new Response();
        MethodTrace.end(82698);
        return response;
    }
}
