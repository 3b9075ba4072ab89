/*
 * Builds the "civil.device.GetDeviceList" request and maps its reply into plain Java objects. The
 * caller fills the public data field first. build then serializes data with Gson and passes the
 * method name and JSON text to buildCivilApi, returning that boolean as is. createResponse hands
 * out a Response, and its parseData turns the reply JSONObject into a ResponseData tree of
 * devices, their channels and their aplist entries. The nested classes hold no logic beyond
 * constructors that pre-create lists and sub-objects. Gson calls these no-argument constructors,
 * so when the reply leaves out a key, that list or object stays empty rather than null.
 */
package com.telberen.client.api.civil.device;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.CivilApiRequest;
import com.telberen.client.CivilApiResponse;
import com.telberen.client.TelberenResponse;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 获取设备详细列表
 */
public class GetDeviceList extends CivilApiRequest {
    /**
     * Request body. Gson writes its fields by name and, with default settings, skips nulls, so a
     * fresh instance serializes as {"filter":[]} with mode left out.
     */
    public static class RequestData {
        public List<String> filter;
        public String mode;
        public RequestData() {
            MethodTrace.enter(75156);
            // Because the list starts empty, callers can add entries straight away, and the key is
            // sent as an empty array instead of being missing.
            this.filter =  new ArrayList<String>();
            MethodTrace.exit(75156);
        }
    }

    /**
     * Public and mutable. Whatever it holds when build runs is what gets sent, so set it before
     * calling build.
     */
    public RequestData data;

    public GetDeviceList() {
        MethodTrace.enter(75341);
        this.data = new RequestData();
        MethodTrace.exit(75341);
    }

    @Override
    public boolean build() {
        MethodTrace.enter(75342);
        // The JSON is captured at this moment, so changing data afterwards does not alter a
        // request that was already built.
        boolean buildCivilApi = this.buildCivilApi("civil.device.GetDeviceList", (new Gson()).toJson(this.data));
        MethodTrace.exit(75342);
        return buildCivilApi;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.enter(75343);
        // A new Response has a null data field until parseData runs and succeeds.
        Response response = new Response();
        MethodTrace.exit(75343);
        return response;
    }

    public static class Response extends CivilApiResponse {
        /**
         * Stays null if parseData was never called or if Gson rejected the reply, so readers must
         * null-check it.
         */
        public GetDeviceList.ResponseData data;

        public Response() {
        }

        @Override
        public void parseData(JSONObject object) {
            MethodTrace.enter(75157);
            Gson gson = new Gson();

            try {
                // The reply goes through a string because Gson reads JSON text, not org.json
                // objects. Keys must match field names exactly, and Gson ignores keys that have no
                // matching field.
                this.data = gson.fromJson(object.toString(), GetDeviceList.ResponseData.class);
            } catch (JsonParseException e) {
                // The failure is only printed, not rethrown. The caller's only sign of it is that
                // data is unchanged, which means null on a fresh Response.
                e.printStackTrace();
            }
            MethodTrace.exit(75157);
        }
    }

    public static class ResponseData {
        public List<GetDeviceList.ResponseData.DevicesElement> devices;

        public ResponseData() {
            MethodTrace.enter(75340);
            // The empty default keeps devices non-null when the reply carries no devices key.
            this.devices = new ArrayList<>();
            MethodTrace.exit(75340);
        }

        /**
         * One entry of devices. Fields whose keys are absent keep Java defaults: null for strings,
         * 0 for the int fields and false for the booleans. So a missing online reads the same as
         * an offline device.
         */
        public static class DevicesElement {
            public List<GetDeviceList.ResponseData.DevicesElement.AplistElement> aplist;
            public String ability;
            public String baseline;
            public boolean beSharedFrom;
            public boolean beSharedTo;
            public boolean canBeUpgrade;
            public List<GetDeviceList.ResponseData.DevicesElement.ChannelsElement> channels;
            public String deviceCatalog;
            public String deviceId;
            public int encryptMode;
            public String dms;
            public String lastOffLineTime;
            public String deviceModel;
            public String logoUrl;
            public int paasFlag;
            public String mac;
            public String name;
            public boolean online;
            public String ownerUsername;
            public String ownerNickname;
            public String ownerId;
            public String panoUrl;
            public int status;
            public String deviceUsername;
            public String devicePassword;
            public String version;
            public String updateTime;
            public String ownerUserIcon;
            public int channelNum;
            public int beShareToState;
            public int shareState;
            public String brand;

            public DevicesElement() {
                MethodTrace.enter(75339);
                // Both lists start empty, so a device with no aplist or channels key can still be
                // iterated without a null check.
                this.aplist = new ArrayList<>();
                this.channels = new ArrayList<>();
                MethodTrace.exit(75339);
            }

            /**
             * One entry of a device's channels list. channelId is an int here, while deviceId
             * above is a string.
             */
            public static class ChannelsElement {
                public int sdcardState;
                public String lastOffLineTime;
                public int alarmStatus;
                public int csStatus;
                public String csExpireTime;
                public String channelPicUrl;
                public int csType;
                /**
                 * Declared as long rather than int, so larger numeric values from the reply fit
                 * without overflow.
                 */
                public long publicExpire;
                public boolean channelBeSharedTo;
                public int channelBeShareToState;
                public int isCloseCamera;
                public int channelId;
                public String channelAbility;
                public long shareTime;
                public int remindStatus;
                public ChannelsElement.ContentEncrypt contentEncrypt;
                public String functions;
                public String publicToken;
                public boolean channelOnline;
                public String channelName;

                public ChannelsElement() {
                    MethodTrace.enter(75338);
                    // Pre-created so that reading contentEncrypt's fields does not fail when the
                    // channel JSON lacks that key. Its three strings are then null.
                    this.contentEncrypt = new ChannelsElement.ContentEncrypt();
                    MethodTrace.exit(75338);
                }

                public static class ContentEncrypt {
                    public String keyMode;
                    public String ruleVersion;
                    public String encryptMode;

                    public ContentEncrypt() {
                    }
                }
            }

            /**
             * One entry of a device's aplist. It has its own canBeUpgrade flag, separate from the
             * device-level one.
             */
            public static class AplistElement {
                public int apEnable;
                public String apType;
                public String apModel;
                public String apId;
                public int apStatus;
                public String apVersion;
                public boolean canBeUpgrade;
                public int ioType;
                public GetDeviceList.ResponseData.DevicesElement.AplistElement.UpgradeInfo upgradeInfo;
                public String apCapacity;
                public String apName;

                public AplistElement() {
                    MethodTrace.enter(75337);
                    // upgradeInfo is created up front for the same reason as contentEncrypt. When
                    // the key is missing, its packageUrl, version and description are null.
                    this.upgradeInfo = new GetDeviceList.ResponseData.DevicesElement.AplistElement.UpgradeInfo();
                    MethodTrace.exit(75337);
                }

                public static class UpgradeInfo {
                    public String packageUrl;
                    public String version;
                    public String description;

                    public UpgradeInfo() {
                    }
                }
            }
        }
    }
}
