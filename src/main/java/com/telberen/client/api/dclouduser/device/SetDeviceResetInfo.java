/*
 * Sends four strings (deviceId, operateType, sv and deviceType) as JSON to
 * dclouduser.device.SetDeviceResetInfo and maps the reply onto a ResponseData holding one int.
 * build() runs Gson on data at the moment it is called and returns buildSaasApi's boolean.
 * parseData fills the Response from createResponse().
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
 * 监控设备复位
 */
public class SetDeviceResetInfo extends SaasApiRequest {

    public static class ResponseData {
        public int _nouse;
    }

    /**
     * All fields are Strings, so Gson drops any that are left null from the JSON, and none is
     * checked before sending.
     */
    public static class RequestData {
        public String deviceId;
        public String operateType;
        public String sv;
        public String deviceType;
    }

    public RequestData data;

    public SetDeviceResetInfo() {
        MethodTrace.enter(82262);
        data = new RequestData();
        MethodTrace.exit(82262);
    }

    @Override
    public boolean build() {
        MethodTrace.enter(82263);
        boolean buildSaasApi = buildSaasApi("dclouduser.device.SetDeviceResetInfo",
                new Gson().toJson(this.data), "221336");
        MethodTrace.exit(82263);
        return buildSaasApi;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.enter(82264);
        Response response = new Response();
        MethodTrace.exit(82264);
        return response;
    }

    public static class Response extends SaasApiResponse {
        public ResponseData data;

        @Override
        public void parseData(JSONObject jsonObject) {
            MethodTrace.enter(82261);
            Gson gson = new Gson();
            try {
                // Gson discards reply keys other than the single int field, and an absent key
                // leaves that int at 0.
                data = gson.fromJson(jsonObject.toString(), ResponseData.class);
            } catch (JsonParseException e) {
                e.printStackTrace();
            }
            MethodTrace.exit(82261);
        }
    }
}
