/*
 * Requests the contents of one group: its sub-groups and its devices, with each device carrying
 * its channels. The constructor creates data, so a caller only sets groupId before build
 * serializes it. build then passes the JSON with the civil.group.GetGroupDeviceList method name to
 * buildCivilApi. The Response from createResponse receives the reply's data object, and parseData
 * maps it with Gson into the nested ResponseData, DevicesElement, ChannelsElement and
 * ContentEncrypt classes.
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
 * 获取设备分组下的分组和设备列表
 */
public class GetGroupDeviceList extends CivilApiRequest {


    public RequestData data;

    public GetGroupDeviceList() {
        MethodTrace.enter(76678);
        data = new RequestData();
        MethodTrace.exit(76678);
    }

    public static class RequestData {
        /**
         * 分组id
         */
        public long groupId;
    }

    public static class ResponseData {
        public List<GroupsElement> groups;
        public List<DevicesElement> devices;

        /**
         * Gson creates ResponseData through this no-arg constructor, so a reply that omits groups
         * or devices leaves an empty list rather than null. An explicit JSON null still overwrites
         * the list with null.
         */
        public ResponseData() {
            MethodTrace.enter(76675);
            groups = new ArrayList<>();
            devices = new ArrayList<>();
            MethodTrace.exit(76675);
        }

        public static class GroupsElement {
            public long groupId;
            public String groupName;
            public String cover;
            /**
             * ts is read as a long, so a fractional or non-numeric value makes fromJson throw, and
             * data is then left unset.
             */
            public long ts;
        }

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
             * This device-level encryptMode is an int, while ContentEncrypt inside each channel
             * has its own String encryptMode. They are separate JSON keys at different nesting
             * levels.
             */
            public int encryptMode;

            /**
             * 设备类型
             */
            public String deviceCatalog;


            public String name;
            public String panoUrl;
            public String deviceModel;
            public String deviceUsername;
            public String devicePassword;
            public String dms;
            public String ability;
            /**
             * 所有者id
             */
            public String ownerId;
            public String ownerNickname;
            public String ownerUsername;
            public String ownerUserIcon;
            public int status;
            public String logoUrl;
            public boolean online;
            public String version;
            public boolean canBeUpgrade;
            public int paasFlag;
            public List<ChannelsElement> channels;

            /**
             * Gson runs this for every device it reads, so channels is an empty list when that
             * device's JSON has no channels key.
             */
            public DevicesElement() {
                MethodTrace.enter(76673);
                channels = new ArrayList<>();
                MethodTrace.exit(76673);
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
                 * Gson runs this for every channel, so contentEncrypt is a non-null object with
                 * null fields when the reply lacks that key.
                 */
                public ChannelsElement() {
                    MethodTrace.enter(76670);
                    contentEncrypt = new ContentEncrypt();
                    MethodTrace.exit(76670);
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
            MethodTrace.enter(76669);
            Gson gson = new Gson();
            try {
                // Gson ignores reply keys that have no matching field. A JsonParseException, for
                // example from a non-numeric string where an int or long is expected, is printed
                // and leaves data unchanged.
                data = gson.fromJson(dataObject.toString(), ResponseData.class);
            } catch (JsonParseException e) {
                e.printStackTrace();
            }
            MethodTrace.exit(76669);

        }
    }

    @Override
    public boolean build() {
        MethodTrace.enter(76680);
        Gson gson = new Gson();
        // The request body holds only groupId, so a groupId of 12 is sent as {"groupId":12}.
        String jsonString = gson.toJson(data);
        boolean result = buildCivilApi("civil.group.GetGroupDeviceList", jsonString);
        MethodTrace.exit(76680);
        return result;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.enter(76682);
        Response result = new Response();
        MethodTrace.exit(76682);
        return result;
    }


}
