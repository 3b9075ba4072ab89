/*
 * Builds a things.control.StartSiren request and maps the reply into a ResponseData holding
 * clientLocalTime and time. The caller sets deviceId and clientLocalTime, then calls build, which
 * serializes data with Gson and passes it to buildSaasApi. The Response from createResponse is
 * later filled by its parseData.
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
 * 启动报警器
 */
public class StartSiren extends SaasApiRequest {

    public RequestData data;

    public StartSiren() {
        MethodTrace.enter(88554);
        this.data = new RequestData();
        MethodTrace.exit(88554);
    }

    @Override
    public boolean build() {
        MethodTrace.enter(88555);
        // An unset clientLocalTime is null, so it is absent from the JSON.
        boolean ret = buildSaasApi("things.control.StartSiren", new Gson().toJson(data), "217731");
        MethodTrace.exit(88555);
        return ret;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.enter(88556);
        Response resp = new Response();
        MethodTrace.exit(88556);
        return resp;
    }

    public static class RequestData {
        public String deviceId;
        public String clientLocalTime;
    }

    public static class ResponseData {
        public String clientLocalTime;
        /**
         * 0 when the reply lacks a time key.
         */
        public int time;
    }

    public static class Response extends SaasApiResponse {

        public ResponseData data;

        @Override
        public void parseData(JSONObject data) {
            MethodTrace.enter(88553);
            Gson gson = new Gson();
            try {
                this.data = gson.fromJson(data.toString(), ResponseData.class);
            } catch (JsonParseException e) {
                // Only printed, and data keeps its old value.
                e.printStackTrace();
            }
            MethodTrace.exit(88553);
        }
    }
}
