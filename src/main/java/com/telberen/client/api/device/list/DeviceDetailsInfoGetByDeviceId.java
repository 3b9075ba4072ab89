/*
 * Fetches full details for a single device ID and parses them into a list of device records with
 * AP, channel, battery, Wi-Fi and network-signal parts. build serializes data with Gson for
 * buildSaasApi under a fixed method name and a fixed string argument. createResponse returns a
 * Response whose parseData maps the reply onto ResponseData. The layout follows
 * DeviceDetailsInfoGet, but the nested types are separate classes. They add reportTime and
 * strategy fields, and several fields have other Java types, so values cannot be passed between
 * the two.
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

public class DeviceDetailsInfoGetByDeviceId extends SaasApiRequest{
	public RequestData data;
	
	public DeviceDetailsInfoGetByDeviceId(){MethodTrace.enter(84499);
		data=new RequestData();
	MethodTrace.exit(84499);}
	
	@Override
	public boolean build() {
		MethodTrace.enter(84500);
		// RequestData has no constructor and only deviceId. A new request therefore serializes as
		// {} because Gson drops the null field; with deviceId "d1" it is {"deviceId":"d1"}.
		boolean result = buildSaasApi("device.list.DeviceDetailsInfoGetByDeviceId",new Gson().toJson(data),"222204");
		MethodTrace.exit(84500);
		return result;
	}
	
	@Override
	public TelberenResponse createResponse() {
		MethodTrace.enter(84501);
		Response response = new Response();
		MethodTrace.exit(84501);
		return response;
	}

	public static class RequestData{
		/**
		 * 设备ID
		 * <p/>
		 */
		public String deviceId;
		
	}

	public static class Response extends SaasApiResponse {
		public ResponseData data;
		@Override
		public void parseData(JSONObject json) {
			MethodTrace.enter(84494);
			Gson gson = new Gson();
			try {
				// A failed parse is caught as JsonParseException and leaves data null; a
				// non-numeric ownerId or snoozeDuration is one example.
				this.data = gson.fromJson(json.toString(), ResponseData.class);
			} catch (JsonParseException e) {
				e.printStackTrace();
			}
		MethodTrace.exit(84494);}
	}

	/**
	 * Even though one device is requested, the result arrives as a list. With deviceList absent
	 * from the reply it stays the empty list from the constructor.
	 */
	public  static class ResponseData {
		public List<DeviceListElement> deviceList;
		
		public ResponseData() {MethodTrace.enter(84498);
			this.deviceList = new ArrayList<DeviceListElement>();
		MethodTrace.exit(84498);}
		
		/**
		 * The fields resemble DeviceDetailsInfoGet's device record but differ from it. This one
		 * adds ownerId, wifiConfigMode, powerStatus and sdcardErrorCode, and it lacks region,
		 * createTime and updateTime.
		 */
		public  static class DeviceListElement{
			/**
			 * 设备ID
			 * <p/>
			 */
			public String deviceId;
			
			public String shareFunctions;
			
			public String shareStatus;
			
			public String shareRemark;
			
			public String shareToOthers;
			
			/**
			 * 设备型号ID
			 * <p/>
			 */
			public String deviceModel;
			/**
			 * 设备型号名称
			 * <p/>
			 */
			public String deviceModelName;
			
			public String deviceModelNameAlias;
			/**
			 * 设备昵称
			 * <p/>
			 */
			public String name;
			/**
			 * A primitive long, so a missing or null value leaves it 0, and a fractional or
			 * non-numeric value fails the whole parse.
			 */
			public long ownerId;
			/**
			 * 在线状态
			 * <p/>
			 */
			public String status;
			/**
			 * 接入方式
			 * <p/>
			 */
			public String accessType;
			public String streamEntryAddr;
			public String version;
			public String rtspPort;
			public String httpPort;
			public String tlsPrivatePort;
			/**
			 * 通道数
			 * <p/>
			 */
			public String channelNum;
			/**
			 * 报警输入通道
			 * <p/>
			 */
			public String alarmInChannels;
			/**
			 * 报警输出通道
			 * <p/>
			 */
			public String alarmOutChannels;
			public String deviceIp;
			/**
			 * 能力集
			 * <p/>
			 */
			public String ability;
			/**
			 * 端口
			 * <p/>
			 */
			public String port;
			public String sdcardStatus;
			/**
			 * 是否开启tls
			 * <p/>
			 */
			public String tlsEnable;
			public String HDImage;
			public String catalog;
			public String brand;
			public String deviceUsername;
			public String devicePassword;
			public String encryptMode;
			public String wifiConfigMode;
			public String wifiTransferMode;
			/**
			 * 参数加盐
			 * <p/>
			 */
			public String salt;
			/**
			 * 场景模式
			 * <p/>
			 */
			public String sceneMode;
			public String networkAccessType;
			public String action;
			public String delayTime;
			public String deviceInnerIp;
			public String lastOffLineTime;
			public String powerStatus;
			public String lockState;
			public String lockStateObject;
			public String vendor;
			public String imei;
			public String canBeUpgrade;
			
			/**
			 * privateMediaPort and tlsEnable are Strings here, not the int and boolean of
			 * DeviceDetailsInfoGet, so any JSON scalar is accepted as text.
			 */
			public String privateMediaPort;
			
			public ElectricState electricState;
			
			public NetworkSignal networkSignal;
			public WifiState wifiState;
			
			public String sdcardErrorCode;
			/**
			 * MAC 地址
			 * <p/>
			 */
			public String mac;

			/**
			 * 通道列表
			 * <p/>
			 */
			public List<ChannelsElement> channels;
			/**
			 * 设备ap类别列表
			 * <p/>
			 */
			public List<AplistElement> aplist;
			
			public List<Long> cloudCapacity;
			
			/**
			 * Every list and sub-object is preset, so a record missing those keys still exposes
			 * empty lists and objects with null fields. Explicit JSON nulls replace them with
			 * null.
			 */
			public DeviceListElement(){MethodTrace.enter(84497);
				this.aplist = new ArrayList<DeviceListElement.AplistElement>();
				this.channels = new ArrayList<DeviceListElement.ChannelsElement>();
				this.electricState=new ElectricState();
				this.wifiState=new WifiState();
				this.networkSignal=new NetworkSignal();
				cloudCapacity = new ArrayList<Long>();
			MethodTrace.exit(84497);}
			
			public  static class AplistElement{
				/**
				 * Ap id
				 * <p/>
				 */
				public String apId;
				
				/**
				 * Ap 型号
				 * <p/>
				 */
				public String apModel;
				/**
				 * Ap类别
				 * <p/>
				 */
				public String apType;
				/**
				 * Ap标识名称
				 * <p/>
				 */
				public String apName;
				/**
				 * Ap状态
				 * <p/>
				 */
				public String apStatus;
				public String apVersion;
				/**
				 * 可升级状态
				 * <p/>
				 */
				public String canBeUpgrade;
				
				public String ioType;
				/**
				 * 能力集
				 * <p/>
				 */
				public String apCapacity;
				
				public String apEnable;
				
				public String apModelName;
				
				public String apImageURI;
				
				public ApState apState;
				
				/**
				 * 分享功能
				 * <p/>
				 */
				public String shareFunctions;
				/**
				 * 分享状态
				 * <p/>
				 */
				public String shareStatus;
				
				/**
				 * 是否支持分享给他人
				 */
				public String shareToOthers;
				
				public static class ApState{
					/**
					 *电量
					 * <p/>
					 */
					public String electric;
					/**
					 *门磁
					 * <p/>
					 */
					public String doormagnetic;
					/**
					 *信号强度
					 * <p/>
					 */
					public String sigIntensity;
					
					public String reportTime;
				}
				
				/**
				 * Preset so that an AP without apState in the reply still has an ApState whose
				 * fields are null.
				 */
				public AplistElement(){MethodTrace.enter(84495);
					this.apState=new ApState();
					
				MethodTrace.exit(84495);}
			}

			/**
			 * The WifiState and ElectricState fields of this class resolve to its own nested
			 * classes, not the device-level types declared later. Channel and device states are
			 * therefore distinct types, even though both carry reportTime.
			 */
			public  static class ChannelsElement{
				/**
				 * 通道ID
				 * <p/>
				 */
				public String channelId;
				/**
				 * 此通道提醒是否开启
				 * <p/>
				 */
				public String remindStatus;
				public String cameraStatus;
				/**
				 * 通道名字
				 * <p/>
				 */
				public String channelName;
				/**
				 * 通道在线状态
				 * <p/>
				 */
				public String status;
				public String channelCode;
				public String canBeUpgrade;
				public String picType;
				public String picUrl;
				
				public String ability;
				
				public String lastOffLineTime;
				public ElectricState electricState;
				public WifiState wifiState;
				/**
				 * 分享功能
				 * <p/>
				 */
				public String shareFunctions;
				/**
				 * 分享状态
				 * <p/>
				 */
				public String shareStatus;
				
				/**
				 * 是否支持分享给他人
				 */
				public String shareToOthers;
				
				
				public String shareRemark;
				
				/**
				 * 停播时间，单位：s	
				 * <p/>
				 */
				public int snoozeDuration;

				/**
				 * 稍后再看提醒剩下时间 秒
				 * <p/>
				 */
				public String snoozeStatus;
				/**
				 * The strategy status and expiry fields are Strings taken as given. Of the
				 * channel's scalars, only snoozeDuration is numeric, and it reads as 0 when absent
				 * or null.
				 */
				public String storageStrategyStatus;
				public String storageStrategyExpireTime;
				public String encryptStrategyStatus;
				public String encryptStrategyExpireTime;
				public String encryptStrategySwitch;
				public String humanStrategyStatus;
				/**
				 * 人体识别到期时间
				 * <p/>
				 */
				public String humanStrategyExpireTime;
				public String deviceModel;
				
				/**
				 * 自动续费开关
				 * <p/>
				 */
				public String autoRenewalStatus;
				
				public String cloudRecordSwitch;
				
				/**
				 * Preset so that a channel lacking wifiState or electricState in the reply still
				 * yields empty objects.
				 */
				public ChannelsElement(){MethodTrace.enter(84496);
					this.wifiState=new WifiState();
					this.electricState=new ElectricState();
				MethodTrace.exit(84496);}
				
				public  static class WifiState{
					/**
					 * 是否有wifi
					 * <p/>
					 */
					public String linkEnable;
					/**
					 * 信号强度
					 * <p/>
					 */
					public String sigStrength;
					/**
					 * wifi名称
					 * <p/>
					 */
					public String ssId;
					/**
					 * 具体强度值
					 * <p/>
					 */
					public String intensity;
					/**
					 * 上报时间
					 * <p/>
					 */
					public String reportTime;
				}
				
				public  static class ElectricState{
					/**
					 * 电量
					 * <p/>
					 */
					public String electric;
					/**
					 * 充电类型
					 * <p/>
					 */
					public String type;
					/**
					 * 锂电池电量
					 * <p/>
					 */
					public String litElec;
					/**
					 * 碱性电池电量
					 * <p/>
					 */
					public String alkElec; 
					/**
					 * 上报时间
					 * <p/>
					 */
					public String reportTime;
				}

			}
			
			/**
			 * Device-level Wi-Fi state with the same fields as ChannelsElement.WifiState, but a
			 * separate type.
			 */
			public  static class WifiState{
				/**
				 * 是否有wifi
				 * <p/>
				 */
				public String linkEnable;
				/**
				 * 信号强度
				 * <p/>
				 */
				public String sigStrength;
				/**
				 * wifi名称
				 * <p/>
				 */
				public String ssId;
				/**
				 * 具体强度值
				 * <p/>
				 */
				public String intensity;
				
				public String reportTime;
			}
			

			/**
			 * Device-level battery state, separate from ChannelsElement.ElectricState. A change to
			 * one class's fields does not carry over to the other.
			 */
			public  static class ElectricState{
				/**
				 * 电量
				 * <p/>
				 */
				public String electric;
				/**
				 * 充电类型
				 * <p/>
				 */
				public String type;
				/**
				 * 锂电池电量
				 * <p/>
				 */
				public String litElec;
				/**
				 * 碱性电池电量
				 * <p/>
				 */
				public String alkElec; 
				
				public String reportTime;
			}
			
			
			/**
			 * Only the device record carries a networkSignal. Its reportTime, like that of the
			 * other state classes here, is a String taken as given.
			 */
			public  static class NetworkSignal{
				/**
				 * 网络类型
				 * <p/>
				 */
				public String type;
				/**
				 * 信号强度
				 * <p/>
				 */
				public String sigStrength;
				
				/**
				 * 具体强度值
				 * <p/>
				 */
				public String intensity;
				
				public String reportTime;
			}
			
		}
		
	}
}
