/*
 * Fetches the current cloud-storage strategy for many channels in one call. Callers add one
 * DeviceListElement per device and channel pair to data.deviceList. build() serializes that list
 * for strategy.storage.DeviceCloudCurrentStorageStrategyBatchGet. The Response from
 * createResponse() decodes the reply's deviceStorages entries, each carrying its own deviceId and
 * channelId.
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
 * (批量获取通道云存储当前策略)
 */

public class DeviceCloudCurrentStorageStrategyBatchGet extends SaasApiRequest {

    public static class ResponseData {
        public List<DeviceStoragesElement> deviceStorages;
        /**
         * Each entry names its own deviceId and channelId, so results can be matched to request
         * entries by those two keys.
         */
        public static class DeviceStoragesElement {
            public String channelId;
            public String autoRenewalStatus;
            public String deviceId;
            public String recordSwitchStatus;
            public String storageStrategyExpireTime;
            public String storageStrategyStatus;

        }
        /**
         * If the reply has no deviceStorages key, the list is left empty.
         */
        public ResponseData() {
            MethodTrace.enter(88190);
            deviceStorages = new ArrayList<DeviceStoragesElement>();
            MethodTrace.exit(88190);
        }
    }

    public static class Response extends SaasApiResponse {
        public ResponseData data;

        @Override
        public void parseData(JSONObject jsonObject) {
            MethodTrace.enter(88189);
            Gson g = new Gson();
            try {
                // A JsonParseException is only printed, and data then stays null.
                data = g.fromJson(jsonObject.toString(), ResponseData.class);
            } catch (JsonParseException e) {
                e.printStackTrace();
            }
            MethodTrace.exit(88189);
        }
    }


    public static class RequestData {
        /**
         * These are the request entries. DeviceListElement has no constructor of its own, so the
         * caller must create and fill each element before adding it.
         */
        public List<DeviceListElement> deviceList;
        public static class DeviceListElement {
            public String channelId;
            public String deviceId;

        }
        /**
         * The list starts empty, so calling build() with nothing added sends {"deviceList":[]}.
         */
        public RequestData() {
            MethodTrace.enter(88188);
            deviceList = new ArrayList<DeviceListElement>();
            MethodTrace.exit(88188);
        }
    }

    public RequestData data;
    public DeviceCloudCurrentStorageStrategyBatchGet() {
        MethodTrace.enter(88191);
        data = new RequestData();
        MethodTrace.exit(88191);
    }

    @Override
    public boolean build() {
        MethodTrace.enter(88192);
        Gson g = new Gson();
        // For example, the entries (d1, 0) and (d1, 1) serialize as a deviceList of two objects,
        // each with a channelId and a deviceId.
        boolean bOK = buildSaasApi("strategy.storage.DeviceCloudCurrentStorageStrategyBatchGet", g.toJson(data), "217731");
        MethodTrace.exit(88192);
        return bOK;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.enter(88193);
        DeviceCloudCurrentStorageStrategyBatchGet.Response response = new DeviceCloudCurrentStorageStrategyBatchGet.Response();
        MethodTrace.exit(88193);
        return response;
    }
}
