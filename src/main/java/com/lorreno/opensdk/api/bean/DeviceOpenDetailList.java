/*
 * Asks for detailed records of a list of devices and reads back a count and, per device,
 * descriptive fields, channels and AP entries. It is sent under "deviceOpenDetailList" with flag
 * "T". The layout matches DeviceBaseDetailList, with each reply device entry also carrying
 * ownerToken, hwId, playToken, shareStatus, encryptMode and shareEnable. Callers fill the request
 * list after construction, then build serialises it through Utils. Response.parseData maps the
 * reply onto ResponseData, whose DeviceListElement nests ChannelsElement and AplistElement lists.
 */
package com.lorreno.opensdk.api.bean;

import diagnostics.MethodTrace;

import com.lorreno.opensdk.api.client.BaseRequest;
import com.lorreno.opensdk.api.client.BaseResponse;
import com.lorreno.opensdk.api.utils.Utils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

 public class DeviceOpenDetailList extends BaseRequest {

		public DeviceOpenDetailList() {
			MethodTrace.enter(86401);
			data = new RequestData();
			MethodTrace.exit(86401);
		}
		
		@Override
		public boolean build(int id) {
			MethodTrace.enter(86402);
        	// Serialises data when called, so every request entry must carry its deviceId before
        	// build runs.
        	boolean result = buildApi("deviceOpenDetailList", Utils.toJSONByBean(data), id, "T");
        	MethodTrace.exit(86402);
        	return result;
		}
		
		@Override
		public BaseResponse createResponse() {
			MethodTrace.enter(86403);
			Response response = new Response();
			MethodTrace.exit(86403);
			return response;
		}
		
		public RequestData data;
		public static class RequestData {
			public RequestData() {
				MethodTrace.enter(86062);
				token = "";
				// Starts empty; add one DeviceListElement for each device to ask about.
				deviceList = new ArrayList<DeviceListElement>();
				MethodTrace.exit(86062);
			}
			public String token;
			/**
			 * 设备信息列表
			 */
			public List<DeviceListElement> deviceList;
			
			public static class DeviceListElement {
				public DeviceListElement() {
					// On the request side, apList and channelList are plain strings starting as
					// "". The reply returns aplist and channels as lists of objects, with
					// different casing for the AP name.
					apList = "";
					channelList = "";
					deviceId = "";
				}
				public String apList;
				public String channelList;
				/**
				 * 设备序列号
				 */
				public String deviceId;
			}
		}
		
		public static class Response extends BaseResponse {
			public ResponseData data;
			@Override
			public void parseData(JSONObject jsonData) {
				MethodTrace.enter(86080);
				data = Utils.toBeanByJSON(jsonData, ResponseData.class);
				MethodTrace.exit(86080);
			}
		}
		
		public static class ResponseData {
			public ResponseData() {
				MethodTrace.enter(86400);
				// Starts empty, so a ResponseData built by its constructor has a list rather than
				// null.
				deviceList = new ArrayList<DeviceListElement>();
				MethodTrace.exit(86400);
			}
			/**
			 * 设备总数
			 */
			public int count;
			/**
			 * count is its own int field and is not worked out from this list's size.
			 */
			public List<DeviceListElement> deviceList;
			
			public static class DeviceListElement {
				public DeviceListElement() {
					MethodTrace.enter(86399);
					// Every String field starts as "" and both lists start empty, so an element
					// built through this constructor has no null strings or lists.
					brand = "";
					catalog = "";
					channels = new ArrayList<ChannelsElement>();
					status = "";
					ownerToken = "";
					ability = "";
					hwId = "";
					deviceId = "";
					aplist = new ArrayList<AplistElement>();
					deviceModel = "";
					version = "";
					playToken = "";
					name = "";
					shareStatus = "";
					accessType = "";
					MethodTrace.exit(86399);
				}
				/**
				 * 品牌
				 */
				public String brand;
				/**
				 * 产品型号
				 */
				public String catalog;
				/**
				 * 通道信息
				 */
				public List<ChannelsElement> channels;
				/**
				 * 状态
				 */
				public String status;
				/**
				 * ownerToken, and playToken further down, are per-device strings starting as "";
				 * DeviceBaseDetailList's reply element has neither.
				 */
				public String ownerToken;
				/**
				 * 设备能力
				 */
				public String ability;
				/**
				 * 唯一标识
				 */
				public String hwId;
				/**
				 * 设备号
				 */
				public String deviceId;
				/**
				 * 配网AP信息
				 */
				public List<AplistElement> aplist;
				/**
				 * 设备型号
				 */
				public String deviceModel;
				/**
				 * 软件版本
				 */
				public String version;
				public String playToken;
				/**
				 * 设备名称
				 */
				public String name;
				/**
				 * This device-level shareStatus is separate from the shareStatus each
				 * ChannelsElement carries.
				 */
				public String shareStatus;
				/**
				 * 配网类型
				 */
				public String accessType;
				/**
				 * encryptMode and shareEnable have no initialiser, so they read 0 and false until
				 * the reply sets them.
				 */
				public int encryptMode;
				public boolean shareEnable;
				
				public static class ChannelsElement {
					public ChannelsElement() {
						// Every channel field, channelId included, is a String starting as "", so
						// channel ids are compared as text.
						storageStrategyStatus = "";
						picUrl = "";
						ability = "";
						deviceId = "";
						channelName = "";
						shareFunctions = "";
						cameraStatus = "";
						status = "";
						channelId = "";
						shareStatus = "";
						remindStatus = "";
					}
					/**
					 * 计费状态
					 */
					public String storageStrategyStatus;
					/**
					 * 抓图
					 */
					public String picUrl;
					/**
					 * 通道能力
					 */
					public String ability;
					/**
					 * 设备ID号
					 */
					public String deviceId;
					/**
					 * 通道名称
					 */
					public String channelName;
					/**
					 * 分享权限
					 */
					public String shareFunctions;
					/**
					 * 上下线状态
					 */
					public String cameraStatus;
					/**
					 * 设备/通道的启用状态
					 */
					public String status;
					/**
					 * 通道号
					 */
					public String channelId;
					/**
					 * A per-channel String, distinct from the device entry's own shareStatus
					 * above.
					 */
					public String shareStatus;
					/**
					 * 云存储套餐状态
					 */
					public String remindStatus;
				}
				
				public static class AplistElement {
					public AplistElement() {
						// Every AP field, apId and apEnable included, is held as a String starting
						// as "".
						apId = "";
						apCapacity = "";
						apModel = "";
						apName = "";
						apEnable = "";
						apType = "";
						apStatus = "";
						ioType = "";
						apVersion = "";
					}
					/**
					 * AP索引号
					 */
					public String apId;
					/**
					 * AP频率
					 */
					public String apCapacity;
					/**
					 * Ap模式
					 */
					public String apModel;
					/**
					 * AP名称
					 */
					public String apName;
					/**
					 * AP使能状态
					 */
					public String apEnable;
					/**
					 * AP类型
					 */
					public String apType;
					/**
					 * AP状态
					 */
					public String apStatus;
					/**
					 * 接口类型
					 */
					public String ioType;
					/**
					 * AP当前版本
					 */
					public String apVersion;
				}
			}
		}
 }
