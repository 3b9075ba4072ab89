/*
 * Deletes a report, identified by a numeric id, via "numberstat.report.DelReport". The caller sets
 * data.reportId before build, and the reply is mapped into a ResponseData that keeps only _nouse.
 */
package com.telberen.client.api.numberstat.report;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.TelberenResponse;
import com.telberen.client.SaasApiRequest;
import com.telberen.client.SaasApiResponse;

import org.json.JSONObject;

public class DelReport extends SaasApiRequest {
    public RequestData data;
    public DelReport() {
        MethodTrace.begin(86491);
        data = new RequestData();
        MethodTrace.end(86491);
    }
    @Override
    public boolean build() {
        MethodTrace.begin(86492);
        // reportId is a primitive long and is always serialized, so a request built without
        // setting it sends {"reportId":0}.
        boolean doBuild = buildSaasApi("numberstat.report.DelReport", new Gson().toJson(data),"217731");
        MethodTrace.end(86492);
        return doBuild;
    }
    @Override
    public TelberenResponse createResponse() {
        MethodTrace.begin(86493);
        TelberenResponse telberenResponse = new Response();
        MethodTrace.end(86493);
        return telberenResponse;
    }
    public static class ResponseData {
        public int _nouse;
    }
    public static class RequestData {
        /**
         * The id is a long here, so a report id held as a string must be parsed before it is
         * assigned.
         */
        public long reportId;
    }
    public static class Response extends SaasApiResponse {
        public ResponseData data;
        @Override
        public void parseData(JSONObject jsondata) {
            MethodTrace.begin(86490);
            Gson gson = new Gson();
            try {
                data = gson.fromJson(jsondata.toString(), ResponseData.class);
            } catch (JsonParseException e) {
                // A reply that cannot be mapped leaves data null for a new Response.
                e.printStackTrace();
            }
            MethodTrace.end(86490);
        }
    }
}
