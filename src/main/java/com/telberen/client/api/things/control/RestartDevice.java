/*
 * Builds a things.control.RestartDevice request naming one device, whose reply maps into a one-int
 * ResponseData. build serializes data, which holds only deviceId, through Gson and passes it to
 * buildSaasApi, returning that call's result. createResponse gives a new Response, whose parseData
 * maps the reply JSON. Set deviceId before build, since the JSON is produced there.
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
 * 设备重启
 */
public class RestartDevice extends SaasApiRequest {
    public RequestData data;

    public RestartDevice() {
        MethodTrace.enter(88525);
        this.data = new RequestData();
        MethodTrace.exit(88525);
    }

    @Override
    public boolean build() {
        MethodTrace.enter(88526);
        // If deviceId is left null, Gson omits it and the body is an empty JSON object, {}.
        boolean ret = buildSaasApi("things.control.RestartDevice", new Gson().toJson(data), "217731");
        MethodTrace.exit(88526);
        return ret;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.enter(88527);
        Response resp = new Response();
        MethodTrace.exit(88527);
        return resp;
    }

    public static class RequestData {
        public String deviceId;
    }

    public static class ResponseData {
        /**
         * Filled only when the reply carries this key; otherwise it stays 0.
         */
        public int _nouse;
    }

    public static class Response extends SaasApiResponse {

        public ResponseData data;

        @Override
        public void parseData(JSONObject data) {
            MethodTrace.enter(88524);
            Gson gson = new Gson();
            try {
                this.data = gson.fromJson(data.toString(), ResponseData.class);
            } catch (JsonParseException e) {
                // A JsonParseException is printed and swallowed, so data may remain null.
                e.printStackTrace();
            }
            MethodTrace.exit(88524);
        }
    }
}
