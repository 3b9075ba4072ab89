/*
 * Sends a device name, password, device id and door index as JSON to
 * dclouduser.device.OpenAccessControl and reads back a single string result. build() turns data
 * into JSON with Gson and returns whatever buildSaasApi reports. parseData copies the reply's
 * result key into a new ResponseData.
 */
package com.telberen.client.api.dclouduser.device;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.TelberenResponse;
import com.telberen.client.SaasApiRequest;
import com.telberen.client.SaasApiResponse;

import org.json.JSONObject;

public class OpenAccessControl extends SaasApiRequest {
    public static class ResponseData {
        public String result;
    }

    public static class RequestData {
        public String devName;
        public String devPassword;
        public String deviceId;
        /**
         * This field is a String, so Gson writes it quoted even when it holds digits. For example,
         * "2" is sent as "doorIndex":"2".
         */
        public String doorIndex;
    }

    public RequestData data;

    public OpenAccessControl() {
        MethodTrace.enter(82230);
        data = new RequestData();
        MethodTrace.exit(82230);
    }

    @Override
    public boolean build() {
        MethodTrace.enter(82231);
        boolean buildSaasApi = buildSaasApi("dclouduser.device.OpenAccessControl",
                new Gson().toJson(this.data), "220452");
        MethodTrace.exit(82231);
        return buildSaasApi;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.enter(82232);
        Response response = new Response();
        MethodTrace.exit(82232);
        return response;
    }

    public static class Response extends SaasApiResponse {
        public ResponseData data;

        @Override
        public void parseData(JSONObject jsonObject) {
            MethodTrace.enter(82229);
            Gson gson = new Gson();
            try {
                // If the reply has no result key, result stays null. A JsonParseException is
                // printed and leaves data unset.
                data = gson.fromJson(jsonObject.toString(), ResponseData.class);
            } catch (JsonParseException e) {
                e.printStackTrace();
            }
            MethodTrace.exit(82229);
        }
    }
}
