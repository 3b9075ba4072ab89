/*
 * Sends the five identifier strings in data as JSON to dclouduser.device.InitSmdRecordSearch and
 * decodes the reply into id, result and session integers. build() serializes data at the moment it
 * is called, so edits made afterwards are not in the request. createResponse() returns a Response
 * that stays empty until parseData runs.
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
 * 初始化智能侦测录像
 */
public class InitSmdRecordSearch extends SaasApiRequest {

    /**
     * The int session read here has the same type as the session field sent by the
     * SearchSmdRecord, SearchObjSmdRecord and SearchSmdRecordOver requests.
     */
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
    }

    /**
     * Gson leaves out any of these strings that are still null, rather than sending null values.
     */
    public RequestData data;

    public InitSmdRecordSearch() {
        MethodTrace.enter(82226);
        data = new RequestData();
        MethodTrace.exit(82226);
    }

    @Override
    public boolean build() {
        MethodTrace.enter(82227);
        boolean buildSaasApi = buildSaasApi("dclouduser.device.InitSmdRecordSearch",
                new Gson().toJson(this.data), "220452");
        MethodTrace.exit(82227);
        return buildSaasApi;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.enter(82228);
        Response response = new Response();
        MethodTrace.exit(82228);
        return response;
    }

    public static class Response extends SaasApiResponse {
        public ResponseData data;

        @Override
        public void parseData(JSONObject jsonObject) {
            MethodTrace.enter(82225);
            Gson gson = new Gson();
            try {
                data = gson.fromJson(jsonObject.toString(), ResponseData.class);
            } catch (JsonParseException e) {
                e.printStackTrace();
            }
            MethodTrace.exit(82225);
        }
    }
}
