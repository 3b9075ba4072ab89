/*
 * Sends a move command to a PTZ channel through things.ptz.PtzMove, with zoom, horizontal and
 * vertical amounts and a duration, and parses a reply that holds only an int. The caller sets data
 * fields before build(), which serializes data with Gson; createResponse() provides the Response
 * for the reply.
 */
package com.telberen.client.api.things.ptz;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.TelberenResponse;
import com.telberen.client.SaasApiRequest;
import com.telberen.client.SaasApiResponse;

import org.json.JSONObject;

public class PtzMove extends SaasApiRequest {
    public PtzMove() {
        MethodTrace.enter(88751);
        this.data = new RequestData();
        MethodTrace.exit(88751);
    }

    public RequestData data;

    @Override
    public boolean build() {
        MethodTrace.enter(88752);
        boolean bRet = this
                .buildSaasApi("things.ptz.PtzMove",
                        (new Gson()).toJson(this.data), "217731");
        MethodTrace.exit(88752);
        return bRet;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.enter(88753);
        Response response = new Response();
        MethodTrace.exit(88753);
        return response;
    }

    public static class ResponseData {
        public int _nouse;
    }

    public static class RequestData {
        /**
         * deviceId and channelId are dropped from the JSON if they are left null.
         */
        public String deviceId;
        public String channelId;
        /**
         * Primitives are always serialized, so setting only horizontal = 0.5 also sends
         * "zoom":0.0, "vertical":0.0 and "duration":0.
         */
        public double zoom;
        public double horizontal;
        public double vertical;
        public long duration;
    }

    public static class Response extends SaasApiResponse {
        public ResponseData data;

        @Override
        public void parseData(JSONObject object) {
            MethodTrace.enter(88749);
            Gson gson = new Gson();
            try {
                this.data = gson.fromJson(object.toString(),
                        ResponseData.class);
            } catch (JsonParseException e) {
                e.printStackTrace();
            }
            MethodTrace.exit(88749);
        }
    }

}
