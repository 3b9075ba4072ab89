/*
 * Sends the numberstat.report.ReportUnBindDev call for a report id with channel and device ids.
 * build() converts data to JSON with Gson and passes it on to buildSaasApi, and createResponse()
 * hands back the Response that parses the reply.
 */
package com.telberen.client.api.numberstat.report;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.TelberenResponse;
import com.telberen.client.SaasApiRequest;
import com.telberen.client.SaasApiResponse;

import org.json.JSONObject;

public class ReportUnBindDev extends SaasApiRequest {
    public  RequestData data;

    public  ReportUnBindDev(){
        MethodTrace.begin(86560);
        data= new RequestData();
        MethodTrace.end(86560);
    }

    @Override
    public boolean build() {
        MethodTrace.begin(86561);
        // The JSON always holds reportId, 0 when not set, while null channelId or deviceId are
        // skipped. For example, reportId 7 with channelId "a" gives
        // {"reportId":7,"channelId":"a"}.
        boolean ret = buildSaasApi("numberstat.report.ReportUnBindDev", new Gson().toJson(data), "217731");
        MethodTrace.end(86561);
        return ret;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.begin(86562);
        Response response= new Response();
        MethodTrace.end(86562);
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
            MethodTrace.begin(86559);
            Gson gson = new Gson();
            try {
                // Failure to parse only prints the trace, leaving data null on a new Response.
                // Keys in the reply other than _nouse are dropped by Gson.
                data = gson.fromJson(jsonData.toString(), ResponseData.class);
            } catch (JsonParseException e) {
                e.printStackTrace();
            }
            MethodTrace.end(86559);
        }
    }
    static public class ResponseData {

        public int _nouse;
    }
}
