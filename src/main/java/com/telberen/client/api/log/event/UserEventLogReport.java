/*
 * Reports user events through "log.event.UserEventLogReport" as structured LogsElement entries
 * plus two lists of plain strings, logsV2 and logsV3. Each element carries apicost and sslcost
 * strings along with name, object, content and a start and stop timestamp. build serializes all
 * three lists together into the JSON for buildSaasApi, and parseData reads the reply into a
 * ResponseData that has only _nouse.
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

public class UserEventLogReport extends SaasApiRequest {
    public RequestData data;
    public UserEventLogReport() {
        MethodTrace.begin(86479);
        data = new RequestData();
        MethodTrace.end(86479);
    }
    @Override
    public boolean build() {
        MethodTrace.begin(86480);
        // An element with id "u1" and both timestamps at 5 sends
        // {"logs":[{"id":"u1","startTimestamp":5,"stopTimestamp":5}],"logsV2":[],"logsV3":[]}.
        boolean doBuild = buildSaasApi("log.event.UserEventLogReport", new Gson().toJson(data),"217731");
        MethodTrace.end(86480);
        return doBuild;
    }
    @Override
    public TelberenResponse createResponse() {
        MethodTrace.begin(86481);
        TelberenResponse telberenResponse = new Response();
        MethodTrace.end(86481);
        return telberenResponse;
    }

    public static class ResponseData {
        public int _nouse;
    }
    public static class Response extends SaasApiResponse {
        public ResponseData data;
        @Override
        public void parseData(JSONObject jsondata) {
            MethodTrace.begin(86478);
            Gson gson = new Gson();
            try {
                data = gson.fromJson(jsondata.toString(), ResponseData.class);
            } catch (JsonParseException e) {
                e.printStackTrace();
            }
            MethodTrace.end(86478);
        }
    }
    public static class RequestData {
        public static class LogsElement {
            public String id;
            public String name;
            public String object;
            /**
             * The two cost values are strings, so numeric costs must be converted by the caller
             * and are sent quoted.
             */
            public String apicost;
            public String sslcost;
            public String content;
            public long startTimestamp;
            /**
             * Both timestamps are primitive and are always written; one left unset is sent as 0.
             */
            public long stopTimestamp;
        }
        public List<LogsElement> logs;
        public List<String> logsV2;
        public List<String> logsV3;
        public RequestData() {
            MethodTrace.begin(86477);
            // Each list starts empty, so an unused one is still sent as [] and never omitted.
            logs = new ArrayList<LogsElement>();
            logsV2 = new ArrayList<String>();
            logsV3 = new ArrayList<String>();
            MethodTrace.end(86477);
        }
    }
}
