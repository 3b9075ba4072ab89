/*
 * Sends a reset for one device to the "/device/reset" path, with an int type inside content. The
 * caller sets data.deviceId and data.content.type. build() serializes data with Gson for
 * buildSaasApi under the name "transfer.device.DeviceReset". Response maps the reply onto
 * ResponseData, which only holds _nouse.
 */
package com.telberen.client.api.transfer.device;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.TelberenResponse;
import com.telberen.client.SaasApiRequest;
import com.telberen.client.SaasApiResponse;

import org.json.JSONObject;

public class DeviceReset extends SaasApiRequest{

    public RequestData data;

    public DeviceReset() {
        MethodTrace.enter(89272);
        data = new RequestData();
        MethodTrace.exit(89272);
    }

    @Override
    public boolean build() {
        MethodTrace.enter(89273);
        Gson gson = new Gson();
        String strData = gson.toJson(data);
        // For example, deviceId "d1" with type untouched gives
        // {"url":"/device/reset","deviceId":"d1","content":{"type":0}}.
        boolean booleanValue = buildSaasApi("transfer.device.DeviceReset", strData, "217731");
        MethodTrace.exit(89273);
        return booleanValue;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.enter(89274);
        TelberenResponse response = new Response();
        MethodTrace.exit(89274);
        return response;
    }

    public static class Response extends SaasApiResponse{

        public ResponseData data;

        @Override
        public void parseData(JSONObject object) {
            MethodTrace.enter(89271);
            Gson gson  = new Gson();
            try {
                // If Gson throws, the trace is printed and data stays null on a fresh Response.
                data = gson.fromJson(object.toString(),ResponseData.class);
            } catch (JsonParseException e) {
                e.printStackTrace();
            }
            MethodTrace.exit(89271);
        }
    }

    public static class ResponseData{

        public int _nouse;

    }

    public static class RequestData{
        public final String url = "/device/reset";
        public String deviceId;
        public Content content;

        public RequestData() {
            MethodTrace.enter(89270);
            content = new Content();
            MethodTrace.exit(89270);
        }

        public static class Content
        {
            /**
             * As a primitive int, this is always sent and defaults to 0. The code cannot tell "not
             * set" apart from 0.
             */
            public int type;
        }
    }
}
