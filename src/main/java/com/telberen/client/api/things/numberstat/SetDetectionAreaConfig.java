/*
 * Writes a detection area for a device channel. The caller fills deviceId, channelId, and the
 * three points and direction of detectionArea. build serializes the whole nested object, with the
 * method name and version, for buildSaasApi. The Response from createResponse decodes a reply
 * whose ResponseData holds only a placeholder int.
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
 * 1.设置检测区域 api
 * <pre>
 */
public class SetDetectionAreaConfig extends SaasApiRequest {

    @Override
    public boolean build() {
        MethodTrace.enter(88682);
        String method = "things.numberstat.SetDetectionAreaConfig";
        // The constructor creates the nested area, so unless a caller replaces it with null it is
        // serialized. Its null strings are dropped, so with only deviceId set the body is
        // {"deviceId":"...","detectionArea":{}}.
        String data = new Gson().toJson(this.data);
        String version = "217731";
        boolean ret = super.buildSaasApi(method, data, version);
        MethodTrace.exit(88682);
        return ret;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.enter(88683);
        Response res = new Response();
        MethodTrace.exit(88683);
        return res;
    }

    public static class Response extends SaasApiResponse {
        public ResponseData data;

        @Override
        public void parseData(JSONObject jObject) {
            MethodTrace.enter(88680);
            Gson gson = new Gson();
            try {
                // Parse failures are only printed, leaving data null on a new Response.
                data = gson.fromJson(jObject.toString(), ResponseData.class);
            } catch (JsonParseException e) {
                e.printStackTrace();
            }
            MethodTrace.exit(88680);
        }
    }

    public static class RequestData {

        public static class DetectionArea {
            public String pointA;
            public String pointB;
            public String pointC;
            public String direction;
        }

        public String deviceId;
        public String channelId;
        public DetectionArea detectionArea;

        public RequestData() {
            MethodTrace.enter(88679);
            // Creating the area here lets callers assign data.detectionArea.pointA and the other
            // fields without a null check.
            this.detectionArea = new DetectionArea();
            MethodTrace.exit(88679);
        }
    }

    public static class ResponseData {
        public int _nouse;
    }

    public RequestData data;
    public SetDetectionAreaConfig() {
        MethodTrace.enter(88681);
        this.data = new RequestData();
        MethodTrace.exit(88681);
    }
}
