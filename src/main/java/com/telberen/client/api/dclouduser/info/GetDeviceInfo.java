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
 * 接口名: GetDeviceInfo 接口说明: 获取设备信息
 */
public class GetDeviceInfo extends SaasApiRequest
{

    /** 构造函数 */
    public GetDeviceInfo()
    {
        MethodTrace.enter(82341);
        data = new RequestData();
        MethodTrace.exit(82341);
    }

    /**
     * 请求数据: data
     */
    public RequestData data;

    @Override
    public boolean build()
    {
        MethodTrace.enter(82342);
        // Only bindId is sent, and if it is left null the key is omitted. The request takes bindId
        // as a String, while ResultElement.bindId is read back as a long.
        boolean res = buildSaasApi("dclouduser.info.GetDeviceInfo", new Gson().toJson(data), "223260");
        MethodTrace.exit(82342);
        return res;
    }
    /**
     * 请求数据: data 请求数据: bindId
     */
    public static class RequestData
    {
        /** 绑定ID */
        public String bindId;
    }

    @Override
    public TelberenResponse createResponse()
    {
        MethodTrace.enter(82343);
        Response response = new Response();
        MethodTrace.exit(82343);
        return response;
    }

    /**
     * Created fresh by createResponse, so data is null until parseData succeeds.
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
            MethodTrace.enter(82336);
            Gson gson = new Gson();
            try
            {
                // Any mismatch throws JsonSyntaxException, a JsonParseException, and is caught
                // below, leaving data null. Examples are a non-numeric bindId into the long, or a
                // non-boolean into shareEnable or a Sup flag.
                data = gson.fromJson(obj.toString(), ResponseData.class);
            }
            catch (JsonParseException e)
            {
                e.printStackTrace();
            }
            MethodTrace.exit(82336);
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
            MethodTrace.enter(82340);
            // result starts empty, so an absent key gives [] rather than null.
            result = new ArrayList<ResultElement>();
            MethodTrace.exit(82340);
        }

        /**
         * 响应数据: data 响应数据: result 设备列表数组的成员
         */
        public static class ResultElement
        {
            /** 通道列表 */
            public List<ChannelsElement> channels;

            /** 扩展能力 */
            public Caps caps;

            /** 解绑设备列表 */
            public List<AplistElement> aplist;

            /** 设备状态信息 */
            public DeviceStatus deviceStatus;

            /** 绑定ID */
            public long bindId;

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

            /** 轨迹跟踪 */
            public String trackFollowStatus;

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
             * 通道数
             * 
             * @see channelNum
             */
            public String channelNum;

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
             * @see playTokenKey 云存储用户token
             */
            public String playTokenKey;

            /**
             * @see hwId 硬件id
             */
            public String hwId;

            /**
             * 是否支持二次分享
             * 
             * @see shareEnable
             */
            public boolean shareEnable;

            /** 通道扩展数，-1或网络版不显示 */
            public String expandChanNum;

            /**
             * @see tlsPrivatePort tls私有端口
             */
            public String tlsPrivatePort;

            public ResultElement()
            {
                // channels, caps, aplist and deviceStatus are all pre-built, so when their keys
                // are absent callers get empty lists and default objects instead of null.
                // Primitive fields are different: bindId, encryptMode and shareEnable default to 0
                // and false, which cannot be told apart from real values of 0 and false.
                MethodTrace.enter(82339);
                channels = new ArrayList<ChannelsElement>();
                caps = new Caps();
                aplist = new ArrayList<AplistElement>();
                deviceStatus = new DeviceStatus();
                MethodTrace.exit(82339);
            }

            /**
             * 响应数据: data 响应数据: result 设备列表数组的成员 通道数数组对象 通道名称
             */
            public static class ChannelsElement
            {
                /**
                 * This ChannelsElement is a separate type from the one in GetDeviceDetails and
                 * also carries trackFollowStatus, so the two cannot be used in place of each
                 * other.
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

                /** 返回 0成功 非0：返回枚举值定义中 */
                public String trackFollowStatus;
            }

            /**
             * 分享、接收与微博分享选选择状态
             */
            public static class DeviceStatus
            {
                /**
                 * sendShare is a list, while receiveShare, b2cShare and deposit are single
                 * strings. A JSON array arriving for one of those fails the whole parse.
                 */
                public List<String> sendShare;

                /**
                 * @see b2cShare 微博分享开关状态
                 */
                public String b2cShare;

                public String receiveShare;

                public String deposit;

                public DeviceStatus()
                {
                    // sendShare starts empty, so an absent key gives [].
                    MethodTrace.enter(82338);
                    sendShare = new ArrayList<String>();
                    MethodTrace.exit(82338);
                }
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

            /**
             * 设备扩展能力
             */
            public static class Caps
            {
                /**
                 * @see Version 扩展版本
                 */
                public String Version;

                /**
                 * @see enable 扩展模块使能位域
                 */
                public String enable;

                /**
                 * @see FunctionVerison 扩展接口版本
                 */
                public int FunctionVerison;

                /**
                 * @see SupChangeNet 设备支持换网
                 */
                public boolean SupChangeNet;

                /**
                 * @see SupFluxStat 设备支持流量统计
                 */
                public boolean SupFluxStat;

                /**
                 * @see SupCard 设备支持插卡
                 */
                public boolean SupCard;

                /**
                 * @see SupSIMType SIM卡类型 0:非移动SIM卡  1:移动SIM卡 
                 */
                public int SupSIMType;

                /**
                 * @see SupCMS 设备支持cms拉取警情
                 */
                public boolean SupCMS;

                /**
                 * @see SupLog 支持日志
                 */
                public boolean SupLog;

                /**
                 * @see SupSIA 支持SIA
                 */
                public boolean SupSIA;

                /**
                 * @see SupSIARetransmissionDeadline 支持SIA重传截止时间设置
                 */
                public boolean SupSIARetransmissionDeadline;

                /**
                 * @see SupAttenuationMode 支持衰减模式
                 */
                public boolean SupAttenuationMode;

                /**
                 * @see SupPINCode 支持二进制PIN密码接口
                 */
                public boolean SupPINCode;

                /**
                 * @see SupDelayArming 支持延时布防功能
                 */
                public boolean SupDelayArming;

                /**
                 * @see SupDisableLed 设备支持禁用led
                 */
                public boolean SupDisableLed;

                /**
                 * @see SupDisableSensor 设备支持禁用报警总线
                 */
                public boolean SupDisableSensor;

                /**
                 * @see SupArmCheck 设备安防支持检测
                 */
                public int SupArmCheck;

                /**
                 * @see SupTriggerAlarm 设备支持触发报警
                 */
                public boolean SupTriggerAlarm;

                /**
                 * @see SupDisarmLinkageAlarmBellEnable 设备支持设置残余风险警号使能与解除警号联动
                 */
                public boolean SupDisarmLinkageAlarmBellEnable;

                /**
                 * 设备支持的用户管理等级
                 * 
                 * @see SupUserManager
                 */
                public List<String> SupUserManager;

                /**
                 * 支持的传感器类型 0：无效 2进制数据，每个字段对应特定的传感器
                 * 
                 * @see SupSensorType
                 */
                public List<String> SupSensorType;

                /**
                 * 检测项 0：无效 2进制数据，每个字段对应特定的检测项
                 * 
                 * @see SupDetectionItems
                 */
                public List<String> SupDetectionItems;

                /**
                 * 失效检测项 0：无效 2进制数据，每个字段对应特定的检测项 根据SupFaultDetectionItems=0
                 * 判断设备是否支持查询失效
                 * 
                 * @see SupFaultDetectionItems
                 */
                public List<String> SupFaultDetectionItems;

                public Caps()
                {
                    // Caps fields are matched to JSON keys exactly as written, including the
                    // leading capitals and FunctionVerison as spelled. Renaming one silently
                    // leaves it at its default of null, 0 or false. The four lists start empty,
                    // and an absent list is not the same as a list holding "0".
                    MethodTrace.enter(82337);
                    SupUserManager = new ArrayList<String>();
                    SupSensorType = new ArrayList<String>();
                    SupDetectionItems = new ArrayList<String>();
                    SupFaultDetectionItems = new ArrayList<String>();
                    MethodTrace.exit(82337);
                }
            }
        }
    }
}
