/*
 * Moves a device channel to a stored preset chosen by number, through the SaaS request pipeline. A
 * caller fills data, then calls build. build serializes data with Gson and passes the payload to
 * buildSaasApi with the operation name and a fixed string argument. createResponse returns a
 * Response that turns the reply JSON into ResponseData.
 */
package com.telberen.client.api.deviceuseroperate.ptz;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.TelberenResponse;
import com.telberen.client.SaasApiRequest;
import com.telberen.client.SaasApiResponse;

import org.json.JSONObject;

public class GotoPreset extends SaasApiRequest {
    public RequestData data;

    public GotoPreset() {
        MethodTrace.enter(85319);
        this.data = new RequestData();
        MethodTrace.exit(85319);
    }

    @Override
    public boolean build() {
        MethodTrace.enter(85321);
        // The fixed string argument here matches the one used by GetPresets, RemovePreset and
        // SetPreset, and differs from the one GotoNvrPreset uses. An index left unset goes out as
        // 0.
        boolean ret = buildSaasApi("deviceuseroperate.ptz.GotoPreset", new Gson().toJson(this.data), "222617");
        MethodTrace.exit(85321);
        return ret;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.enter(85323);
        Response response = new Response();
        MethodTrace.exit(85323);
        return response;
    }

    public static class Response extends SaasApiResponse {
        public ResponseData data;

        @Override
        public void parseData(JSONObject json) {
            MethodTrace.enter(85303);
            Gson gson = new Gson();
            try {
                this.data = gson.fromJson(json.toString(), ResponseData.class);
            } catch (JsonParseException e) {
                // When Gson rejects the reply, the exception goes no further than this method.
                // data then keeps its earlier value.
                e.printStackTrace();
            }
            MethodTrace.exit(85303);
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
