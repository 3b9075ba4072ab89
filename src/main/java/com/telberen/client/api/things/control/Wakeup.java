/*
 * Builds a things.control.Wakeup request for one device and maps the reply into a one-int
 * ResponseData. build serializes data, which holds only deviceId, with Gson and passes it to
 * buildSaasApi, returning that result. createResponse returns a new Response for parseData to
 * fill. Set deviceId before build.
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
 * 设备唤醒
 */
public class Wakeup extends SaasApiRequest {
    public RequestData data;

    public Wakeup() {
        MethodTrace.enter(88566);
        this.data = new RequestData();
        MethodTrace.exit(88566);
    }

    @Override
    public boolean build() {
        MethodTrace.enter(88567);
        // Gson omits a null deviceId, so the body becomes {}.
        boolean ret = buildSaasApi("things.control.Wakeup", new Gson().toJson(data), "217731");
        MethodTrace.exit(88567);
        return ret;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.enter(88568);
        Response resp = new Response();
        MethodTrace.exit(88568);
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
         * Null until parseData succeeds.
         */
        public ResponseData data;

        @Override
        public void parseData(JSONObject data) {
            MethodTrace.enter(88565);
            Gson gson = new Gson();
            try {
                this.data = gson.fromJson(data.toString(), ResponseData.class);
            } catch (JsonParseException e) {
                // Failures are only printed, and data keeps its previous value.
                e.printStackTrace();
            }
            MethodTrace.exit(88565);
        }
    }
}
