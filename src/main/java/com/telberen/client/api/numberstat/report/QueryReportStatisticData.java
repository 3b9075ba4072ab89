/*
 * Sends the numberstat.report.QueryReportStatisticData call and maps its reply onto typed objects.
 * A caller fills the public data fields, then build() turns them into JSON with Gson and passes
 * that JSON, the method name and a fixed code to buildSaasApi from the base class.
 * createResponse() supplies a Response whose parseData() reads the reply's JSONObject into a
 * ResponseData holding per-period counters and a list of time-stamped number series.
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

public class QueryReportStatisticData extends SaasApiRequest {
    public  RequestData data;

    public  QueryReportStatisticData(){
        MethodTrace.begin(86545);
        data= new RequestData();
        MethodTrace.end(86545);
    }

    @Override
    public boolean build() {
        MethodTrace.begin(86546);
        // Gson leaves null fields out by default, so an unset unit, reportId, channelId or
        // deviceId is absent from the JSON. timeList is created empty in the RequestData
        // constructor and is sent as [] until times are added.
        boolean ret = buildSaasApi("numberstat.report.QueryReportStatisticData", new Gson().toJson(data), "217731");
        MethodTrace.end(86546);
        return ret;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.begin(86547);
        Response response= new Response();
        MethodTrace.end(86547);
        return response;
    }

    public static class RequestData {
        public String unit;

        public  List<String> timeList;

        public String reportId;

        public String channelId;

        public String deviceId;

        public RequestData(){
            MethodTrace.begin(86529);
            timeList= new ArrayList<String>();
            MethodTrace.end(86529);
        }
    }

    static public class Response extends SaasApiResponse {
        public ResponseData data;

        @Override
        public void parseData(JSONObject jsonData) {
            MethodTrace.begin(86531);
            Gson gson = new Gson();
            try {
                // The JSONObject is written back to text and read again by Gson. Keys missing from
                // the reply keep the ResponseData constructor defaults: an empty dataList and a
                // zeroed NumberStatList. A key sent as an explicit null replaces that default with
                // null. On a JsonParseException the stack trace is printed and data keeps its
                // prior value, which is null on a fresh Response.
                data = gson.fromJson(jsonData.toString(), ResponseData.class);
            } catch (JsonParseException e) {
                e.printStackTrace();
            }
            MethodTrace.end(86531);
        }
    }
    static public class ResponseData {
        public  NumberStatList numberStatList;
        public  List<DataListElement> dataList;
        public String strategyType;
        public long reportId;
        public String updateTime;
        public String reportName;

        public ResponseData(){
            MethodTrace.begin(86544);
            dataList= new ArrayList<DataListElement>();
            numberStatList= new NumberStatList();
            MethodTrace.end(86544);
        }

        static public class NumberStatList {
            public long lastweek;
            public long lastmonth;
            public long day;
            public long month;
            public long yesterday;
            public long lastyear;
            public long year;
            public long week;
        }
        static public  class DataListElement{
            /**
             * Values are read as Long, so a number with a fraction such as 1.5 makes Gson throw,
             * and parseData handles that.
             */
            public  List<Long> number;
            public String time;

            public DataListElement(){
                MethodTrace.begin(86533);
                number= new ArrayList<Long>();
                MethodTrace.end(86533);
            }
        }
    }
}
