/*
 * Fetches the list of bound Bluetooth devices with their basic details, sending no real
 * parameters. build serializes the placeholder request with Gson and passes it to buildSaasApi as
 * "device.list.BindBluetoothDeviceBasicListGet". createResponse returns the Response that binds
 * the reply onto ResponseData, a list of devices carrying catalog, model, name, optional share
 * fields, two work-mode fields and an access code.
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
 * 获取已绑定的蓝牙设备基本信息列表。
 */
public class BindBluetoothDeviceBasicListGet extends SaasApiRequest {

    public static class RequestData {

        /**
         * Placeholder so the body is not an empty object; Gson writes int fields even when unset,
         * so this sends {"_nouse":0}.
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
            MethodTrace.enter(84409);
            Gson gson = new Gson();
            try {
                // A JsonParseException is printed and swallowed, so data remains null for a fresh
                // Response.
                data = gson.fromJson(jsonData.toString(), ResponseData.class);
            } catch (JsonParseException e) {
                e.printStackTrace();
            }
            MethodTrace.exit(84409);
        }
    }

    public static class ResponseData {

        /**
         * Gson calls this constructor when building ResponseData, so a reply without "deviceList"
         * gives an empty list.
         */
        public List<DeviceListElement> deviceList;

        public ResponseData() {
            MethodTrace.enter(84410);
            deviceList = new ArrayList<DeviceListElement>();
            MethodTrace.exit(84410);
        }

        public static class DeviceListElement {

            public String catalog; // 设备分类
            public String deviceId; // 设备ID
            public String deviceModel; // 设备型号
            public String deviceModelName; // 设备型号别名
            public String deviceName; // 设备名称

            /**
             * （选填）分享状态
             */
            public String shareStatus;

            /**
             * （选填）设备分享属性
             */
            public String shareToOthers;

            /**
             * These two fields start with a capital letter, and Gson matches JSON keys to field
             * names exactly by default. The reply must therefore use "BluetoothModeName" and
             * "BluetoothModeName2" for them to be filled.
             */
            public String BluetoothModeName; // （选填）设备工作模式
            public String BluetoothModeName2; // （选填）设备工作模式
            /**
             * Like the other optional fields, null when the reply omits it.
             */
            public String uuid; // （选填）接入码
        }
    }

    /**
     * 请求数据
     */
    public RequestData data;

    public BindBluetoothDeviceBasicListGet() {
        MethodTrace.enter(84411);
        data = new RequestData();
        MethodTrace.exit(84411);
    }

    @Override
    public boolean build() {
        MethodTrace.enter(84412);
        Gson gson = new Gson();
        String dataStr = gson.toJson(data);
        boolean result = buildSaasApi("device.list.BindBluetoothDeviceBasicListGet", dataStr, "217731");
        MethodTrace.exit(84412);
        return result;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.enter(84413);
        Response response = new Response();
        MethodTrace.exit(84413);
        return response;
    }
}
