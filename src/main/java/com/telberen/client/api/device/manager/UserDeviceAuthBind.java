/*
 * Sends the device.manager.UserDeviceAuthBind call with the device's username, password and
 * coordinates. The caller fills data after construction, and build serializes it with Gson and
 * hands it to buildSaasApi along with "217731". The Response from createResponse then decodes the
 * reply into six string fields.
 */
package com.telberen.client.api.device.manager;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.TelberenResponse;
import com.telberen.client.SaasApiRequest;
import com.telberen.client.SaasApiResponse;

import org.json.JSONObject;

public class UserDeviceAuthBind extends SaasApiRequest {

    public RequestData data;

    /**
     * Coordinates travel as Strings exactly as given, with no range check here. Null fields are
     * omitted from the JSON.
     */
    public static class RequestData {
        public String deviceId;
        public String deviceUsername;
        public String devicePassword;
        public String longitude;
        public String latitude;
    }

    public static class Response extends SaasApiResponse {
        public ResponseData data;

        @Override
        public void parseData(JSONObject json) {
            MethodTrace.begin(85023);
            Gson gson = new Gson();

            try {
                data = gson.fromJson(json.toString(), ResponseData.class);
            } catch (JsonParseException e) {
                e.printStackTrace();
            }
            MethodTrace.end(85023);
        }
    }
    /**
     * All fields are Strings, so a numeric reply value such as "recordSaveDays":7 arrives as "7".
     * A nested object under one of these keys makes Gson throw instead.
     */
    public static class ResponseData {

        public String bindStatus;
        public String userAccount;
        public String deviceName;
        public String streamType;
        public String recordSaveDays;
        /**
         * Gson fills this only when the reply key is spelled seviceTime exactly as the field is.
         */
        public String seviceTime;
    }

    public UserDeviceAuthBind() {
        MethodTrace.begin(85024);
        data = new RequestData();
        MethodTrace.end(85024);
    }


    @Override
    public boolean build() {
        MethodTrace.begin(85025);
        Gson gson = new Gson();
        // The body is fixed when build runs, so all data fields must be set before this call.
        boolean built = buildSaasApi("device.manager.UserDeviceAuthBind", gson.toJson(data), "217731");
        MethodTrace.end(85025);
        return built;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.begin(85026);
        Response response = new Response();
        MethodTrace.end(85026);
        return response;
    }
}
