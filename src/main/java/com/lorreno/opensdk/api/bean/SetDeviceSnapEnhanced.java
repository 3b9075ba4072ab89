/*
 * Builds the setDeviceSnapEnhanced request and maps its reply onto a bean. Unlike most beans here,
 * the reply carries real data: parseData fills ResponseData, whose url field holds the image
 * address. build passes the serialized data to buildApi under "pass" with flag "F", with the name
 * in method.
 */
package com.lorreno.opensdk.api.bean;

import diagnostics.MethodTrace;

import com.lorreno.opensdk.api.client.BaseRequest;
import com.lorreno.opensdk.api.client.BaseResponse;
import com.lorreno.opensdk.api.utils.Utils;

import org.json.JSONObject;

public class SetDeviceSnapEnhanced extends BaseRequest {
	
	public RequestData data;

	public SetDeviceSnapEnhanced() {
		MethodTrace.begin(97623);
		data = new RequestData();
		MethodTrace.end(97623);
	}
	
	@Override
	public boolean build(int id) {
		MethodTrace.begin(97624);
		boolean built = buildApi("pass", Utils.toJSONByBean(data), id, "F");
		MethodTrace.end(97624);
		return built;
	}
	
	public static class Response extends BaseResponse{
		
		/**
		 * Null until parseData runs. Read url only after the reply has been parsed.
		 */
		public ResponseData data;

		@Override
		public void parseData(JSONObject data) {
			MethodTrace.begin(97622);
			this.data = Utils.toBeanByJSON(data, ResponseData.class);
			MethodTrace.end(97622);
		}
	}
	
	public static class RequestData{

		/**
		 * 协议名
		 */
		public final String method = "setDeviceSnapEnhanced";
		
		/**
		 * 通道ID
		 */
		public String channelId = "";
		
		/**
		 * 授权token
		 */
		public String token = "";
		
		/**
		 * 设备序列号
		 */
		public String deviceId = "";
	}
	
	/**
	 * url starts as an empty string, so a freshly constructed bean never holds null here.
	 */
	public static class ResponseData{
		
		/**
		 * 图片URL
		 */
		public String url = "";
	}
	
	@Override
	public BaseResponse createResponse() {
		MethodTrace.begin(97625);
		Response response = new Response();
		MethodTrace.end(97625);
		return response;
	}
}
