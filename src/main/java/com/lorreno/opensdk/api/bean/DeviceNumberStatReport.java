/*
 * Asks for a statistics report for one device channel, sent under "deviceNumberStatReport" with
 * flag "T" with a token, deviceId and channelId. Unlike the delete requests, its ResponseData
 * holds real content: a numeric reportId and a reportName. build serialises data through Utils,
 * and createResponse supplies the Response that parses the reply into that bean.
 */
package com.lorreno.opensdk.api.bean;

import diagnostics.MethodTrace;

import com.lorreno.opensdk.api.client.BaseRequest;
import com.lorreno.opensdk.api.client.BaseResponse;
import com.lorreno.opensdk.api.utils.Utils;

import org.json.JSONObject;

 public class DeviceNumberStatReport extends BaseRequest {

		public DeviceNumberStatReport() {
			MethodTrace.enter(85889);
			data = new RequestData();
			MethodTrace.exit(85889);
		}
		
		@Override
		public boolean build(int id) {
			MethodTrace.enter(85890);
        	boolean result = buildApi("deviceNumberStatReport", Utils.toJSONByBean(data), id, "T");
        	MethodTrace.exit(85890);
        	return result;
		}
		
		@Override
		public BaseResponse createResponse() {
			MethodTrace.enter(85892);
			Response response = new Response();
			MethodTrace.exit(85892);
			return response;
		}
		
		public RequestData data;
		public static class RequestData {
			public RequestData() {
				// All three request fields are strings starting as "", channelId included.
				channelId = "";
				token = "";
				deviceId = "";
			}
			/**
			 * 通道ID
			 */
			public String channelId;
			/**
			 * 开发者账号的token
			 */
			public String token;
			/**
			 * 设备序列号
			 */
			public String deviceId;
		}
		
		public static class Response extends BaseResponse {
			public ResponseData data;
			@Override
			public void parseData(JSONObject jsonData) {
				MethodTrace.enter(85876);
				data = Utils.toBeanByJSON(jsonData, ResponseData.class);
				MethodTrace.exit(85876);
			}
		}
		
		public static class ResponseData {
			public ResponseData() {
				// Only reportName is initialised; reportId is a long left at 0 until the reply
				// sets it.
				reportName = "";
			}
			/**
			 * 报表ID
			 */
			public long reportId;
			/**
			 * 报表名称
			 */
			public String reportName;
		}
 }
