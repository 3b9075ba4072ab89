/*
 * Builds the setDoorbellMusic request and maps its reply onto a bean. build serializes data and
 * passes it to buildApi under the protocol name with flag "T", so RequestData has no method field.
 * createResponse returns a Response whose parseData maps the returned JSON onto ResponseData.
 */
package com.lorreno.opensdk.api.bean;

import diagnostics.MethodTrace;

import com.lorreno.opensdk.api.client.BaseRequest;
import com.lorreno.opensdk.api.client.BaseResponse;
import com.lorreno.opensdk.api.utils.Utils;

import org.json.JSONObject;

public class SetDoorbellMusic extends BaseRequest {
	
	public RequestData data;

	public SetDoorbellMusic() {
		MethodTrace.begin(97801);
		data = new RequestData();
		MethodTrace.end(97801);
	}
	
	@Override
	public boolean build(int id) {
		MethodTrace.begin(97802);
		// The fields are serialized at this call, so index and relateType must be set first.
		boolean built = buildApi("setDoorbellMusic", Utils.toJSONByBean(data), id, "T");
		MethodTrace.end(97802);
		return built;
	}
	
	public static class Response extends BaseResponse{
		
		public ResponseData data;

		@Override
		public void parseData(JSONObject data) {
			MethodTrace.begin(97798);
			this.data = Utils.toBeanByJSON(data, ResponseData.class);
			MethodTrace.end(97798);
		}
	}
	
	/**
	 * index is an int that defaults to 0 and is sent without any range check, so leaving it unset
	 * sends 0.
	 */
	public static class RequestData{
		
		/**
		 * 门铃音乐的序号
		 */
		public int index;
		
		/**
		 * 门铃音乐挂载到的组件
		 */
		public String relateType = "";
		
		/**
		 * 授权的token
		 */
		public String token = "";
		
		/**
		 * 通道号
		 */
		public String channelId = "";
		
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
		MethodTrace.begin(97803);
		Response response = new Response();
		MethodTrace.end(97803);
		return response;
	}
}
