/*
 * Wraps the remote method strategy.phoneAlarm.PhoneAlarmRemindPlanGet, which takes no input and
 * returns the user's remind times as a list of strings. build() serializes the placeholder
 * RequestData and hands it with the method name to buildSaasApi. createResponse() gives the
 * Response whose parseData fills ResponseData from the reply.
 */
package com.telberen.client.api.strategy.phoneAlarm;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.TelberenResponse;
import com.telberen.client.SaasApiRequest;
import com.telberen.client.SaasApiResponse;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 根据用户获取用户的所有提醒时间点
 * <P>描述:方法: strategy.phoneAlarm.PhoneAlarmRemindPlanGet
 */
public class PhoneAlarmRemindPlanGet extends SaasApiRequest {

	public RequestData data; // 请求结构体
	
	public PhoneAlarmRemindPlanGet()
	{
		MethodTrace.enter(88109);
		data = new RequestData();
		MethodTrace.exit(88109);
	}
	
	@Override
	public boolean build() {
		MethodTrace.enter(88110);
		// The body is built from the current data object, giving {"_nouse":0}.
		boolean bRet = buildSaasApi(
				"strategy.phoneAlarm.PhoneAlarmRemindPlanGet",
				new Gson().toJson(data), "217731");
		MethodTrace.exit(88110);
		return bRet;
	}
	
	@Override
	public TelberenResponse createResponse() {
		MethodTrace.enter(88111);
		PhoneAlarmRemindPlanGet.Response response = new PhoneAlarmRemindPlanGet.Response();
		MethodTrace.exit(88111);
		return response;
	}

	/**
	 * 请求的数据结构
	 */
	public static class RequestData {
		public int _nouse; // 无请求参数项
	}
	
	/**
	 * 应答处理类
	 */
	public static class Response extends SaasApiResponse {
		
		public ResponseData data; // 应答数据结构
		
		@Override
		public void parseData(JSONObject reply) {
			MethodTrace.enter(88107);
			Gson gson = new Gson();
			try {
				// On a JsonParseException only the stack trace is printed, so callers must handle
				// data being null.
				data = gson.fromJson(reply.toString(),
						ResponseData.class);
			} catch (JsonParseException e) {
				e.printStackTrace();
			}
			MethodTrace.exit(88107);
		}
	}
	
	/**
	 * 应答数据结构
	 */
	public static class ResponseData {
		/**
		 * 时间点列表
		 */
		public List<String> remindTime;
		public ResponseData()
		{
			MethodTrace.enter(88108);
			// The list is set here so that a reply missing remindTime leaves an empty list,
			// because Gson keeps constructor defaults for absent keys.
			remindTime = new ArrayList<String>();
			MethodTrace.exit(88108);
		}
	}
}
