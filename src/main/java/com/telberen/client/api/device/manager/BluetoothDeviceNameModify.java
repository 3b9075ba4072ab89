/*
 * Sends device.manager.BluetoothDeviceNameModify, carrying a deviceId and a new name, and parses a
 * reply that holds only _nouse. Callers set data, build() serializes it with Gson and passes it to
 * buildSaasApi, and createResponse() supplies the Response for the reply.
 */
package com.telberen.client.api.device.manager;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.TelberenResponse;
import com.telberen.client.SaasApiRequest;
import com.telberen.client.SaasApiResponse;

import org.json.JSONObject;

public class BluetoothDeviceNameModify extends SaasApiRequest {

    public BluetoothDeviceNameModify() {
        MethodTrace.enter(84640);
        data = new RequestData();
        MethodTrace.exit(84640);
    }

    public static class Response extends SaasApiResponse {
        @Override
        public void parseData(JSONObject jsonObject) {
            MethodTrace.enter(84639);
            Gson gson = new Gson();
            try {
                data = gson.fromJson(jsonObject.toString(), ResponseData.class);
            } catch (JsonParseException e) {
                // Malformed JSON is only printed; data stays null.
                e.printStackTrace();
            }
            MethodTrace.exit(84639);
        }

        public ResponseData data;
    }

    public static class ResponseData {

        public int _nouse;
    }

    public static class RequestData {

        public String deviceId;

        /**
         * Under Gson's default settings, a null name is left out of the JSON rather than sent as
         * null.
         */
        public String name;
    }

    public RequestData data;

    @Override
    public boolean build() {
        MethodTrace.enter(84641);
        Gson gson = new Gson();
        // With deviceId "d1" and name "Door", the body is {"deviceId":"d1","name":"Door"}.
        String str = gson.toJson(data);
        boolean ret = super.buildSaasApi(
                "device.manager.BluetoothDeviceNameModify", str, "217731");
        MethodTrace.exit(84641);
        return ret;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.enter(84642);
        Response response = new Response();
        MethodTrace.exit(84642);
        return response;
    }
}
