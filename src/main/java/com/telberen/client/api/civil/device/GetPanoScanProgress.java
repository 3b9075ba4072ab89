/*
 * Polls "civil.device.GetPanoScanProgress" for one device and reads back an int percent. build
 * serializes deviceId with Gson and passes it to buildCivilApi. createResponse returns the
 * Response that parseData fills.
 */
package com.telberen.client.api.civil.device;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.CivilApiRequest;
import com.telberen.client.CivilApiResponse;
import com.telberen.client.TelberenResponse;

import org.json.JSONObject;

/**
 * 获取全景扫描进度
 */
public class GetPanoScanProgress extends CivilApiRequest {
    /**
     * deviceId is left out of the JSON while it is null.
     */
    public static class RequestData {
        public String deviceId;
    }

    /**
     * Must hold the device id before build.
     */
    public GetPanoScanProgress.RequestData data;

    public GetPanoScanProgress() {
        MethodTrace.enter(75428);
        this.data = new GetPanoScanProgress.RequestData();
        MethodTrace.exit(75428);
    }

    @Override
    public boolean build() {
        MethodTrace.enter(75429);
        // The result is buildCivilApi's, unchanged.
        boolean buildCivilApi = this.buildCivilApi("civil.device.GetPanoScanProgress", (new Gson()).toJson(this.data));
        MethodTrace.exit(75429);
        return buildCivilApi;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.enter(75430);
        GetPanoScanProgress.Response response = new GetPanoScanProgress.Response();
        MethodTrace.exit(75430);
        return response;
    }

    public static class Response extends CivilApiResponse {
        /**
         * Null until a parse succeeds, so check it before reading percent.
         */
        public GetPanoScanProgress.ResponseData data;

        public Response() {
        }

        @Override
        public void parseData(JSONObject object) {
            MethodTrace.enter(75427);
            Gson gson = new Gson();

            try {
                // Gson reads the reply text into ResponseData.
                this.data = gson.fromJson(object.toString(), GetPanoScanProgress.ResponseData.class);
            } catch (JsonParseException e) {
                // Only printed. No exception reaches the caller.
                e.printStackTrace();
            }
            MethodTrace.exit(75427);
        }
    }

    public static class ResponseData {
        /**
         * Reads 0 when the reply has no percent key, which looks the same as a real 0.
         */
        public int percent;

        public ResponseData() {
        }
    }
}
