/*
 * Requests the free strategy for a report via "numberstat.report.GetFreeStrategy". The only input
 * is a reportId string set on data before build. The reply is mapped into a ResponseData that
 * keeps only _nouse, so Gson ignores every other key.
 */
package com.telberen.client.api.numberstat.report;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.TelberenResponse;
import com.telberen.client.SaasApiRequest;
import com.telberen.client.SaasApiResponse;

import org.json.JSONObject;

public class GetFreeStrategy extends SaasApiRequest {
    public RequestData data;
    public GetFreeStrategy() {
        MethodTrace.begin(86495);
        data = new RequestData();
        MethodTrace.end(86495);
    }
    @Override
    public boolean build() {
        MethodTrace.begin(86496);
        // A reportId of "42" sends {"reportId":"42"}; a null reportId is omitted and the body is
        // {}.
        boolean doBuild = buildSaasApi("numberstat.report.GetFreeStrategy", new Gson().toJson(data),"217731");
        MethodTrace.end(86496);
        return doBuild;
    }
    @Override
    public TelberenResponse createResponse() {
        MethodTrace.begin(86497);
        TelberenResponse telberenResponse = new Response();
        MethodTrace.end(86497);
        return telberenResponse;
    }
    public static class RequestData {
        public String reportId;
    }
    public static class ResponseData {
        /**
         * This takes the reply's "_nouse" value if present, and is 0 otherwise.
         */
        public int _nouse;
    }
    public static class Response extends SaasApiResponse {
        public ResponseData data;
        @Override
        public void parseData(JSONObject jsondata) {
            MethodTrace.begin(86494);
            Gson gson = new Gson();
            try {
                data = gson.fromJson(jsondata.toString(), ResponseData.class);
            } catch (JsonParseException e) {
                // On a mapping failure data stays null for a fresh Response.
                e.printStackTrace();
            }
            MethodTrace.end(86494);
        }
    }
}
