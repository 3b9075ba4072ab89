/*
 * Sends a focus command with a speed through the SaaS request pipeline and parses the reply. A
 * caller fills data, including the focus string and the speed, before calling build. build
 * serializes data at that moment and passes it to buildSaasApi with the operation name and a fixed
 * string argument. createResponse gives the matching Response, whose parseData fills ResponseData
 * from the reply.
 */
package com.telberen.client.api.deviceuseroperate.ptz;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.TelberenResponse;
import com.telberen.client.SaasApiRequest;
import com.telberen.client.SaasApiResponse;

import org.json.JSONObject;

public class FocusControl extends SaasApiRequest {
    public RequestData data;

    public FocusControl() {
        MethodTrace.enter(85272);
        this.data = new RequestData();
        MethodTrace.exit(85272);
    }

    @Override
    public boolean build() {
        MethodTrace.enter(85273);
        // Values changed after this call are not in the payload unless build runs again. A focus
        // value left null is dropped from the JSON by Gson.
        boolean ret = buildSaasApi("deviceuseroperate.ptz.FocusControl", new Gson().toJson(this.data), "222623");
        MethodTrace.exit(85273);
        return ret;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.enter(85274);
        Response response = new Response();
        MethodTrace.exit(85274);
        return response;
    }

    public static class Response extends SaasApiResponse {
        public ResponseData data;

        @Override
        public void parseData(JSONObject json) {
            MethodTrace.enter(85271);
            Gson gson = new Gson();
            try {
                // ResponseData has only one int field, so a reply without that key still parses,
                // and the field stays 0.
                this.data = gson.fromJson(json.toString(), ResponseData.class);
            } catch (JsonParseException e) {
                e.printStackTrace();
            }
            MethodTrace.exit(85271);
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
        public String focus;
        public int speed;
    }
}
