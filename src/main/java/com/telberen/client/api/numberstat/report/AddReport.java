/*
 * Creates a report with a given name via "numberstat.report.AddReport". The request carries only
 * reportName, which must be set before build serializes it, and the reply is parsed by Response
 * into a ResponseData holding only _nouse.
 */
package com.telberen.client.api.numberstat.report;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.TelberenResponse;
import com.telberen.client.SaasApiRequest;
import com.telberen.client.SaasApiResponse;

import org.json.JSONObject;

public class AddReport extends SaasApiRequest {
    public RequestData data;
    public AddReport() {
        MethodTrace.begin(86483);
        data = new RequestData();
        MethodTrace.end(86483);
    }
    @Override
    public boolean build() {
        MethodTrace.begin(86484);
        // A name of "Daily" sends {"reportName":"Daily"}; a null name is omitted and the body is
        // {}.
        boolean doBuild = buildSaasApi("numberstat.report.AddReport", new Gson().toJson(data),"217731");
        MethodTrace.end(86484);
        return doBuild;
    }
    @Override
    public TelberenResponse createResponse() {
        MethodTrace.begin(86485);
        TelberenResponse telberenResponse = new Response();
        MethodTrace.end(86485);
        return telberenResponse;
    }
    public static class RequestData {
        public String reportName;
    }
    public static class ResponseData {
        public int _nouse;
    }
    public static class Response extends SaasApiResponse {
        public ResponseData data;
        @Override
        public void parseData(JSONObject jsondata) {
            MethodTrace.begin(86482);
            Gson gson = new Gson();
            try {
                data = gson.fromJson(jsondata.toString(), ResponseData.class);
            } catch (JsonParseException e) {
                e.printStackTrace();
            }
            MethodTrace.end(86482);
        }
    }
}
