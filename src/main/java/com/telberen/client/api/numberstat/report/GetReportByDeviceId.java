/*
 * Looks up a report by device id and channel id via "numberstat.report.GetReportByDeviceId". The
 * caller sets both ids on data before build, and the reply is mapped onto ResponseData, which
 * carries one report name and a numeric report id.
 */
package com.telberen.client.api.numberstat.report;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.TelberenResponse;
import com.telberen.client.SaasApiRequest;
import com.telberen.client.SaasApiResponse;

import org.json.JSONObject;

public class GetReportByDeviceId extends SaasApiRequest {
    public RequestData data;
    public GetReportByDeviceId() {
        MethodTrace.begin(86504);
        data = new RequestData();
        MethodTrace.end(86504);
    }
    @Override
    public boolean build() {
        MethodTrace.begin(86505);
        // Ids of "d1" and "c1" send {"deviceId":"d1","channelId":"c1"}; a null id is left out.
        boolean doBuild = buildSaasApi("numberstat.report.GetReportByDeviceId", new Gson().toJson(data),"217731");
        MethodTrace.end(86505);
        return doBuild;
    }
    @Override
    public TelberenResponse createResponse() {
        MethodTrace.begin(86506);
        TelberenResponse telberenResponse = new Response();
        MethodTrace.end(86506);
        return telberenResponse;
    }

    public static class RequestData {
        public String deviceId;
        public String channelId;
    }
    public static class ResponseData {
        public String reportName;
        /**
         * reportId is a primitive long, so a reply without it reads as 0 rather than null.
         */
        public long reportId;
    }
    public static class Response extends SaasApiResponse {
        public ResponseData data;
        @Override
        public void parseData(JSONObject jsondata) {
            MethodTrace.begin(86503);
            Gson gson = new Gson();
            try {
                data = gson.fromJson(jsondata.toString(), ResponseData.class);
            } catch (JsonParseException e) {
                // A reply that cannot be mapped leaves data null for a fresh Response.
                e.printStackTrace();
            }
            MethodTrace.end(86503);
        }
    }
}
