/*
 * Fetches the shared-device list as flat entries, each carrying device and channel fields side by
 * side. data.type, data.need and data.username are sent through Gson to buildCivilApi as
 * civil.device.GetSharedDeviceListAsPage. createResponse() returns a Response whose parseData
 * fills ResponseData.devices. There is no nested channel list, so one entry maps to one channel,
 * and encryption details hang directly off each entry.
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
 * getSharedDeviceListAsPage
 */
public class GetSharedDeviceListAsPage extends CivilApiRequest {
    public GetSharedDeviceListAsPage() {
        MethodTrace.enter(75460);
        data = new RequestData();
        MethodTrace.exit(75460);
    }
	
    public RequestData data;

    /**
     * need is a String; Gson omits it when null, so leaving it unset sends no need key.
     */
    public static class RequestData {

        /**
         * type 设备类别
         */
        public String type;

        /**
         * need 需要群组信息
         */
        public String need;

        /**
         * username 查询某个用户下的分享列表
         */
        public String username;

    }
    /**
     * The request JSON is built from data at this point, and buildCivilApi's boolean is returned
     * as is.
     */
    @Override
	public boolean build() {
        MethodTrace.enter(75461);
		boolean isSuccess = buildCivilApi("civil.device.GetSharedDeviceListAsPage",
                new Gson().toJson(data));
        MethodTrace.exit(75461);
        return isSuccess;
    }

    @Override
	public TelberenResponse createResponse() {
        MethodTrace.enter(75462);
        TelberenResponse rs = new Response();
        MethodTrace.exit(75462);
        return rs;
    }

    public static class Response extends CivilApiResponse {

        public ResponseData data;

        /**
         * Parse failures are printed and not rethrown, so data is left null.
         */
        @Override
        public void parseData(JSONObject dataJson) {
            MethodTrace.enter(75456);
            Gson gson = new Gson();
            try {
                this.data = gson.fromJson(dataJson.toString(),
                        ResponseData.class);
            } catch (JsonParseException e) {
                e.printStackTrace();
            }
            MethodTrace.exit(75456);
        }
    }

    public static class ResponseData {

        /**
         * devices 设备数组
         */
        public List<DevicesElement> devices;

        /**
         * Keeps devices non-null for a reply that omits the key.
         */
        public ResponseData() {
            MethodTrace.enter(75459);
            this.devices = new ArrayList<DevicesElement>();
            MethodTrace.exit(75459);
        }

        /**
         * Channel and device fields sit in one object, so a reply for a device with two channels
         * arrives as two entries sharing the same deviceId. A missing channelId reads as 0, the
         * same as a real channel 0.
         */
        public static class DevicesElement {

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
             * deviceId 设备Id
             */
            public String deviceId;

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
             * status 设备状态
             */
            public int status;

            /**
             * paasFlag PaaS认证标示
             */
            public int paasFlag;

            /**
             * canBeUpgrade 是否可升级
             */
            public boolean canBeUpgrade;

            /**
             * contentEncrypt 内容加密信息
             */
            public ContentEncrypt contentEncrypt;

            /**
             * Gson calls this for each entry it reads, so contentEncrypt is never null on a parsed
             * entry; without a contentEncrypt key its three Strings stay null.
             */
            public DevicesElement() {
                MethodTrace.enter(75458);
                this.contentEncrypt = new ContentEncrypt();
                MethodTrace.exit(75458);
            }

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
