/*
 * Builds a request for the linkage counts of a batch of device channels and turns the reply into
 * typed objects. The caller adds entries to data.devices and then calls build. build serializes
 * data with Gson and hands the JSON to buildSaasApi under the name
 * "device.linkage.DeviceChnLinkNumGet". createResponse supplies the Response whose parseData maps
 * the reply onto ResponseData, where each entry pairs a device and channel with a current and a
 * maximum linkage count.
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
 * 获取通道的联动情况
 */
public class DeviceChnLinkNumGet extends SaasApiRequest {

    public static class RequestData {

        /**
         * Created empty, so building before any element is added sends "devices" as an empty JSON
         * array rather than leaving the key out.
         */
        public List<DevicesElement> devices;

        public RequestData() {
            MethodTrace.enter(84389);
            devices = new ArrayList<DevicesElement>();
            MethodTrace.exit(84389);
        }

        public static class DevicesElement {

            /**
             * A null field here is dropped from the element's JSON by Gson's default settings, so
             * an entry with only deviceId set carries just that key.
             */
            public String channelId; // 通道ID
            public String deviceId; // 设备ID
        }
    }

    public static class Response extends SaasApiResponse {

        /**
         * 应答数据
         */
        public ResponseData data;

        @Override
        public void parseData(JSONObject jsonData) {
            MethodTrace.enter(84390);
            Gson gson = new Gson();
            try {
                // The JSONObject is turned back into text so Gson can bind it to ResponseData. A
                // JsonParseException is only printed, and data keeps its earlier value, which is
                // null for a fresh Response.
                data = gson.fromJson(jsonData.toString(), ResponseData.class);
            } catch (JsonParseException e) {
                e.printStackTrace();
            }
            MethodTrace.exit(84390);
        }
    }

    public static class ResponseData {

        /**
         * Gson builds ResponseData through this no-argument constructor, so a reply without
         * "linkages" yields an empty list instead of null.
         */
        public List<LinkagesElement> linkages;

        public ResponseData() {
            MethodTrace.enter(84391);
            linkages = new ArrayList<LinkagesElement>();
            MethodTrace.exit(84391);
        }

        public static class LinkagesElement {

            public String channelId; // 通道ID
            public String deviceId; // 设备ID
            /**
             * Both counts are ints, so an entry whose reply lacks either key reads as 0.
             */
            public int maxNum; // 通道最大联动数目
            public int num; // 通道联动数目
        }
    }

    /**
     * 请求数据
     */
    public RequestData data;

    public DeviceChnLinkNumGet() {
        MethodTrace.enter(84392);
        data = new RequestData();
        MethodTrace.exit(84392);
    }

    @Override
    public boolean build() {
        MethodTrace.enter(84393);
        Gson gson = new Gson();
        String dataStr = gson.toJson(data);
        boolean result = buildSaasApi("device.linkage.DeviceChnLinkNumGet", dataStr, "217731");
        MethodTrace.exit(84393);
        return result;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.enter(84394);
        Response response = new Response();
        MethodTrace.exit(84394);
        return response;
    }
}
