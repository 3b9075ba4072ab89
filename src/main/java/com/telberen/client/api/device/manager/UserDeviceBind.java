/*
 * Issues the device.manager.UserDeviceBind call. Its body carries a code, the device key,
 * credentials, coordinates and an IMEI code. The request follows the same sequence as its
 * siblings: construct, fill data, build into a Gson body for buildSaasApi with "217731", then
 * decode the reply through createResponse's Response.
 */
package com.telberen.client.api.device.manager;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.TelberenResponse;
import com.telberen.client.SaasApiRequest;
import com.telberen.client.SaasApiResponse;

import org.json.JSONObject;

public class UserDeviceBind extends SaasApiRequest {

    public RequestData data;

    /**
     * Each field maps to a JSON key of the same name, and any left null is omitted. Setting only
     * code and deviceId sends just those two keys.
     */
    public static class RequestData {
        public String code;
        public String deviceId;
        public String deviceKey;
        public String deviceUsername;
        public String devicePassword;
        public String longitude;
        public String latitude;
        public String imeiCode;
    }

    public static class Response extends SaasApiResponse {
        public ResponseData data;

        @Override
        public void parseData(JSONObject json) {
            MethodTrace.begin(85027);
            Gson gson = new Gson();

            try {
                // On a JsonParseException the stack trace is printed and data stays null, so
                // callers must check it before use.
                data = gson.fromJson(json.toString(), ResponseData.class);
            } catch (JsonParseException e) {
                e.printStackTrace();
            }
            MethodTrace.end(85027);
        }
    }
    /**
     * Has the same fields as UserDeviceAuthBind.ResponseData but is a separate class, so changing
     * one does not change the other.
     */
    public static class ResponseData {

        public String bindStatus;
        public String userAccount;
        public String deviceName;
        public String streamType;
        public String recordSaveDays;
        public String seviceTime;
    }

    /**
     * Ensures data is never null, so callers can assign its fields directly.
     */
    public UserDeviceBind() {
        MethodTrace.begin(85029);
        data = new RequestData();
        MethodTrace.end(85029);
    }


    @Override
    public boolean build() {
        MethodTrace.begin(85030);
        Gson gson = new Gson();
        boolean built = buildSaasApi("device.manager.UserDeviceBind", gson.toJson(data), "217731");
        MethodTrace.end(85030);
        return built;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.begin(85031);
        Response response = new Response();
        MethodTrace.end(85031);
        return response;
    }
}
