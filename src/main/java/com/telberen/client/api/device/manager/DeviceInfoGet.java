/*
 * Requests device.manager.DeviceInfoGet for one deviceId and maps the reply into a flat
 * ResponseData of strings such as name, mac, deviceInnerIp and deviceModel. build() serializes
 * data with Gson for buildSaasApi, and the Response from createResponse() fills data in parseData.
 */
package com.telberen.client.api.device.manager;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.TelberenResponse;
import com.telberen.client.SaasApiRequest;
import com.telberen.client.SaasApiResponse;

import org.json.JSONObject;

public class DeviceInfoGet extends SaasApiRequest {

    public DeviceInfoGet() {
        MethodTrace.enter(84667);
        data = new RequestData();
        MethodTrace.exit(84667);
    }

    public static class Response extends SaasApiResponse {
        @Override
        public void parseData(JSONObject jsonObject) {
            MethodTrace.enter(84666);
            Gson gson = new Gson();
            try {
                // Any key missing from the reply leaves its string field null; a
                // JsonParseException is printed and leaves data itself null.
                data = gson.fromJson(jsonObject.toString(), ResponseData.class);
            } catch (JsonParseException e) {
                e.printStackTrace();
            }
            MethodTrace.exit(84666);
        }

        public ResponseData data;
    }

    public static class ResponseData {

        public String deviceModelName;

        /**
         * The reply's deviceId is a separate field from the request's and is not checked against
         * it here.
         */
        public String deviceId;

        public String deviceInnerIp;

        public String mac;

        public String name;

        public String deviceModel;
    }

    public static class RequestData {

        public String deviceId;
    }

    public RequestData data;

    @Override
    public boolean build() {
        MethodTrace.enter(84668);
        Gson gson = new Gson();
        // With deviceId "d1", the body is {"deviceId":"d1"}.
        String str = gson.toJson(data);
        boolean ret = super.buildSaasApi("device.manager.DeviceInfoGet", str,
                "217731");
        MethodTrace.exit(84668);
        return ret;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.enter(84669);
        Response response = new Response();
        MethodTrace.exit(84669);
        return response;
    }
}
