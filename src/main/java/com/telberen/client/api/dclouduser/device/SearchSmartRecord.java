/*
 * Sends a record search to dclouduser.device.SearchSmartRecord with credentials, a time range,
 * numeric filters and a list of strings, and decodes found, session and a recordList string from
 * the reply. Callers fill data, add entries to smartType, then call build(), which serializes
 * everything with Gson at that moment. createResponse() supplies the Response that parseData
 * fills.
 */
package com.telberen.client.api.dclouduser.device;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.TelberenResponse;
import com.telberen.client.SaasApiRequest;
import com.telberen.client.SaasApiResponse;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 获取侦测录像
 */
public class SearchSmartRecord extends SaasApiRequest {

    public static class ResponseData {
        public int id;
        public int result;
        public int session;
        public int found;
        public String recordList;
    }

    public static class RequestData {
        public String deviceId;
        public String devUser;
        public String devPassword;

        public String userId;
        public String authUserId;
        public String startTime;
        public String endTime;

        /**
         * Unlike the strings, these ints are never omitted, and one left unset is sent as 0.
         */
        public int channel;
        public String videoStream;
        public int object;
        public int session;
        public int count;
        public int searchType;
        public List<String> smartType;

        /**
         * Starting smartType as an empty list lets callers add to it without a null check. It also
         * makes the JSON carry "smartType":[] when nothing is added, instead of dropping the key.
         */
        public RequestData() {
            MethodTrace.enter(82237);
            smartType = new ArrayList<String>();
            MethodTrace.exit(82237);
        }
    }

    public RequestData data;

    public SearchSmartRecord() {
        MethodTrace.enter(82239);
        data = new RequestData();
        MethodTrace.exit(82239);
    }

    @Override
    public boolean build() {
        MethodTrace.enter(82240);
        boolean buildSaasApi = buildSaasApi("dclouduser.device.SearchSmartRecord",
                new Gson().toJson(this.data), "222180");
        MethodTrace.exit(82240);
        return buildSaasApi;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.enter(82241);
        Response response = new Response();
        MethodTrace.exit(82241);
        return response;
    }

    public static class Response extends SaasApiResponse {
        public ResponseData data;

        @Override
        public void parseData(JSONObject jsonObject) {
            MethodTrace.enter(82238);
            Gson gson = new Gson();
            try {
                // A parse failure is only printed, so data may remain null.
                data = gson.fromJson(jsonObject.toString(), ResponseData.class);
            } catch (JsonParseException e) {
                e.printStackTrace();
            }
            MethodTrace.exit(82238);
        }
    }
}
