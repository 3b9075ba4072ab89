/*
 * Requests one page of bound devices, with each device's channels and access points. The caller
 * sets data.bindId and optionally data.limit, then calls build. build serializes them with Gson
 * and passes the JSON to buildSaasApi as "device.list.BindDeviceBasicListPageGet". The Response
 * from createResponse binds the reply onto ResponseData, whose devices each carry their own
 * bindId, a channel list and an AP list.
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
 * 此业务用于获取设备列表；包括网关或IPC列表。
 */
public class BindDeviceBasicListPageGet extends SaasApiRequest {

    public static class RequestData {

        /**
         * A long, so bind IDs beyond the int range keep their value; unset, it sends 0.
         */
        public long bindId; // 绑定ID
        /**
         * Though marked optional, an int is always written by Gson, so leaving it unset sends a
         * limit of 0 rather than omitting the key.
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
            MethodTrace.enter(84420);
            Gson gson = new Gson();
            try {
                // A parse failure is only printed, leaving data null for a fresh Response.
                data = gson.fromJson(jsonData.toString(), ResponseData.class);
            } catch (JsonParseException e) {
                e.printStackTrace();
            }
            MethodTrace.exit(84420);
        }
    }

    public static class ResponseData {

        /**
         * The constructor Gson calls makes this an empty list when the reply has no "deviceList".
         */
        public List<DeviceListElement> deviceList;

        public ResponseData() {
            MethodTrace.enter(84422);
            deviceList = new ArrayList<DeviceListElement>();
            MethodTrace.exit(84422);
        }

        public static class DeviceListElement {

            public String name; // 设备备注名称
            public String deviceId; // 设备ID
            /**
             * Read as a long; a device without the key gets 0.
             */
            public long bindId; // 设备绑定ID
            /**
             * Text as received, so a count must be parsed from it, and null means the key was
             * absent.
             */
            public String channelNum; // 预留字段，通道数量
            public List<ChannelsElement> channels;
            public List<AplistElement> aplist;

            /**
             * Both nested lists start empty, so a device reported with no channels or APs still
             * gives lists to iterate.
             */
            public DeviceListElement() {
                MethodTrace.enter(84421);
                channels = new ArrayList<ChannelsElement>();
                aplist = new ArrayList<AplistElement>();
                MethodTrace.exit(84421);
            }

            public static class AplistElement {

                public String apCapacity;

                /**
                 * AP ID
                 */
                public String apId;

                /**
                 * AP 名称
                 */
                public String apName;
            }

            public static class ChannelsElement {

                public String ability;
                public String channelId; // 通道ID
                public String channelName; // 通道名称
            }
        }
    }

    /**
     * 请求数据
     */
    public RequestData data;

    public BindDeviceBasicListPageGet() {
        MethodTrace.enter(84423);
        data = new RequestData();
        MethodTrace.exit(84423);
    }

    @Override
    public boolean build() {
        MethodTrace.enter(84424);
        Gson gson = new Gson();
        String dataStr = gson.toJson(data);
        boolean result = buildSaasApi("device.list.BindDeviceBasicListPageGet", dataStr, "217731");
        MethodTrace.exit(84424);
        return result;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.enter(84425);
        Response response = new Response();
        MethodTrace.exit(84425);
        return response;
    }
}
