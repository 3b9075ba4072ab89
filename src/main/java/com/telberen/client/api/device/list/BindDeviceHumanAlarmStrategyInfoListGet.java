/*
 * Retrieves the human-detection alarm arming state of every channel of bound devices, with bindId
 * and limit selecting what is returned. build serializes data with Gson and passes it to
 * buildSaasApi as "device.list.BindDeviceHumanAlarmStrategyInfoListGet". Response.parseData binds
 * the reply onto ResponseData, which holds the device list, each device with its channels and
 * their strategy switch, plus a top-level requiredModel string.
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
 * 人形布防 获取设备下所有通道的布防状态。
 */
public class BindDeviceHumanAlarmStrategyInfoListGet extends SaasApiRequest {

    public static class RequestData {

        /**
         * A long written as 0 when left unset.
         */
        public long bindId; // 绑定ID
        /**
         * An int, so it is always sent; unset, the request asks for 0 records.
         */
        public int limit; // 查询记录条数
    }

    public static class Response extends SaasApiResponse {

        /**
         * 应答数据
         */
        public ResponseData data;

        @Override
        public void parseData(JSONObject jsonData) {
            MethodTrace.enter(84426);
            Gson gson = new Gson();
            try {
                // On a JsonParseException the trace is printed and data keeps its earlier value,
                // null for a fresh Response.
                data = gson.fromJson(jsonData.toString(), ResponseData.class);
            } catch (JsonParseException e) {
                e.printStackTrace();
            }
            MethodTrace.exit(84426);
        }
    }

    public static class ResponseData {

        public List<DeviceListElement> deviceList;

        /**
         * No constructor default, so this is null when the reply lacks "requiredModel".
         */
        public String requiredModel;

        public ResponseData() {
            MethodTrace.enter(84428);
            // Gson uses this constructor, so a reply without "deviceList" gives an empty list
            // while requiredModel can still be read.
            deviceList = new ArrayList<DeviceListElement>();
            MethodTrace.exit(84428);
        }

        public static class DeviceListElement {

            public String ability; // 能力集
            public long bindId; // 绑定ID
            /**
             * A String here, so compare or parse it rather than treating it as a number.
             */
            public String channelNum; // 设备通道总数量
            public String deviceId; // 设备ID
            public String deviceModel; // 设备型号
            public String name; // 设备名称
            public List<ChannelsElement> channels;

            public DeviceListElement() {
                MethodTrace.enter(84427);
                // Each device Gson builds runs this, so a device without "channels" has an empty
                // list.
                channels = new ArrayList<ChannelsElement>();
                MethodTrace.exit(84427);
            }

            public static class ChannelsElement {

                public String channelId; // 通道ID
                public String channelName; // 通道名称 不存在则默认通道1到通道N
                /**
                 * Held as text, so test it with "1".equals(strategyStatus); a missing key gives
                 * null, which that test treats as off.
                 */
                public String strategyStatus; // 策略通知开关1开0关
            }
        }

    }

    /**
     * 请求数据
     */
    public RequestData data;

    public BindDeviceHumanAlarmStrategyInfoListGet() {
        MethodTrace.enter(84429);
        data = new RequestData();
        MethodTrace.exit(84429);
    }

    @Override
    public boolean build() {
        MethodTrace.enter(84430);
        Gson gson = new Gson();
        String dataStr = gson.toJson(data);
        boolean result = buildSaasApi("device.list.BindDeviceHumanAlarmStrategyInfoListGet", dataStr, "217731");
        MethodTrace.exit(84430);
        return result;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.enter(84431);
        Response response = new Response();
        MethodTrace.exit(84431);
        return response;
    }
}
