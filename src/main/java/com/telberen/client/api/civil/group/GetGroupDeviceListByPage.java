/*
 * Requests the devices of one group page by page. It sends groupId and the String need, and reads
 * back a device list in which each device carries its channels. Its ResponseData declares only
 * devices, so Gson drops any groups key the reply may carry. As in the other requests, build
 * serializes the data created by the constructor and passes it with its method name to
 * buildCivilApi. The Response from createResponse then parses the reply's data object.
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

public class GetGroupDeviceListByPage extends CivilApiRequest {
    public RequestData data;

    public GetGroupDeviceListByPage() {
        MethodTrace.enter(76692);
        data = new RequestData();
        MethodTrace.exit(76692);
    }


    public static class RequestData {
        /**
         * 分组id
         */
        public long groupId;
        /**
         * need is a String, so Gson omits it from the JSON while it is null; with groupId 3 and
         * need unset the payload is {"groupId":3}.
         */
        public String need;
    }


    public static class ResponseData {

        public List<DevicesElement> devices;

        /**
         * Gson instantiates ResponseData through this constructor, so devices is empty rather than
         * null when the reply has no devices key.
         */
        public ResponseData() {
            MethodTrace.enter(76691);
            devices = new ArrayList<>();
            MethodTrace.exit(76691);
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
             * This int is separate from the String encryptMode in each channel's contentEncrypt,
             * which sits one level deeper in the JSON.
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
             * Runs once per device during parsing, so a device without a channels key ends up with
             * an empty list.
             */
            public DevicesElement() {
                MethodTrace.enter(76690);
                channels = new ArrayList<>();
                MethodTrace.exit(76690);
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
                 * Runs once per channel, so contentEncrypt is never null unless the reply sets
                 * that key to JSON null.
                 */
                public ChannelsElement() {
                    MethodTrace.enter(76689);
                    contentEncrypt = new ContentEncrypt();
                    MethodTrace.exit(76689);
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
            MethodTrace.enter(76684);
            Gson gson = new Gson();
            try {
                // On a JsonParseException the stack trace is printed and data keeps its prior
                // value, null for a Response fresh from createResponse.
                data = gson.fromJson(dataObject.toString(), ResponseData.class);
            } catch (JsonParseException e) {
                e.printStackTrace();
            }
            MethodTrace.exit(76684);

        }
    }

    @Override
    public boolean build() {
        MethodTrace.enter(76693);
        Gson gson = new Gson();
        String jsonString = gson.toJson(data);
        // buildCivilApi receives the method name and the JSON, and its boolean result is returned
        // unchanged.
        boolean result = buildCivilApi("civil.group.GetGroupDeviceListByPage", jsonString);
        MethodTrace.exit(76693);
        return result;
    }

    @Override
    public TelberenResponse createResponse() {
        MethodTrace.enter(76694);
        Response result = new Response();
        MethodTrace.exit(76694);
        return result;
    }

}
