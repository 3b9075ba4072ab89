/*
 * Builds a request that switches ability features for a device and for single channels, sent under
 * "deviceAbilityEnableConfig" with flag "T". RequestData holds two lists. Device entries pair an
 * ability type with an enable value. Channel entries pair a channelId with their own list of
 * type/enable details. Callers fill these lists after construction, then build serialises the
 * whole nested bean through Utils. The reply maps onto ResponseData, which declares only `_nouse`.
 */
package com.lorreno.opensdk.api.bean;

import diagnostics.MethodTrace;

import com.lorreno.opensdk.api.client.BaseRequest;
import com.lorreno.opensdk.api.client.BaseResponse;
import com.lorreno.opensdk.api.utils.Utils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

 public class DeviceAbilityEnableConfig extends BaseRequest {

		public DeviceAbilityEnableConfig() {
			MethodTrace.enter(83277);
			data = new RequestData();
			MethodTrace.exit(83277);
		}
		
		@Override
		public boolean build(int id) {
			MethodTrace.enter(83278);
        	boolean result = buildApi("deviceAbilityEnableConfig", Utils.toJSONByBean(data), id, "T");
        	MethodTrace.exit(83278);
        	return result;
		}
		
		@Override
		public BaseResponse createResponse() {
			MethodTrace.enter(83280);
			Response response = new Response();
			MethodTrace.exit(83280);
			return response;
		}
		
		public RequestData data;
		public static class RequestData {
			public RequestData() {
				MethodTrace.enter(83273);
				// Both lists start empty, so callers add entries directly; either list may be left
				// empty when only device-level or only channel-level switches are sent.
				device = new ArrayList<DeviceElement>();
				channels = new ArrayList<ChannelsElement>();
				token = "";
				deviceId = "";
				MethodTrace.exit(83273);
			}
			/**
			 * 设备能力类型列表，用来设置设备能力功能开关
			 */
			public List<DeviceElement> device;
			/**
			 * 通道能力类型列表，用来设置通道能力功能开关
			 */
			public List<ChannelsElement> channels;
			public String token;
			/**
			 * 设备ID
			 */
			public String deviceId;
			
			public static class DeviceElement {
				public DeviceElement() {
					// enable is a String rather than a boolean, and it is passed on exactly as the
					// caller sets it.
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
					MethodTrace.enter(83270);
					detail = new ArrayList<DetailElement>();
					MethodTrace.exit(83270);
				}
				/**
				 * A primitive int with no initialiser, so a channel entry left unset holds channel
				 * 0.
				 */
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
		
		public static class Response extends BaseResponse {
			public ResponseData data;
			@Override
			public void parseData(JSONObject jsonData) {
				MethodTrace.enter(83276);
				data = Utils.toBeanByJSON(jsonData, ResponseData.class);
				MethodTrace.exit(83276);
			}
		}
		
		public static class ResponseData {
			public int _nouse;
		}
 }
