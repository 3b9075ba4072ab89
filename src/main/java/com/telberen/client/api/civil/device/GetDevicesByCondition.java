/*
 * Searches devices by a single name-or-code string through "civil.device.GetDevicesByCondition"
 * and maps the matches. build serializes data with Gson and passes it to buildCivilApi.
 * createResponse supplies a Response whose parseData fills ResponseData. The device entries
 * resemble those of GetDeviceList but carry fewer fields, have no aplist, and their channels lack
 * contentEncrypt and the other extra status fields.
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
 * 根据查询条件,获取设备列表
 */
public class GetDevicesByCondition extends CivilApiRequest {
    /**
     * The only field. While it is null, Gson sends {}.
     */
    public static class RequestData {
        public String deviceNameOrCode;
    }

    /**
     * Set deviceNameOrCode on this before build.
     */
    public GetDevicesByCondition.RequestData data;

    public GetDevicesByCondition() {
        MethodTrace.enter(75404);
        this.data = new GetDevicesByCondition.RequestData();
        MethodTrace.exit(75404);
    }

    @Override
    public boolean build() {
        MethodTrace.enter(75405);
        // The JSON reflects data at call time.
        boolean buildCivilApi = this.buildCivilApi("civil.device.GetDevicesByCondition", (new Gson()).toJson(this.data));
        MethodTrace.exit(75405);
        return buildCivilApi;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.enter(75406);
        GetDevicesByCondition.Response response = new GetDevicesByCondition.Response();
        MethodTrace.exit(75406);
        return response;
    }

    public static class Response extends CivilApiResponse {
        /**
         * Null until parseData succeeds.
         */
        public GetDevicesByCondition.ResponseData data;

        public Response() {
        }

        @Override
        public void parseData(JSONObject object) {
            MethodTrace.enter(75401);
            Gson gson = new Gson();

            try {
                // Gson binds keys to fields by exact name and skips reply keys with no matching
                // field.
                this.data = gson.fromJson(object.toString(), GetDevicesByCondition.ResponseData.class);
            } catch (JsonParseException e) {
                // Printed only, so data stays null on failure.
                e.printStackTrace();
            }
            MethodTrace.exit(75401);
        }
    }

    public static class ResponseData {
        public List<GetDevicesByCondition.ResponseData.DevicesElement> devices;

        public ResponseData() {
            MethodTrace.enter(75403);
            // devices is non-null when there are no matches or no devices key.
            this.devices = new ArrayList<>();
            MethodTrace.exit(75403);
        }

        /**
         * One match. Booleans such as online read false and the int status reads 0 when their keys
         * are absent.
         */
        public static class DevicesElement {
            public List<GetDevicesByCondition.ResponseData.DevicesElement.ChannelsElement> channels;
            public String ability;
            public String baseline;
            public boolean beSharedFrom;
            public boolean beSharedTo;
            public boolean canBeUpgrade;
            public String deviceCatalog;
            public String deviceId;
            public String dms;
            public String deviceModel;
            public String logoUrl;
            public boolean online;
            public String ownerUsername;
            public String ownerNickname;
            public String ownerUserIcon;
            public String panoUrl;
            public int status;
            public String version;
            public String name;

            public DevicesElement() {
                MethodTrace.enter(75402);
                // channels starts empty so a device without a channels key can be iterated.
                this.channels = new ArrayList<>();
                MethodTrace.exit(75402);
            }

            /**
             * Has no nested objects to pre-create, so the constructor is empty. Absent strings are
             * null, and absent numbers and booleans take Java defaults.
             */
            public static class ChannelsElement {
                public int sdcardState;
                public int alarmStatus;
                public int csStatus;
                public String channelPicUrl;
                /**
                 * A long. Large values from the reply do not overflow it.
                 */
                public long publicExpire;
                public boolean channelBeSharedTo;
                public int channelId;
                public String channelAbility;
                public long shareTime;
                public int remindStatus;
                public String functions;
                public String publicToken;
                public boolean channelOnline;
                public String channelName;

                public ChannelsElement() {
                }
            }
        }
    }
}
