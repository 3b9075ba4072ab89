/*
 * Builds the setDeviceAlarmRegion request and maps its reply onto a bean. Unlike the "pass"
 * requests, build hands the protocol name itself to buildApi with flag "T", so RequestData needs
 * no method field. Callers fill data and build serializes it. The Response from createResponse
 * then maps the returned JSON onto ResponseData.
 */
package com.lorreno.opensdk.api.bean;

import diagnostics.MethodTrace;

import com.lorreno.opensdk.api.client.BaseRequest;
import com.lorreno.opensdk.api.client.BaseResponse;
import com.lorreno.opensdk.api.utils.Utils;

import org.json.JSONObject;

public class SetDeviceAlarmRegion extends BaseRequest {
	
	public RequestData data;

	public SetDeviceAlarmRegion() {
		MethodTrace.begin(97240);
		data = new RequestData();
		MethodTrace.end(97240);
	}
	
	@Override
	public boolean build(int id) {
		MethodTrace.begin(97241);
		// The protocol name is the first argument here, not a field of data. Adding a method field
		// to RequestData would only add an extra key to the body.
		boolean built = buildApi("setDeviceAlarmRegion", Utils.toJSONByBean(data), id, "T");
		MethodTrace.end(97241);
		return built;
	}
	
	public static class Response extends BaseResponse{
		
		public ResponseData data;

		@Override
		public void parseData(JSONObject data) {
			MethodTrace.begin(97239);
			this.data = Utils.toBeanByJSON(data, ResponseData.class);
			MethodTrace.end(97239);
		}
	}
	
	public static class RequestData{
		
		/**
		 * The region is carried as an opaque string, and this class checks no format.
		 */
		public String region = "";
		
		public String channelId = "";
		
		public String token = "";
		
		public String deviceId = "";
	}
	
	public static class ResponseData{
		
		/**
		 * 占位字段，不使用
		 */
		public int _nouse;
	}
	
	@Override
	public BaseResponse createResponse() {
		MethodTrace.begin(97242);
		Response response = new Response();
		MethodTrace.end(97242);
		return response;
	}
}
