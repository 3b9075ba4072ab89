/*
 * Fetches all reports, each with its name, numeric id and the devices bound to it, via
 * "numberstat.report.GetReportList". The request takes no real input, because RequestData holds
 * only _nouse. Response.parseData maps the reply into a two-level structure: reportList, in which
 * every report carries its own bindDevices list.
 */
package com.telberen.client.api.numberstat.report;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.TelberenResponse;
import com.telberen.client.SaasApiRequest;
import com.telberen.client.SaasApiResponse;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class GetReportList extends SaasApiRequest {
    public RequestData data;
    public GetReportList() {
        MethodTrace.begin(86512);
        data = new RequestData();
        MethodTrace.end(86512);
    }
    @Override
    public boolean build() {
        MethodTrace.begin(86514);
        // _nouse is a primitive int, so unless it is set the body is {"_nouse":0}.
        boolean doBuild = buildSaasApi("numberstat.report.GetReportList",  new Gson().toJson(data),"217731");
        MethodTrace.end(86514);
        return doBuild;
    }
    @Override
    public TelberenResponse createResponse() {
        MethodTrace.begin(86515);
        TelberenResponse telberenResponse = new Response();
        MethodTrace.end(86515);
        return telberenResponse;
    }
    public static class Response extends SaasApiResponse {
        public ResponseData data;
        @Override
        public void parseData(JSONObject jsondata) {
            MethodTrace.begin(86507);
            Gson gson = new Gson();
            try {
                data = gson.fromJson(jsondata.toString(), ResponseData.class);
            } catch (JsonParseException e) {
                // On a mapping failure the stack trace is printed and data stays null for a new
                // Response.
                e.printStackTrace();
            }
            MethodTrace.end(86507);
        }
    }
    public static class ResponseData {
        public static class ReportListElement {
            public static class BindDevicesElement {
                public String channelName;
                public String channelId;
                public String deviceId;
            }
            public String reportName;
            /**
             * reportId is a long, so a report without it reads as 0.
             */
            public long reportId;
            public List<BindDevicesElement> bindDevices;
            public ReportListElement() {
                MethodTrace.begin(86508);
                // Gson builds each report element through this constructor, so a report with no
                // bindDevices key gets an empty list instead of null.
                bindDevices = new ArrayList<BindDevicesElement>();
                MethodTrace.end(86508);
            }
        }
        public List<ReportListElement> reportList;
        public ResponseData() {
            MethodTrace.begin(86509);
            // Starting empty means a reply without reportList still gives a list that can be
            // iterated.
            reportList = new ArrayList<ReportListElement>();
            MethodTrace.end(86509);
        }
    }
    public static class RequestData {
        public int _nouse;
    }
}
