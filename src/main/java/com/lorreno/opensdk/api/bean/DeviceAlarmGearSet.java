/*
 * Builds a request that sets an alarm gear value, held as a string, for one device channel, sent
 * under "deviceAlarmGearSet" with flag "T". data is created in the constructor and filled by the
 * caller. build serialises it through Utils, and Response.parseData maps the reply into
 * ResponseData, which declares only `_nouse`.
 */
package com.lorreno.opensdk.api.bean;

import diagnostics.MethodTrace;

import com.lorreno.opensdk.api.client.BaseRequest;
import com.lorreno.opensdk.api.client.BaseResponse;
import com.lorreno.opensdk.api.utils.Utils;

import org.json.JSONObject;

 public class DeviceAlarmGearSet extends BaseRequest {

		public DeviceAlarmGearSet() {
			MethodTrace.enter(83668);
			data = new RequestData();
			MethodTrace.exit(83668);
		}
		
		@Override
		public boolean build(int id) {
			MethodTrace.enter(83671);
        	boolean result = buildApi("deviceAlarmGearSet", Utils.toJSONByBean(data), id, "T");
        	MethodTrace.exit(83671);
        	return result;
		}
		
		@Override
		public BaseResponse createResponse() {
			MethodTrace.enter(83673);
			Response response = new Response();
			MethodTrace.exit(83673);
			return response;
		}
		
		public RequestData data;
		public static class RequestData {
			public RequestData() {
				// All four strings start as "", so a field the caller forgets holds empty text
				// rather than null when build serialises data.
				gear = "";
				channelId = "";
				token = "";
				deviceId = "";
			}
			/**
			 * 布控档次
			 */
			public String gear;
			/**
			 * 通道ID
			 */
			public String channelId;
			public String token;
			/**
			 * 设备ID
			 */
			public String deviceId;
		}
		
		public static class Response extends BaseResponse {
			public ResponseData data;
			@Override
			public void parseData(JSONObject jsonData) {
				MethodTrace.enter(83638);
				data = Utils.toBeanByJSON(jsonData, ResponseData.class);
				MethodTrace.exit(83638);
			}
		}
		
		public static class ResponseData {
			public int _nouse;
		}
 }
