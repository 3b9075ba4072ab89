/*
 * Requests "civil.device.GetDeviceVideoStreamConfig" for a device channel and reads back one
 * streamTime value. build serializes data with Gson for buildCivilApi, and createResponse provides
 * the Response that parseData fills.
 */
package com.telberen.client.api.civil.device;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.CivilApiRequest;
import com.telberen.client.CivilApiResponse;
import com.telberen.client.TelberenResponse;

import org.json.JSONObject;

/**
 * 获取设备视频流配置
 */
public class GetDeviceVideoStreamConfig extends CivilApiRequest {
    /**
     * channelId is an int here, so it is sent as a JSON number, 0 by default. deviceId is left out
     * until it is set.
     */
    public static class RequestData {
        public String deviceId;
        public int channelId;
    }

    /**
     * Must be filled before build runs.
     */
    public GetDeviceVideoStreamConfig.RequestData data;

    public GetDeviceVideoStreamConfig() {
        MethodTrace.enter(75398);
        this.data = new GetDeviceVideoStreamConfig.RequestData();
        MethodTrace.exit(75398);
    }

    @Override
    public boolean build() {
        MethodTrace.enter(75399);
        // Passes on buildCivilApi's result unchanged.
        boolean buildCivilApi = this.buildCivilApi("civil.device.GetDeviceVideoStreamConfig", (new Gson()).toJson(this.data));
        MethodTrace.exit(75399);
        return buildCivilApi;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.enter(75400);
        GetDeviceVideoStreamConfig.Response response = new GetDeviceVideoStreamConfig.Response();
        MethodTrace.exit(75400);
        return response;
    }

    public static class Response extends CivilApiResponse {
        /**
         * Null until a successful parseData.
         */
        public GetDeviceVideoStreamConfig.ResponseData data;

        public Response() {
        }

        @Override
        public void parseData(JSONObject object) {
            MethodTrace.enter(75397);
            Gson gson = new Gson();

            try {
                // Gson parses the reply text into ResponseData.
                this.data = gson.fromJson(object.toString(), GetDeviceVideoStreamConfig.ResponseData.class);
            } catch (JsonParseException e) {
                // The error is printed and not reported further.
                e.printStackTrace();
            }
            MethodTrace.exit(75397);
        }
    }

    public static class ResponseData {
        /**
         * A long that reads 0 when the reply has no streamTime key.
         */
        public long streamTime;

        public ResponseData() {
        }
    }
}
