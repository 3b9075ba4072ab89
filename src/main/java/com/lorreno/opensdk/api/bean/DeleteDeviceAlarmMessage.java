/*
 * Builds a request that names a device, a channel and a list of alarm ids, sent under the API name
 * "deleteDeviceAlarmMessage" with flag "T". Callers fill data after construction and then call
 * build, which serialises it through Utils. The reply is read by Response.parseData into
 * ResponseData, which declares only the `_nouse` field.
 */
package com.lorreno.opensdk.api.bean;

import diagnostics.MethodTrace;

import com.lorreno.opensdk.api.client.BaseRequest;
import com.lorreno.opensdk.api.client.BaseResponse;
import com.lorreno.opensdk.api.utils.Utils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

 public class DeleteDeviceAlarmMessage extends BaseRequest {

		public DeleteDeviceAlarmMessage() {
			MethodTrace.enter(82861);
			data = new RequestData();
			MethodTrace.exit(82861);
		}
		
		@Override
		public boolean build(int id) {
			MethodTrace.enter(82862);
        	// data is serialised at the moment build runs, so every field, the alarm id list
        	// included, must be filled beforehand.
        	boolean result = buildApi("deleteDeviceAlarmMessage", Utils.toJSONByBean(data), id, "T");
        	MethodTrace.exit(82862);
        	return result;
		}
		
		@Override
		public BaseResponse createResponse() {
			MethodTrace.enter(82863);
			Response response = new Response();
			MethodTrace.exit(82863);
			return response;
		}
		
		public RequestData data;
		public static class RequestData {
			public RequestData() {
				MethodTrace.enter(82640);
				// The list starts empty rather than null, so callers can add Long ids straight
				// away without creating it.
				alarmId = new ArrayList<Long>();
				channelId = "";
				token = "";
				deviceId = "";
				MethodTrace.exit(82640);
			}
			/**
			 * 报警ID
			 */
			public List<Long> alarmId;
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
				MethodTrace.enter(82644);
				data = Utils.toBeanByJSON(jsonData, ResponseData.class);
				MethodTrace.exit(82644);
			}
		}
		
		public static class ResponseData {
			public int _nouse;
		}
 }
