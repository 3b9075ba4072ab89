/*
 * Sends a pan-tilt direction command through the SaaS request pipeline and reads back its reply. A
 * caller sets the public data fields after construction, then calls build. build turns data into
 * JSON with Gson and passes it to buildSaasApi, together with the operation name and a fixed
 * string argument. createResponse returns an empty Response, and its parseData maps the reply JSON
 * onto ResponseData.
 */
package com.telberen.client.api.deviceuseroperate.ptz;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.TelberenResponse;
import com.telberen.client.SaasApiRequest;
import com.telberen.client.SaasApiResponse;

import org.json.JSONObject;

public class DirectionControl extends SaasApiRequest {
    public RequestData data;

    public DirectionControl() {
        MethodTrace.enter(85267);
        this.data = new RequestData();
        MethodTrace.exit(85267);
    }

    @Override
    public boolean build() {
        MethodTrace.enter(85268);
        // The JSON is made at this call, so data must be filled first. Gson writes channel and
        // speed even when they are 0, and leaves out any String field that is still null.
        boolean ret = buildSaasApi("deviceuseroperate.ptz.DirectionControl", new Gson().toJson(this.data), "222623");
        MethodTrace.exit(85268);
        return ret;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.enter(85269);
        Response response = new Response();
        MethodTrace.exit(85269);
        return response;
    }

    public static class Response extends SaasApiResponse {
        public ResponseData data;

        @Override
        public void parseData(JSONObject json) {
            MethodTrace.enter(85262);
            Gson gson = new Gson();
            try {
                this.data = gson.fromJson(json.toString(), ResponseData.class);
            } catch (JsonParseException e) {
                // If the JSON cannot be parsed, the stack trace is printed and data keeps its
                // earlier value, which is null on a fresh Response.
                e.printStackTrace();
            }
            MethodTrace.exit(85262);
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
        public int speed;
    }
}
