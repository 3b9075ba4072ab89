/*
 * Reports tourist events through "log.event.TouristEventLogReport" in three forms at once:
 * structured LogsElement entries in logs, and two lists of plain strings, logsV2 and logsV3. build
 * serializes all three together, so each list shows up in the JSON even when it is empty. The
 * reply is parsed into a ResponseData that has only _nouse.
 */
package com.telberen.client.api.log.event;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.TelberenResponse;
import com.telberen.client.SaasApiRequest;
import com.telberen.client.SaasApiResponse;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class TouristEventLogReport extends SaasApiRequest {
    public RequestData data;
    public TouristEventLogReport( ) {
        MethodTrace.begin(86474);
        data = new RequestData();
        MethodTrace.end(86474);
    }
    @Override
    public boolean build() {
        MethodTrace.begin(86475);
        // Adding just the string "x" to logsV2 sends {"logs":[],"logsV2":["x"],"logsV3":[]}.
        boolean doBuild = buildSaasApi("log.event.TouristEventLogReport",  new Gson().toJson(data),"217731");
        MethodTrace.end(86475);
        return doBuild;
    }
    @Override
    public TelberenResponse createResponse() {
        MethodTrace.begin(86476);
        TelberenResponse telberenResponse = new Response();
        MethodTrace.end(86476);
        return telberenResponse;
    }

    public static class Response extends SaasApiResponse {
        public ResponseData data;
        @Override
        public void parseData(JSONObject jsondata) {
            MethodTrace.begin(86473);
            Gson gson = new Gson();
            try {
                data = gson.fromJson(jsondata.toString(), ResponseData.class);
            } catch (JsonParseException e) {
                e.printStackTrace();
            }
            MethodTrace.end(86473);
        }
    }
    public static class ResponseData {
        public int _nouse;
    }
    public static class RequestData {
        public static class LogsElement {
            public String id;
            public String name;
            public String object;
            public String content;
            /**
             * The timestamps are primitive longs, so every element carries both; unset ones are
             * sent as 0, while null strings in the element are omitted.
             */
            public long startTimestamp;
            public long stopTimestamp;
        }
        public List<LogsElement> logs;
        public List<String> logsV2;
        public List<String> logsV3;
        public RequestData() {
            MethodTrace.begin(86472);
            // All three lists start empty so callers can fill any one of them without first
            // creating it.
            logs = new ArrayList<LogsElement>();
            logsV2 = new ArrayList<String>();
            logsV3 = new ArrayList<String>();
            MethodTrace.end(86472);
        }
    }
}
