/*
 * Pages through the account's devices, gateways and IPCs among them, with each device's channels
 * and access points. The caller sets data.bindId, optionally limit, needApInfo and type, and calls
 * build. build serializes data with Gson and hands it to buildSaasApi as
 * "device.list.DeviceBasicListPageGet". The Response from createResponse binds the reply onto
 * ResponseData, whose devices carry brand, catalog, model, naming and group fields plus nested
 * channel and AP lists.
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
 * 此业务用于获取设备列表，包括网关或IPC列表。
 */
public class DeviceBasicListPageGet extends SaasApiRequest {

    public static class RequestData {

        /**
         * A long defaulting to 0, so the -1 for the first call must be set explicitly before
         * build.
         */
        public long bindId; // 绑定ID，第一次传-1，后面传应答的值
        /**
         * As an int it is always written, and sends 0 when unset.
         */
        public int limit; // （选填）查询返回的数目
        /**
         * A String, so Gson leaves it out of the JSON while it is null.
         */
        public String needApInfo; // （选填）需要AP信息

        /**
         * （选填）设备类型：0 所有设备 1 嵌入式IPC 2 App接入IPC 3 接入设备网关 4 网关 5
         * NVR 6 DVR 7 CVR 8 联动设备（报警主机等）
         */
        public String type;
    }

    public static class Response extends SaasApiResponse {

        /**
         * 应答数据
         */
        public ResponseData data;

        @Override
        public void parseData(JSONObject jsonData) {
            MethodTrace.enter(84450);
            Gson gson = new Gson();
            try {
                // On a parse failure the trace is printed and data keeps its prior value, null for
                // a fresh Response.
                data = gson.fromJson(jsonData.toString(), ResponseData.class);
            } catch (JsonParseException e) {
                e.printStackTrace();
            }
            MethodTrace.exit(84450);
        }
    }

    public static class ResponseData {

        public List<DeviceListElement> deviceList;

        public ResponseData() {
            MethodTrace.enter(84452);
            // Gson calls this constructor, so a reply with no "deviceList" gives an empty list.
            deviceList = new ArrayList<DeviceListElement>();
            MethodTrace.exit(84452);
        }

        public static class DeviceListElement {

            /**
             * Read as a long, and 0 when a device lacks the key.
             */
            public long bindId; // 设备绑定ID
            public String brand; // 设备品牌
            public String catalog; // 设备分类
            public String channelNum; // 预留字段，通道数量
            public String deviceId; // 设备ID
            public String deviceModel; // 设备型号
            public String deviceModelName; // 设备型号别名
            public String deviceName; // 设备名称
            public String groupName; // 设备分组信息
            public List<ChannelsElement> channels;
            public List<AplistElement> aplist;

            /**
             * Both lists start empty for each device Gson builds, so devices without channels or
             * APs still give iterable lists.
             */
            public DeviceListElement() {
                MethodTrace.enter(84451);
                channels = new ArrayList<ChannelsElement>();
                aplist = new ArrayList<AplistElement>();
                MethodTrace.exit(84451);
            }

            public static class AplistElement {

                public String apId; // 预留字段 -- AP ID
                public String apName; // 预留字段 -- AP 名称
                /**
                 * Unlike the other AP fields, this one is not marked as reserved, and it is null
                 * when absent.
                 */
                public String apType; // AP分类
                public String groupName; // 预留字段 -- AP分组信息
            }

            public static class ChannelsElement {

                public String channelId; // 通道ID
                public String channelName; // 通道名称
                public String groupName; // 通道分组信息
            }
        }
    }

    /**
     * 请求数据
     */
    public RequestData data;

    public DeviceBasicListPageGet() {
        MethodTrace.enter(84453);
        data = new RequestData();
        MethodTrace.exit(84453);
    }

    @Override
    public boolean build() {
        MethodTrace.enter(84454);
        Gson gson = new Gson();
        String dataStr = gson.toJson(data);
        boolean result = buildSaasApi("device.list.DeviceBasicListPageGet", dataStr, "217731");
        MethodTrace.exit(84454);
        return result;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.enter(84455);
        Response response = new Response();
        MethodTrace.exit(84455);
        return response;
    }
}
