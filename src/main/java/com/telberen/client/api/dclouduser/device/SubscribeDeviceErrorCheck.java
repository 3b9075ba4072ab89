/*
 * Sends a device code, name and password as JSON to dclouduser.device.SubscribeDeviceErrorCheck
 * and maps the reply onto a ResponseData with a single int field. build() serializes data with
 * Gson and returns buildSaasApi's boolean. createResponse() gives the Response that parseData
 * fills.
 */
package com.telberen.client.api.dclouduser.device;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.TelberenResponse;
import com.telberen.client.SaasApiRequest;
import com.telberen.client.SaasApiResponse;

import org.json.JSONObject;

/**
 * 订阅设备错误检查
 */
public class SubscribeDeviceErrorCheck extends SaasApiRequest {

    public static class ResponseData {
        public int _nouse;
    }

    public static class RequestData {
        /**
         * The key here is deviceCode, not the deviceId used by every other request in this
         * package, and Gson sends it under that name.
         */
        public String deviceCode;
        public String devName;
        public String devPassword;
    }

    public RequestData data;

    public SubscribeDeviceErrorCheck() {
        MethodTrace.enter(82278);
        data = new RequestData();
        MethodTrace.exit(82278);
    }

    @Override
    public boolean build() {
        MethodTrace.enter(82279);
        boolean buildSaasApi = buildSaasApi("dclouduser.device.SubscribeDeviceErrorCheck",
                new Gson().toJson(this.data), "220452");
        MethodTrace.exit(82279);
        return buildSaasApi;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.enter(82280);
        Response response = new Response();
        MethodTrace.exit(82280);
        return response;
    }

    public static class Response extends SaasApiResponse {
        public ResponseData data;

        @Override
        public void parseData(JSONObject jsonObject) {
            MethodTrace.enter(82277);
            Gson gson = new Gson();
            try {
                // An absent key leaves the int at 0. A JsonParseException is printed, and data
                // stays null for a new Response.
                data = gson.fromJson(jsonObject.toString(), ResponseData.class);
            } catch (JsonParseException e) {
                e.printStackTrace();
            }
            MethodTrace.exit(82277);
        }
    }
}
