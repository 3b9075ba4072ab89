/*
 * Sends device.manager.BluetoothDevTokenUpdate with a deviceId and a deviceToken string, the same
 * field name BluetoothDevTokenGet reads back. build() serializes data with Gson for buildSaasApi,
 * and the reply is read into a ResponseData holding only _nouse.
 */
package com.telberen.client.api.device.manager;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.TelberenResponse;
import com.telberen.client.SaasApiRequest;
import com.telberen.client.SaasApiResponse;

import org.json.JSONObject;

public class BluetoothDevTokenUpdate extends SaasApiRequest {

    public BluetoothDevTokenUpdate() {
        MethodTrace.enter(84636);
        data = new RequestData();
        MethodTrace.exit(84636);
    }

    public static class Response extends SaasApiResponse {
        @Override
        public void parseData(JSONObject jsonObject) {
            MethodTrace.enter(84635);
            Gson gson = new Gson();
            try {
                data = gson.fromJson(jsonObject.toString(), ResponseData.class);
            } catch (JsonParseException e) {
                // A JsonParseException is only printed, leaving data null.
                e.printStackTrace();
            }
            MethodTrace.exit(84635);
        }

        public ResponseData data;
    }

    public static class ResponseData {

        public int _nouse;
    }

    public static class RequestData {

        /**
         * Under Gson's default of skipping nulls, a null token is dropped from the body rather
         * than sent.
         */
        public String deviceToken;

        public String deviceId;
    }

    public RequestData data;

    @Override
    public boolean build() {
        MethodTrace.enter(84637);
        Gson gson = new Gson();
        // For token "t" and device "d1", Gson writes {"deviceToken":"t","deviceId":"d1"}, in field
        // declaration order.
        String str = gson.toJson(data);
        boolean ret = super.buildSaasApi(
                "device.manager.BluetoothDevTokenUpdate", str, "217731");
        MethodTrace.exit(84637);
        return ret;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.enter(84638);
        Response response = new Response();
        MethodTrace.exit(84638);
        return response;
    }
}
