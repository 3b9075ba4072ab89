/*
 * Moves an NVR channel to a stored preset chosen by number, through the SaaS request pipeline. A
 * caller sets channel, the device fields and index on data, then calls build. build serializes
 * data and hands it to buildSaasApi with the operation name and a fixed string argument.
 * createResponse supplies the Response whose parseData reads the reply.
 */
package com.telberen.client.api.deviceuseroperate.ptz;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.TelberenResponse;
import com.telberen.client.SaasApiRequest;
import com.telberen.client.SaasApiResponse;

import org.json.JSONObject;

public class GotoNvrPreset extends SaasApiRequest {
    public RequestData data;

    public GotoNvrPreset() {
        MethodTrace.enter(85282);
        this.data = new RequestData();
        MethodTrace.exit(85282);
    }

    @Override
    public boolean build() {
        MethodTrace.enter(85284);
        // index is an int, so if it is never set, Gson sends 0 rather than leaving the key out.
        // Only null strings are omitted.
        boolean ret = buildSaasApi("deviceuseroperate.ptz.GotoNvrPreset", new Gson().toJson(this.data), "222687");
        MethodTrace.exit(85284);
        return ret;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.enter(85286);
        Response response = new Response();
        MethodTrace.exit(85286);
        return response;
    }

    public static class Response extends SaasApiResponse {
        public ResponseData data;

        @Override
        public void parseData(JSONObject json) {
            MethodTrace.enter(85280);
            Gson gson = new Gson();
            try {
                this.data = gson.fromJson(json.toString(), ResponseData.class);
            } catch (JsonParseException e) {
                // A malformed reply is reported only by the printed stack trace. data then stays
                // null.
                e.printStackTrace();
            }
            MethodTrace.exit(85280);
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
        public int index;
    }
}
