/*
 * Fetches full details for a list of device IDs and parses them into one large record per device.
 * Each record has nested AP, channel, battery, Wi-Fi and network-signal parts. The caller fills
 * data.deviceIds and calls build, which serializes data with Gson for buildSaasApi. createResponse
 * supplies the Response whose parseData maps the returned JSON onto ResponseData. The nested
 * constructors preset lists and sub-objects, so a reply that omits those keys still leaves empty,
 * non-null values to read.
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

public class DeviceDetailsInfoGet extends SaasApiRequest{
	public RequestData data;
	
	public DeviceDetailsInfoGet(){MethodTrace.enter(84491);
		data=new RequestData();
	MethodTrace.exit(84491);}
	
	@Override
	public boolean build() {
		MethodTrace.enter(84492);
		// The fixed string argument is the same one DeviceCommonInfoGetByDeviceIds passes. For IDs
		// "a" and "b" the body is {"deviceIds":["a","b"]}.
		boolean result = buildSaasApi("device.list.DeviceDetailsInfoGet",new Gson().toJson(data),"218281");
		MethodTrace.exit(84492);
		return result;
	}

	@Override
	public TelberenResponse createResponse() {
		MethodTrace.enter(84493);
		Response response = new Response();
		MethodTrace.exit(84493);
		return response;
	}
	
	public static class RequestData {
		/**
		 * 设备ID列表
		 * <p/>
		 */
		public List<String> deviceIds;
		
		public RequestData(){MethodTrace.enter(84485);
			this.deviceIds = new ArrayList<String>();
		MethodTrace.exit(84485);}
		
	}

	public static class Response extends SaasApiResponse {
		public ResponseData data;
		@Override
		public void parseData(JSONObject json) {
			MethodTrace.enter(84486);
			Gson gson = new Gson();
			try {
				// Gson wraps number-format and type-mismatch errors in JsonSyntaxException, which
				// is a JsonParseException. A non-numeric region or createTime, for example, aborts
				// the whole parse here and leaves data null rather than giving a partial result.
				this.data = gson.fromJson(json.toString(), ResponseData.class);
			} catch (JsonParseException e) {
				e.printStackTrace();
			}
		MethodTrace.exit(84486);}
	}

	public  static class ResponseData {
		public List<DeviceListElement> deviceList;
		
		public ResponseData() {MethodTrace.enter(84490);
			this.deviceList = new ArrayList<DeviceListElement>();
		MethodTrace.exit(84490);}
		
		/**
		 * Gson assigns each field from the JSON key of the same name and ignores keys not declared
		 * here. Declared keys absent from the reply keep their Java defaults: 0 or false for the
		 * primitives and null for Strings.
		 */
		public  static class DeviceListElement {
			/**
			 * 设备ID
			 * <p/>
			 */
			public String deviceId;
			/**
			 * 设备ap类别对应的ap列表
			 * <p/>
			 */
			public List<AplistElement> aplist;
			/**
			 * 通道列表
			 * <p/>
			 */
			public List<ChannelsElement> channels;
			
			
			public String version;
			
			public String canBeUpgrade;
			
			public String encryptMode;
			/**
			 *rpc端口
			 * <p/>
			 */
			public String port;
			/**
			 *http 端口
			 * <p/>
			 */
			public String httpPort;
			/**
			 *rtsp端口
			 * <p/>
			 */
			public String rtspPort;
			/**
			 *tls私有协议端口
			 * <p/>
			 */
			public String tlsPrivatePort;
			public String streamEntryAddr;
			public String streamEntryAddrV2;
			public String HDImage;
			/**
			 * 设备的mac地址
			 * <p/>
			 */
			public String mac;
			/**
			 * 设备ip
			 * <p/>
			 */
			public String deviceIp;
			
			public String name;

			/**
			 * region, privateMediaPort, tlsEnable and createTime are primitives, so an explicit
			 * JSON null is skipped and they keep 0 or false. A String field given JSON null
			 * becomes null.
			 */
			public int region;
			public String status;
			/**
			 *备注
			 * <p/>
			 */
			public String shareRemark;
			public String lockStateObject;
			/**
			 *星号状态  0-未加星，1-加星
			 * <p/>
			 */
			public String lockState;
			
			public String ability;
			public String accessType;
			public String alarmInChannels;
			public String alarmOutChannels;
			public String channelNum;
			public String catalog;
			public String brand;
			public String shareFunctions;
			public String shareStatus;
			
			/**
			 * 是否支持分享给他人
			 */
			public String shareToOthers;
			
			public String imei;
			public String sdcardStatus;
			public String upgradeGeneralInfo;
			public int privateMediaPort;
			/**
			 * A JSON string here is read with Boolean.parseBoolean, so "true" gives true and any
			 * other text gives false. A JSON number here fails the parse.
			 */
			public boolean tlsEnable;
			public String sceneMode;
			public String deviceUsername;
			public String devicePassword;
			public String deviceType;
			public String salt;
			public String vendor;
			public long createTime;
			public String updateTime;
			public String lastOffLineTime;
			/**
			 *基线版本
			 * <p/>
			 */
			public String baseLine;
			/**
			 *网络接入方式
			 * <p/>
			 */
			public String networkAccessType;
			
			public String latitude;
			
			public String longitude;
			
			public ElectricState electricState;
			
			public WifiState wifiState;
			
			public NetworkSignal networkSignal;
			
			public String deviceModelNameAlias;
			
			/**
			 * 设备型号ID
			 * <p/>
			 */
			public String deviceModel;
			
			/**
			 * Preset to an empty list. Each JSON element is read as a Long, and a non-integral
			 * element fails the parse.
			 */
			public List<Long> cloudCapacity;
			
			public String deviceModelName;
			
			/**
			 * electricState, wifiState and networkSignal are preset, so a device reported without
			 * them still has objects whose fields are all null. Callers can reach those fields
			 * without a null check unless the reply sends explicit nulls.
			 */
			public DeviceListElement(){MethodTrace.enter(84489);
				this.aplist=new ArrayList<AplistElement>();
				this.channels=new ArrayList<ChannelsElement>();
				electricState = new ElectricState();
				wifiState = new WifiState();
				networkSignal = new NetworkSignal();
				cloudCapacity = new ArrayList<Long>();
			MethodTrace.exit(84489);}
			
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
				 * Ap标识名称
				 * <p/>
				 */
				public String apName;
				/**
				 * Ap类别
				 * <p/>
				 */
				public String apType;
				/**
				 * Ap状态
				 * <p/>
				 */
				public String apStatus;
				public String apVersion;
				
				/**
				 * 能力集
				 * <p/>
				 */
				public String apCapacity;
				public String apEnable;
				/**
				 * 可升级状态
				 * <p/>
				 */
				public String canBeUpgrade;
				
				public String ioType;
				
				
				public String apImageURI;
				
				public String apModelName;
				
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
				
				public ApState apState;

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
				}
				
				/**
				 * Preset so that an AP lacking apState in the reply still yields an ApState whose
				 * fields are null.
				 */
				public AplistElement() {MethodTrace.enter(84487);
					this.apState = new ApState();
				MethodTrace.exit(84487);}
			}

			/**
			 * Inside this class, WifiState and ElectricState resolve to its own nested classes,
			 * not the device-level ones of the same name. A channel's state objects and a device's
			 * are therefore different types and cannot be assigned to each other, even though
			 * their fields match.
			 */
			public  static class ChannelsElement {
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
				
				/**
				 * 设备能力集
				 * <p/>
				 */
				public String ability;
				
				public String picType;
				public String picUrl;
				
				public String deviceId;
				
				public WifiState wifiState;
				
				public String remindPlan;
				public String sceneMode;
				public String lastOffLineTime;
				/**
				 * 电量状态
				 * <p/>
				 */
				public ElectricState electricState;
				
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
				
				public String storageStrategyStatus;
				public String storageStrategyExpireTime;
				
				/**
				 * 稍后再看提醒剩下时间 秒
				 * <p/>
				 */
				public String snoozeStatus;
				
				/**
				 * As in DeviceListElement, the channel's state objects are preset, so absent keys
				 * leave empty objects rather than null.
				 */
				public ChannelsElement() {MethodTrace.enter(84488);
					electricState = new ElectricState();
					wifiState = new WifiState();
				MethodTrace.exit(84488);}
				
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
				}
				
			}
			
			
			/**
			 * Device-level counterpart of ChannelsElement.ElectricState with the same four fields.
			 * A change to one class does not carry over to the other.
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
			}
			
			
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
			}
			
			
			/**
			 * Only DeviceListElement has a networkSignal field; channels carry none.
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
				
			}
			
		}
		
	}
}
