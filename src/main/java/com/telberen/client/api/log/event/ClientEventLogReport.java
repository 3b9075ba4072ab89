/*
 * Reports a batch of client log entries, each a type string and a log string, through
 * "log.event.ClientEventLogReport". Callers add LogsElement items to data.logs and then call
 * build, which serializes the whole batch into one JSON string for buildSaasApi. The reply is read
 * by Response.parseData into a ResponseData that carries only _nouse.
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

public class ClientEventLogReport extends SaasApiRequest {
    public RequestData data;
    public ClientEventLogReport() {
        MethodTrace.begin(86464);
        data = new RequestData();
        MethodTrace.end(86464);
    }
    @Override
    public boolean build() {
        MethodTrace.begin(86465);
        // With one element of type "t" and log "l" the body is {"logs":[{"type":"t","log":"l"}]};
        // with no elements it is {"logs":[]}.
        boolean doBuild = buildSaasApi("log.event.ClientEventLogReport", new Gson().toJson(data),"217731");
        MethodTrace.end(86465);
        return doBuild;
    }
    @Override
    public TelberenResponse createResponse() {
        MethodTrace.begin(86466);
        TelberenResponse telberenResponse = new Response();
        MethodTrace.end(86466);
        return telberenResponse;
    }
    public static class RequestData {
        public static class LogsElement {
            public String type;
            public String log;
        }
        public List<LogsElement> logs;
        public RequestData() {
            MethodTrace.begin(86462);
            // Because the list starts empty, callers can add entries straight away, and an empty
            // batch is still sent as [] rather than being dropped.
            logs = new ArrayList<LogsElement>();
            MethodTrace.end(86462);
        }
    }
    public static class ResponseData {
        public int _nouse;
    }
    public static class Response extends SaasApiResponse {
        public ResponseData data;
        @Override
        public void parseData(JSONObject jsondata) {
            MethodTrace.begin(86463);
            Gson gson = new Gson();
            try {
                data = gson.fromJson(jsondata.toString(), ResponseData.class);
            } catch (JsonParseException e) {
                e.printStackTrace();
            }
            MethodTrace.end(86463);
        }
    }
}
