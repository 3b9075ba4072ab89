/*
 * Builds the sr-package request that lists the devices and channels under a bind ID, and decodes
 * the reply. Callers fill the public data field, then build() serializes it with Gson and hands
 * the JSON to buildSaasApi under the method name strategy.sr.BindDeviceInfoListGet.
 * createResponse() supplies an empty Response, whose parseData maps the reply JSON onto
 * ResponseData: a device list in which each device holds a channel list. Each method body is
 * bracketed by MethodTrace enter and exit calls that carry a fixed id.
 */
package com.telberen.client.api.strategy.sr;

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
 * (获取通行策略设备通道列表)
 */

public class BindDeviceInfoListGet extends SaasApiRequest {

    /**
     * Reply shape. Gson matches JSON keys to these field names exactly, so a key spelled any other
     * way leaves its field at the default.
     */
    public static class ResponseData {
        public String requiredModel;
        public List<DeviceListElement> deviceList;
        public static class DeviceListElement {
            public String name;
            public String ability;
            public String deviceModel;
            public String deviceId;
            public String channelNum;
            public List<ChannelListElement> channelList;
            public long bindId;
            public static class ChannelListElement {
                public String channelId;
                public String strategyStatus;
                public String channelName;

            }
            /**
             * Gson calls this no-arg constructor, so a device whose JSON has no channelList key
             * gets an empty list rather than null. An explicit null in the JSON still overwrites
             * it.
             */
            public DeviceListElement() {
                MethodTrace.enter(88139);
                channelList = new ArrayList<ChannelListElement>();
                MethodTrace.exit(88139);
            }
        }
        /**
         * The same default applies to deviceList: if the reply leaves the key out, the list is
         * empty rather than null.
         */
        public ResponseData() {
            MethodTrace.enter(88140);
            deviceList = new ArrayList<DeviceListElement>();
            MethodTrace.exit(88140);
        }
    }

    public static class Response extends SaasApiResponse {
        public ResponseData data;

        @Override
        public void parseData(JSONObject jsonObject) {
            MethodTrace.enter(88138);
            Gson g = new Gson();
            try {
                // On a JsonParseException the stack trace is printed and data keeps its prior
                // value, which is null on a fresh Response. Other runtime errors propagate.
                data = g.fromJson(jsonObject.toString(), ResponseData.class);
            } catch (JsonParseException e) {
                e.printStackTrace();
            }
            MethodTrace.exit(88138);
        }
    }


    public static class RequestData {
        /**
         * 绑定ID
         */
        public long bindId;
        /**
         * 每页列显示条数
         */
        public int limit;
    }

    public RequestData data;
    public BindDeviceInfoListGet() {
        MethodTrace.enter(88141);
        data = new RequestData();
        MethodTrace.exit(88141);
    }

    @Override
    public boolean build() {
        MethodTrace.enter(88142);
        Gson g = new Gson();
        // bindId and limit are primitives, so Gson always writes them: left unset they go out as 0
        // and 0, and set to 7 and 20 they go out as 7 and 20. The boolean from buildSaasApi is
        // returned unchanged.
        boolean bOK = buildSaasApi("strategy.sr.BindDeviceInfoListGet", g.toJson(data), "217731");
        MethodTrace.exit(88142);
        return bOK;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.enter(88143);
        BindDeviceInfoListGet.Response response = new BindDeviceInfoListGet.Response();
        MethodTrace.exit(88143);
        return response;
    }
}
