package com.telberen.client.api.dclouduser.info;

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
 * 接口名: GetDeviceDetails 接口说明: 获得设备详细信息
 */
public class GetDeviceDetails extends SaasApiRequest
{

    /** 构造函数 */
    public GetDeviceDetails()
    {
        MethodTrace.enter(82333);
        data = new RequestData();
        MethodTrace.exit(82333);
    }

    /**
     * 请求数据: data
     */
    public RequestData data;

    @Override
    public boolean build()
    {
        MethodTrace.enter(82334);
        // The whole allDevice tree is serialized. Empty lists go out as [], and null strings
        // inside elements are dropped. apList and channelList are Strings, so JSON placed in them
        // is sent as an escaped string value, not as a nested object.
        boolean res = buildSaasApi("dclouduser.info.GetDeviceDetails", new Gson().toJson(data), "221894");
        MethodTrace.exit(82334);
        return res;
    }
    /**
     * 请求数据: data 请求数据: allDevice
     */
    public static class RequestData
    {
        /** 单个设备数组对象成员数则为单点登录数 */
        public List<AllDeviceElement> allDevice;

        public RequestData()
        {
            // allDevice starts empty so callers can add AllDeviceElement entries without a null
            // check. If nothing is added, the request carries "allDevice":[].
            MethodTrace.enter(82329);
            allDevice = new ArrayList<AllDeviceElement>();
            MethodTrace.exit(82329);
        }

        /**
         * 请求数据: data 请求数据: allDevice 单点登录数组成员对象
         */
        public static class AllDeviceElement
        {
            /** 用户token */
            public String token;

            /** 设备列表 */
            public List<DeviceListElement> deviceList;

            public AllDeviceElement()
            {
                // deviceList starts empty for the same reason. A token added with no devices is
                // still sent, with an empty deviceList array.
                MethodTrace.enter(82328);
                deviceList = new ArrayList<DeviceListElement>();
                MethodTrace.exit(82328);
            }

            /**
             * 请求数据: data 请求数据: allDevice 单点登录数组成员对象 设备列表 请求数据: allDevice 单点登录数组成员对象
             * 设备列表数组对象 请求数据: allDevice 单点登录数组成员对象 设备列表数组对象 设备对象信息
             */
            public static class DeviceListElement
            {
                /** 解绑设备json,与设备列表响应中的接口解绑设备结构一样 */
                public String apList;

                /** 解绑通道json,与设备列表响应中的接口解绑通道结构一样 */
                public String channelList;

                /** 设备Id */
                public String deviceId;
            }
        }
    }

    @Override
    public TelberenResponse createResponse()
    {
        MethodTrace.enter(82335);
        Response response = new Response();
        MethodTrace.exit(82335);
        return response;
    }

    /**
     * createResponse builds a fresh instance for each call, so data is null until parseData
     * succeeds.
     */
    public static class Response extends SaasApiResponse
    {

        /**
         * 相应数据
         */
        public ResponseData data;

        @Override
        public void parseData(JSONObject obj)
        {
            MethodTrace.enter(82330);
            Gson gson = new Gson();
            try
            {
                // Gson builds ResponseData through its no-arg constructor, so an absent result key
                // leaves an empty list, not null. A type mismatch anywhere in the tree is caught
                // below and leaves data null.
                data = gson.fromJson(obj.toString(), ResponseData.class);
            }
            catch (JsonParseException e)
            {
                e.printStackTrace();
            }
            MethodTrace.exit(82330);
        }

    }

    /**
     * 响应数据: data 响应数据: result
     */
    public static class ResponseData
    {
        /** 设备列表 */
        public List<ResultElement> result;

        public ResponseData()
        {
            MethodTrace.enter(82332);
            // result starts empty so a body without the key still yields a list that can be
            // iterated.
            result = new ArrayList<ResultElement>();
            MethodTrace.exit(82332);
        }

        /**
         * 响应数据: data 响应数据: result 设备列表数组的成员
         */
        public static class ResultElement
        {
            /** 通道列表 */
            public List<ChannelsElement> channels;

            /** AP设备列表 */
            public List<AplistElement> aplist;

            /** wifiIPC或以太网id	设备的唯一标识 */
            public String deviceId;

            /**
             * 0 普通版本 1 云解决方案
             * 
             * @see ability
             */
            public String ability;

            /**
             * 用户token
             */
            public String ownerToken;

            /** 账号标识 */
            public String playToken;

            /**
             * @see version 设备版本号
             */
            public String version;

            /** 设备型号 */
            public String deviceModel;

            /**
             * 厂商编号
             * 
             * @see catalog
             */
            public String catalog;

            /**
             * 品牌
             * 
             * @see brand
             */
            public String brand;

            /** 设备名称 */
            public String name;

            /** IPC或NVR	设备上线状态 */
            public String status;

            /**
             * 用户接入类型 0 搜索 1扫码绑定
             * 
             * @see accessType
             */
            public String accessType;

            /**
             * @brief 0 wifiIPC或以太网 1 wifiIPC无线网 2绑定的是NVR设备 3升级过程中修改分享码，恢复默认状态为0
             * @see shareState
             */
            public String shareState;

            /**
             * @brief 0 不支持分享 1支持分享
             * @see shareStatus
             */
            public String shareStatus;

            /**
             * @see httpPort HTTP端口
             */
            public String httpPort;

            /**
             * @see privatePort 通信服务端口
             */
            public String privatePort;

            /**
             * @see encryptMode 加密模式
             */
            public int encryptMode;

            /**
             * @brief Mobile RTSP 端口
             * @see rtspPort
             */
            public String rtspPort;

            /**
             * @see tlsPrivatePort tls私有端口
             */
            public String tlsPrivatePort;

            public ResultElement()
            {
                // channels and aplist start empty, so a device with neither key iterates cleanly.
                // encryptMode is an int, so an absent key leaves 0 and a non-numeric value fails
                // the whole parse. These nested element classes must stay static for Gson to
                // create them.
                MethodTrace.enter(82331);
                channels = new ArrayList<ChannelsElement>();
                aplist = new ArrayList<AplistElement>();
                MethodTrace.exit(82331);
            }

            /**
             * 响应数据: data 响应数据: result 设备列表数组的成员 通道数数组对象 通道名称
             */
            public static class ChannelsElement
            {
                /**
                 * ability is kept as text; Gson turns a numeric JSON value into its string form.
                 */
                public String ability;

                /** 返回枚举值定义中快速开关的取值 */
                public String cameraStatus;

                /** 通道ID */
                public String channelId;

                /** 通道名称 */
                public String channelName;

                /**
                 * @see deviceId 通道属于的设备Id
                 */
                public String deviceId;

                /**
                 * @see picUrl 缩略图路径
                 */
                public String picUrl;

                /**
                 * @see remindStatus 声音提醒 0：开启提醒 1：关闭提醒
                 */
                public String remindStatus;

                /** 返回枚举值定义中通道分享功能的取值 */
                public String shareFunctions;

                /**
                 * @see shareStatus 指示灯状态 0：关闭指示灯 1：开启指示灯
                 */
                public String shareStatus;

                /**
                 * @see status 指示通道的在线状态
                 */
                public String status;

                /** 返回枚举值定义中存储策略的取值 */
                public String storageStrategyStatus;
            }

            /**
             * 响应数据: data 响应数据: result 设备列表数组的成员 通道信息数组对象 AP唯一标识（IPC的ID）
             */
            public static class AplistElement
            {
                /** AP容量，存储空间容量大小 */
                public String apCapacity;

                /** AP启用状态：0-启用，其它-未启用 */
                public String apEnable;

                /** AP设备唯一标识 */
                public String apId;

                /** AP设备型号 */
                public String apModel;

                /** AP设备别名 */
                public String apName;

                /** AP运行状态：0:正常 其它值：错误码 */
                public String apStatus;

                /** AP类型：0-SD卡 其它-未知 */
                public String apType;

                /** AP固件版本号 */
                public String apVersion;

                /** AP是否支持热插拔：0-不支持，否则支持 */
                public String ioType;
            }
        }
    }
}
