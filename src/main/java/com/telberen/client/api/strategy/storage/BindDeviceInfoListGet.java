/*
 * Lists the devices and channels under a bind ID, together with each channel's storage-strategy
 * state. The public data field carries bindId and limit. build() serializes it as JSON for
 * strategy.storage.BindDeviceInfoListGet, and createResponse() returns a Response whose parseData
 * maps the reply into nested device and channel lists. Unlike the same-named class in the sr
 * package, channelNum here is an int, and channels carry status and expiry fields.
 */
package com.telberen.client.api.strategy.storage;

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
 * (获取绑定ID下的设备通道列表)
 */

public class BindDeviceInfoListGet extends SaasApiRequest {

    public static class ResponseData {
        public List<DeviceListElement> deviceList;
        public static class DeviceListElement {
            public String name;
            public String ability;
            public String deviceId;
            /**
             * Declared as an int, so Gson needs a JSON number or a numeric string here. A
             * non-numeric value makes the whole parse fail.
             */
            public int channelNum;
            public List<ChannelListElement> channelList;
            public String deviceModel;
            public long bindId;
            public String status;
            public String accessType;
            public static class ChannelListElement {
                public String channelId;
                public String status;
                public String storageStrategyExpireTime;
                public String channelName;
                public String strategyType;
                public String storageStrategyStatus;
            }
            /**
             * Gson runs this constructor, so an absent channelList key leaves an empty list.
             */
            public DeviceListElement() {
                MethodTrace.enter(88157);
                channelList = new ArrayList<ChannelListElement>();
                MethodTrace.exit(88157);
            }
        }
        /**
         * Likewise, deviceList is empty rather than null when the reply omits it.
         */
        public ResponseData() {
            MethodTrace.enter(88158);
            deviceList = new ArrayList<DeviceListElement>();
            MethodTrace.exit(88158);
        }
    }

    public static class Response extends SaasApiResponse {
        public ResponseData data;

        @Override
        public void parseData(JSONObject jsonObject) {
            MethodTrace.enter(88156);
            Gson g = new Gson();
            try {
                // If any nested field fails to convert, the exception is printed and nothing is
                // assigned. data then keeps its earlier value instead of being partly filled.
                data = g.fromJson(jsonObject.toString(), ResponseData.class);
            } catch (JsonParseException e) {
                e.printStackTrace();
            }
            MethodTrace.exit(88156);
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
        MethodTrace.enter(88159);
        data = new RequestData();
        MethodTrace.exit(88159);
    }

    @Override
    public boolean build() {
        MethodTrace.enter(88160);
        Gson g = new Gson();
        // bindId and limit are always written because Gson never drops primitives. With bindId 42
        // and limit left unset, the body carries bindId 42 and limit 0.
        boolean bOK = buildSaasApi("strategy.storage.BindDeviceInfoListGet", g.toJson(data), "217731");
        MethodTrace.exit(88160);
        return bOK;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.enter(88161);
        BindDeviceInfoListGet.Response response = new BindDeviceInfoListGet.Response();
        MethodTrace.exit(88161);
        return response;
    }
}
