/*
 * Builds the setDoorbellMusicVolume request and maps its reply onto a bean. build serializes data
 * and passes it to buildApi under the protocol name with flag "T". createResponse returns a
 * Response whose parseData maps the reply onto ResponseData.
 */
package com.lorreno.opensdk.api.bean;

import diagnostics.MethodTrace;

import com.lorreno.opensdk.api.client.BaseRequest;
import com.lorreno.opensdk.api.client.BaseResponse;
import com.lorreno.opensdk.api.utils.Utils;

import org.json.JSONObject;

public class SetDoorbellMusicVolume extends BaseRequest {
	
	public RequestData data;

	public SetDoorbellMusicVolume() {
		MethodTrace.begin(97941);
		data = new RequestData();
		MethodTrace.end(97941);
	}
	
	@Override
	public boolean build(int id) {
		MethodTrace.begin(97943);
		boolean built = buildApi("setDoorbellMusicVolume", Utils.toJSONByBean(data), id, "T");
		MethodTrace.end(97943);
		return built;
	}
	
	public static class Response extends BaseResponse{
		
		public ResponseData data;

		@Override
		public void parseData(JSONObject data) {
			MethodTrace.begin(97807);
			this.data = Utils.toBeanByJSON(data, ResponseData.class);
			MethodTrace.end(97807);
		}
	}
	
	/**
	 * Unlike the other device beans, this one has no channelId. percent defaults to 0 and is not
	 * clamped, so a value such as 150 is sent as given.
	 */
	public static class RequestData{
		
		/**
		 * 门铃音量百分比
		 */
		public int percent;
		
		/**
		 * 授权的token
		 */
		public String token = "";
		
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
		MethodTrace.begin(97944);
		Response response = new Response();
		MethodTrace.end(97944);
		return response;
	}
}
