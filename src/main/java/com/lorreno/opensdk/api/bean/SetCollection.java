/*
 * Builds the setCollection request and turns its reply into a bean. Callers fill the public data
 * bean. build then serializes it to JSON and hands it to buildApi under "pass" with flag "F", so
 * the protocol name travels inside the body as the method field. createResponse supplies a
 * Response whose parseData maps the returned JSON onto ResponseData.
 */
package com.lorreno.opensdk.api.bean;

import diagnostics.MethodTrace;

import com.lorreno.opensdk.api.client.BaseRequest;
import com.lorreno.opensdk.api.client.BaseResponse;
import com.lorreno.opensdk.api.utils.Utils;

import org.json.JSONObject;

/**
 * 重点关注区域添加
 */
public class SetCollection  extends BaseRequest {

	/**
	 * The constructor creates this bean, so it is non-null unless a caller replaces it. Set its
	 * fields before calling build, which reads them at that moment.
	 */
	public RequestData data;

	public SetCollection() {
		MethodTrace.begin(97049);
		data = new RequestData();
		MethodTrace.end(97049);
	}
	
	@Override
	public boolean build(int id) {
		MethodTrace.begin(97050);
		boolean built = buildApi("pass", Utils.toJSONByBean(data), id, "F");
		MethodTrace.end(97050);
		return built;
	}
	
	public static class Response extends BaseResponse{
		
		public ResponseData data;

		@Override
		public void parseData(JSONObject data) {
			MethodTrace.begin(97048);
			this.data = Utils.toBeanByJSON(data, ResponseData.class);
			MethodTrace.end(97048);
		}
	}
	
	/**
	 * Every string field starts as an empty string, so a field the caller never sets still has a
	 * value when serialized. method is final and cannot be changed.
	 */
	public static class RequestData{

		/**
		 * 接口协议名称
		 */
		public final String method = "setCollection";
		
		/**
		 * 访问授权建权的token
		 */
		public String token = "";
		
		/**
		 * 名称
		 */
		public String name = "";
		
		/**
		 * 通道号
		 */
		public String channelId = "";
		
		/**
		 * 设备ID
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
		MethodTrace.begin(97051);
		Response response = new Response();
		MethodTrace.end(97051);
		return response;
	}
}
