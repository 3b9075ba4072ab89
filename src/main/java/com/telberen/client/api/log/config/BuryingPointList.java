/*
 * Builds the "log.config.BuryingPointList" request from an event type and an event name, and reads
 * back a list of entries that each pair an eventId with a label. The caller fills data and then
 * calls build, which turns data into JSON for buildSaasApi. createResponse supplies a Response
 * whose parseData maps the returned JSON object onto ResponseData with Gson.
 */
package com.telberen.client.api.log.config;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.TelberenResponse;
import com.telberen.client.SaasApiRequest;
import com.telberen.client.SaasApiResponse;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class BuryingPointList extends SaasApiRequest {
    public RequestData data;
    public BuryingPointList() {
        MethodTrace.begin(86455);
        data = new RequestData();
        MethodTrace.end(86455);
    }
    @Override
    public boolean build() {
        MethodTrace.begin(86456);
        // The JSON is taken at this call, so fields set on data afterwards are not sent. Gson
        // leaves out null strings, so with only eventType "a" set the body is {"eventType":"a"}.
        boolean doBuild = buildSaasApi("log.config.BuryingPointList", new Gson().toJson(data),"217731");
        MethodTrace.end(86456);
        return doBuild;
    }
    @Override
    public TelberenResponse createResponse() {
        MethodTrace.begin(86457);

        TelberenResponse telberenResponse = new Response();
        MethodTrace.end(86457);
        return telberenResponse;
    }
    public static class RequestData {
        public String eventType;
        public String eventName;
    }
    public static class ResponseData {
        public static class ListElement {
            public String eventId;
            public String label;
        }
        public List<ListElement> list;
        public ResponseData() {
            MethodTrace.begin(86454);
            // Gson builds ResponseData through this no-argument constructor, so a reply with no
            // list key gives an empty list, not null.
            list = new ArrayList<ListElement>();
            MethodTrace.end(86454);
        }
    }
    public static class Response extends SaasApiResponse {
        public ResponseData data;
        @Override
        public void parseData(JSONObject jsondata) {
            MethodTrace.begin(86453);
            Gson gson = new Gson();
            try {
                data = gson.fromJson(jsondata.toString(), ResponseData.class);
            } catch (JsonParseException e) {
                e.printStackTrace();
            }
            MethodTrace.end(86453);
        }
    }
}
