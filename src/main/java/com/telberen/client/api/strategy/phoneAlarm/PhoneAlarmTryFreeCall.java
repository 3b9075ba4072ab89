/*
 * Wraps the remote method strategy.phoneAlarm.PhoneAlarmTryFreeCall, which takes no input and
 * returns a single result string. build() serializes the placeholder request and calls
 * buildSaasApi. createResponse() hands back the Response that parses the reply into ResponseData.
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
 * 试拨
 * <P>描述:方法: strategy.phoneAlarm.PhoneAlarmTryFreeCall
 */
public class PhoneAlarmTryFreeCall extends SaasApiRequest {

	public RequestData data; // 请求结构体
	
	public PhoneAlarmTryFreeCall()
	{
		MethodTrace.enter(88126);
		data = new RequestData();
		MethodTrace.exit(88126);
	}
	
	@Override
	public boolean build() {
		MethodTrace.enter(88127);
		// The boolean from buildSaasApi is passed back as it is, and the body sent is
		// {"_nouse":0}.
		boolean bRet = buildSaasApi(
				"strategy.phoneAlarm.PhoneAlarmTryFreeCall",
				new Gson().toJson(data), "217731");
		MethodTrace.exit(88127);
		return bRet;
	}
	
	@Override
	public TelberenResponse createResponse() {
		MethodTrace.enter(88128);
		PhoneAlarmTryFreeCall.Response response = new PhoneAlarmTryFreeCall.Response();
		MethodTrace.exit(88128);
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
			MethodTrace.enter(88125);
			Gson gson = new Gson();
			try {
				// The whole reply is turned back into a string for Gson. On failure the trace is
				// printed and data remains null.
				data = gson.fromJson(reply.toString(),
						ResponseData.class);
			} catch (JsonParseException e) {
				e.printStackTrace();
			}
			MethodTrace.exit(88125);
		}
	}
	
	/**
	 * 应答数据结构
	 */
	public static class ResponseData {
		/**
		 * 返回结果
		 */
		public String result;
	}
}
