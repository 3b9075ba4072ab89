/*
 * Reads the detection area configured for a device channel. build serializes deviceId and
 * channelId, with the method name and version, for buildSaasApi. The Response from createResponse
 * maps the reply onto ResponseData, whose detectionArea holds three points and a direction as
 * strings.
 */
package com.telberen.client.api.things.numberstat;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.TelberenResponse;
import com.telberen.client.SaasApiRequest;
import com.telberen.client.SaasApiResponse;

import org.json.JSONObject;

/**
 * * <pre>
 * 1.获取检测区域设置 api
 * <pre>
 */
public class GetDetectionAreaConfig extends SaasApiRequest {

    @Override
    public boolean build() {
        MethodTrace.enter(88669);
        String method = "things.numberstat.GetDetectionAreaConfig";
        // Null ids are dropped from the JSON, so an untouched request goes out as {}.
        String data = new Gson().toJson(this.data);
        String version = "217731";
        boolean ret = super.buildSaasApi(method, data, version);
        MethodTrace.exit(88669);
        return ret;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.enter(88670);
        Response res = new Response();
        MethodTrace.exit(88670);
        return res;
    }

    public static class Response extends SaasApiResponse {
        public ResponseData data;

        @Override
        public void parseData(JSONObject jObject) {
            MethodTrace.enter(88666);
            Gson gson = new Gson();
            try {
                // If the reply cannot be parsed, the trace is printed and data stays null on a new
                // Response.
                data = gson.fromJson(jObject.toString(), ResponseData.class);
            } catch (JsonParseException e) {
                e.printStackTrace();
            }
            MethodTrace.exit(88666);
        }
    }

    public static class RequestData {
        public String deviceId;
        public String channelId;
    }

    public static class ResponseData {

        public static class DetectionArea {
            public String pointA;
            public String pointB;
            public String pointC;
            public String direction;
        }

        public DetectionArea detectionArea;

        public ResponseData() {
            MethodTrace.enter(88667);
            // Pre-creating the area means a reply without detectionArea still gives a non-null
            // object, with all four of its fields null.
            this.detectionArea = new DetectionArea();
            MethodTrace.exit(88667);
        }
    }

    public RequestData data;
    public GetDetectionAreaConfig() {
        MethodTrace.enter(88668);
        this.data = new RequestData();
        MethodTrace.exit(88668);
    }
}
