/*
 * Builds the setHeatMapEnable request and maps its reply onto a bean. build serializes the
 * caller-filled data and passes it to buildApi under "pass" with flag "F", so the protocol name
 * travels in the body's method field. createResponse returns a Response whose parseData maps the
 * reply onto ResponseData.
 */
package com.lorreno.opensdk.api.bean;

import diagnostics.MethodTrace;

import com.lorreno.opensdk.api.client.BaseRequest;
import com.lorreno.opensdk.api.client.BaseResponse;
import com.lorreno.opensdk.api.utils.Utils;

import org.json.JSONObject;

public class SetHeatMapEnable extends BaseRequest {
	
	public RequestData data;

	public SetHeatMapEnable() {
		MethodTrace.begin(97955);
		data = new RequestData();
		MethodTrace.end(97955);
	}
	
	@Override
	public boolean build(int id) {
		MethodTrace.begin(97956);
		boolean built = buildApi("pass", Utils.toJSONByBean(data), id, "F");
		MethodTrace.end(97956);
		return built;
	}
	
	public static class Response extends BaseResponse{
		
		public ResponseData data;

		@Override
		public void parseData(JSONObject data) {
			MethodTrace.begin(97950);
			this.data = Utils.toBeanByJSON(data, ResponseData.class);
			MethodTrace.end(97950);
		}
	}
	
	/**
	 * enable is a String, not a boolean, so the text the caller sets is sent as is. An unset value
	 * is an empty string.
	 */
	public static class RequestData{

		public final String method = "setHeatMapEnable";
		
		public String token = "";
		
		public String enable = "";
		
		public String channelId = "";
		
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
		MethodTrace.begin(97957);
		Response response = new Response();
		MethodTrace.end(97957);
		return response;
	}
}
