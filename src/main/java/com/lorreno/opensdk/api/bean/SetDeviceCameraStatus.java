/*
 * Builds the setDeviceCameraStatus request and maps its reply onto a bean. Callers fill data.
 * build serializes it and passes it to buildApi under "pass" with flag "F", so the protocol name
 * travels in the body's method field. createResponse returns a Response whose parseData maps the
 * returned JSON onto ResponseData.
 */
package com.lorreno.opensdk.api.bean;

import diagnostics.MethodTrace;

import com.lorreno.opensdk.api.client.BaseRequest;
import com.lorreno.opensdk.api.client.BaseResponse;
import com.lorreno.opensdk.api.utils.Utils;

import org.json.JSONObject;

public class SetDeviceCameraStatus extends BaseRequest {
	
	public RequestData data;

	public SetDeviceCameraStatus() {
		MethodTrace.begin(97343);
		data = new RequestData();
		MethodTrace.end(97343);
	}
	
	@Override
	public boolean build(int id) {
		MethodTrace.begin(97344);
		boolean built = buildApi("pass", Utils.toJSONByBean(data), id, "F");
		MethodTrace.end(97344);
		return built;
	}
	
	public static class Response extends BaseResponse{
		
		public ResponseData data;

		@Override
		public void parseData(JSONObject data) {
			MethodTrace.begin(97342);
			this.data = Utils.toBeanByJSON(data, ResponseData.class);
			MethodTrace.end(97342);
		}
	}
	
	/**
	 * enable is a primitive boolean, so an unset flag is serialized as false, never null.
	 * enableType is a free string sent alongside it.
	 */
	public static class RequestData{

		public final String method = "setDeviceCameraStatus";
		
		public String channelId = "";
		
		public String enableType = "";
		
		public boolean enable;
		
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
		MethodTrace.begin(97345);
		Response response = new Response();
		MethodTrace.end(97345);
		return response;
	}
}
