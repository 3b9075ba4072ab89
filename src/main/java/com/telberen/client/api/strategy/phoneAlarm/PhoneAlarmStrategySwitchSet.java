/*
 * Wraps the remote method strategy.phoneAlarm.PhoneAlarmStrategySwitchSet, which sets the alarm
 * strategy switch to the value in data.switchStatus. The caller assigns switchStatus between
 * construction and build(). The Response that createResponse() supplies reads the reply's result
 * message into ResponseData.result.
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
 * 电话告警策略开关设置
 * <P>描述:方法: strategy.phoneAlarm.PhoneAlarmStrategySwitchSet
 */
public class PhoneAlarmStrategySwitchSet extends SaasApiRequest {

	public RequestData data; // 请求结构体
	
	public PhoneAlarmStrategySwitchSet()
	{
		MethodTrace.enter(88122);
		data = new RequestData();
		MethodTrace.exit(88122);
	}
	
	@Override
	public boolean build() {
		MethodTrace.enter(88123);
		// If switchStatus was never set, Gson drops the null field and the body is {}.
		boolean bRet = buildSaasApi(
				"strategy.phoneAlarm.PhoneAlarmStrategySwitchSet",
				new Gson().toJson(data), "217731");
		MethodTrace.exit(88123);
		return bRet;
	}
	
	@Override
	public TelberenResponse createResponse() {
		MethodTrace.enter(88124);
		PhoneAlarmStrategySwitchSet.Response response = new PhoneAlarmStrategySwitchSet.Response();
		MethodTrace.exit(88124);
		return response;
	}

	/**
	 * 请求的数据结构
	 */
	public static class RequestData {
		/**
		 * 开关状态
		 */
		public String switchStatus;
	}
	
	/**
	 * 应答处理类
	 */
	public static class Response extends SaasApiResponse {
		
		public ResponseData data; // 应答数据结构
		
		@Override
		public void parseData(JSONObject reply) {
			MethodTrace.enter(88121);
			Gson gson = new Gson();
			try {
				// A reply lacking result leaves it null, and a parse failure is only printed,
				// which leaves data null.
				data = gson.fromJson(reply.toString(),
						ResponseData.class);
			} catch (JsonParseException e) {
				e.printStackTrace();
			}
			MethodTrace.exit(88121);
		}
	}
	
	/**
	 * 应答数据结构
	 */
	public static class ResponseData {
		/**
		 * 返回消息提示
		 */
		public String result;
	}
}
