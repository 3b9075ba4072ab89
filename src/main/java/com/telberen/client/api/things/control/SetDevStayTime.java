/*
 * Builds a things.control.SetDevStayTime request carrying a device id and an int stay time, then
 * maps the reply into ResponseData. build serializes data with Gson at call time and passes the
 * text to buildSaasApi, returning its boolean. createResponse returns a new Response, whose
 * parseData fills data from the reply JSON.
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
 * 设置设备停留时间
 */
public class SetDevStayTime extends SaasApiRequest {

    public RequestData data;

    public SetDevStayTime() {
        MethodTrace.enter(88534);
        this.data = new RequestData();
        MethodTrace.exit(88534);
    }

    @Override
    public boolean build() {
        MethodTrace.enter(88535);
        // stayTime is a primitive, so it is always sent. If it was never set, the body carries
        // stayTime 0 rather than omitting it.
        boolean ret = buildSaasApi("things.control.SetDevStayTime", new Gson().toJson(data), "217731");
        MethodTrace.exit(88535);
        return ret;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.enter(88536);
        Response resp = new Response();
        MethodTrace.exit(88536);
        return resp;
    }

    public static class RequestData {
        public String deviceId;
        /**
         * 停留时间
         */
        public int stayTime;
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
            MethodTrace.enter(88533);
            Gson gson = new Gson();
            try {
                this.data = gson.fromJson(data.toString(), ResponseData.class);
            } catch (JsonParseException e) {
                // Malformed JSON is only printed, and data keeps its old value.
                e.printStackTrace();
            }
            MethodTrace.exit(88533);
        }
    }
}
