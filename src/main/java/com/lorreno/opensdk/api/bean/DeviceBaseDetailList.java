/*
 * Asks for detailed records of a set of devices and reads back a count plus, per device, its
 * descriptive fields, channels and AP entries. The request lists deviceId entries, each with
 * apList and channelList strings, and is sent under "deviceBaseDetailList" with flag "T".
 * Response.parseData maps the reply JSON through Utils onto ResponseData, whose DeviceListElement
 * nests ChannelsElement and AplistElement lists. The request and the reply each define their own
 * DeviceListElement, sharing a name but not a shape.
 */
package com.lorreno.opensdk.api.bean;

import diagnostics.MethodTrace;

import com.lorreno.opensdk.api.client.BaseRequest;
import com.lorreno.opensdk.api.client.BaseResponse;
import com.lorreno.opensdk.api.utils.Utils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

 public class DeviceBaseDetailList extends BaseRequest {

		public DeviceBaseDetailList() {
			MethodTrace.enter(84297);
			data = new RequestData();
			MethodTrace.exit(84297);
		}
		
		@Override
		public boolean build(int id) {
			MethodTrace.enter(84298);
        	// Serialises the request bean when called, so the device list must be complete before
        	// build runs.
        	boolean result = buildApi("deviceBaseDetailList", Utils.toJSONByBean(data), id, "T");
        	MethodTrace.exit(84298);
        	return result;
		}
		
		@Override
		public BaseResponse createResponse() {
			MethodTrace.enter(84299);
			Response response = new Response();
			MethodTrace.exit(84299);
			return response;
		}
		
		public RequestData data;
		public static class RequestData {
			public RequestData() {
				MethodTrace.enter(83878);
				token = "";
				// Starts empty; callers add one DeviceListElement for each device they ask about.
				deviceList = new ArrayList<DeviceListElement>();
				MethodTrace.exit(83878);
			}
			public String token;
			/**
			 * 设备信息列表
			 */
			public List<DeviceListElement> deviceList;
			
			public static class DeviceListElement {
				public DeviceListElement() {
					// On the request side, apList and channelList are single strings starting as
					// "". The reply instead carries aplist and channels as lists of objects; note
					// the different casing of apList and aplist.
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
				MethodTrace.enter(83881);
				data = Utils.toBeanByJSON(jsonData, ResponseData.class);
				MethodTrace.exit(83881);
			}
		}
		
		public static class ResponseData {
			public ResponseData() {
				MethodTrace.enter(84295);
				// Starts empty, so a ResponseData built by its constructor never has a null list.
				deviceList = new ArrayList<DeviceListElement>();
				MethodTrace.exit(84295);
			}
			/**
			 * 设备总数
			 */
			public int count;
			/**
			 * Sits beside count, which is an int here, whereas DeviceBaseList's reply count is a
			 * String. count is its own field and is not worked out from this list's size.
			 */
			public List<DeviceListElement> deviceList;
			
			public static class DeviceListElement {
				public DeviceListElement() {
					MethodTrace.enter(84294);
					// Every String field starts as "" and both lists start empty, so an element
					// built through this constructor has no null fields.
					brand = "";
					catalog = "";
					channels = new ArrayList<ChannelsElement>();
					deviceModel = "";
					deviceId = "";
					aplist = new ArrayList<AplistElement>();
					version = "";
					status = "";
					accessType = "";
					ability = "";
					name = "";
					MethodTrace.exit(84294);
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
				 * 设备型号
				 */
				public String deviceModel;
				/**
				 * 设备号
				 */
				public String deviceId;
				/**
				 * 配网AP信息
				 */
				public List<AplistElement> aplist;
				/**
				 * 软件版本
				 */
				public String version;
				/**
				 * 在线状态
				 */
				public String status;
				/**
				 * 配网类型
				 */
				public String accessType;
				/**
				 * 设备能力
				 */
				public String ability;
				/**
				 * 设备名称
				 */
				public String name;
				
				public static class ChannelsElement {
					public ChannelsElement() {
						// Every channel field, channelId and status included, is a String starting
						// as "", so channel ids are compared as text rather than as numbers.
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
					 * shareStatus is a String like the other status fields, with no documented
					 * values here.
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
