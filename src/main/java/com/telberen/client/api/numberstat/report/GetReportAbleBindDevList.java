/*
 * Fetches a list of devices, each given as channel name, channel id and device id. RequestData
 * holds only _nouse, so build sends the same body on every call unless a caller changes that
 * field. Response.parseData maps the reply's devices array onto DevicesElement objects with Gson.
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

public class GetReportAbleBindDevList extends SaasApiRequest {
    public RequestData data;
    public GetReportAbleBindDevList() {
        MethodTrace.begin(86500);
        data = new RequestData();
        MethodTrace.end(86500);
    }
    @Override
    public boolean build() {
        MethodTrace.begin(86501);
        // Since _nouse is a primitive int, the body is {"_nouse":0} unless it is set.
        boolean doBuild = buildSaasApi("numberstat.report.GetReportAbleBindDevList",  new Gson().toJson(data),"217731");
        MethodTrace.end(86501);
        return doBuild;
    }
    @Override
    public TelberenResponse createResponse() {
        MethodTrace.begin(86502);
        TelberenResponse telberenResponse = new Response();
        MethodTrace.end(86502);
        return telberenResponse;
    }

    public static class RequestData {
        public int _nouse;
    }
    public static class ResponseData {
        public static class DevicesElement {
            /**
             * All three identifiers are strings, so numeric ids in the reply are read as text.
             */
            public String channelName;
            public String channelId;
            public String deviceId;
        }
        public List<DevicesElement> devices;
        public ResponseData() {
            MethodTrace.begin(86499);
            // Gson creates ResponseData through this constructor, so a reply with no devices key
            // yields an empty list rather than null.
            devices = new ArrayList<DevicesElement>();
            MethodTrace.end(86499);
        }
    }
    public static class Response extends SaasApiResponse {
        public ResponseData data;
        @Override
        public void parseData(JSONObject jsondata) {
            MethodTrace.begin(86498);
            Gson gson = new Gson();
            try {
                data = gson.fromJson(jsondata.toString(), ResponseData.class);
            } catch (JsonParseException e) {
                // If mapping fails, data stays null for a new Response and only the stack trace
                // shows it.
                e.printStackTrace();
            }
            MethodTrace.end(86498);
        }
    }
}
