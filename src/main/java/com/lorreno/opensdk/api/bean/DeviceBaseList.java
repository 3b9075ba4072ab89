/*
 * Asks for a list of devices with their ids, bind ids, channels and AP entries. It goes under the
 * shared "pass" API name with flag "F", and the final method field is set to "deviceBaseList". The
 * request carries a token, a type, needApInfo, a limit and a bindId. Response.parseData maps the
 * reply onto ResponseData, which holds a count and a list of DeviceListElement, each nesting
 * AplistElement and ChannelsElement lists.
 */
package com.lorreno.opensdk.api.bean;

import diagnostics.MethodTrace;

import com.lorreno.opensdk.api.client.BaseRequest;
import com.lorreno.opensdk.api.client.BaseResponse;
import com.lorreno.opensdk.api.utils.Utils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

 public class DeviceBaseList extends BaseRequest {

		public DeviceBaseList() {
			MethodTrace.enter(84914);
			data = new RequestData();
			MethodTrace.exit(84914);
		}
		
		@Override
		public boolean build(int id) {
			MethodTrace.enter(84915);
        	boolean result = buildApi("pass", Utils.toJSONByBean(data), id, "F");
        	MethodTrace.exit(84915);
        	return result;
		}
		
		@Override
		public BaseResponse createResponse() {
			MethodTrace.enter(84916);
			Response response = new Response();
			MethodTrace.exit(84916);
			return response;
		}
		
		public RequestData data;
		public static class RequestData {
			public RequestData() {
				// Final and set only here, so the body always names "deviceBaseList" while
				// buildApi receives just "pass".
				method = "deviceBaseList";
				needApInfo = "";
				token = "";
				type = "";
			}
			public final String method;
			/**
			 * needApInfo is held as a String rather than a boolean and starts as "".
			 */
			public String needApInfo;
			public String token;
			/**
			 * 设备类型
			 */
			public String type;
			/**
			 * limit, and bindId below, are primitives with no initialiser, so unless the caller
			 * sets them they hold 0.
			 */
			public int limit;
			/**
			 * 设备绑定ID
			 */
			public long bindId;
		}
		
		public static class Response extends BaseResponse {
			public ResponseData data;
			@Override
			public void parseData(JSONObject jsonData) {
				MethodTrace.enter(84303);
				data = Utils.toBeanByJSON(jsonData, ResponseData.class);
				MethodTrace.exit(84303);
			}
		}
		
		public static class ResponseData {
			public ResponseData() {
				MethodTrace.enter(84913);
				// count is a String here, unlike DeviceBaseDetailList and DeviceOpenDetailList,
				// whose reply count is an int.
				count = "";
				deviceList = new ArrayList<DeviceListElement>();
				MethodTrace.exit(84913);
			}
			/**
			 * 设备总数
			 */
			public String count;
			/**
			 * 设备信息列表
			 */
			public List<DeviceListElement> deviceList;
			
			public static class DeviceListElement {
				public DeviceListElement() {
					MethodTrace.enter(84909);
					// Both lists start empty and deviceId starts as "". bindId is a long with no
					// initialiser and holds 0 until set.
					aplist = new ArrayList<AplistElement>();
					channels = new ArrayList<ChannelsElement>();
					deviceId = "";
					MethodTrace.exit(84909);
				}
				/**
				 * 配网AP信息
				 */
				public List<AplistElement> aplist;
				/**
				 * 设备号
				 */
				public String deviceId;
				/**
				 * 设备绑定ID
				 */
				public long bindId;
				/**
				 * 通道信息
				 */
				public List<ChannelsElement> channels;
				
				public static class AplistElement {
					public AplistElement() {
						// All three AP fields are strings starting as "", apId included.
						apId = "";
						apType = "";
						apName = "";
					}
					/**
					 * AP索引号
					 */
					public String apId;
					/**
					 * 设备AP类型
					 */
					public String apType;
					/**
					 * 设备AP名
					 */
					public String apName;
				}
				
				public static class ChannelsElement {
					public ChannelsElement() {
						// channelId is a String, as in the detail list replies, and starts as "".
						channelId = "";
						channelName = "";
					}
					/**
					 * 通道号
					 */
					public String channelId;
					/**
					 * 通道名称
					 */
					public String channelName;
				}
			}
		}
 }
