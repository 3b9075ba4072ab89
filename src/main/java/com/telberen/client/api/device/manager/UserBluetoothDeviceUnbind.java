/*
 * Builds the device.manager.UserBluetoothDeviceUnbind request. Its body holds a single deviceId.
 * build serializes RequestData with Gson and passes it to buildSaasApi with "217731", and
 * createResponse gives the Response that parseData fills.
 */
package com.telberen.client.api.device.manager;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.TelberenResponse;
import com.telberen.client.SaasApiRequest;
import com.telberen.client.SaasApiResponse;

import org.json.JSONObject;

public class UserBluetoothDeviceUnbind extends SaasApiRequest {

    public RequestData data;

    public static class RequestData {
        /**
         * This is the only field sent. If it is left null, Gson drops it and the body is just {}.
         */
        public String deviceId;
    }

    public static class Response extends SaasApiResponse {
        public ResponseData data;

        @Override
        public void parseData(JSONObject json) {
            MethodTrace.begin(85019);
            Gson gson = new Gson();

            try {
                // Reparses the JSONObject's text with Gson. Any JsonParseException is printed and
                // swallowed, so data can stay null.
                data = gson.fromJson(json.toString(), ResponseData.class);
            } catch (JsonParseException e) {
                e.printStackTrace();
            }
            MethodTrace.end(85019);
        }
    }
    /**
     * Holds only the int _nouse. It stays 0 when the reply has no such key, while a non-numeric
     * value there raises JsonParseException, which parseData catches.
     */
    public static class ResponseData {
        public int _nouse;
    }

    public UserBluetoothDeviceUnbind() {
        MethodTrace.begin(85020);
        data = new RequestData();
        MethodTrace.end(85020);
    }


    @Override
    public boolean build() {
        MethodTrace.begin(85021);
        Gson gson = new Gson();
        boolean built = buildSaasApi("device.manager.UserBluetoothDeviceUnbind", gson.toJson(data), "217731");
        MethodTrace.end(85021);
        return built;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.begin(85022);
        Response response = new Response();
        MethodTrace.end(85022);
        return response;
    }
}
