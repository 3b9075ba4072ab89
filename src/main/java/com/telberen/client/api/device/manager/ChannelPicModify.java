/*
 * Sends device.manager.ChannelPicModify for one channel of a device, carrying picType and
 * pictureData, and reads back a picUrl string. build() serializes data with Gson for buildSaasApi,
 * and the Response from createResponse() fills data in parseData.
 */
package com.telberen.client.api.device.manager;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.TelberenResponse;
import com.telberen.client.SaasApiRequest;
import com.telberen.client.SaasApiResponse;

import org.json.JSONObject;

public class ChannelPicModify extends SaasApiRequest {

    public ChannelPicModify() {
        MethodTrace.enter(84660);
        data = new RequestData();
        MethodTrace.exit(84660);
    }

    public static class Response extends SaasApiResponse {
        @Override
        public void parseData(JSONObject jsonObject) {
            MethodTrace.enter(84653);
            Gson gson = new Gson();
            try {
                data = gson.fromJson(jsonObject.toString(), ResponseData.class);
            } catch (JsonParseException e) {
                // A JsonParseException is printed and data stays null, so picUrl is unavailable.
                e.printStackTrace();
            }
            MethodTrace.exit(84653);
        }

        public ResponseData data;
    }

    public static class ResponseData {

        public String picUrl;
    }

    public static class RequestData {

        public String picType;

        public String deviceId;

        public String channelId;

        /**
         * pictureData is a string passed through as-is; no encoding happens in this class.
         */
        public String pictureData;
    }

    public RequestData data;

    @Override
    public boolean build() {
        MethodTrace.enter(84661);
        Gson gson = new Gson();
        // Gson writes fields in declaration order, so the body begins with picType; unset strings
        // are left out.
        String str = gson.toJson(data);
        boolean ret = super.buildSaasApi("device.manager.ChannelPicModify",
                str, "217731");
        MethodTrace.exit(84661);
        return ret;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.enter(84662);
        Response response = new Response();
        MethodTrace.exit(84662);
        return response;
    }
}
