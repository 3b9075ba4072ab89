/*
 * Lists the devices shared with the user, optionally for one username, down to per-channel
 * encryption settings. data.type and data.username go through Gson to buildCivilApi as
 * civil.device.GetSharedDeviceList. The Response from createResponse() maps the reply onto a
 * three-level tree: devices, then channels, then contentEncrypt. Every level that holds a list or
 * object builds it in its no-arg constructor, which Gson runs for each element it creates, so no
 * container in the tree starts out null.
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
 * getSharedDeviceList
 */
public class GetSharedDeviceList extends CivilApiRequest {
    public GetSharedDeviceList() {
        MethodTrace.enter(75453);
        data = new RequestData();
        MethodTrace.exit(75453);
    }
	
    public RequestData data;

    /**
     * A null username is omitted from the JSON by Gson rather than sent as null.
     */
    public static class RequestData {

        /**
         * type 设备类别
         */
        public String type;

        /**
         * username 查询某个用户下的分享列表
         */
        public String username;

    }
    /**
     * Passes the boolean from buildCivilApi through unchanged.
     */
    @Override
	public boolean build() {
        MethodTrace.enter(75454);
		boolean isSuccess = buildCivilApi("civil.device.GetSharedDeviceList",
                new Gson().toJson(data));
        MethodTrace.exit(75454);
        return isSuccess;
    }

    @Override
	public TelberenResponse createResponse() {
        MethodTrace.enter(75455);
        TelberenResponse rs = new Response();
        MethodTrace.exit(75455);
        return rs;
    }

    public static class Response extends CivilApiResponse {

        public ResponseData data;

        /**
         * On malformed JSON the exception is printed and data stays null, so none of the nested
         * defaults below apply in that case.
         */
        @Override
        public void parseData(JSONObject dataJson) {
            MethodTrace.enter(75449);
            Gson gson = new Gson();
            try {
                this.data = gson.fromJson(dataJson.toString(),
                        ResponseData.class);
            } catch (JsonParseException e) {
                e.printStackTrace();
            }
            MethodTrace.exit(75449);
        }
    }

    public static class ResponseData {

        /**
         * devices 设备数组
         */
        public List<DevicesElement> devices;

        /**
         * Gives an empty devices list when the reply has no devices key.
         */
        public ResponseData() {
            MethodTrace.enter(75452);
            this.devices = new ArrayList<DevicesElement>();
            MethodTrace.exit(75452);
        }

        /**
         * For a reply of {"devices":[{"deviceId":"a"}]}, one element results with deviceId "a",
         * status 0, paasFlag 0, canBeUpgrade false, null Strings and an empty channels list.
         */
        public static class DevicesElement {

            /**
             * deviceId 设备Id
             */
            public String deviceId;

            /**
             * status 设备状态
             */
            public int status;

            /**
             * name 设备名称
             */
            public String name;

            /**
             * ability 智能设备能力集
             */
            public String ability;

            /**
             * deviceCatalog 产品型号
             */
            public String deviceCatalog;

            /**
             * brand 品牌
             */
            public String brand;

            /**
             * version 系统软件版本号
             */
            public String version;

            /**
             * deviceModel 设备型号
             */
            public String deviceModel;

            /**
             * baseline 平台版本
             */
            public String baseline;

            /**
             * paasFlag PaaS认证标示
             */
            public int paasFlag;

            /**
             * canBeUpgrade 是否可升级
             */
            public boolean canBeUpgrade;

            /**
             * channels 通道数组
             */
            public List<ChannelsElement> channels;

            /**
             * Gson runs this for every device it reads, so each device's channels list is non-null
             * even if that device's JSON lacks channels.
             */
            public DevicesElement() {
                MethodTrace.enter(75451);
                this.channels = new ArrayList<ChannelsElement>();
                MethodTrace.exit(75451);
            }

            /**
             * channelId is an int here while device ids are Strings; an absent channelId reads as
             * 0, the same value as a real channel 0.
             */
            public static class ChannelsElement {

                /**
                 * channelId 通道号
                 */
                public int channelId;

                /**
                 * channelName 通道名
                 */
                public String channelName;

                /**
                 * channelOnline 通道是否在线
                 */
                public boolean channelOnline;

                /**
                 * channelPicUrl 通道图片
                 */
                public String channelPicUrl;

                /**
                 * functions 功能列表
                 */
                public String functions;

                /**
                 * contentEncrypt 内容加密信息
                 */
                public ContentEncrypt contentEncrypt;

                /**
                 * Each channel gets a ContentEncrypt in advance, so reading
                 * contentEncrypt.encryptMode never hits a null contentEncrypt for a parsed
                 * channel.
                 */
                public ChannelsElement() {
                    MethodTrace.enter(75450);
                    this.contentEncrypt = new ContentEncrypt();
                    MethodTrace.exit(75450);
                }

                /**
                 * All three values are Strings; when the reply has no contentEncrypt, the object
                 * built by the constructor stays with all three null.
                 */
                public static class ContentEncrypt {

                    /**
                     * encryptMode 是否加密
                     */
                    public String encryptMode;

                    /**
                     * ruleVersion 加密算法版本
                     */
                    public String ruleVersion;

                    /**
                     * keyMode 是否明码流
                     */
                    public String keyMode;

                }

            }

        }

    }

}
