/*
 * Builds the setPreparation request and maps its reply onto a bean. Callers fill data. build
 * serializes it and passes it to buildApi under "pass" with flag "F", so the protocol name travels
 * in the method field. createResponse returns a Response whose parseData maps the returned JSON
 * onto ResponseData.
 */
package com.lorreno.opensdk.api.bean;

import diagnostics.MethodTrace;

import com.lorreno.opensdk.api.client.BaseRequest;
import com.lorreno.opensdk.api.client.BaseResponse;
import com.lorreno.opensdk.api.utils.Utils;

import org.json.JSONObject;

public class SetPreparation extends BaseRequest {
	
	public RequestData data;

	public SetPreparation() {
		MethodTrace.begin(98074);
		data = new RequestData();
		MethodTrace.end(98074);
	}
	
	@Override
	public boolean build(int id) {
		MethodTrace.begin(98075);
		boolean built = buildApi("pass", Utils.toJSONByBean(data), id, "F");
		MethodTrace.end(98075);
		return built;
	}
	
	public static class Response extends BaseResponse{
		
		public ResponseData data;

		@Override
		public void parseData(JSONObject data) {
			MethodTrace.begin(97960);
			this.data = Utils.toBeanByJSON(data, ResponseData.class);
			MethodTrace.end(97960);
		}
	}
	
	/**
	 * selecting is held as a String rather than a boolean, so the caller supplies its text form.
	 * Nothing here validates it.
	 */
	public static class RequestData{

		/**
		 * 协议名
		 */
		public final String method = "setPreparation";
		
		/**
		 * 通道号
		 */
		public String channelId = "";
		
		/**
		 * 授权的token
		 */
		public String token = "";
		
		/**
		 * 是否选中关注区域
		 */
		public String selecting = "";
		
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
		MethodTrace.begin(98076);
		Response response = new Response();
		MethodTrace.end(98076);
		return response;
	}
}
