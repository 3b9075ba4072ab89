/*
 * Sends a record search to dclouduser.device.SearchObjSmdRecord that combines credentials, a start
 * and end time string and numeric filters, and decodes the reply's counters plus a recordList
 * string. The caller sets fields on data before build(), which serializes it once with Gson and
 * passes it on with its own fixed string. createResponse() and parseData handle the reply.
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
 * 查询侦测录像
 */
public class SearchObjSmdRecord extends SaasApiRequest {
    public static class ResponseData {
        public int id;
        public int result;
        public int session;
        public int found;
        /**
         * This is held as a single string, and this class does not parse it further.
         */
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
         * Gson always writes the int fields, even when they were never set. An untouched count
         * goes out as "count":0, whereas an unset rule or order string is left out of the JSON.
         */
        public int channel;
        public String videoStream;
        public int object;
        public String rule;
        public int session;
        public int count;
        public String order;
        public int searchType;
    }

    public RequestData data;

    public SearchObjSmdRecord() {
        MethodTrace.enter(82234);
        data = new RequestData();
        MethodTrace.exit(82234);
    }

    @Override
    public boolean build() {
        MethodTrace.enter(82235);
        boolean buildSaasApi = buildSaasApi("dclouduser.device.SearchObjSmdRecord",
                new Gson().toJson(this.data), "221205");
        MethodTrace.exit(82235);
        return buildSaasApi;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.enter(82236);
        Response response = new Response();
        MethodTrace.exit(82236);
        return response;
    }

    public static class Response extends SaasApiResponse {
        public ResponseData data;

        @Override
        public void parseData(JSONObject jsonObject) {
            MethodTrace.enter(82233);
            Gson gson = new Gson();
            try {
                data = gson.fromJson(jsonObject.toString(), ResponseData.class);
            } catch (JsonParseException e) {
                e.printStackTrace();
            }
            MethodTrace.exit(82233);
        }
    }
}
