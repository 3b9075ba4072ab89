/*
 * Fetches tag data for one device from "device.manager.DeviceTagInfoGet". The caller sets
 * data.deviceId and calls build, which serializes it with Gson for buildSaasApi. The Response from
 * createResponse maps the reply's code, deviceId and imei strings into ResponseData.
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
 * 获取设备标签信息
 */

public class DeviceTagInfoGet extends SaasApiRequest {
    public RequestData data;

    public static class Response extends SaasApiResponse {
        public ResponseData data;

        @Override
        public void parseData(JSONObject jdata) {
            MethodTrace.enter(84745);
            Gson gson = new Gson();
            try {
                data = gson.fromJson(jdata.toString(), ResponseData.class);
            } catch (JsonParseException e) {
                // A malformed reply is printed and data stays null.
                e.printStackTrace();
            }
            MethodTrace.exit(84745);
        }
    }

    public static class RequestData {
        /**
         * If this is left null, Gson omits it and the request body becomes {}.
         */
        public String deviceId;
    }

    public static class ResponseData {
        /**
         * All three reply fields are Strings, so missing keys read as null, not as empty text.
         */
        public String code;
        public String deviceId;
        public String imei;
    }

    public DeviceTagInfoGet() {
        MethodTrace.enter(84752);
        data = new RequestData();
        MethodTrace.exit(84752);
    }

    @Override
    public boolean build() {
        MethodTrace.enter(84753);
        Gson gson = new Gson();
        boolean ret = buildSaasApi("device.manager.DeviceTagInfoGet", gson
                .toJson(data), "217731");
        MethodTrace.exit(84753);
        return ret;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.enter(84754);
        TelberenResponse response = new Response();
        MethodTrace.exit(84754);
        return response;
    }

}
