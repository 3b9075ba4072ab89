/*
 * Fetches the bound devices for alarm use, each with its channels and AP entries, in a single call
 * with no real parameters. build serializes the placeholder request with Gson and passes it to
 * buildSaasApi as "device.list.BindDeviceListForAlarmGet". createResponse supplies the Response
 * whose parseData binds the reply onto ResponseData, a list of devices with ID, name, channel
 * count and two nested lists.
 */
package com.telberen.client.api.device.list;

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
 * 此业务用于获取设备信息列表以及设备详细情况。
 */
public class BindDeviceListForAlarmGet extends SaasApiRequest {

    public static class RequestData {

        /**
         * Placeholder; Gson writes unset ints as 0, so the body is {"_nouse":0}.
         */
        public int _nouse;
    }

    public static class Response extends SaasApiResponse {

        /**
         * 应答数据
         */
        public ResponseData data;

        @Override
        public void parseData(JSONObject jsonData) {
            MethodTrace.enter(84432);
            Gson gson = new Gson();
            try {
                // Failures are printed and swallowed, so data remains null for a fresh Response.
                data = gson.fromJson(jsonData.toString(), ResponseData.class);
            } catch (JsonParseException e) {
                e.printStackTrace();
            }
            MethodTrace.exit(84432);
        }
    }

    public static class ResponseData {

        /**
         * Gson calls the constructor, so a reply without "deviceList" gives an empty list rather
         * than null.
         */
        public List<DeviceListElement> deviceList;

        public ResponseData() {
            MethodTrace.enter(84434);
            deviceList = new ArrayList<DeviceListElement>();
            MethodTrace.exit(84434);
        }

        public static class DeviceListElement {

            public String deviceId; // 设备ID
            /**
             * Kept as text as received; it is not checked against the size of channels.
             */
            public String channelNum; // 设备绑定的通道总数
            public List<ChannelsElement> channels;
            public List<AplistElement> aplist;
            public String name; // 设备名称

            /**
             * Both lists start empty for every device Gson builds, so a device without "channels"
             * or "aplist" still gives lists to loop over.
             */
            public DeviceListElement() {
                MethodTrace.enter(84433);
                channels = new ArrayList<ChannelsElement>();
                aplist = new ArrayList<AplistElement>();
                MethodTrace.exit(84433);
            }

            public static class AplistElement {

                public String apId; // 预留字段 -- AP ID
                public String apName; // 预留字段 -- AP 名称
            }

            public static class ChannelsElement {

                /**
                 * Strings left null when the reply omits the key.
                 */
                public String channelId; // 通道ID
                public String channelName; // 通道名称
            }
        }
    }

    /**
     * 请求数据
     */
    public RequestData data;

    public BindDeviceListForAlarmGet() {
        MethodTrace.enter(84435);
        data = new RequestData();
        MethodTrace.exit(84435);
    }

    @Override
    public boolean build() {
        MethodTrace.enter(84436);
        Gson gson = new Gson();
        String dataStr = gson.toJson(data);
        boolean result = buildSaasApi("device.list.BindDeviceListForAlarmGet", dataStr, "217731");
        MethodTrace.exit(84436);
        return result;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.enter(84437);
        Response response = new Response();
        MethodTrace.exit(84437);
        return response;
    }
}
