/*
 * Asks for a device's wireless state by deviceId through things.wifi.GetDeviceWifiStateFromServer.
 * build() serializes data, which holds only deviceId, with Gson and hands the JSON to
 * buildSaasApi. The Response from createResponse() reads the SSID, intensity, signal strength and
 * link flag from the returned data object.
 */
package com.telberen.client.api.things.wifi;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.TelberenResponse;
import com.telberen.client.SaasApiRequest;
import com.telberen.client.SaasApiResponse;

import org.json.JSONObject;

public class GetDeviceWifiStateFromServer extends SaasApiRequest {

    public RequestData data;

    public GetDeviceWifiStateFromServer() {
        MethodTrace.enter(88767);
        data = new RequestData();
        MethodTrace.exit(88767);
    }
    /**
     * Gson omits a null deviceId, so building without setting it sends an empty JSON object.
     */
    public static class RequestData {
        public String deviceId;
    }

    public static class Response extends SaasApiResponse {
        public ResponseData data;

        /**
         * A failed parse is printed, not thrown. data then stays null for a fresh Response.
         */
        @Override
        public void parseData(JSONObject dataJson) {
            MethodTrace.enter(88766);
            Gson gson = new Gson();
            try {
                data = gson.fromJson(dataJson.toString(), ResponseData.class);
            } catch (JsonParseException e) {
                e.printStackTrace();
            }
            MethodTrace.exit(88766);
        }
    }

    /**
     * The JSON reflects deviceId at the moment of the call.
     */
    @Override
    public boolean build() {
        MethodTrace.enter(88768);
        Gson gson = new Gson();
        String strData = gson.toJson(data);
        boolean result = buildSaasApi("things.wifi.GetDeviceWifiStateFromServer", strData, "217731");
        MethodTrace.exit(88768);
        return result;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.enter(88769);
        Response rsp = new Response();
        MethodTrace.exit(88769);
        return rsp;
    }

    /**
     * JSON keys must match these names exactly, including the upper-case SSID. linkEnable reads as
     * false when its key is absent. intensity and sigStrength stay strings and are not parsed as
     * numbers.
     */
    public static class ResponseData {
        public String SSID;
        public String intensity;
        public String sigStrength;
        public boolean linkEnable;
    }
}
