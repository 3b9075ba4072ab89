/*
 * Sends a device id, name, password and two integer settings as JSON to
 * dclouduser.device.SetDeviceSensitive. build() serializes data with Gson and passes it to
 * buildSaasApi, returning its boolean. The reply goes through parseData into a ResponseData with
 * one int field.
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
 * 智能设备灵敏度设置
 */
public class SetDeviceSensitive extends SaasApiRequest {

    public static class ResponseData {
        public int _nouse;
    }

    public static class RequestData {
        public String deviceId;
        public String devName;
        public String devPassword;
        /**
         * Gson uses the field names verbatim, so the keys are sent capitalised as "MotionDetect"
         * and "VideoAnalyseRule". Both are ints and are sent as 0 if never set.
         */
        public int MotionDetect;    //运动侦测灵敏度设置
        public int VideoAnalyseRule;    //智能规则灵敏度设置
    }

    public RequestData data;

    public SetDeviceSensitive() {
        MethodTrace.enter(82266);
        data = new RequestData();
        MethodTrace.exit(82266);
    }

    @Override
    public boolean build() {
        MethodTrace.enter(82267);
        boolean buildSaasApi = buildSaasApi("dclouduser.device.SetDeviceSensitive",
                new Gson().toJson(this.data), "220495");
        MethodTrace.exit(82267);
        return buildSaasApi;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.enter(82268);
        Response response = new Response();
        MethodTrace.exit(82268);
        return response;
    }

    public static class Response extends SaasApiResponse {
        public ResponseData data;

        @Override
        public void parseData(JSONObject jsonObject) {
            MethodTrace.enter(82265);
            Gson gson = new Gson();
            try {
                // A JsonParseException is printed and swallowed, which leaves data null for a new
                // Response.
                data = gson.fromJson(jsonObject.toString(), ResponseData.class);
            } catch (JsonParseException e) {
                e.printStackTrace();
            }
            MethodTrace.exit(82265);
        }
    }
}
