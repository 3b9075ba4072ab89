/*
 * Requests device.manager.BluetoothDevTokenGet with a deviceId and randomIv, and reads back a
 * single deviceToken string. build() serializes data with Gson for buildSaasApi, and the Response
 * from createResponse() fills data in parseData.
 */
package com.telberen.client.api.device.manager;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.TelberenResponse;
import com.telberen.client.SaasApiRequest;
import com.telberen.client.SaasApiResponse;

import org.json.JSONObject;

public class BluetoothDevTokenGet extends SaasApiRequest {

    public BluetoothDevTokenGet() {
        MethodTrace.enter(84632);
        data = new RequestData();
        MethodTrace.exit(84632);
    }

    public static class Response extends SaasApiResponse {
        @Override
        public void parseData(JSONObject jsonObject) {
            MethodTrace.enter(84631);
            Gson gson = new Gson();
            try {
                data = gson.fromJson(jsonObject.toString(), ResponseData.class);
            } catch (JsonParseException e) {
                // On JsonParseException the trace is printed and data stays null, so deviceToken
                // cannot be read without a null check.
                e.printStackTrace();
            }
            MethodTrace.exit(84631);
        }

        public ResponseData data;
    }

    public static class ResponseData {

        public String deviceToken;
    }

    public static class RequestData {

        public String deviceId;

        /**
         * randomIv is sent as given; nothing here generates or checks it.
         */
        public String randomIv;
    }

    public RequestData data;

    @Override
    public boolean build() {
        MethodTrace.enter(84633);
        Gson gson = new Gson();
        // With deviceId "d1" and no randomIv, Gson writes {"deviceId":"d1"}.
        String str = gson.toJson(data);
        boolean ret = super.buildSaasApi(
                "device.manager.BluetoothDevTokenGet", str, "217731");
        MethodTrace.exit(84633);
        return ret;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.enter(84634);
        Response response = new Response();
        MethodTrace.exit(84634);
        return response;
    }
}
