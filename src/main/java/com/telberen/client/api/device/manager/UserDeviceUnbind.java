/*
 * Builds the device.manager.UserDeviceUnbind request from a device id and three cloud deletion
 * choices. build serializes the filled RequestData with Gson and passes it to buildSaasApi with
 * "217731". createResponse supplies the Response, which reads back only _nouse.
 */
package com.telberen.client.api.device.manager;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.TelberenResponse;
import com.telberen.client.SaasApiRequest;
import com.telberen.client.SaasApiResponse;

import org.json.JSONObject;

public class UserDeviceUnbind extends SaasApiRequest {

    public RequestData data;

    /**
     * All four values are Strings sent as given. Any left null, such as deleteCloudStorage, are
     * omitted from the body.
     */
    public static class RequestData {
        public String deviceId;
        public String deleteCloudStorage;
        public String deleteCloudRecords;
        public String deleteCloudAlarms;
    }

    public static class Response extends SaasApiResponse {
        public ResponseData data;

        @Override
        public void parseData(JSONObject json) {
            MethodTrace.begin(85047);
            Gson gson = new Gson();

            try {
                data = gson.fromJson(json.toString(), ResponseData.class);
            } catch (JsonParseException e) {
                e.printStackTrace();
            }
            MethodTrace.end(85047);
        }
    }
    /**
     * The int _nouse defaults to 0 when the reply omits it.
     */
    public static class ResponseData {
        public int _nouse;
    }

    public UserDeviceUnbind() {
        MethodTrace.begin(85048);
        data = new RequestData();
        MethodTrace.end(85048);
    }


    @Override
    public boolean build() {
        MethodTrace.begin(85049);
        Gson gson = new Gson();
        // Runs after the caller has set data, because the JSON is taken at this point.
        boolean built = buildSaasApi("device.manager.UserDeviceUnbind", gson.toJson(data), "217731");
        MethodTrace.end(85049);
        return built;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.begin(85050);
        Response response = new Response();
        MethodTrace.end(85050);
        return response;
    }
}
