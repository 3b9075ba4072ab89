/*
 * Sends a SaaS API request that opens a door on a device, picked by doorIndex. The caller fills
 * data after construction. build() serialises it to JSON for buildSaasApi with a fixed method name
 * and ID. createResponse() supplies a Response whose parseData() maps the reply onto ResponseData.
 */
package com.telberen.client.api.deviceuseroperate.webcontroller;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.TelberenResponse;
import com.telberen.client.SaasApiRequest;
import com.telberen.client.SaasApiResponse;

import org.json.JSONObject;

/**
 * ID : 223033
 * Function : 远程开锁
 */
public class RemoteOpenDoor extends SaasApiRequest {

    public static class Response extends SaasApiResponse {

        public ResponseData data;

        /*
         * (non-Javadoc)
         * @see
         * com.telberen.client.SaasApiResponse#parseData(org.json.JSONObject)
         */
        @Override
        public void parseData(JSONObject jsonData) {
            MethodTrace.enter(85452);
            Gson gson = new Gson();
            try {
                // Only reply keys that match ResponseData field names are filled, so _nouse stays
                // 0 when the reply lacks it.
                data = gson.fromJson(jsonData.toString(), ResponseData.class);
            } catch (JsonParseException e) {
                // A parse error is printed and then ignored, so data remains null and no exception
                // reaches the caller.
                e.printStackTrace();
            }
            MethodTrace.exit(85452);
        }
    }

    public static class ResponseData {

        public int _nouse;

    }

    public static class RequestData {

        public String deviceId;

        public String devName;

        public String devPassword;

        /**
         * doorIndex is a primitive, so it is always serialised, and an unset value is sent as 0.
         * Null String fields are left out of the JSON.
         */
        public int doorIndex;
    }

    public RequestData data;

    /*
     * (non-Javadoc)
     * 
     * @see com.telberen.client.TelberenRequest#build()
     */
    @Override
    public boolean build() {
        MethodTrace.enter(85454);
        Gson gson = new Gson();
        // The JSON reflects data at this call. The returned boolean is buildSaasApi's result.
        boolean ret = buildSaasApi("deviceuseroperate.webcontroller.RemoteOpenDoor",
                gson.toJson(data), "223033");
        MethodTrace.exit(85454);
        return ret;
    }

    public RemoteOpenDoor() {
        MethodTrace.enter(85453);
        data = new RequestData();
        MethodTrace.exit(85453);
    }

    /*
     * (non-Javadoc)
     * @see com.telberen.client.TelberenRequest#createResponse()
     */
    @Override
    public TelberenResponse createResponse() {
        MethodTrace.enter(85455);
        // Each call returns a separate Response, and data is null until parseData fills it.
        Response response = new Response();
        MethodTrace.exit(85455);
        return response;
    }
}
