/*
 * Sends a device id, name, password and a nested DetectRegion object holding three strings to
 * dclouduser.device.SetCrossRegionDetection. build() serializes data with Gson, nests the region
 * object under the key DetectRegion, and returns buildSaasApi's result. The reply is mapped onto a
 * ResponseData with one int field.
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
 * 修改感知区域设置
 */
public class SetCrossRegionDetection extends SaasApiRequest {

    /**
     * Its single int stays 0 unless the reply has that key, so a parsed Response carries nothing
     * else from the reply.
     */
    public static class ResponseData {
        public int _nouse;
    }

    public static class RequestData {
        public String deviceId;
        public String devName;
        public String devPassword;
        public DetectRegionStruct DetectRegion;

        /**
         * Creating DetectRegion up front lets callers set data.DetectRegion.IVS1 directly. If none
         * of the three strings is set, Gson sends "DetectRegion":{} rather than omitting it.
         */
        public RequestData() {
            MethodTrace.enter(82256);
            DetectRegion = new DetectRegionStruct();
            MethodTrace.exit(82256);
        }

        /**
         * Gson uses these field names verbatim as JSON keys, upper case included.
         */
        public static class DetectRegionStruct {
            public String IVS1;
            public String IVS2;
            public String IVS3;
        }
    }

    public RequestData data;

    public SetCrossRegionDetection() {
        MethodTrace.enter(82258);
        data = new RequestData();
        MethodTrace.exit(82258);
    }

    @Override
    public boolean build() {
        MethodTrace.enter(82259);
        boolean buildSaasApi = buildSaasApi("dclouduser.device.SetCrossRegionDetection",
                new Gson().toJson(this.data), "220494");
        MethodTrace.exit(82259);
        return buildSaasApi;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.enter(82260);
        Response response = new Response();
        MethodTrace.exit(82260);
        return response;
    }

    public static class Response extends SaasApiResponse {
        public ResponseData data;

        @Override
        public void parseData(JSONObject jsonObject) {
            MethodTrace.enter(82257);
            Gson gson = new Gson();
            try {
                data = gson.fromJson(jsonObject.toString(), ResponseData.class);
            } catch (JsonParseException e) {
                e.printStackTrace();
            }
            MethodTrace.exit(82257);
        }
    }
}
