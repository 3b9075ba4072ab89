/*
 * Asks which abilities are enabled on a device and its channels. The request lists ability types,
 * and the reply returns the same layout with an enable value added to each type. On the request
 * side, the device list holds types and the channels list pairs a channelId with type strings.
 * ResponseData mirrors this: DeviceElement carries type and enable, and ChannelsElement carries
 * channelId and DetailElement entries. build sends the JSON under "deviceAbilityEnableQuery" with
 * flag "T", and Response.parseData fills ResponseData through Utils.
 */
package com.lorreno.opensdk.api.bean;

import diagnostics.MethodTrace;

import com.lorreno.opensdk.api.client.BaseRequest;
import com.lorreno.opensdk.api.client.BaseResponse;
import com.lorreno.opensdk.api.utils.Utils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

 public class DeviceAbilityEnableQuery extends BaseRequest {

		public DeviceAbilityEnableQuery() {
			MethodTrace.enter(83376);
			data = new RequestData();
			MethodTrace.exit(83376);
		}
		
		@Override
		public boolean build(int id) {
			MethodTrace.enter(83377);
        	boolean result = buildApi("deviceAbilityEnableQuery", Utils.toJSONByBean(data), id, "T");
        	MethodTrace.exit(83377);
        	return result;
		}
		
		@Override
		public BaseResponse createResponse() {
			MethodTrace.enter(83378);
			Response response = new Response();
			MethodTrace.exit(83378);
			return response;
		}
		
		public RequestData data;
		public static class RequestData {
			public RequestData() {
				MethodTrace.enter(83372);
				// Both request lists start empty; add a DeviceElement per device ability type and
				// a ChannelsElement per channel to ask about.
				device = new ArrayList<DeviceElement>();
				channels = new ArrayList<ChannelsElement>();
				token = "";
				deviceId = "";
				MethodTrace.exit(83372);
			}
			/**
			 * 设备能力类型列表
			 */
			public List<DeviceElement> device;
			/**
			 * 通道能力类型列表
			 */
			public List<ChannelsElement> channels;
			public String token;
			/**
			 * 设备ID
			 */
			public String deviceId;
			
			public static class DeviceElement {
				public DeviceElement() {
					type = "";
				}
				/**
				 * 设备能力类型
				 */
				public String type;
			}
			
			public static class ChannelsElement {
				public ChannelsElement() {
					MethodTrace.enter(83371);
					// Channel ability types are plain strings on the request side, while the reply
					// nests them in DetailElement objects that add an enable value.
					type = new ArrayList<String>();
					MethodTrace.exit(83371);
				}
				public int channelId;
				public List<String> type;
			}
		}
		
		public static class Response extends BaseResponse {
			public ResponseData data;
			@Override
			public void parseData(JSONObject jsonData) {
				MethodTrace.enter(83373);
				// This resolves to the reply-side ResponseData. The request and reply each define
				// their own DeviceElement and ChannelsElement, with the same names but different
				// fields.
				data = Utils.toBeanByJSON(jsonData, ResponseData.class);
				MethodTrace.exit(83373);
			}
		}
		
		public static class ResponseData {
			public ResponseData() {
				MethodTrace.enter(83375);
				// Lists start empty, so a ResponseData built by its constructor never holds null
				// lists.
				device = new ArrayList<DeviceElement>();
				channels = new ArrayList<ChannelsElement>();
				MethodTrace.exit(83375);
			}
			/**
			 * 设备能力类型列表
			 */
			public List<DeviceElement> device;
			/**
			 * 通道能力类型列表
			 */
			public List<ChannelsElement> channels;
			
			public static class DeviceElement {
				public DeviceElement() {
					enable = "";
					type = "";
				}
				/**
				 * 该能力功能是否开启
				 */
				public String enable;
				/**
				 * 设备能力类型
				 */
				public String type;
			}
			
			public static class ChannelsElement {
				public ChannelsElement() {
					MethodTrace.enter(83374);
					detail = new ArrayList<DetailElement>();
					MethodTrace.exit(83374);
				}
				public int channelId;
				public List<DetailElement> detail;
				
				public static class DetailElement {
					public DetailElement() {
						enable = "";
						type = "";
					}
					/**
					 * 该能力功能是否开启
					 */
					public String enable;
					/**
					 * 能力类型
					 */
					public String type;
				}
			}
		}
 }
