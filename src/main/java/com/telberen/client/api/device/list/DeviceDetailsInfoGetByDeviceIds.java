/*
 * Wraps one call of the "device.list.DeviceDetailsInfoGetByDeviceIds" operation. The caller fills
 * data.deviceList with device IDs plus optional channel and sensor ID lists, then build()
 * serializes data with Gson and passes the body, the operation name and a fixed string to the
 * inherited buildSaasApi. createResponse() supplies a fresh Response, whose parseData() maps the
 * returned JSON object onto ResponseData, a tree of devices with their sensors and channels.
 * build() reads data only when it is called, so every change to data must come before build().
 * Request and response each declare their own DeviceListElement, and the two are not
 * interchangeable.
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

/**
 * 用于获取指定设备的详情。
 */
public class DeviceDetailsInfoGetByDeviceIds extends SaasApiRequest {

    /**
     * Public and mutable; callers fill it directly, and build() serializes whatever it holds at
     * that moment.
     */
    public RequestData data;

    /**
     * Creates data eagerly so callers can append to data.deviceList right after construction
     * without a null check.
     */
    public DeviceDetailsInfoGetByDeviceIds() {
        MethodTrace.begin(84509);
        data = new RequestData();
        MethodTrace.finish(84509);
    }

    /**
     * Gson serializes this as is, so the JSON keys are the field names: deviceList, and in each
     * entry deviceId, channelList and apList.
     */
    public static class RequestData {
        public List<DeviceListElement> deviceList;

        public RequestData() {
            MethodTrace.begin(84503);
            deviceList = new ArrayList<>();
            MethodTrace.finish(84503);
        }
    
        /**
         * One entry per device to query. Both lists start empty, so an entry with only deviceId
         * set is sent with empty arrays for channelList and apList rather than without those keys.
         */
        public static class DeviceListElement {
            public String deviceId; // 子设备ID
            public List<String> channelList; // 视频通道ID数组
            public List<String> apList; // 传感器数组

            public DeviceListElement() {
                MethodTrace.begin(84502);
                apList = new ArrayList<>();
                channelList = new ArrayList<>();
                MethodTrace.finish(84502);
            }
        }
    }

    /**
     * Uses a new Gson per call with default settings. Null fields are left out of the body, and
     * empty lists appear as []. The boolean from buildSaasApi is returned unchanged.
     */
    @Override
    public boolean build() {
        MethodTrace.begin(84510);
        String body = new Gson().toJson(data);
        boolean built = buildSaasApi(
        "device.list.DeviceDetailsInfoGetByDeviceIds",
        body,
        "219513");
        MethodTrace.finish(84510);
        return built;
    }

    /**
     * Each call returns a separate Response whose data stays null until parseData runs.
     */
    @Override
    public TelberenResponse createResponse() {
        MethodTrace.begin(84511);
        Response response = new Response();
        MethodTrace.finish(84511);
        return response;
    }

    public static class Response extends SaasApiResponse {
        public ResponseData data;

        /**
         * Turns the JSONObject back into text and lets Gson map it onto ResponseData by field
         * name. Keys without a matching field are ignored, and fields whose key is absent keep the
         * values their constructors set. On a JsonParseException the trace is printed and data is
         * left as it was, which is null for a fresh Response, so callers must null-check data.
         */
        @Override
        public void parseData(JSONObject jsonObject) {
            MethodTrace.begin(84504);
            Gson gson = new Gson();
            try {
                data = gson.fromJson(jsonObject.toString(), ResponseData.class);
            } catch (JsonParseException e) {
                e.printStackTrace();
            }
            MethodTrace.finish(84504);
        }
    }

    /**
     * Because the constructor creates the list, a reply without a deviceList key yields an empty
     * list, not null.
     */
    public static class ResponseData {
        public List<DeviceListElement> deviceList;

        public ResponseData() {
            MethodTrace.begin(84508);
            deviceList = new ArrayList<>();
            MethodTrace.finish(84508);
        }

        /**
         * A separate type from RequestData.DeviceListElement despite the same simple name. Nearly
         * every value is a String, so Gson stores JSON numbers and booleans here as text, for
         * example true becomes "true", and checks must compare strings.
         */
        public static class DeviceListElement {
            public String deviceId; // 子设备ID
            public String name; // 设备名称
            public String deviceModel; // 子设备型号
            public String mac; // 设备MAC address
            public String accessType; // 接入类型
            public String deviceInnerIp; // 设备IP
            public String upnp;
            public String port;
            public String rtspPort;
            public String httpPort;
            public String privateMediaPort;
            public String deviceIp;
            public String status; // 状态
            public String powerStatus;
            
            public String lastOffLineTime;
            public String version;
            public String sdcardStatus;
            public String sdcardErrorCode;
            public String imei;
            public String vendor;
            public String brand;
            public String channelNum;

            public WifiState wifiState;
            /**
             * Filled from the JSON key "aplist", which differs from the request's "apList".
             */
            public List<AplistElement> aplist;

            /**
             * The constructor creates apState, so its fields read as null rather than throwing
             * when a sensor entry has no apState key.
             */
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
                public String ioType;// 类型
                public String shareStatus;// 分享状态
                public String shareToOthers;// 分享开启状态
                public String shareFunctions;// 分享功能列表
                public String canBeUpgrade;// Ap是否可以升级
                public String apImageURI;// 传感器缩略图
                public ApState apState;// 传感器属性

                public AplistElement() {
                    MethodTrace.begin(84505);
                    apState = new ApState();
                    MethodTrace.finish(84505);
                }
    
                public static class ApState {
                    public String reportTime; // 上报时间
                    public String electric; // 电量
                    public String sigIntensity; // 信号强度
                    public String doormagnetic; // 门磁状态
                }
            }
    
            public static class WifiState {
                public String ssId;
                public String intensity;
                public String linkEnable;
                public String sigStrength;
                public String reportTime;
            }
    
            public ElectricState electricState;
    
            /**
             * Used for the device itself. ChannelsElement declares its own ElectricState with the
             * same fields, and that one shadows this class inside ChannelsElement.
             */
            public static class ElectricState {
                public String alkElec; // 碱性电池电量
                public String type; // 子设备运行状态
                public String electric; // 电量
                public String litElec; // 锂电电量
                /** 上报时间 */
                public String reportTime;
            }
    
            public String ability;
            public String sceneMode;
            public String canBeUpgrade;
            public String baseLine;
            public String HDImage;
            public List<ChannelsElement> channels;
    
            /**
             * Inside this class, WifiState and ElectricState resolve to the nested channel-level
             * classes, not the device-level ones. Values cannot be assigned across the two levels
             * without copying them.
             */
            public static class ChannelsElement {
    
                public String ability; // 摄像头能力集
                public String channelId; // 摄像头ID
                public String remindStatus; // 消息推送状态
                public String cloudRecordSwitch; // 录像开关
                public String picUrl; // 封面地址
                public String picType;// 图片类型
                public WifiState wifiState;
                public String channelName; // 摄像头别名
                public String deviceModel; // 设备型号
                public String status; // 摄像机在线状态
                public String cameraStatus; // 摄像模式
                public String shareStatus; // 分享状态
                public String shareToOthers; // 分享开启状态
                public String lastOffLineTime; // 最後離線時間
                public String canBeUpgrade; // 子摄像头是否可以升级
                public String shareFunctions; // 分享功能列表
                public String shareRemark; // 留言
                public String channelCode; // 通道码
                /**
                 * An int, so a missing key gives 0. A non-numeric value makes Gson throw,
                 * parseData catches it, and the whole response stays unparsed.
                 */
                public int snoozeDuration; // 消息免打扰时间
                public String snoozeStatus; // 消息免打扰状态
                public ElectricState electricState;
                public String humanStrategyStatus; // 人形检测服务状态
                public String humanStrategyExpireTime; // 人形检测服务到期时间
                public String storageStrategyStatus; // 云录策略状态
                public String storageStrategyExpireTime; // 云录策略到期时间

                /**
                 * Creates both state objects so channel.wifiState and channel.electricState can be
                 * used without null checks when the reply omits them.
                 */
                public ChannelsElement() {
                    MethodTrace.begin(84506);
                    wifiState = new WifiState();
                    electricState = new ElectricState();
                    MethodTrace.finish(84506);
                }

                public static class ElectricState {
                    public String alkElec; // 碱性电池电量
                    public String electric; // 电量
                    public String litElec; // 锂电电量
                    public String reportTime; // 上报时间
                    public String type;
                }

                public static class WifiState {
                    public String intensity;
                    public String linkEnable;
                    public String reportTime;
                    public String sigStrength;
                    public String ssId;
                }
            }
    
            public List<Long> cloudCapacity;
    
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
    
            public String devicePassword; // 设备密码
            public String deviceUsername; // 设备用户名称
            public String encryptMode;
            public String deviceModelNameAlias; // 设备型号别名
            public String deviceModelName; // 设备型号名称
            public String salt; // 盐值
            public String delayTime;
            public String streamEntryAddr; // 视频播放协议
            public String alarmInChannels;
            public String alarmOutChannels;
            public String shareStatus; // 分享状态
            public String shareToOthers; // 分享开启状态
            public String shareFunctions; // 分享功能列表
            public String shareRemark; // 留言
            public String tlsPrivatePort; // TLS私有端口
            public String tlsEnable; // 是否支持TLS标志位
            public String networkAccessType; // 网络接入类型

            public String wifiTransferModel; // 设备传输模式

            public String catalog; //分类
    
    
            public String lockState; // 设备锁状态
    
            public String lockStateObject; // 锁状态对象

            /**
             * Creates every nested object and list in advance, so callers can walk
             * device.channels, device.aplist or device.wifiState.ssId when those keys are absent.
             * An explicit JSON null still overwrites them with null.
             */
            public DeviceListElement() {
                MethodTrace.begin(84507);
                wifiState = new WifiState();
                aplist = new ArrayList<>();
                channels = new ArrayList<>();
                electricState = new ElectricState();
                networkSignal = new NetworkSignal();
                cloudCapacity = new ArrayList<>();
                MethodTrace.finish(84507);
            }
        }
    }
}
