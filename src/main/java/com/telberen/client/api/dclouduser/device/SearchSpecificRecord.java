/*
 * Sends a record search to dclouduser.device.SearchSpecificRecord with credentials, a time range,
 * numeric filters and an event list of strings, and decodes the same five reply fields as
 * SearchSmdRecord. Callers set data and add to event before build(), which turns the object into
 * JSON once with Gson. parseData on the Response from createResponse() fills data.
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
 * 搜索特征录像
 */
public class SearchSpecificRecord extends SaasApiRequest {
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
         * channel, object, session, count and searchType are primitives, so each is sent even when
         * unset, with the value 0.
         */
        public int channel;
        public String videoStream;
        public int object;
        public int session;
        public int count;
        public List<String> event;
        public int searchType;

        /**
         * event starts as an empty list, so callers can add to it directly, and an unused list is
         * sent as "event":[] instead of being omitted.
         */
        public RequestData() {
            MethodTrace.enter(82251);
            event = new ArrayList<String>();
            MethodTrace.exit(82251);
        }
    }

    public RequestData data;

    public SearchSpecificRecord() {
        MethodTrace.enter(82253);
        data = new RequestData();
        MethodTrace.exit(82253);
    }

    @Override
    public boolean build() {
        MethodTrace.enter(82254);
        boolean buildSaasApi = buildSaasApi("dclouduser.device.SearchSpecificRecord",
                new Gson().toJson(this.data), "222188");
        MethodTrace.exit(82254);
        return buildSaasApi;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.enter(82255);
        Response response = new Response();
        MethodTrace.exit(82255);
        return response;
    }

    public static class Response extends SaasApiResponse {
        public ResponseData data;

        @Override
        public void parseData(JSONObject jsonObject) {
            MethodTrace.enter(82252);
            Gson gson = new Gson();
            try {
                // A malformed reply is only printed, which leaves data null.
                data = gson.fromJson(jsonObject.toString(), ResponseData.class);
            } catch (JsonParseException e) {
                e.printStackTrace();
            }
            MethodTrace.exit(82252);
        }
    }
}
