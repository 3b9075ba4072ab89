/*
 * Sends a rename for one device to "device.manager.DeviceNameModify". The caller fills channelId,
 * deviceId, name and setToDevice in data, then calls build. build serializes those fields with
 * Gson and passes them to buildSaasApi. The reply maps into a ResponseData with no fields the
 * client reads.
 */
package com.telberen.client.api.device.manager;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.TelberenResponse;
import com.telberen.client.SaasApiRequest;
import com.telberen.client.SaasApiResponse;

import org.json.JSONObject;

/**
 * 设备重命名
 */

public class DeviceNameModify extends SaasApiRequest {
    public RequestData data;

    public static class Response extends SaasApiResponse {
        public ResponseData data;

        @Override
        public void parseData(JSONObject jdata) {
            MethodTrace.enter(84691);
            Gson gson = new Gson();
            try {
                // Keys missing from the reply leave _nouse at 0. A JsonParseException is only
                // printed, and data stays null.
                data = gson.fromJson(jdata.toString(), ResponseData.class);
            } catch (JsonParseException e) {
                e.printStackTrace();
            }
            MethodTrace.exit(84691);
        }
    }

    public static class RequestData {
        public String channelId;
        public String deviceId;
        public String name;
        /**
         * A String rather than a boolean, so it is sent exactly as the caller sets it, and left
         * out of the JSON when null.
         */
        public String setToDevice;
    }

    public static class ResponseData {
        public int _nouse;
    }

    public DeviceNameModify() {
        MethodTrace.enter(84692);
        data = new RequestData();
        MethodTrace.exit(84692);
    }

    @Override
    public boolean build() {
        MethodTrace.enter(84693);
        Gson gson = new Gson();
        boolean ret = buildSaasApi("device.manager.DeviceNameModify", gson
                .toJson(data), "217731");
        MethodTrace.exit(84693);
        return ret;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.enter(84694);
        TelberenResponse response = new Response();
        MethodTrace.exit(84694);
        return response;
    }

}
