/*
 * Wraps the "device.list.DeviceDetailsInfoPageGet" operation. The caller sets type, bindId, limit
 * and needApInfo on data, then build() serializes them with Gson and passes the body, the
 * operation name and a fixed string to the inherited buildSaasApi. createResponse() returns a
 * Response that later maps the reply onto ResponseData: devices, each with sensors (aplist),
 * channels and per-channel switch settings. Unlike DeviceDetailsInfoGetByDeviceIds, the request
 * carries these scalar fields and no device list. data must be fully set before build(), which
 * reads it only at that call.
 */
package com.telberen.client.api.device.list;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.TelberenResponse;
import com.telberen.client.SaasApiRequest;
import com.telberen.client.SaasApiResponse;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class DeviceDetailsInfoPageGet extends SaasApiRequest {

    /**
     * Gson always writes the primitives bindId and limit but leaves out null Strings. Setting only
     * limit = 20 therefore sends bindId 0 and limit 20, with no type or needApInfo key. needApInfo
     * is a String, so the flag goes out as text, not as a JSON boolean.
     */
    public static class RequestData {
        /** 设备类型 */
        public String type;
        /** 用户基本信息ID */
        public long bindId;
        /** 需要查询的条数 */
        public int limit;
        /** 是否包括AP信息 */
        public String needApInfo;
    }

    /**
     * Public, mutable request state that build() reads.
     */
    public RequestData data;

    /**
     * Creates data eagerly so its fields can be set straight after construction.
     */
    public DeviceDetailsInfoPageGet() {
        MethodTrace.begin(84517);
        data = new RequestData();
        MethodTrace.finish(84517);
    }

    /**
     * Builds a new Gson per call and returns the boolean from buildSaasApi unchanged.
     */
    @Override
    public boolean build() {
        MethodTrace.begin(84518);
        String body = new Gson().toJson(data);
        boolean built = buildSaasApi(
        "device.list.DeviceDetailsInfoPageGet",
        body,
        "222204");
        MethodTrace.finish(84518);
        return built;
    }

    /**
     * Each call yields a separate Response whose data is null until parseData runs.
     */
    @Override
    public TelberenResponse createResponse() {
        MethodTrace.begin(84519);
        Response response = new Response();
        MethodTrace.finish(84519);
        return response;
    }

    public static class Response extends SaasApiResponse {
        public ResponseData data;

        /**
         * Converts the JSONObject back to text, and Gson maps it onto ResponseData by field name,
         * ignoring unknown keys. A JsonParseException, including a value that does not fit a
         * field's type, is printed and swallowed. data then stays null on a fresh Response, so
         * callers must check it.
         */
        @Override
        public void parseData(JSONObject jsonObject) {
            MethodTrace.begin(84512);
            Gson gson = new Gson();
            try {
                data = gson.fromJson(jsonObject.toString(), ResponseData.class);
            } catch (JsonParseException e) {
                e.printStackTrace();
            }
            MethodTrace.finish(84512);
        }
    }

    /** 获取内容 */
    public static class ResponseData {
        /**
         * Created in the constructor, so a reply without deviceList gives an empty list rather
         * than null.
         */
        public List<DeviceListElement> deviceList;

        public ResponseData() {
            MethodTrace.begin(84516);
            deviceList = new ArrayList<>();
            MethodTrace.finish(84516);
        }

        /** 设备列表共有字段 */
        public static class DeviceListElement {
            public String deviceId; // 子设备ID
            public String deviceModel; // 子设备型号
            public String name; // 设备名称
            public String mac; // 设备MAC address
            public String accessType; // 接入类型
            public String deviceInnerIp; // 设备IP
            public String upnp;
            public String port;
            public String rtspPort;
            public String httpPort;
            /**
             * Typed int here, while DeviceDetailsInfoGetByDeviceIds declares it as a String. Gson
             * accepts a number or a numeric string such as "8086", but any other text fails the
             * whole parse in parseData.
             */
            public int privateMediaPort;
            public String deviceIp;
            /**
             * Read from the JSON key "aplist". Each entry gets its own apState from its
             * constructor.
             */
            public List<AplistElement> aplist;
    
            public static class AplistElement {
                public String apName;// 设备别名
                public String apId;// apId是传感器ID
                public String apEnable;
                public String apType;// 传感器类型
                public String apModel;// AP型号
                public String apModelName;// AP型号别名
                public String apVersion;// 传感器版本
                public String apCapacity;// 传感器容量
                public String apStatus;// 传感器状态
                public String shareStatus;// 分享状态
                public String shareToOthers;// 分享开启状态
                public String canBeUpgrade;// Ap是否可以升级
                public String shareFunctions;// 分享功能列表
                public String apImageURI;// 传感器缩略图
                public String ioType;// 类型
                public ApState apState;// 传感器属性

                /**
                 * Creates apState in advance so its fields read as null, not throw, when a sensor
                 * entry has no apState key.
                 */
                public AplistElement() {
                    MethodTrace.begin(84513);
                    apState = new ApState();
                    MethodTrace.finish(84513);
                }
    
                public static class ApState {
                    public String reportTime; // 上报时间
                    public String electric; // 电量
                    public String sigIntensity; // 信号强度
                    public String doormagnetic; // 门磁状态
                }
            }
    
            public WifiState wifiState;
            public static class WifiState {
                public String reportTime;
                public String ssId;
                public String intensity;
                public String sigStrength;
                public String linkEnable;
            }
    
            public String status; // 状态
            public String powerStatus;
            public String ability; // 设备能力集
            public String HDImage; // 图片地址
            public String sdcardStatus;
            public String sdcardErrorCode;
            public String version;
            public String alarmInChannels;
            public String imei; // imei
            public String vendor; // 厂商
            public String brand;
            public String channelNum;
            /**
             * Holds Long values; a fractional number in the reply makes Gson fail the whole parse.
             */
            public List<Long> cloudCapacity; // 云存储空间
    
            public NetworkSignal networkSignal;
    
            public static class NetworkSignal {
                /** 网络类型 */
                public String type;
                /** 信号强度 */
                public String intensity;
                /** 上报时间 */
                public String reportTime;
                public String sigStrength;
            }
    
            public ElectricState electricState;
    
            public static class ElectricState {
                public String alkElec; // 碱性电池电量
                /** 子设备运行状态 */
                public String type;
                public String electric; // 电量
                public String litElec; // 锂电电量
                /** 上报时间 */
                public String reportTime;
            }
    
            public String alarmOutChannels;
            public String shareStatus; // 分享状态
            public String shareToOthers; // 分享开启状态
            public String shareFunctions; // 分享功能列表
            public String shareRemark; // 留言
            public String tlsPrivatePort; // TLS私有端口
            public String tlsEnable; // 是否支持TLS标志位
            public String networkAccessType; // 网络接入类型
            public String sceneMode; // 环视界面模式
    
    
    
    
            public String lockState; // 设备锁状态
    
            public String lockStateObject; // 锁状态对象
    
    
            /**
             * createTime and bindId are longs, so missing keys read as 0, while updateTime is a
             * String and reads as null. The time fields therefore need different absence checks.
             */
            public long createTime; // 创建时间
            public String updateTime; // 更新时间
            public long bindId; // 用户基本信息ID
            public String ownerId;
            public String baseLine; // baseline
            public String latitude; // 纬度
            public String wifiTransferModel; // 设备传输模式
            public String longitude; // 经度
            public String wifiConfigMode; // Wifi配置方式
            public String lastOffLineTime; // 最後離線時間
            public String delayTime; // 延迟时间
            public String devicePassword; // 设备密码
            public String deviceUsername; // 设备用户名称
            public String encryptMode; // 加密模式
            public String deviceModelNameAlias; // 设备型号别名
            public String deviceModelName; // 设备型号名称
            public String salt; // 盐值
            public String canBeUpgrade;
            /**
             * wifiTransferMode and wifiTransferModel are separate fields filled from separate JSON
             * keys. A reply that carries only one of them leaves the other null.
             */
            public String wifiTransferMode; // 设备传输模式
            public String catalog; //分类
    
    
            public String streamEntryAddr; // 视频播放协议
            /** 通道列表 */
            public List<ChannelsElement> channels;

            /**
             * Creates every nested object and list in advance, so code can walk device.channels or
             * device.wifiState.ssId when those keys are absent. An explicit JSON null still
             * replaces them with null.
             */
            public DeviceListElement() {
                MethodTrace.begin(84515);
                aplist = new ArrayList<>();
                channels = new ArrayList<>();
                electricState = new ElectricState();
                wifiState = new WifiState();
                networkSignal = new NetworkSignal();
                cloudCapacity = new ArrayList<>();
                MethodTrace.finish(84515);
            }
    
            /**
             * Inside this class, ElectricState and WifiState refer to the channel-level classes
             * declared here, which shadow the device-level classes of the same names.
             */
            public static class ChannelsElement {
    
                public ElectricState electricState;
    
                public static class ElectricState {
                    public String alkElec; // 碱性电池电量
                    /** 子设备运行状态 */
                    public String type;
                    public String electric; // 电量
                    public String litElec; // 锂电电量
                    /** 上报时间 */
                    public String reportTime;
                }
    
                public WifiState wifiState;
    
                public static class WifiState {
                    public String reportTime;
                    public String ssId;
                    public String intensity;
                    public String sigStrength;
                    public String linkEnable;
        
                }
    
                public String deviceId; // 子设备ID
                public String channelId; // 摄像头ID
                public String channelName; // 摄像头别名
                public String deviceModel; // 设备型号
                public String status; // 摄像机在线状态
                public String cameraStatus; // 摄像模式
                public String shareStatus; // 分享状态
                public String shareToOthers; // 分享开启状态
                public String sceneMode;
                public String lastOffLineTime; // 最後離線時間
                public String canBeUpgrade; // 子摄像头是否可以升级
                public String shareFunctions; // 分享功能列表
                public String shareRemark; // 留言
                public String channelCode; // 通道码
                public String cloudRecordSwitch; // 录像开关
                public String picUrl; // 封面地址
                public String picType;// 图片类型
                public String remindStatus; // 提醒状态
                /**
                 * An int, so a missing key gives 0 rather than null.
                 */
                public int snoozeDuration; // 消息免打扰时间
                public String snoozeStatus; // 消息免打扰状态
                public String encryptStrategyStatus; // 媒体加密策略状态
                public String encryptStrategyExpireTime; // 媒体加密策略到期时间
                public String autoRenewalStatus; // 自动续费状态
                public String humanStrategyStatus; // 人形检测服务状态
                public String humanStrategyExpireTime; // 人形检测服务到期时间
                public String storageStrategyStatus; // 云录策略状态
                public String storageStrategyExpireTime; // 云录策略到期时间
                public String ability; // 摄像头能力集
        
                public List<SwitchListElement> switchList;
        
        /**
         * Nested in ChannelsElement. enable is primitive, so an entry without an enable key reads
         * as false.
         */
        public static class SwitchListElement{
            public boolean enable; // 当前开关状态
            public String type; // 功能开关类型
        }
    
                public String encryptStrategySwitch; // 媒体加密策略开关

                /**
                 * Creates wifiState, electricState and an empty switchList, so a channel without
                 * those keys can still be traversed.
                 */
                public ChannelsElement() {
                    MethodTrace.begin(84514);
                    wifiState = new WifiState();
                    electricState = new ElectricState();
                    switchList = new ArrayList<>();
                    MethodTrace.finish(84514);
                }
            }
    }
}
}
