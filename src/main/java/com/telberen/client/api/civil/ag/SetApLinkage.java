/*
 * Wraps the civil.ag.SetApLinkage call, which links a camera device's lock to a link device and
 * channel. The request also holds the old link device and channel ids. build() serializes these
 * fields with Gson for buildCivilApi. The Response parses a ResponseData with no meaningful
 * fields, so the result is mainly carried by the base response.
 */
package com.telberen.client.api.civil.ag;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.CivilApiRequest;
import com.telberen.client.CivilApiResponse;
import com.telberen.client.TelberenResponse;

import org.json.JSONObject;

/**
 * 设置前端摄像机联动ap锁
 */
public class SetApLinkage extends CivilApiRequest {
    /**
     * hasPreset is an int, so it is sent as 0 when unset. Null string fields, including the old
     * link ids, are dropped. For example, deviceId "d1" and linkDeviceId "noLinkage" give
     * {"deviceId":"d1","hasPreset":0,"linkDeviceId":"noLinkage"}.
     */
    @Override
    public boolean build() {
        MethodTrace.begin(72095);
        boolean result = super.buildCivilApi(
                "civil.ag.SetApLinkage",
                new Gson().toJson(data));

        MethodTrace.end(72095);
        return  result;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.begin(72096);
        Response resp = new Response();
        MethodTrace.end(72096);
        return resp;
    }

    public static class Response extends CivilApiResponse {
        /**
         * Like the other requests, a JsonParseException here is printed and not rethrown, so data
         * stays null.
         */
        @Override
        public void parseData(JSONObject dataObject) {
            MethodTrace.begin(72092);
            Gson gson = new Gson();
            try {
                data = gson.fromJson(dataObject.toString(), ResponseData.class);
            } catch (JsonParseException jsonParseException) {
                jsonParseException.printStackTrace();
            }
            MethodTrace.end(72092);
        }
        public ResponseData data;
    }

    /**
     * {@link #parseData(JSONObject)}
     */
    public static class ResponseData {
        /**
         * Defaults to 0 and is only changed if the reply contains the key.
         */
        public int _nouse;
    }

    /**
     * {@link #build()}
     */
    public static class RequestData {
        /**
         * 设备id，摇头机id
         */
        public String deviceId;

        /**
         * 设备ap id
         */
        public String apId;

        /**
         * 是否有预置位
         */
        public int hasPreset;

        /**
         * 联动通道id
         */
        public String linkChannelId;

        /**
         * 联动前设备id
         */
        public String oldLinkDeviceId;

        /**
         * 联动设备id，传"noLinkage"为取消联动
         */
        public String linkDeviceId;

        /**
         * 联动前设备通道id
         */
        public String oldLinkChannelId;
    }

    public RequestData data;

    /**
     * Supplies an empty RequestData whose fields the caller sets before build().
     */
    public SetApLinkage() {
        MethodTrace.begin(72094);
        this.data = new RequestData();
        MethodTrace.end(72094);
    }
}
