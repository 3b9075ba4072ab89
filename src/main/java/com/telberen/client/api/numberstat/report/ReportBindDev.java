/*
 * Sends the numberstat.report.ReportBindDev call with a report id plus channel and device ids.
 * build() serialises data with Gson for buildSaasApi, and createResponse() returns the Response
 * that maps the reply onto ResponseData.
 */
package com.telberen.client.api.numberstat.report;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.TelberenResponse;
import com.telberen.client.SaasApiRequest;
import com.telberen.client.SaasApiResponse;

import org.json.JSONObject;

public class ReportBindDev extends SaasApiRequest {
    public  RequestData data;

    public  ReportBindDev(){
        MethodTrace.begin(86556);
        data= new RequestData();
        MethodTrace.end(86556);
    }

    @Override
    public boolean build() {
        MethodTrace.begin(86557);
        // Gson always writes reportId, as 0 when unset, but drops a null channelId or deviceId.
        // For example, only reportId 7 set gives {"reportId":7}.
        boolean ret = buildSaasApi("numberstat.report.ReportBindDev", new Gson().toJson(data), "217731");
        MethodTrace.end(86557);
        return ret;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.begin(86558);
        Response response= new Response();
        MethodTrace.end(86558);
        return response;
    }

    public static class RequestData {

        public long reportId;

        public String channelId;

        public String deviceId;

    }

    static public class Response extends SaasApiResponse {
        public ResponseData data;

        @Override
        public void parseData(JSONObject jsonData) {
            MethodTrace.begin(86555);
            Gson gson = new Gson();
            try {
                // Parse errors are printed rather than rethrown, so callers find data null on a
                // fresh Response. Any reply key except _nouse is ignored by Gson.
                data = gson.fromJson(jsonData.toString(), ResponseData.class);
            } catch (JsonParseException e) {
                e.printStackTrace();
            }
            MethodTrace.end(86555);
        }
    }
    static public class ResponseData {

        public int _nouse;
    }
}
