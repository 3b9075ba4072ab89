/*
 * Triggers a single rain-brush movement on a device channel through the SaaS request pipeline. Its
 * request carries only the channel and device fields. A caller sets those on data, then calls
 * build, which serializes them for buildSaasApi. createResponse returns the Response whose
 * parseData maps the reply onto ResponseData.
 */
package com.telberen.client.api.deviceuseroperate.ptz;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.TelberenResponse;
import com.telberen.client.SaasApiRequest;
import com.telberen.client.SaasApiResponse;

import org.json.JSONObject;

public class RainBrushMoveOnce extends SaasApiRequest {
    public RequestData data;

    public RainBrushMoveOnce() {
        MethodTrace.enter(85362);
        this.data = new RequestData();
        MethodTrace.exit(85362);
    }

    @Override
    public boolean build() {
        MethodTrace.enter(85363);
        // Each call to build serializes data again. So editing data and rebuilding sends the new
        // values.
        boolean ret = buildSaasApi("deviceuseroperate.ptz.RainBrushMoveOnce",
                new Gson().toJson(this.data), "222618");
        MethodTrace.exit(85363);
        return ret;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.enter(85364);
        Response response = new Response();
        MethodTrace.exit(85364);
        return response;
    }

    public static class Response extends SaasApiResponse {
        public ResponseData data;

        @Override
        public void parseData(JSONObject json) {
            MethodTrace.enter(85361);
            Gson gson = new Gson();
            try {
                this.data = gson.fromJson(json.toString(), ResponseData.class);
            } catch (JsonParseException e) {
                // A parse failure leaves data null. The only sign of it is the printed stack
                // trace.
                e.printStackTrace();
            }
            MethodTrace.exit(85361);
        }
    }

    public static class ResponseData {
        public int _nouse;
    }

    public static class RequestData {
        public int channel;
        public String devName;
        public String devPassword;
        public String deviceId;
    }
}
