/*
 * Wraps the remote method strategy.phoneAlarm.PhoneAlarmPhoneUpdate, which replaces one stored
 * phone number with another and carries a verification code. The caller must fill data's fields
 * after construction and before build(), because build() serializes data at the moment it is
 * called. The reply holds no values, so ResponseData only has a placeholder.
 */
package com.telberen.client.api.strategy.phoneAlarm;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.TelberenResponse;
import com.telberen.client.SaasApiRequest;
import com.telberen.client.SaasApiResponse;

import org.json.JSONObject;

/**
 * 电话告警修改质保号码调用接口
 * <P>描述:方法: strategy.phoneAlarm.PhoneAlarmPhoneUpdate
 */
public class PhoneAlarmPhoneUpdate extends SaasApiRequest {

	public RequestData data; // 请求结构体
	
	public PhoneAlarmPhoneUpdate()
	{
		MethodTrace.enter(88104);
		data = new RequestData();
		MethodTrace.exit(88104);
	}
	
	@Override
	public boolean build() {
		MethodTrace.enter(88105);
		// Gson skips null String fields but always writes the int order, so with only oldPhone set
		// to "a" the body is {"oldPhone":"a","order":0}.
		boolean bRet = buildSaasApi(
				"strategy.phoneAlarm.PhoneAlarmPhoneUpdate",
				new Gson().toJson(data), "217731");
		MethodTrace.exit(88105);
		return bRet;
	}
	
	@Override
	public TelberenResponse createResponse() {
		MethodTrace.enter(88106);
		PhoneAlarmPhoneUpdate.Response response = new PhoneAlarmPhoneUpdate.Response();
		MethodTrace.exit(88106);
		return response;
	}

	/**
	 * 请求的数据结构
	 */
	public static class RequestData {
		/**
		 * 旧电话号码
		 */
		public String oldPhone;
		/**
		 * 新电话号码
		 */
		public String newPhone;
		/**
		 * 电话排序
		 */
		public int order;
		/**
		 * 验证码
		 */
		public String validCode;
	}
	
	/**
	 * 应答处理类
	 */
	public static class Response extends SaasApiResponse {
		
		public ResponseData data; // 应答数据结构
		
		@Override
		public void parseData(JSONObject reply) {
			MethodTrace.enter(88103);
			Gson gson = new Gson();
			try {
				// A parse failure is printed, not thrown, which leaves data null on a fresh
				// Response.
				data = gson.fromJson(reply.toString(),
						ResponseData.class);
			} catch (JsonParseException e) {
				e.printStackTrace();
			}
			MethodTrace.exit(88103);
		}
	}
	
	/**
	 * 应答数据结构
	 */
	public static class ResponseData {
		public int _nouse; // 无响应参数项
	}
}
