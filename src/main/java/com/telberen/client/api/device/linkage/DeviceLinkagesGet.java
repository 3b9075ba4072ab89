/*
 * Reads the linkages configured for a device, or for one channel of it, and parses them into a
 * list. The caller sets data.deviceId and, for a device with channels, data.channelId, then calls
 * build. build serializes data with Gson and forwards it to buildSaasApi as
 * "device.linkage.DeviceLinkagesGet". The Response from createResponse binds the reply to
 * ResponseData, where each element names a linked device, a linked channel and a preset flag.
 */
package com.telberen.client.api.device.linkage;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.TelberenResponse;
import com.telberen.client.SaasApiRequest;
import com.telberen.client.SaasApiResponse;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 此接口用于获取设备联动关联。
 * 如果设备没有通道号，此接口只需传设备ID；如果设备有通道号，通道ID也需传，且必须与设备ID搭配。
 */
public class DeviceLinkagesGet extends SaasApiRequest {

    public static class RequestData {

        /**
         * Left null, this key is omitted by Gson, so the request carries only deviceId, the form
         * the class comment gives for devices without channels.
         */
        public String channelId; // 通道ID
        public String deviceId; // 设备ID
    }

    public static class Response extends SaasApiResponse {

        /**
         * 应答数据
         */
        public ResponseData data;

        @Override
        public void parseData(JSONObject jsonData) {
            MethodTrace.enter(84404);
            Gson gson = new Gson();
            try {
                // On a JsonParseException the trace is printed and data keeps its earlier value,
                // null for a fresh Response.
                data = gson.fromJson(jsonData.toString(), ResponseData.class);
            } catch (JsonParseException e) {
                e.printStackTrace();
            }
            MethodTrace.exit(84404);
        }
    }

    public static class ResponseData {

        /**
         * Filled by Gson through the no-argument constructor, so a reply without "linkages" yields
         * an empty list rather than null.
         */
        public List<LinkagesElement> linkages;

        public ResponseData() {
            MethodTrace.enter(84405);
            linkages = new ArrayList<LinkagesElement>();
            MethodTrace.exit(84405);
        }

        public static class LinkagesElement {

            public String linkChannelId;
            public String linkDeviceId;
            /**
             * Read as an int, so a missing key leaves 0. DeviceLinkageSet documents its request
             * field of the same name as 0 for no preset and 1 for a preset.
             */
            public int hasPreset;
        }
    }

    /**
     * 请求数据
     */
    public RequestData data;

    public DeviceLinkagesGet() {
        MethodTrace.enter(84406);
        data = new RequestData();
        MethodTrace.exit(84406);
    }

    @Override
    public boolean build() {
        MethodTrace.enter(84407);
        Gson gson = new Gson();
        String dataStr = gson.toJson(data);
        boolean result = buildSaasApi("device.linkage.DeviceLinkagesGet", dataStr, "217731");
        MethodTrace.exit(84407);
        return result;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.enter(84408);
        Response response = new Response();
        MethodTrace.exit(84408);
        return response;
    }
}
