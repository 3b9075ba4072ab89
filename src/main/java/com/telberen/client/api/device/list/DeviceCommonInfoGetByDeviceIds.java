/*
 * Fetches general information for chosen devices and maps the reply into one wide, flat record per
 * device. Each requested device can carry its own AP and channel ID lists. build serializes data
 * with Gson and hands it to buildSaasApi with a fixed method name and the same fixed string
 * argument that DeviceDetailsInfoGet uses. createResponse returns a Response whose parseData fills
 * ResponseData from the returned JSON. Request and response each declare their own nested
 * DeviceListElement; these are unrelated types despite the shared name.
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

public class DeviceCommonInfoGetByDeviceIds extends SaasApiRequest{
	public RequestData data;
	
	public DeviceCommonInfoGetByDeviceIds(){MethodTrace.enter(84468);
		data=new RequestData();
	MethodTrace.exit(84468);}
	
	@Override
	public boolean build() {MethodTrace.enter(84469);
		// Gson leaves null fields out of the request. A DeviceListElement whose deviceId was never
		// set is therefore sent without that key, while its lists default to empty and are sent as
		// [].
		boolean result = buildSaasApi("device.list.DeviceCommonInfoGetByDeviceIds",new Gson().toJson(data),"218281");
		MethodTrace.exit(84469);
		return result;
	}

	@Override
	public TelberenResponse createResponse() {
		MethodTrace.enter(84470);
		Response response = new Response();
		MethodTrace.exit(84470);
		return response;
	}
	
	public static class RequestData {
		/**
		 * 待返回通用信息的设备列表
		 * <p/>
		 */
		public List<DeviceListElement> deviceList;
		
		public RequestData(){MethodTrace.enter(84464);
			this.deviceList = new ArrayList<DeviceListElement>();
		MethodTrace.exit(84464);}
		
		/**
		 * Holds one entry per device. apList and channelList start empty so they can be appended
		 * to directly; an entry serializes as, for example,
		 * {"deviceId":"d1","apList":[],"channelList":["0"]}.
		 */
		public static class DeviceListElement {
			public String deviceId;
			public List<String> apList;
			public List<String> channelList;
			
			public DeviceListElement() {MethodTrace.enter(84463);
				this.apList = new ArrayList<String>();
				this.channelList = new ArrayList<String>();
			MethodTrace.exit(84463);}
			
		}
	}
	
	public static class Response extends SaasApiResponse {
		public ResponseData data;
		@Override
		public void parseData(JSONObject json) { MethodTrace.enter(84465);
			Gson gson = new Gson();
			try {
				// Any JsonParseException is caught here, including the syntax errors Gson raises
				// when a value does not fit its field, and data is left null. No other exception
				// is caught, so a null json throws from toString before MethodTrace.exit runs.
				this.data = gson.fromJson(json.toString(), ResponseData.class);
			} catch (JsonParseException e) {
				e.printStackTrace();
			}
		MethodTrace.exit(84465);}
	}

	/**
	 * Gson builds this type and its nested types through their no-argument constructors. A list
	 * key missing from the reply therefore stays an empty list, whereas an explicit JSON null
	 * replaces it with null.
	 */
	public  static class ResponseData{
		public List<DeviceListElement> deviceList;
		
		public ResponseData() { MethodTrace.enter(84467);
			this.deviceList = new ArrayList<DeviceListElement>();
		MethodTrace.exit(84467);}
		
		/**
		 * Every scalar here is a String, so Gson accepts a JSON string, number or boolean for it,
		 * but an object or array in such a slot fails the whole parse. JSON keys must match the
		 * field names exactly, including the capitalized HDImage.
		 */
		public  static class DeviceListElement {
			/**
			 * 设备ID
			 * <p/>
			 */
			public String deviceId;
			/**
			 * 设备昵称
			 * <p/>
			 */
			public String name;
			/**
			 * 设备在线状态
			 * <p/>
			 */
			public String status;
			
			/**
			 * 可用设备能力集
			 * <p/>
			 */
			public String ability;

			/**
			 * 接入方式
			 * <p/>
			 */
			public String accessType;

			public String deviceModel;
			/**
			 * 设备型号名称
			 * <p/>
			 */
			public String deviceModelName;
			public String catalog;
			/**
			 * 品牌
			 * <p/>
			 */
			public String brand;
			public String version;
			/**
			 * rpc端口
			 * <p/>
			 */
			public String port;
			/**
			 * http端口
			 * <p/>
			 */
			public String httpPort;
			/**
			 * rtsp端口
			 * <p/>
			 */
			public String rtspPort;
			/**
			 * tls私有协议端口
			 * <p/>
			 */
			public String tlsPrivatePort;
			public String deviceType;
			/**
			 * 加密方式
			 * <p/>
			 */
			public String encryptMode;
			/**
			 * 设备用户名
			 * <p/>
			 */
			public String deviceUsername;
			/**
			 * 设备密码
			 * <p/>
			 */
			public String devicePassword;
			/**
			 * IMEI
			 * <p/>
			 */
			public String imei;
			/**
			 * upnp状态
			 * <p/>
			 */
			public String upnp;
			
			public String ownerAccount;
			
			public String ownerId;
			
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
			
			public String streamEntryAddr;
			/**
			 * 报警输入子通号
			 * <p/>
			 */
			public String alarmInChannels;
			/**
			 * 报警输出子通号
			 * <p/>
			 */
			public String alarmOutChannels;
			/**
			 * 通道数
			 * <p/>
			 */
			public String channelNum;
			public String replayMultiple;
			public String HDImage;
			/**
			 * 是否可升级
			 * <p/>
			 */
			public String canBeUpgrade;
			/**
			 * 离线时间
			 * <p/>
			 */
			public String lastOffLineTime;
			
			public List<AplistElement> aplist;
			/**
			 * 通道列表
			 * <p/>
			 */
			public List<ChannelsElement> channels;
			
			
			public DeviceListElement() { MethodTrace.enter(84466);
				this.aplist = new ArrayList<AplistElement>();
				this.channels = new ArrayList<ChannelsElement>();
			MethodTrace.exit(84466);}
			
			public  static class AplistElement {
				/**
				 * Ap id
				 * <p/>
				 */
				public String apId;
				/**
				 * Ap name
				 * <p/>
				 */
				public String apName;
				/**
				 * Ap型号
				 * <p/>
				 */
				public String apModel;
				/**
				 * Ap类型
				 * <p/>
				 */
				public String apType;
				/**
				 * Ap版本号
				 * <p/>
				 */
				public String apVersion;
				/**
				 * Ap状态
				 * <p/>
				 */
				public String apStatus;
				public String ioType;
				public String apCapacity;
				public String apImageURI;
				public String apEnable;
				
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
			}

			/**
			 * Like AplistElement, this class has no constructor and presets nothing, so any key
			 * absent from the reply leaves its field null.
			 */
			public  static class ChannelsElement {
				public String deviceId;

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
				 * 通道名称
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
				
				public String ability;
				public String picType;
				public String picUrl;
				
				public String snoozeStatus;
				
				public String lastOffLineTime;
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
				
			}

		}

		
	}

}
