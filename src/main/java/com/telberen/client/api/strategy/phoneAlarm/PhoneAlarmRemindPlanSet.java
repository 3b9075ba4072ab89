/*
 * Wraps the remote method strategy.phoneAlarm.PhoneAlarmRemindPlanSet, sending the whole list of
 * remind time strings held in data.remindTime. A caller adds entries to that list before build(),
 * which serializes it at that moment. The reply carries no fields, so only the placeholder
 * ResponseData is parsed.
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
 * 添加删除电话质保服务提醒时间点
 * <P>描述:方法: strategy.phoneAlarm.PhoneAlarmRemindPlanSet
 */
public class PhoneAlarmRemindPlanSet extends SaasApiRequest {

	public RequestData data; // 请求结构体
	
	public PhoneAlarmRemindPlanSet()
	{
		MethodTrace.enter(88114);
		data = new RequestData();
		MethodTrace.exit(88114);
	}
	
	@Override
	public boolean build() {
		MethodTrace.enter(88115);
		// With two entries "a" and "b" the body is {"remindTime":["a","b"]}; with none it is
		// {"remindTime":[]}.
		boolean bRet = buildSaasApi(
				"strategy.phoneAlarm.PhoneAlarmRemindPlanSet",
				new Gson().toJson(data), "217731");
		MethodTrace.exit(88115);
		return bRet;
	}
	
	@Override
	public TelberenResponse createResponse() {
		MethodTrace.enter(88116);
		PhoneAlarmRemindPlanSet.Response response = new PhoneAlarmRemindPlanSet.Response();
		MethodTrace.exit(88116);
		return response;
	}

	/**
	 * 请求的数据结构
	 */
	public static class RequestData {

		/**
		 * 时间点列表
		 */
		public List<String> remindTime;
		public RequestData()
		{
			MethodTrace.enter(88112);
			// The list starts non-null, so callers can add to it directly, and an empty list is
			// still sent as [] rather than dropped as a null field would be.
			remindTime = new ArrayList<String>();
			MethodTrace.exit(88112);
		}
	}
	
	/**
	 * 应答处理类
	 */
	public static class Response extends SaasApiResponse {
		
		public ResponseData data; // 应答数据结构
		
		@Override
		public void parseData(JSONObject reply) {
			MethodTrace.enter(88113);
			Gson gson = new Gson();
			try {
				// Errors in the reply JSON are printed and swallowed, and data stays null on a
				// fresh Response.
				data = gson.fromJson(reply.toString(),
						ResponseData.class);
			} catch (JsonParseException e) {
				e.printStackTrace();
			}
			MethodTrace.exit(88113);
		}
	}
	
	/**
	 * 应答数据结构
	 */
	public static class ResponseData {
		public int _nouse; // 无响应参数项
	}
}
