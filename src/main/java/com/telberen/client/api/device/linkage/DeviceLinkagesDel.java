/*
 * Asks the service to delete linkages from one device channel to a list of linked device channels.
 * The source goes in data.deviceId and data.channelId, and each target goes into data.linkages as
 * a LinkagesElement. build serializes data with Gson and passes it to buildSaasApi as
 * "device.linkage.DeviceLinkagesDel". The reply is bound only to a placeholder ResponseData.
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
 * 设备联动删除
 */
public class DeviceLinkagesDel extends SaasApiRequest {

    public static class RequestData {

        public String channelId; // 通道ID
        public String deviceId; // 设备ID
        /**
         * Empty from construction, so a request built without adding targets sends an empty
         * "linkages" array.
         */
        public List<LinkagesElement> linkages;

        public RequestData() {
            MethodTrace.enter(84399);
            linkages = new ArrayList<LinkagesElement>();
            MethodTrace.exit(84399);
        }

        public static class LinkagesElement {

            /**
             * Gson drops null target fields, so an element with only linkDeviceId set carries just
             * that key.
             */
            public String linkChannelId;
            public String linkDeviceId;
        }
    }

    public static class Response extends SaasApiResponse {

        /**
         * 应答数据
         */
        public ResponseData data;

        @Override
        public void parseData(JSONObject jsonData) {
            MethodTrace.enter(84400);
            Gson gson = new Gson();
            try {
                // Parse failures are printed and swallowed, so data then stays null for a fresh
                // Response, and a caller can tell a failed parse only by that null.
                data = gson.fromJson(jsonData.toString(), ResponseData.class);
            } catch (JsonParseException e) {
                e.printStackTrace();
            }
            MethodTrace.exit(84400);
        }
    }

    public static class ResponseData {

        /**
         * Lone placeholder, so a parsed reply offers nothing beyond whether parsing succeeded.
         */
        public int _nouse;
    }

    /**
     * 请求数据
     */
    public RequestData data;

    public DeviceLinkagesDel() {
        MethodTrace.enter(84401);
        data = new RequestData();
        MethodTrace.exit(84401);
    }

    @Override
    public boolean build() {
        MethodTrace.enter(84402);
        Gson gson = new Gson();
        String dataStr = gson.toJson(data);
        boolean result = buildSaasApi("device.linkage.DeviceLinkagesDel", dataStr, "217731");
        MethodTrace.exit(84402);
        return result;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.enter(84403);
        Response response = new Response();
        MethodTrace.exit(84403);
        return response;
    }
}
