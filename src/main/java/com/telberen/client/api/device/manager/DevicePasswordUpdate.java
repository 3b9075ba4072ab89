/*
 * Sends new device credentials to "device.manager.DevicePasswordUpdate". The caller sets deviceId,
 * deviceUsername and devicePassword in data, then calls build. build serializes them with Gson and
 * passes the JSON to buildSaasApi. The reply maps into a ResponseData with no fields the client
 * reads.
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
 * 设备 用户名密码更新
 */

public class DevicePasswordUpdate extends SaasApiRequest {
    public RequestData data;

    public static class Response extends SaasApiResponse {
        public ResponseData data;

        @Override
        public void parseData(JSONObject jdata) {
            MethodTrace.enter(84724);
            Gson gson = new Gson();
            try {
                data = gson.fromJson(jdata.toString(), ResponseData.class);
            } catch (JsonParseException e) {
                // A JsonParseException is only printed, and data stays null.
                e.printStackTrace();
            }
            MethodTrace.exit(84724);
        }
    }

    public static class RequestData {
        public String deviceId;
        /**
         * Written into the request JSON as set, with no hashing or other change in this class. A
         * null value drops the key.
         */
        public String devicePassword;
        public String deviceUsername;
    }

    public static class ResponseData {
        public int _nouse;
    }

    public DevicePasswordUpdate() {
        MethodTrace.enter(84733);
        data = new RequestData();
        MethodTrace.exit(84733);
    }

    @Override
    public boolean build() {
        MethodTrace.enter(84734);
        Gson gson = new Gson();
        boolean ret = buildSaasApi("device.manager.DevicePasswordUpdate",
                gson.toJson(data), "217731");
        MethodTrace.exit(84734);
        return ret;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.enter(84735);
        TelberenResponse response = new Response();
        MethodTrace.exit(84735);
        return response;
    }

}
