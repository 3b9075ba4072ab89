/*
 * Builds the setUserAuthTaget request and maps its reply onto a bean. build serializes data and
 * passes it to buildApi under "pass" with flag "F", with the protocol name in the method field.
 * createResponse returns a Response whose parseData fills ResponseData, which carries a long
 * authId.
 */
package com.lorreno.opensdk.api.bean;

import diagnostics.MethodTrace;

import com.lorreno.opensdk.api.client.BaseRequest;
import com.lorreno.opensdk.api.client.BaseResponse;
import com.lorreno.opensdk.api.utils.Utils;

import org.json.JSONObject;

/**
 * 授权添加
 */
public class SetUserAuthTaget extends BaseRequest {
	
	public RequestData data;

	public SetUserAuthTaget() {
		MethodTrace.begin(98324);
		data = new RequestData();
		MethodTrace.end(98324);
	}
	
	@Override
	public boolean build(int id) {
		MethodTrace.begin(98325);
		boolean built = buildApi("pass", Utils.toJSONByBean(data), id, "F");
		MethodTrace.end(98325);
		return built;
	}
	
	public static class Response extends BaseResponse{
		
		public ResponseData data;

		@Override
		public void parseData(JSONObject data) {
			MethodTrace.begin(98323);
			this.data = Utils.toBeanByJSON(data, ResponseData.class);
			MethodTrace.end(98323);
		}
	}
	
	/**
	 * roleId is a long that defaults to 0, so leaving it unset sends 0.
	 */
	public static class RequestData{

		/**
		 * 协议
		 */
		public final String method = "setUserAuthTaget";
		
		/**
		 * 授权的user号码
		 */
		public String userPhone = "";
		
		/**
		 * 授权的角色id
		 */
		public long roleId;
		
		/**
		 * 通道号
		 */
		public String channelId = "";
		
		/**
		 * 授权的token
		 */
		public String token = "";
		
		/**
		 * 设备序列号
		 */
		public String deviceId = "";
	}
	
	/**
	 * Read authId from Response.data only after parseData has run. Before that, Response.data is
	 * null.
	 */
	public static class ResponseData{
		
		/**
		 * 授权id
		 */
		public long authId;
	}
	
	@Override
	public BaseResponse createResponse() {
		MethodTrace.begin(98326);
		Response response = new Response();
		MethodTrace.end(98326);
		return response;
	}
}
