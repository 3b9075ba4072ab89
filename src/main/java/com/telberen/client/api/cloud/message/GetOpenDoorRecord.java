/*
 * Requests cloud.message.GetOpenDoorRecord for one device. The caller sets deviceId, recordId,
 * timezoneOffset and count on data, and build() serializes them with Gson for buildSaasApi.
 * Response.parseData decodes the reply into a records list of name, type, localTime, title and
 * recordId entries.
 */
package com.telberen.client.api.cloud.message;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.TelberenResponse;
import com.telberen.client.SaasApiRequest;
import com.telberen.client.SaasApiResponse;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class GetOpenDoorRecord extends SaasApiRequest {
    public GetOpenDoorRecord() {
        MethodTrace.enter(80836);
        this.data = new RequestData();
        MethodTrace.exit(80836);
    }
    public RequestData data;
    @Override
    public boolean build() {
        MethodTrace.enter(80837);
        boolean b = buildSaasApi("cloud.message.GetOpenDoorRecord", new Gson().toJson(data), "217731");
        MethodTrace.exit(80837);
        return b;
    }
    public static class RequestData {
        /**
         * Gson always writes the three numeric fields, so any left unset are sent as 0; a null
         * deviceId is left out of the JSON.
         */
        public String deviceId ;
        public long recordId ;
        public int timezoneOffset ;
        public int count ;
    }
    @Override
    public TelberenResponse createResponse() {
        MethodTrace.enter(80838);
        Response r = new Response();
        MethodTrace.exit(80838);
        return r;
    }
    public static class Response extends SaasApiResponse {
        public ResponseData data;
        @Override
        public void parseData(JSONObject json) {
            MethodTrace.enter(80834);
            Gson gson = new Gson();
            try {
                // ResponseData's constructor creates an empty records list, so a reply without a
                // records key still gives an empty list. On JsonParseException the trace is
                // printed and data keeps its earlier value, which is null at first.
                data = gson.fromJson(json.toString(), ResponseData.class);
            } catch (JsonParseException e) {
                e.printStackTrace();
            }
            MethodTrace.exit(80834);
        }
    }
    public static class ResponseData {
        public ResponseData() {
            MethodTrace.enter(80835);
            this.records = new ArrayList<RecordsElement>();
            MethodTrace.exit(80835);
        }
        public List<RecordsElement> records ;
        public static class RecordsElement {
            public String name ;
            public String type ;
            public String localTime ;
            public String title ;
            /**
             * A missing recordId stays 0, while missing string fields stay null.
             */
            public long recordId ;
        }
    }
}
