/*
 * Reads the strategy detail of one report via "numberstat.report.GetReportStrategyDetail". The
 * caller sets reportId as a string before build. The reply is mapped onto a ResponseData holding
 * startTime, endTime and strategyType, all kept as strings.
 */
package com.telberen.client.api.numberstat.report;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.TelberenResponse;
import com.telberen.client.SaasApiRequest;
import com.telberen.client.SaasApiResponse;

import org.json.JSONObject;

public class GetReportStrategyDetail extends SaasApiRequest {
    public RequestData data;
    public GetReportStrategyDetail() {
        MethodTrace.begin(86521);
        data = new RequestData();
        MethodTrace.end(86521);
    }
    @Override
    public boolean build() {
        MethodTrace.begin(86522);
        // A reportId of "9" sends {"reportId":"9"}; a null id is omitted, giving {}.
        boolean doBuild = buildSaasApi("numberstat.report.GetReportStrategyDetail", new Gson().toJson(data),"217731");
        MethodTrace.end(86522);
        return doBuild;
    }
    @Override
    public TelberenResponse createResponse() {
        MethodTrace.begin(86523);
        TelberenResponse telberenResponse = new Response();
        MethodTrace.end(86523);
        return telberenResponse;
    }

    public static class RequestData {
        public String reportId;
    }
    public static class ResponseData {
        public String startTime;
        public String endTime;
        /**
         * strategyType is a string here, so a numeric value in the reply is read as text.
         */
        public String strategyType;
    }
    public static class Response extends SaasApiResponse {
        public ResponseData data;
        @Override
        public void parseData(JSONObject jsondata) {
            MethodTrace.begin(86520);
            Gson gson = new Gson();
            try {
                data = gson.fromJson(jsondata.toString(), ResponseData.class);
            } catch (JsonParseException e) {
                // If the reply cannot be mapped, data stays null and all three fields are
                // unavailable.
                e.printStackTrace();
            }
            MethodTrace.end(86520);
        }
    }
}
