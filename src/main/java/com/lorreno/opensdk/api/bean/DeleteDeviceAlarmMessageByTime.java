/*
 * Builds a request that names a device and channel plus a begin and an end time, both held as
 * strings. It is sent under "deleteDeviceAlarmMessageByTime" with flag "T". build turns data into
 * JSON through Utils and passes it to buildApi. createResponse hands back a Response that maps the
 * reply into ResponseData, which declares only `_nouse`.
 */
package com.lorreno.opensdk.api.bean;

import diagnostics.MethodTrace;

import com.lorreno.opensdk.api.client.BaseRequest;
import com.lorreno.opensdk.api.client.BaseResponse;
import com.lorreno.opensdk.api.utils.Utils;

import org.json.JSONObject;

 public class DeleteDeviceAlarmMessageByTime extends BaseRequest {

		public DeleteDeviceAlarmMessageByTime() {
			MethodTrace.enter(82866);
			data = new RequestData();
			MethodTrace.exit(82866);
		}
		
		@Override
		public boolean build(int id) {
			MethodTrace.enter(82867);
        	boolean result = buildApi("deleteDeviceAlarmMessageByTime", Utils.toJSONByBean(data), id, "T");
        	MethodTrace.exit(82867);
        	return result;
		}
		
		@Override
		public BaseResponse createResponse() {
			MethodTrace.enter(82869);
			Response response = new Response();
			MethodTrace.exit(82869);
			return response;
		}
		
		public RequestData data;
		public static class RequestData {
			public RequestData() {
				// Every string starts as "" rather than null. No time format is checked here, so
				// beginTime and endTime go to buildApi exactly as the caller set them.
				token = "";
				endTime = "";
				channelId = "";
				beginTime = "";
				deviceId = "";
			}
			public String token;
			/**
			 * 结束时间
			 */
			public String endTime;
			/**
			 * 通道ID
			 */
			public String channelId;
			/**
			 * 开始时间
			 */
			public String beginTime;
			/**
			 * 设备ID
			 */
			public String deviceId;
		}
		
		public static class Response extends BaseResponse {
			public ResponseData data;
			@Override
			public void parseData(JSONObject jsonData) {
				MethodTrace.enter(82864);
				data = Utils.toBeanByJSON(jsonData, ResponseData.class);
				MethodTrace.exit(82864);
			}
		}
		
		public static class ResponseData {
			public int _nouse;
		}
 }
