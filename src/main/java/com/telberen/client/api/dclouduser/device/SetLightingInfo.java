/*
 * Sends a device id, channel id and two integer modes as JSON to
 * dclouduser.device.SetLightingInfo, and maps the reply onto a ResponseData with one int field.
 * The caller sets data before build(), which serializes it once with Gson. createResponse()
 * returns the Response that parseData fills.
 */
package com.telberen.client.api.dclouduser.device;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.TelberenResponse;
import com.telberen.client.SaasApiRequest;
import com.telberen.client.SaasApiResponse;

import org.json.JSONObject;

/**
 * 设置打灯模式
 */
public class SetLightingInfo extends SaasApiRequest {

    public static class ResponseData {
        public int _nouse;
    }

    public static class RequestData {
        public String deviceId;
        /**
         * channelId is a String, so it is sent quoted and is dropped if null.
         */
        public String channelId;
        /**
         * mode and operateMode are primitives, so both always appear in the JSON. If unset, they
         * go out as "mode":0 and "operateMode":0.
         */
        public int mode;
        public int operateMode;
    }

    public RequestData data;

    public SetLightingInfo() {
        MethodTrace.enter(82270);
        data = new RequestData();
        MethodTrace.exit(82270);
    }

    @Override
    public boolean build() {
        MethodTrace.enter(82271);
        boolean buildSaasApi = buildSaasApi("dclouduser.device.SetLightingInfo",
                new Gson().toJson(this.data), "222301");
        MethodTrace.exit(82271);
        return buildSaasApi;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.enter(82272);
        Response response = new Response();
        MethodTrace.exit(82272);
        return response;
    }

    public static class Response extends SaasApiResponse {
        public ResponseData data;

        @Override
        public void parseData(JSONObject jsonObject) {
            MethodTrace.enter(82269);
            Gson gson = new Gson();
            try {
                data = gson.fromJson(jsonObject.toString(), ResponseData.class);
            } catch (JsonParseException e) {
                e.printStackTrace();
            }
            MethodTrace.exit(82269);
        }
    }
}
