/*
 * Builds a things.control.StopSiren request for one device. build converts data, which holds only
 * deviceId, to JSON with Gson and passes it to buildSaasApi, returning its boolean. createResponse
 * returns a fresh Response, whose parseData reads the reply into ResponseData. Set deviceId first,
 * since the JSON is built when build runs.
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
 * 停止报警器
 */
public class StopSiren extends SaasApiRequest {

    public RequestData data;

    public StopSiren() {
        MethodTrace.enter(88558);
        this.data = new RequestData();
        MethodTrace.exit(88558);
    }

    @Override
    public boolean build() {
        MethodTrace.enter(88559);
        // Gson drops a null deviceId, giving the body {}.
        boolean ret = buildSaasApi("things.control.StopSiren", new Gson().toJson(data), "217731");
        MethodTrace.exit(88559);
        return ret;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.enter(88560);
        Response resp = new Response();
        MethodTrace.exit(88560);
        return resp;
    }

    public static class RequestData {
        public String deviceId;
    }

    public static class ResponseData {
        public int _nouse;
    }

    public static class Response extends SaasApiResponse {

        /**
         * Null until a parse succeeds.
         */
        public ResponseData data;

        @Override
        public void parseData(JSONObject data) {
            MethodTrace.enter(88557);
            Gson gson = new Gson();
            try {
                this.data = gson.fromJson(data.toString(), ResponseData.class);
            } catch (JsonParseException e) {
                // A malformed reply is only printed, so data may remain null.
                e.printStackTrace();
            }
            MethodTrace.exit(88557);
        }
    }
}
