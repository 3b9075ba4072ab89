/*
 * Starts repeated rain-brush movement on a device channel at a given interval, through the SaaS
 * request pipeline. A caller fills data, including interval, before calling build. build
 * serializes data with Gson and passes it to buildSaasApi with the operation name and a fixed
 * string argument. createResponse provides the Response that parses the reply.
 */
package com.telberen.client.api.deviceuseroperate.ptz;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.TelberenResponse;
import com.telberen.client.SaasApiRequest;
import com.telberen.client.SaasApiResponse;

import org.json.JSONObject;

public class RainBrushMoveContinue extends SaasApiRequest {
    public RequestData data;

    public RainBrushMoveContinue() {
        MethodTrace.enter(85355);
        this.data = new RequestData();
        MethodTrace.exit(85355);
    }

    @Override
    public boolean build() {
        MethodTrace.enter(85356);
        // The same fixed string argument is used by RainBrushMoveOnce and RainBrushStopMove.
        // interval is an int, so if it is unset, 0 is sent.
        boolean ret = buildSaasApi("deviceuseroperate.ptz.RainBrushMoveContinue",
                new Gson().toJson(this.data), "222618");
        MethodTrace.exit(85356);
        return ret;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.enter(85358);
        Response response = new Response();
        MethodTrace.exit(85358);
        return response;
    }

    public static class Response extends SaasApiResponse {
        public ResponseData data;

        @Override
        public void parseData(JSONObject json) {
            MethodTrace.enter(85348);
            Gson gson = new Gson();
            try {
                this.data = gson.fromJson(json.toString(), ResponseData.class);
            } catch (JsonParseException e) {
                // A reply Gson cannot parse is logged through its stack trace, and data stays as
                // it was.
                e.printStackTrace();
            }
            MethodTrace.exit(85348);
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
        public int interval;
    }
}
