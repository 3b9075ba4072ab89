/*
 * Reports a batch of log file records through "log.event.ClientLogFileInfoReport", each with id,
 * region, did and fileIndex as strings. Callers append LogsElement items to data.logs before
 * build, which serializes the full list into the JSON passed to buildSaasApi. The reply goes
 * through Response.parseData into a ResponseData holding only _nouse.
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

public class ClientLogFileInfoReport extends SaasApiRequest {
    public RequestData data;
    public ClientLogFileInfoReport() {
        MethodTrace.begin(86469);
        data = new RequestData();
        MethodTrace.end(86469);
    }
    @Override
    public boolean build() {
        MethodTrace.begin(86470);
        // Null fields inside an element are omitted, so an element with only id "1" sends
        // {"logs":[{"id":"1"}]}.
        boolean doBuild = buildSaasApi("log.event.ClientLogFileInfoReport", new Gson().toJson(data),"217731");
        MethodTrace.end(86470);
        return doBuild;
    }
    @Override
    public TelberenResponse createResponse() {
        MethodTrace.begin(86471);
        TelberenResponse telberenResponse = new Response();
        MethodTrace.end(86471);
        return telberenResponse;
    }

    public static class ResponseData {
        public int _nouse;
    }
    public static class RequestData {
        public static class LogsElement {
            public String id;
            public String region;
            public String did;
            /**
             * fileIndex is a string, so a numeric index has to be turned into text by the caller
             * and goes out quoted, for example "3".
             */
            public String fileIndex;
        }
        public List<LogsElement> logs;
        public RequestData() {
            MethodTrace.begin(86467);
            // Starting empty means an unfilled request still serializes as {"logs":[]} instead of
            // losing the key.
            logs = new ArrayList<LogsElement>();
            MethodTrace.end(86467);
        }
    }
    public static class Response extends SaasApiResponse {
        public ResponseData data;
        @Override
        public void parseData(JSONObject jsondata) {
            MethodTrace.begin(86468);
            Gson gson = new Gson();
            try {
                data = gson.fromJson(jsondata.toString(), ResponseData.class);
            } catch (JsonParseException e) {
                e.printStackTrace();
            }
            MethodTrace.end(86468);
        }
    }
}
