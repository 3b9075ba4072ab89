/*
 * Sends two integers, warnLimit and correctNum, with device and user identifiers to
 * dclouduser.device.SetWarnLimitCorrectNum and reads back a single string result. build()
 * serializes data with Gson at the moment it is called. parseData on the Response from
 * createResponse() fills data.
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
 * 校准人数告警阈值
 */
public class SetWarnLimitCorrectNum extends SaasApiRequest {
    public static class ResponseData {
        public String result;
    }

    public static class RequestData {
        /**
         * Both ints are always serialized, so leaving one unset sends 0 rather than omitting it.
         * warnLimit uses the same key name and type as the value GetWarnLimitCorrectNum reads
         * back.
         */
        public int warnLimit;
        public int correctNum;
        public String deviceId;
        public String devUser;
        public String devPassword;

        public String userId;
        public String authUserId;
    }

    public RequestData data;

    public SetWarnLimitCorrectNum() {
        MethodTrace.enter(82274);
        data = new RequestData();
        MethodTrace.exit(82274);
    }

    @Override
    public boolean build() {
        MethodTrace.enter(82275);
        boolean buildSaasApi = buildSaasApi("dclouduser.device.SetWarnLimitCorrectNum",
                new Gson().toJson(this.data), "220452");
        MethodTrace.exit(82275);
        return buildSaasApi;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.enter(82276);
        Response response = new Response();
        MethodTrace.exit(82276);
        return response;
    }

    public static class Response extends SaasApiResponse {
        public ResponseData data;

        @Override
        public void parseData(JSONObject jsonObject) {
            MethodTrace.enter(82273);
            Gson gson = new Gson();
            try {
                // A missing result key leaves result null, and a parse failure is only printed.
                data = gson.fromJson(jsonObject.toString(), ResponseData.class);
            } catch (JsonParseException e) {
                e.printStackTrace();
            }
            MethodTrace.exit(82273);
        }
    }
}
