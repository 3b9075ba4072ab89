/*
 * Builds a things.control.SetZoomFocus request with a double zoomFocus value and reads a zoomFocus
 * double back. The caller sets the data fields, and build serializes them with Gson and passes the
 * JSON to buildSaasApi. createResponse returns the Response whose parseData maps the reply into
 * ResponseData.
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
 * 设置调焦调距
 */
public class SetZoomFocus extends SaasApiRequest {

    public RequestData data;

    public SetZoomFocus() {
        MethodTrace.enter(88546);
        this.data = new RequestData();
        MethodTrace.exit(88546);
    }

    @Override
    public boolean build() {
        MethodTrace.enter(88547);
        // zoomFocus is a double primitive, so it is always written: 1.5 appears as 1.5, and an
        // unset value as 0.0. Null type and channelId are omitted.
        boolean ret = buildSaasApi("things.control.SetZoomFocus", new Gson().toJson(data), "217731");
        MethodTrace.exit(88547);
        return ret;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.enter(88548);
        Response resp = new Response();
        MethodTrace.exit(88548);
        return resp;
    }

    public static class RequestData {
        public String deviceId;
        public String type;
        public double zoomFocus;
        public String channelId;
    }

    public static class ResponseData {
        /**
         * Left at 0.0 when the reply has no zoomFocus key.
         */
        public double zoomFocus;
    }

    public static class Response extends SaasApiResponse {

        public ResponseData data;

        @Override
        public void parseData(JSONObject data) {
            MethodTrace.enter(88545);
            Gson gson = new Gson();
            try {
                this.data = gson.fromJson(data.toString(), ResponseData.class);
            } catch (JsonParseException e) {
                // A parse error is only printed, and data stays as it was before.
                e.printStackTrace();
            }
            MethodTrace.exit(88545);
        }
    }
}
