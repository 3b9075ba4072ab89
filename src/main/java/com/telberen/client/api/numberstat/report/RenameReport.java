/*
 * Sends the numberstat.report.RenameReport call. build() serialises the public data (reportName
 * and reportId) with Gson and passes it to buildSaasApi under that method name. createResponse()
 * supplies the Response that reads the reply.
 */
package com.telberen.client.api.numberstat.report;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.TelberenResponse;
import com.telberen.client.SaasApiRequest;
import com.telberen.client.SaasApiResponse;

import org.json.JSONObject;

public class RenameReport extends SaasApiRequest {
    public  RequestData data;

    public  RenameReport(){
        MethodTrace.begin(86552);
        data= new RequestData();
        MethodTrace.end(86552);
    }

    @Override
    public boolean build() {
        MethodTrace.begin(86553);
        // reportId is a primitive long, so it is always written, as 0 when unset. A null
        // reportName is left out; for example, only reportId 4 set gives {"reportId":4}.
        boolean ret = buildSaasApi("numberstat.report.RenameReport", new Gson().toJson(data), "217731");
        MethodTrace.end(86553);
        return ret;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.begin(86554);
        Response response= new Response();
        MethodTrace.end(86554);
        return response;
    }

    public static class RequestData {

        public String reportName;

        public long reportId;

    }

    static public class Response extends SaasApiResponse {
        public ResponseData data;

        @Override
        public void parseData(JSONObject jsonData) {
            MethodTrace.begin(86551);
            Gson gson = new Gson();
            try {
                // A JsonParseException is printed, not thrown, so data stays null on a fresh
                // Response. Gson ignores reply keys other than _nouse, and a reply without _nouse
                // still parses, leaving it 0.
                data = gson.fromJson(jsonData.toString(), ResponseData.class);
            } catch (JsonParseException e) {
                e.printStackTrace();
            }
            MethodTrace.end(86551);
        }
    }
    static public class ResponseData {

        public int _nouse;
    }
}
