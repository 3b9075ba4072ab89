/*
 * Fetches pedestrian counts per area over a time window. The caller fills data with the device,
 * channel, time bounds, paging, order, action and area ids. build serializes these, with the
 * method name and version, for buildSaasApi. The Response from createResponse parses the reply
 * into a list of DetailElement records, each with an area id, its own time bounds and a number.
 */
package com.telberen.client.api.things.numberstat;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.TelberenResponse;
import com.telberen.client.SaasApiRequest;
import com.telberen.client.SaasApiResponse;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * * <pre>
 * 1.获取区域人流量数据 api
 * <pre>
 */
public class GetPedestrianData extends SaasApiRequest {

    @Override
    public boolean build() {
        MethodTrace.enter(88677);
        String method = "things.numberstat.GetPedestrianData";
        // Gson drops null strings but writes every int field, and writes the list unless it was
        // set to null. A new request with only deviceId set therefore still sends "order":0,
        // "pageNum":0, "numsPerPage":0, "action":0 and "areaID":[].
        String data = new Gson().toJson(this.data);
        String version = "217731";
        boolean ret = super.buildSaasApi(method, data, version);
        MethodTrace.exit(88677);
        return ret;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.enter(88678);
        Response res = new Response();
        MethodTrace.exit(88678);
        return res;
    }

    public static class Response extends SaasApiResponse {
        public ResponseData data;

        @Override
        public void parseData(JSONObject jObject) {
            MethodTrace.enter(88673);
            Gson gson = new Gson();
            try {
                // On a JsonParseException the trace is printed and data stays null for a new
                // Response.
                data = gson.fromJson(jObject.toString(), ResponseData.class);
            } catch (JsonParseException e) {
                e.printStackTrace();
            }
            MethodTrace.exit(88673);
        }
    }

    public static class RequestData {
        public String deviceId;
        public String channelId;
        public String beginTime;
        public String beginUtcTime;
        public String endTime;
        public String endUtcTime;
        public int order;
        public int pageNum;
        public int numsPerPage;
        public int action;
        public List<Integer> areaID;

        public RequestData() {
            MethodTrace.enter(88671);
            // The list starts empty so callers can add area ids directly. Left empty, it
            // serializes as [] rather than being omitted.
            this.areaID = new ArrayList<>();
            MethodTrace.exit(88671);
        }
    }

    public static class ResponseData {

        public static class DetailElement {
            public String beginUtcTime;
            public String endTime;
            public int areaID;
            public String endUtcTime;
            public String beginTime;
            public int number;
        }

        public List<DetailElement> detail;

        public ResponseData() {
            MethodTrace.enter(88675);
            // A reply with no detail key decodes to an empty list, not null.
            this.detail = new ArrayList<>();
            MethodTrace.exit(88675);
        }
    }

    public RequestData data;
    public GetPedestrianData() {
        MethodTrace.enter(88676);
        this.data = new RequestData();
        MethodTrace.exit(88676);
    }
}
