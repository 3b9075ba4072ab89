/*
 * Checks several devices at once for newer versions through
 * "device.manager.DeviceVersionBatchGet". The caller adds IDs to data.deviceIds, then build
 * serializes the request with Gson and forwards it with the API name to buildSaasApi.
 * createResponse returns a Response whose parseData builds a list of DevicesElement. Each element
 * holds a device's current version, an upgrade flag and nested UpgradeInfo.
 */
package com.telberen.client.api.device.manager;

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
 * 批量设备新版本查询
 */

public class DeviceVersionBatchGet extends SaasApiRequest {
    public RequestData data;

    public static class Response extends SaasApiResponse {
        public ResponseData data;

        @Override
        public void parseData(JSONObject jdata) {
            MethodTrace.enter(84757);
            Gson gson = new Gson();
            try {
                data = gson.fromJson(jdata.toString(), ResponseData.class);
            } catch (JsonParseException e) {
                // On a JsonParseException only the trace is printed, and data stays null on a new
                // Response.
                e.printStackTrace();
            }
            MethodTrace.exit(84757);
        }
    }

    public static class RequestData {
        public List<String> deviceIds;

        public RequestData() {
            MethodTrace.enter(84756);
            // An empty list is sent as {"deviceIds":[]}, so the key is present even when no IDs
            // were added.
            deviceIds = new ArrayList<String>();
            MethodTrace.exit(84756);
        }
    }

    public static class ResponseData {
        public static class DevicesElement {
            public static class UpgradeInfo {
                public String version;
                public String description;
                public String packageUrl;
                /**
                 * Kept as a String, so the reply's value is not turned into a boolean here;
                 * callers must compare it as text.
                 */
                public String isAppForced;
            }

            /**
             * The constructor pre-fills this. When a device entry lacks upgradeInfo, the object is
             * empty rather than null, and its fields are all null.
             */
            public UpgradeInfo upgradeInfo;
            public String deviceId;
            public String version;
            /**
             * Reads false if the reply leaves it out.
             */
            public boolean canBeUpgrade;

            public DevicesElement() {
                MethodTrace.enter(84758);
                upgradeInfo = new UpgradeInfo();
                MethodTrace.exit(84758);
            }
        }

        public List<DevicesElement> devices;

        public ResponseData() {
            MethodTrace.enter(84759);
            devices = new ArrayList<DevicesElement>();
            MethodTrace.exit(84759);
        }
    }

    public DeviceVersionBatchGet() {
        MethodTrace.enter(84760);
        data = new RequestData();
        MethodTrace.exit(84760);
    }

    @Override
    public boolean build() {
        MethodTrace.enter(84761);
        Gson gson = new Gson();
        boolean ret = buildSaasApi("device.manager.DeviceVersionBatchGet", gson
                .toJson(data), "217731");
        MethodTrace.exit(84761);
        return ret;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.enter(84762);
        TelberenResponse response = new Response();
        MethodTrace.exit(84762);
        return response;
    }

}
