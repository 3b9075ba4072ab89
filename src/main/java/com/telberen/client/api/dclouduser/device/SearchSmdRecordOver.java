/*
 * Sends credentials plus object and session numbers to dclouduser.device.SearchSmdRecordOver and
 * reads back id, result and session. build() serializes data with Gson and passes it with the
 * method name to buildSaasApi. The matching Response from createResponse() is filled by parseData.
 */
package com.telberen.client.api.dclouduser.device;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.TelberenResponse;
import com.telberen.client.SaasApiRequest;
import com.telberen.client.SaasApiResponse;

import org.json.JSONObject;

/**
 * 结束侦测录像搜索
 */
public class SearchSmdRecordOver extends SaasApiRequest {
    public static class ResponseData {
        public int id;
        public int result;
        public int session;
    }

    public static class RequestData {
        public String deviceId;
        public String devUser;
        public String devPassword;
        public String userId;
        public String authUserId;
        /**
         * Both ints are always written, so if session is never set the request carries "session":0
         * rather than a missing key. The session field has the same int type as the one
         * InitSmdRecordSearch returns.
         */
        public int object;
        public int session;
    }

    public RequestData data;

    public SearchSmdRecordOver() {
        MethodTrace.enter(82248);
        data = new RequestData();
        MethodTrace.exit(82248);
    }

    @Override
    public boolean build() {
        MethodTrace.enter(82249);
        boolean buildSaasApi = buildSaasApi("dclouduser.device.SearchSmdRecordOver",
                new Gson().toJson(this.data), "220452");
        MethodTrace.exit(82249);
        return buildSaasApi;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.enter(82250);
        Response response = new Response();
        MethodTrace.exit(82250);
        return response;
    }

    public static class Response extends SaasApiResponse {
        public ResponseData data;

        @Override
        public void parseData(JSONObject jsonObject) {
            MethodTrace.enter(82247);
            Gson gson = new Gson();
            try {
                // Gson ignores reply keys with no matching field, and missing keys leave the ints
                // at 0.
                data = gson.fromJson(jsonObject.toString(), ResponseData.class);
            } catch (JsonParseException e) {
                e.printStackTrace();
            }
            MethodTrace.exit(82247);
        }
    }
}
