/*
 * Reads a PTZ camera channel's current position through things.ptz.GetPtzLocation. The caller sets
 * deviceId and channelId, build() sends them as Gson JSON, and the reply parsed by Response gives
 * five doubles: horizontal, vertical, zoom, focal and fov.
 */
package com.telberen.client.api.things.ptz;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.TelberenResponse;
import com.telberen.client.SaasApiRequest;
import com.telberen.client.SaasApiResponse;

import org.json.JSONObject;

public class GetPtzLocation extends SaasApiRequest {

    public GetPtzLocation() {
        MethodTrace.enter(88742);
        this.data = new RequestData();
        MethodTrace.exit(88742);
    }

    public RequestData data;

    @Override
    public boolean build() {
        MethodTrace.enter(88743);
        boolean bRet = this
                .buildSaasApi("things.ptz.GetPtzLocation",
                        (new Gson()).toJson(this.data), "217731");
        MethodTrace.exit(88743);
        return bRet;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.enter(88744);
        Response response = new Response();
        MethodTrace.exit(88744);
        return response;
    }

    public static class ResponseData {
        /**
         * These primitive fields read 0.0 when the reply omits their keys, so an absent value
         * cannot be told apart from a real zero.
         */
        public double horizontal;
        public double vertical;
        public double zoom;
        public double focal;
        public double fov;
    }

    public static class RequestData {
        public String deviceId;
        /**
         * Either id left null is left out of the request JSON.
         */
        public String channelId;
    }

    public static class Response extends SaasApiResponse {
        public ResponseData data;

        @Override
        public void parseData(JSONObject object) {
            MethodTrace.enter(88740);
            Gson gson = new Gson();
            try {
                this.data = gson.fromJson(object.toString(),
                        ResponseData.class);
            } catch (JsonParseException e) {
                e.printStackTrace();
            }
            MethodTrace.exit(88740);
        }
    }

}
