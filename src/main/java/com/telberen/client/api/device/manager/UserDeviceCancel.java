/*
 * Builds the device.manager.UserDeviceCancel request from an account, a valid code, a type, the
 * device id and two cloud deletion choices. build serializes these with Gson for buildSaasApi
 * under "217731", and the reply is decoded into a Response that carries only _nouse.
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
 * 设备注销
 */

public class UserDeviceCancel extends SaasApiRequest {

    public RequestData data;

    /**
     * The deletion choices are Strings and are sent verbatim. Setting "true" yields
     * "deleteCloudRecords":"true", not a JSON boolean.
     */
    public static class RequestData {
        public String account;
        public String validCode;
        public String type;
        public String deviceId;
        public String deleteCloudAlarms;
        public String deleteCloudRecords;
    }

    public static class Response extends SaasApiResponse {
        public ResponseData data;

        @Override
        public void parseData(JSONObject json) {
            MethodTrace.begin(85034);
            Gson gson = new Gson();

            try {
                data = gson.fromJson(json.toString(), ResponseData.class);
            } catch (JsonParseException e) {
                e.printStackTrace();
            }
            MethodTrace.end(85034);
        }
    }
    /**
     * The int _nouse defaults to 0 when the reply lacks it.
     */
    public static class ResponseData {
        public int _nouse;
    }

    public UserDeviceCancel() {
        MethodTrace.begin(85035);
        data = new RequestData();
        MethodTrace.end(85035);
    }


    @Override
    public boolean build() {
        MethodTrace.begin(85036);
        Gson gson = new Gson();
        // gson.toJson runs here, so fields set after build are not included.
        boolean built = buildSaasApi("device.manager.UserDeviceCancel", gson.toJson(data), "217731");
        MethodTrace.end(85036);
        return built;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.begin(85037);
        Response response = new Response();
        MethodTrace.end(85037);
        return response;
    }
}
