/*
 * Requests, page by page, the devices that sit outside any group; it sends the two strings need
 * and type and no group id. The reply maps onto DevicesElement entries with nested channels. build
 * serializes data and passes it with the civil.group.GetUnGroupDeviceListByPage method name to
 * buildCivilApi. The Response from createResponse parses the reply's data object.
 */
package com.telberen.client.api.civil.group;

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
 * 分页获取分组外的设备列表
 */
public class GetUnGroupDeviceListByPage extends CivilApiRequest {

    public RequestData data;

    public GetUnGroupDeviceListByPage() {
        MethodTrace.enter(76717);
        data = new RequestData();
        MethodTrace.exit(76717);
    }

    public static class RequestData {
        public String need;
        /**
         * Both fields are Strings and are omitted while null; with only type set to "a" the
         * payload is {"type":"a"}, and with neither set it is {}.
         */
        public String type;
    }

    public static class ResponseData {
        public List<DevicesElement> devices;

        public ResponseData() {
            MethodTrace.enter(76716);
            devices = new ArrayList<>();
            MethodTrace.exit(76716);
        }

        /**
         * Unlike the device types in the other list replies, this one declares no deviceUsername,
         * devicePassword or ownerId field. Gson discards those keys if the reply contains them.
         */
        public static class DevicesElement {
            /**
             * 设备id
             */
            public String deviceId;
            public String baseline;
            /**
             * 是否共享到别人
             */
            public boolean beSharedTo;
            /**
             * 是否别人共享过来
             */
            public boolean beSharedFrom;
            public int shareState;
            public int beShareToState;
            /**
             * An int at device level, distinct from the String encryptMode inside each channel's
             * contentEncrypt.
             */
            public int encryptMode;

            /**
             * 设备类型
             */
            public String deviceCatalog;
            public String name;
            public String panoUrl;
            public String deviceModel;
            public String dms;
            public String ability;
            public String ownerUsername;
            public String ownerNickname;
            public String ownerUserIcon;
            public int status;
            public String logoUrl;
            public boolean online;
            public String version;
            public boolean canBeUpgrade;
            public int paasFlag;

            public List<ChannelsElement> channels;

            /**
             * Called by Gson for each device, so channels defaults to an empty list when the reply
             * has no such key.
             */
            public DevicesElement() {
                MethodTrace.enter(76715);
                channels = new ArrayList<>();
                MethodTrace.exit(76715);
            }


            public static class ChannelsElement {
                /**
                 * 通道号
                 */
                public int channelId;
                /**
                 * 通道别名
                 */
                public String channelName;

                public int sdcardState;
                public int alarmStatus;
                public String functions;
                public boolean channelBeSharedTo;
                public int channelBeShareToState;
                public long shareTime;
                public long publicExpire;
                public String publicToken;
                public String channelAbility;
                public String channelPicUrl;
                public boolean channelOnline;
                public int remindStatus;
                public int csStatus;
                public ContentEncrypt contentEncrypt;

                /**
                 * Called by Gson for each channel, so contentEncrypt is a non-null object with
                 * null fields when that key is absent.
                 */
                public ChannelsElement() {
                    MethodTrace.enter(76714);
                    contentEncrypt = new ContentEncrypt();
                    MethodTrace.exit(76714);
                }

                public static class ContentEncrypt{
                    public String encryptMode;
                    public String keyMode;
                    public String ruleVersion;

                }
            }
        }
    }

    public static class Response extends CivilApiResponse {
        public ResponseData data;

        @Override
        public void parseData(JSONObject dataObject) {
            MethodTrace.enter(76713);
            Gson gson = new Gson();
            try {
                // A JsonParseException is printed and swallowed, so data may be null after this
                // returns.
                data = gson.fromJson(dataObject.toString(), ResponseData.class);
            } catch (JsonParseException e) {
                e.printStackTrace();
            }
            MethodTrace.exit(76713);

        }
    }

    @Override
    public boolean build() {
        MethodTrace.enter(76718);
        Gson gson = new Gson();
        String jsonString = gson.toJson(data);
        // The boolean from buildCivilApi is returned as-is.
        boolean result = buildCivilApi("civil.group.GetUnGroupDeviceListByPage", jsonString);
        MethodTrace.exit(76718);
        return result;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.enter(76719);
        Response result = new Response();
        MethodTrace.exit(76719);
        return result;
    }

}
