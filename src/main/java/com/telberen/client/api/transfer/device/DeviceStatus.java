/*
 * Asks for a status string for one device through the "/device/serialBoard/query" path. build()
 * serializes the url and deviceId with Gson and passes them to buildSaasApi under the name
 * "transfer.device.DeviceStatus". Response parses the reply into ResponseData.
 */
package com.telberen.client.api.transfer.device;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.TelberenResponse;
import com.telberen.client.SaasApiRequest;
import com.telberen.client.SaasApiResponse;

import org.json.JSONObject;

public class DeviceStatus extends SaasApiRequest{

    public RequestData data;

    public DeviceStatus() {
        MethodTrace.enter(89276);
        data = new RequestData();
        MethodTrace.exit(89276);
    }

    @Override
    public boolean build() {
        MethodTrace.enter(89277);
        Gson gson = new Gson();
        String strData = gson.toJson(data);
        // If deviceId is null, only the url goes into the JSON.
        boolean booleanValue = buildSaasApi("transfer.device.DeviceStatus", strData, "217731");
        MethodTrace.exit(89277);
        return booleanValue;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.enter(89278);
        TelberenResponse response = new Response();
        MethodTrace.exit(89278);
        return response;
    }

    public static class Response extends SaasApiResponse{

        public ResponseData data;

        @Override
        public void parseData(JSONObject object) {
            MethodTrace.enter(89275);
            Gson gson  = new Gson();
            try {
                // On a JsonParseException the trace is printed and data stays null. A reply
                // without a status key gives a ResponseData whose status is null.
                data = gson.fromJson(object.toString(),ResponseData.class);
            } catch (JsonParseException e) {
                e.printStackTrace();
            }
            MethodTrace.exit(89275);
        }
    }

    public static class ResponseData{

        /**
         * Kept as a raw string, and its values are not checked here.
         */
        public String status;

    }

    public static class RequestData{
        public final String url = "/device/serialBoard/query";
        public String deviceId;
    }
}
