/*
 * Builds the setZoomFocus request and maps its reply onto a bean. build serializes data and passes
 * it to buildApi under the protocol name with flag "T", so RequestData has no method field.
 * createResponse returns a Response whose parseData maps the returned JSON onto ResponseData.
 */
package com.lorreno.opensdk.api.bean;

import diagnostics.MethodTrace;

import com.lorreno.opensdk.api.client.BaseRequest;
import com.lorreno.opensdk.api.client.BaseResponse;
import com.lorreno.opensdk.api.utils.Utils;

import org.json.JSONObject;

/**
 * 变倍变焦
 */
public class SetZoomFocus extends BaseRequest {
	
	public RequestData data;

	public SetZoomFocus() {
		MethodTrace.begin(98343);
		data = new RequestData();
		MethodTrace.end(98343);
	}
	
	@Override
	public boolean build(int id) {
		MethodTrace.begin(98344);
		boolean built = buildApi("setZoomFocus", Utils.toJSONByBean(data), id, "T");
		MethodTrace.end(98344);
		return built;
	}
	
	public static class Response extends BaseResponse{
		
		public ResponseData data;

		@Override
		public void parseData(JSONObject data) {
			MethodTrace.begin(98327);
			this.data = Utils.toBeanByJSON(data, ResponseData.class);
			MethodTrace.end(98327);
		}
	}
	
	/**
	 * zoomFocus and type are strings, so numeric values must be converted to text by the caller.
	 * Nothing in this class checks them.
	 */
	public static class RequestData{
		
		/**
		 * 通道号
		 */
		public String channelId = "";
		
		/**
		 * 变倍值
		 */		
		public String zoomFocus = "";
		
		/**
		 * 授权的token
		 */
		public String token = "";
		
		/**
		 * 类型
		 */
		public String type = "";
		
		/**
		 * 设备序列号
		 */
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
		MethodTrace.begin(98345);
		Response response = new Response();
		MethodTrace.end(98345);
		return response;
	}
}
