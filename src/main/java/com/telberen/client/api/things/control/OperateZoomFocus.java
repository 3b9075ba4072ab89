/*
 * Builds a things.control.OperateZoomFocus request from four string fields and reads back its
 * reply. The caller fills the public data fields, then calls build. build serializes data with
 * Gson and hands the JSON to buildSaasApi. createResponse supplies the Response that parseData
 * later fills. Data must be set before build, because the JSON is taken at that moment.
 */
package com.telberen.client.api.things.control;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.TelberenResponse;
import com.telberen.client.SaasApiRequest;
import com.telberen.client.SaasApiResponse;

import org.json.JSONObject;

/**
 * 操作调焦调距
 */
public class OperateZoomFocus extends SaasApiRequest {

    public RequestData data;

    public OperateZoomFocus() {
        MethodTrace.enter(88517);
        this.data = new RequestData();
        MethodTrace.exit(88517);
    }

    @Override
    public boolean build() {
        MethodTrace.enter(88518);
        // Gson leaves out null fields by default, so with only deviceId "d1" and action "in" set,
        // the body is a JSON object with just those two keys.
        boolean ret = buildSaasApi("things.control.OperateZoomFocus", new Gson().toJson(data), "217731");
        MethodTrace.exit(88518);
        return ret;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.enter(88519);
        Response resp = new Response();
        MethodTrace.exit(88519);
        return resp;
    }

    public static class RequestData {
        public String deviceId;
        public String action;
        public String type;
        public String channelId;
    }

    public static class ResponseData {
        public int _nouse;
    }

    public static class Response extends SaasApiResponse {

        /**
         * Stays null until parseData succeeds.
         */
        public ResponseData data;

        @Override
        public void parseData(JSONObject data) {
            MethodTrace.enter(88516);
            Gson gson = new Gson();
            try {
                // The JSONObject is turned back into text so Gson can map it. Keys without a
                // matching field are skipped, and a missing _nouse stays 0.
                this.data = gson.fromJson(data.toString(), ResponseData.class);
            } catch (JsonParseException e) {
                // A malformed reply is only printed, leaving data as it was (null on a first
                // parse).
                e.printStackTrace();
            }
            MethodTrace.exit(88516);
        }
    }
}
