/*
 * Prepares the device.manager.UserBluetoothDeviceBind call. The constructor makes an empty
 * RequestData, the caller fills its fields, and build serializes it with Gson and passes the JSON,
 * the method name and "217731" to buildSaasApi. createResponse returns a fresh Response whose
 * parseData maps the reply onto ResponseData.
 */
package com.telberen.client.api.device.manager;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.TelberenResponse;
import com.telberen.client.SaasApiRequest;
import com.telberen.client.SaasApiResponse;

import org.json.JSONObject;

public class UserBluetoothDeviceBind extends SaasApiRequest {

    /**
     * Set up by the constructor and read only when build runs, so edits made after build are not
     * in the body it produced.
     */
    public RequestData data;

    /**
     * Gson leaves out null fields, so setting only deviceId to "D1" gives the body
     * {"deviceId":"D1"}.
     */
    public static class RequestData {
        public String deviceId;
        public String deviceModel;
        public String deviceToken;
        public String latitude;
        public String longitude;
        public String name;
        public String uuid;
    }

    public static class Response extends SaasApiResponse {
        public ResponseData data;

        @Override
        public void parseData(JSONObject json) {
            MethodTrace.begin(85015);
            Gson gson = new Gson();

            try {
                // Gson ignores reply keys with no matching field and leaves missing ones null. On
                // a JsonParseException, data keeps its earlier value, which is null on a new
                // Response.
                data = gson.fromJson(json.toString(), ResponseData.class);
            } catch (JsonParseException e) {
                e.printStackTrace();
            }
            MethodTrace.end(85015);
        }
    }
    public static class ResponseData {
        public String bindStatus;
        public String userAccount;
    }

    public UserBluetoothDeviceBind() {
        MethodTrace.begin(85016);
        data = new RequestData();
        MethodTrace.end(85016);
    }


    @Override
    public boolean build() {
        MethodTrace.begin(85017);
        Gson gson = new Gson();
        boolean built = buildSaasApi("device.manager.UserBluetoothDeviceBind", gson.toJson(data), "217731");
        MethodTrace.end(85017);
        return built;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.begin(85018);
        Response response = new Response();
        MethodTrace.end(85018);
        return response;
    }
}
