/*
 * Fetches the whole list of bound devices, gateways and IPCs among them, in one unpaged call. The
 * request carries only a placeholder. build serializes it with Gson and calls buildSaasApi as
 * "device.list.BindDeviceBasicListGet". Response.parseData maps the reply onto ResponseData, where
 * each device holds access, catalog, model, type and naming fields plus a nested list of images.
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
public class BindDeviceBasicListGet extends SaasApiRequest {

    public static class RequestData {

        /**
         * 请求中的内容为空即可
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
            MethodTrace.enter(84414);
            Gson gson = new Gson();
            try {
                // Failures are printed only, and data stays null for a fresh Response, so a null
                // data means the reply could not be bound.
                data = gson.fromJson(jsonData.toString(), ResponseData.class);
            } catch (JsonParseException e) {
                e.printStackTrace();
            }
            MethodTrace.exit(84414);
        }
    }

    public static class ResponseData {

        /**
         * Empty by default through the constructor Gson calls, so a reply without devices still
         * gives a usable list.
         */
        public List<DeviceListElement> deviceList;

        public ResponseData() {
            MethodTrace.enter(84416);
            deviceList = new ArrayList<DeviceListElement>();
            MethodTrace.exit(84416);
        }

        public static class DeviceListElement {

            public String accessType; // 接入方式
            public String catalog; // 设备分类
            /**
             * Kept as the text the reply gives; code wanting a number must parse it and handle
             * null when the key is absent.
             */
            public String channelNum; // 通道数
            public String deviceId; // 设备ID
            public String deviceModel; // 设备型号
            public String deviceModelName; // 设备型号
            public String deviceType; // 设备类型
            public String name; // 用户给设备起的名称
            public String deviceModelNameAlias; // 设备型号别名
            /**
             * Created empty by the element's constructor, which Gson calls for each device it
             * builds, so a device without "images" has an empty list instead of null.
             */
            public List<ImagesElement> images;

            public DeviceListElement() {
                MethodTrace.enter(84415);
                images = new ArrayList<ImagesElement>();
                MethodTrace.exit(84415);
            }

            public static class ImagesElement {

                public String imageName; // 设备图片名称
                /**
                 * Held as a plain String; the URI is not checked or parsed here.
                 */
                public String imageURI; // 设备图片URI
            }
        }
    }

    /**
     * 请求数据
     */
    public RequestData data;

    public BindDeviceBasicListGet() {
        MethodTrace.enter(84417);
        data = new RequestData();
        MethodTrace.exit(84417);
    }

    @Override
    public boolean build() {
        MethodTrace.enter(84418);
        Gson gson = new Gson();
        String dataStr = gson.toJson(data);
        boolean result = buildSaasApi("device.list.BindDeviceBasicListGet", dataStr, "217731");
        MethodTrace.exit(84418);
        return result;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.enter(84419);
        Response response = new Response();
        MethodTrace.exit(84419);
        return response;
    }
}
