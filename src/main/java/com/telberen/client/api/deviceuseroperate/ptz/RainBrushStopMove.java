/*
 * Stops rain-brush movement on a device channel through the SaaS request pipeline. The request
 * holds only channel and device fields, which a caller sets on data before calling build. build
 * serializes data with Gson for buildSaasApi, and createResponse gives a Response that parses the
 * reply.
 */
package com.telberen.client.api.deviceuseroperate.ptz;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.TelberenResponse;
import com.telberen.client.SaasApiRequest;
import com.telberen.client.SaasApiResponse;

import org.json.JSONObject;

public class RainBrushStopMove extends SaasApiRequest {
    public RequestData data;

    public RainBrushStopMove() {
        MethodTrace.enter(85366);
        this.data = new RequestData();
        MethodTrace.exit(85366);
    }

    @Override
    public boolean build() {
        MethodTrace.enter(85367);
        // channel is written as 0 if unset. If devName, devPassword or deviceId is null, that key
        // is dropped.
        boolean ret = buildSaasApi("deviceuseroperate.ptz.RainBrushStopMove",
                new Gson().toJson(this.data), "222618");
        MethodTrace.exit(85367);
        return ret;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.enter(85368);
        Response response = new Response();
        MethodTrace.exit(85368);
        return response;
    }

    public static class Response extends SaasApiResponse {
        public ResponseData data;

        @Override
        public void parseData(JSONObject json) {
            MethodTrace.enter(85365);
            Gson gson = new Gson();
            try {
                this.data = gson.fromJson(json.toString(), ResponseData.class);
            } catch (JsonParseException e) {
                // A reply that does not parse is logged through its stack trace, and data is not
                // assigned.
                e.printStackTrace();
            }
            MethodTrace.exit(85365);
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
