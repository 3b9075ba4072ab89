/*
 * Builds the setSoundVolumeSize request and maps its reply onto a bean. build serializes the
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

/**
 * 双向对讲音量调节
 */
public class SetSoundVolumeSize extends BaseRequest {
	
	public RequestData data;

	public SetSoundVolumeSize() {
		MethodTrace.begin(98082);
		data = new RequestData();
		MethodTrace.end(98082);
	}
	
	@Override
	public boolean build(int id) {
		MethodTrace.begin(98083);
		boolean built = buildApi("pass", Utils.toJSONByBean(data), id, "F");
		MethodTrace.end(98083);
		return built;
	}
	
	public static class Response extends BaseResponse{
		
		public ResponseData data;

		@Override
		public void parseData(JSONObject data) {
			MethodTrace.begin(98081);
			this.data = Utils.toBeanByJSON(data, ResponseData.class);
			MethodTrace.end(98081);
		}
	}
	
	/**
	 * value is a String, so a volume number must be converted to text by the caller. No range is
	 * enforced here.
	 */
	public static class RequestData{

		/**
		 * 协议名
		 */
		public final String method = "setSoundVolumeSize";
		
		/**
		 * 通道号
		 */
		public String channelId = "";
		
		/**
		 * 音量值
		 */
		public String value = "";
		
		/**
		 * Sent alongside channelId as a separate key. Both default to empty strings.
		 */
		public String channelSn = "";
		
		/**
		 * 授权的token
		 */
		public String token = "";
		
		/**
		 * 音量类型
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
		MethodTrace.begin(98084);
		Response response = new Response();
		MethodTrace.end(98084);
		return response;
	}
}
