/*
 * Lists the report strategies of a given type via "numberstat.report.GetReportStrategyList". The
 * caller sets an int strategyType before build. Response.parseData maps the reply's
 * reportStrategyList array onto elements carrying id, name, description, price, picture URL, type
 * and validTime.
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

public class GetReportStrategyList extends SaasApiRequest {
    public RequestData data;
    public GetReportStrategyList() {
        MethodTrace.begin(86526);
        data = new RequestData();
        MethodTrace.end(86526);
    }
    @Override
    public boolean build() {
        MethodTrace.begin(86527);
        // strategyType is a primitive int, so it is always sent; left unset the body is
        // {"strategyType":0}.
        boolean doBuild = buildSaasApi("numberstat.report.GetReportStrategyList", new Gson().toJson(data),"217731");
        MethodTrace.end(86527);
        return doBuild;
    }
    @Override
    public TelberenResponse createResponse() {
        MethodTrace.begin(86528);
        TelberenResponse telberenResponse = new Response();
        MethodTrace.end(86528);
        return telberenResponse;
    }

    public static class RequestData {
        public int strategyType;
    }
    public static class ResponseData {
        public static class ReportStrategyListElement {
            public long strategyId;
            public String name;
            public String describe;
            /**
             * price is a double, so a reply value of 9.9 is read as 9.9, and a missing price reads
             * as 0.0.
             */
            public double price;
            public String picUrl;
            public int type;
            /**
             * validTime and type are ints, so a fractional or out-of-range reply value makes Gson
             * throw, which the catch below handles.
             */
            public int validTime;
        }
        public List<ReportStrategyListElement> reportStrategyList;
        public ResponseData() {
            MethodTrace.begin(86525);
            // Gson builds ResponseData through this constructor, so a reply without the list key
            // gives an empty list.
            reportStrategyList = new ArrayList<ReportStrategyListElement>();
            MethodTrace.end(86525);
        }
    }
    public static class Response extends SaasApiResponse {
        public ResponseData data;
        @Override
        public void parseData(JSONObject jsondata) {
            MethodTrace.begin(86524);
            Gson gson = new Gson();
            try {
                data = gson.fromJson(jsondata.toString(), ResponseData.class);
            } catch (JsonParseException e) {
                e.printStackTrace();
            }
            MethodTrace.end(86524);
        }
    }
}
