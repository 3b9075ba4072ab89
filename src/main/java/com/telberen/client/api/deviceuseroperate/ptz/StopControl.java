/*
 * Sends a stop command for pan-tilt, focus or iris motion through the SaaS request pipeline. data
 * carries optional direction, focus and iris strings next to the device fields. A caller fills
 * data, then calls build, which serializes it for buildSaasApi. createResponse returns the
 * Response that maps the reply onto ResponseData.
 */
package com.telberen.client.api.deviceuseroperate.ptz;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.TelberenResponse;
import com.telberen.client.SaasApiRequest;
import com.telberen.client.SaasApiResponse;

import org.json.JSONObject;

public class StopControl extends SaasApiRequest {
    public RequestData data;

    public StopControl() {
        MethodTrace.enter(85383);
        this.data = new RequestData();
        MethodTrace.exit(85383);
    }

    @Override
    public boolean build() {
        MethodTrace.enter(85384);
        // Gson leaves out null strings, so only the direction, focus or iris values the caller set
        // appear in the payload.
        boolean ret = buildSaasApi("deviceuseroperate.ptz.StopControl", new Gson().toJson(this.data), "222617");
        MethodTrace.exit(85384);
        return ret;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.enter(85385);
        Response response = new Response();
        MethodTrace.exit(85385);
        return response;
    }

    public static class Response extends SaasApiResponse {
        public ResponseData data;

        @Override
        public void parseData(JSONObject json) {
            MethodTrace.enter(85382);
            Gson gson = new Gson();
            try {
                this.data = gson.fromJson(json.toString(), ResponseData.class);
            } catch (JsonParseException e) {
                // A parse error prints the trace, and data is not replaced.
                e.printStackTrace();
            }
            MethodTrace.exit(85382);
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
        public String direction;
        public String focus;
        public String iris;
    }
}
