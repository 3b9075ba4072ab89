/*
 * Builds a things.control.Sleep request for one device. build serializes data, whose only field is
 * deviceId, with Gson and passes the JSON to buildSaasApi, returning that result. createResponse
 * returns a new Response, whose parseData maps the reply into a one-int ResponseData. deviceId
 * must be set before build.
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
 * 设备休眠
 */
public class Sleep extends SaasApiRequest {

    public RequestData data;

    public Sleep() {
        MethodTrace.enter(88550);
        this.data = new RequestData();
        MethodTrace.exit(88550);
    }

    @Override
    public boolean build() {
        MethodTrace.enter(88551);
        // An unset deviceId yields the body {}, since Gson skips nulls.
        boolean ret = buildSaasApi("things.control.Sleep", new Gson().toJson(data), "217731");
        MethodTrace.exit(88551);
        return ret;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.enter(88552);
        Response resp = new Response();
        MethodTrace.exit(88552);
        return resp;
    }

    public static class RequestData {
        public String deviceId;
    }

    public static class ResponseData {
        public int _nouse;
    }

    public static class Response extends SaasApiResponse {

        public ResponseData data;

        @Override
        public void parseData(JSONObject data) {
            MethodTrace.enter(88549);
            Gson gson = new Gson();
            try {
                // Missing keys leave _nouse at 0.
                this.data = gson.fromJson(data.toString(), ResponseData.class);
            } catch (JsonParseException e) {
                // Parse errors are printed and otherwise ignored, so data may stay null.
                e.printStackTrace();
            }
            MethodTrace.exit(88549);
        }
    }
}
