/*
 * Fetches basic information for one or more devices named by ID. The caller adds IDs to
 * data.deviceIds and calls build. build serializes the list with Gson and passes it to
 * buildSaasApi as "device.list.DeviceBasicInfoGetForOpenPlatform". createResponse supplies the
 * Response that binds the reply onto ResponseData, a list of devices with access type, ability,
 * ports, model, upgrade flag, name, online status and version.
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
 * 开放平台：获取设备信息，单个或多个
 */
public class DeviceBasicInfoGetForOpenPlatform extends SaasApiRequest {

    public static class RequestData {

        /**
         * Created empty in the constructor, so a request built without adding IDs sends
         * "deviceIds" as an empty array.
         */
        public List<String> deviceIds; // 设备ID列表

        public RequestData() {
            MethodTrace.enter(84444);
            deviceIds = new ArrayList<String>();
            MethodTrace.exit(84444);
        }
    }

    public static class Response extends SaasApiResponse {

        /**
         * 应答数据
         */
        public ResponseData data;

        @Override
        public void parseData(JSONObject jsonData) {
            MethodTrace.enter(84445);
            Gson gson = new Gson();
            try {
                // A JsonParseException is printed and swallowed, leaving data null for a fresh
                // Response.
                data = gson.fromJson(jsonData.toString(), ResponseData.class);
            } catch (JsonParseException e) {
                e.printStackTrace();
            }
            MethodTrace.exit(84445);
        }
    }

    public static class ResponseData {

        public List<DeviceListElement> deviceList;

        public ResponseData() {
            MethodTrace.enter(84446);
            // Gson calls this constructor, so a reply without "deviceList" gives an empty list.
            deviceList = new ArrayList<DeviceListElement>();
            MethodTrace.exit(84446);
        }

        public static class DeviceListElement {

            public String accessType; // 接入方式
            public String ability; // 设备能力集
            public String channelNum; // 预留字段 通道数量
            public String deviceId; // 设备ID
            /**
             * Ports arrive as text, so Integer.parseInt is needed to use them, and null means the
             * key was absent.
             */
            public String port; // 设备服务端口
            public String rtspPort; // 可用rtsp 协议流传输协议
            public String deviceModel; // 设备型号
            /**
             * Text flag, so test with "1".equals(canBeUpgrade); null falls to the not-upgradable
             * branch.
             */
            public String canBeUpgrade; // 设备是否能够被升级（1：可以被升级，0：不可以）
            public String name; // 设备名称
            /**
             * Held as a String code, so match it against "0" to "4" as text; an unlisted code or
             * null is passed through unchanged.
             */
            public String status; // 设备在线状态（1：在线 ,0:离线,2：休眠,3:拉黑,4:恢复出厂设置）
            public String version; // 设备版本号
        }
    }

    /**
     * 请求数据
     */
    public RequestData data;

    public DeviceBasicInfoGetForOpenPlatform() {
        MethodTrace.enter(84447);
        data = new RequestData();
        MethodTrace.exit(84447);
    }

    @Override
    public boolean build() {
        MethodTrace.enter(84448);
        Gson gson = new Gson();
        String dataStr = gson.toJson(data);
        boolean result = buildSaasApi("device.list.DeviceBasicInfoGetForOpenPlatform", dataStr, "217731");
        MethodTrace.exit(84448);
        return result;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.enter(84449);
        Response response = new Response();
        MethodTrace.exit(84449);
        return response;
    }
}
