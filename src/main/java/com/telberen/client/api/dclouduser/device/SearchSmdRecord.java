/*
 * Sends a record search to dclouduser.device.SearchSmdRecord with credentials, a start and end
 * time, numeric filters and an smdType list of strings, then decodes id, result, session, found
 * and recordList from the reply. Data is read only when build() runs Gson over it, so every field
 * and list entry must be in place before that call.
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
 * 开始搜索智能侦测录像
 */
public class SearchSmdRecord extends SaasApiRequest {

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

        public int channel;
        public String videoStream;
        public int object;
        /**
         * session and the other ints are always serialized. For example, with session unset the
         * request carries "session":0.
         */
        public int session;
        public int count;
        public List<String> smdType;
        public int searchType;

        /**
         * smdType begins empty, so adding entries needs no null check, and an untouched list is
         * sent as "smdType":[] rather than left out.
         */
        public RequestData() {
            MethodTrace.enter(82242);
            smdType = new ArrayList<String>();
            MethodTrace.exit(82242);
        }
    }

    public RequestData data;

    public SearchSmdRecord() {
        MethodTrace.enter(82244);
        data = new RequestData();
        MethodTrace.exit(82244);
    }

    @Override
    public boolean build() {
        MethodTrace.enter(82245);
        boolean buildSaasApi = buildSaasApi("dclouduser.device.SearchSmdRecord",
                new Gson().toJson(this.data), "220452");
        MethodTrace.exit(82245);
        return buildSaasApi;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.enter(82246);
        Response response = new Response();
        MethodTrace.exit(82246);
        return response;
    }

    public static class Response extends SaasApiResponse {
        public ResponseData data;

        @Override
        public void parseData(JSONObject jsonObject) {
            MethodTrace.enter(82243);
            Gson gson = new Gson();
            try {
                // On a JsonParseException only the stack trace is printed, and data then stays
                // null for a new Response.
                data = gson.fromJson(jsonObject.toString(), ResponseData.class);
            } catch (JsonParseException e) {
                e.printStackTrace();
            }
            MethodTrace.exit(82243);
        }
    }
}
