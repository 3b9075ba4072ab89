/*
 * Builds the setDeviceOsd request and maps its reply onto a bean. build serializes the
 * caller-filled data and passes it to buildApi under "pass" with flag "F", so the protocol name
 * travels in the method field. createResponse returns a Response whose parseData maps the reply
 * onto ResponseData.
 */
package com.lorreno.opensdk.api.bean;

import diagnostics.MethodTrace;

import com.lorreno.opensdk.api.client.BaseRequest;
import com.lorreno.opensdk.api.client.BaseResponse;
import com.lorreno.opensdk.api.utils.Utils;

import org.json.JSONObject;

public class SetDeviceOsd extends BaseRequest {
	
	public RequestData data;

	public SetDeviceOsd() {
		MethodTrace.begin(97347);
		data = new RequestData();
		MethodTrace.end(97347);
	}
	
	@Override
	public boolean build(int id) {
		MethodTrace.begin(97348);
		boolean built = buildApi("pass", Utils.toJSONByBean(data), id, "F");
		MethodTrace.end(97348);
		return built;
	}
	
	public static class Response extends BaseResponse{
		
		public ResponseData data;

		@Override
		public void parseData(JSONObject data) {
			MethodTrace.begin(97346);
			this.data = Utils.toBeanByJSON(data, ResponseData.class);
			MethodTrace.end(97346);
		}
	}
	
	/**
	 * enable is a String rather than a boolean, so whatever text the caller sets is sent
	 * unchanged. osd is likewise passed through without checks.
	 */
	public static class RequestData{

		public final String method = "setDeviceOsd";
		
		public String channelId = "";
		
		public String enable = "";
		
		public String osd = "";
		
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
		MethodTrace.begin(97349);
		Response response = new Response();
		MethodTrace.end(97349);
		return response;
	}
}
