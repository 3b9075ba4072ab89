/*
 * Sends a device ID and an enable flag to the "device.manager.DeviceLockSet" API. The reply holds
 * nothing the client reads. The caller sets data.deviceId and data.enable before build, which
 * serializes data with Gson and passes it to the inherited buildSaasApi.
 */
package com.telberen.client.api.device.manager;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.TelberenResponse;
import com.telberen.client.SaasApiRequest;
import com.telberen.client.SaasApiResponse;

import org.json.JSONObject;

public class DeviceLockSet extends SaasApiRequest {
    public RequestData data;

    public static class Response extends SaasApiResponse {
        public ResponseData data;

        @Override
        public void parseData(JSONObject jdata) {
            MethodTrace.enter(84687);
            Gson gson = new Gson();
            try {
                data = gson.fromJson(jdata.toString(), ResponseData.class);
            } catch (JsonParseException e) {
                // On a parse failure the trace is printed and data stays null on a new Response.
                e.printStackTrace();
            }
            MethodTrace.exit(84687);
        }
    }

    public static class RequestData {
        public String deviceId;
        /**
         * Always serialized because it is primitive. If deviceId is left null, Gson omits that key
         * and sends {"enable":false}.
         */
        public boolean enable;
    }

    public static class ResponseData {
        public int _nouse;
    }

    public DeviceLockSet() {
        MethodTrace.enter(84688);
        data = new RequestData();
        MethodTrace.exit(84688);
    }

    @Override
    public boolean build() {
        MethodTrace.enter(84689);
        Gson gson = new Gson();
        boolean ret = buildSaasApi("device.manager.DeviceLockSet", gson
                .toJson(data), "217731");
        MethodTrace.exit(84689);
        return ret;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.enter(84690);
        TelberenResponse response = new Response();
        MethodTrace.exit(84690);
        return response;
    }

}
