/*
 * Requests one page of bound devices together with the storage strategy state of each channel. The
 * caller sets data.bindId and optionally data.limit, then calls build. build serializes them with
 * Gson for buildSaasApi under "device.list.BindDeviceStorageStrategyInfoListGet". The Response
 * from createResponse binds the reply onto ResponseData, whose devices carry a global status and a
 * channel list with strategy status and expiry.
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
 * 获取设备（绑定）分页获取
 */
public class BindDeviceStorageStrategyInfoListGet extends SaasApiRequest {

    public static class RequestData {

        public long bindId; // 绑定ID
        /**
         * Optional in the comment, but as an int it is always sent, as 0 when left unset.
         */
        public int limit; // （选填）查询返回的数目
    }

    public static class Response extends SaasApiResponse {

        /**
         * 应答数据
         */
        public ResponseData data;

        @Override
        public void parseData(JSONObject jsonData) {
            MethodTrace.enter(84438);
            Gson gson = new Gson();
            try {
                // A JsonParseException is printed only, so data stays null for a fresh Response.
                data = gson.fromJson(jsonData.toString(), ResponseData.class);
            } catch (JsonParseException e) {
                e.printStackTrace();
            }
            MethodTrace.exit(84438);
        }
    }

    public static class ResponseData {

        public List<DeviceListElement> deviceList;

        public ResponseData() {
            MethodTrace.enter(84440);
            // Set by the constructor Gson uses, so a reply without devices gives an empty list.
            deviceList = new ArrayList<DeviceListElement>();
            MethodTrace.exit(84440);
        }

        public static class DeviceListElement {

            public long bindId; // 绑定ID
            public String deviceId; // 设备ID
            public String deviceName; // 设备名称
            /**
             * An int here, unlike the String channelNum of the other list classes. A numeric
             * string such as "4" still binds to 4, but a value Gson cannot read as a number makes
             * the whole parse fail and leaves data null.
             */
            public int channelNum; // 设备通道总数量
            public String accessType; // 接入方式
            public String ability; // 能力集
            /**
             * Text "0" or "1", so compare as strings; a missing key gives null.
             */
            public String status; // 全局状态（0关、1开）
            public String deviceModel; // 设备型号
            public List<ChannelListElement> channelList;

            public DeviceListElement() {
                MethodTrace.enter(84439);
                // Runs for each device Gson builds, so a device without "channelList" has an empty
                // list.
                channelList = new ArrayList<ChannelListElement>();
                MethodTrace.exit(84439);
            }

            public static class ChannelListElement {

                public String channelId; // 通道号
                public String channelName; // 通道名称，如果不强制绑定通道名称，则此项为空
                /**
                 * Held as text; using it as a time means parsing it as a long count of
                 * milliseconds and handling null or empty values.
                 */
                public String storageStrategyExpireTime; // 存储策略过期时间（UTC時間/ms）
                public String storageStrategyStatus; // 存储策略状态：0关闭 1开启
                public String status; // 通道状态（0关、1开）
            }
        }
    }

    /**
     * 请求数据
     */
    public RequestData data;

    public BindDeviceStorageStrategyInfoListGet() {
        MethodTrace.enter(84441);
        data = new RequestData();
        MethodTrace.exit(84441);
    }

    @Override
    public boolean build() {
        MethodTrace.enter(84442);
        Gson gson = new Gson();
        String dataStr = gson.toJson(data);
        boolean result = buildSaasApi("device.list.BindDeviceStorageStrategyInfoListGet", dataStr, "217731");
        MethodTrace.exit(84442);
        return result;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.enter(84443);
        Response response = new Response();
        MethodTrace.exit(84443);
        return response;
    }
}
