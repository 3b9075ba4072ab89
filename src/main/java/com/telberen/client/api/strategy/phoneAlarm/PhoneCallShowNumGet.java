/*
 * Wraps the remote method strategy.phoneAlarm.PhoneCallShowNumGet, which takes no input and
 * returns showNumList. Control runs from the constructor to build(), which hands the JSON of the
 * placeholder request to buildSaasApi. createResponse() then supplies the Response that fills
 * ResponseData from the reply.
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
 * 获取固定外显电话列表
 * <P>描述:方法: strategy.phoneAlarm.PhoneCallShowNumGet
 */
public class PhoneCallShowNumGet extends SaasApiRequest {

	public RequestData data; // 请求结构体
	
	public PhoneCallShowNumGet()
	{
		MethodTrace.enter(88130);
		data = new RequestData();
		MethodTrace.exit(88130);
	}
	
	@Override
	public boolean build() {
		MethodTrace.enter(88131);
		boolean bRet = buildSaasApi(
				"strategy.phoneAlarm.PhoneCallShowNumGet",
				new Gson().toJson(data), "217731");
		MethodTrace.exit(88131);
		return bRet;
	}
	
	@Override
	public TelberenResponse createResponse() {
		MethodTrace.enter(88132);
		PhoneCallShowNumGet.Response response = new PhoneCallShowNumGet.Response();
		MethodTrace.exit(88132);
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
			MethodTrace.enter(88129);
			Gson gson = new Gson();
			try {
				// Parse errors are printed, not rethrown, so data can be null after this returns.
				data = gson.fromJson(reply.toString(),
						ResponseData.class);
			} catch (JsonParseException e) {
				e.printStackTrace();
			}
			MethodTrace.exit(88129);
		}
	}
	
	/**
	 * 应答数据结构
	 */
	public static class ResponseData {
		
		/**
		 * This is declared as a single String, so if the reply sends a JSON array here Gson
		 * throws, and the catch in parseData leaves data null.
		 */
		public String showNumList;
	}
}
