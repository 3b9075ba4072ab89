/*
 * Wraps the remote method strategy.phoneAlarm.PhoneAlarmStrategyDetailGet, which needs no input
 * and returns the state of the user's phone alarm service. build() sends the placeholder
 * RequestData through buildSaasApi. The Response created by createResponse() maps the reply onto
 * ResponseData's five String fields.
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
 * 查询用户开通的电话告警服务状态信息
 * <P>描述:方法: strategy.phoneAlarm.PhoneAlarmStrategyDetailGet
 */
public class PhoneAlarmStrategyDetailGet extends SaasApiRequest {

	public RequestData data; // 请求结构体
	
	public PhoneAlarmStrategyDetailGet()
	{
		MethodTrace.enter(88118);
		data = new RequestData();
		MethodTrace.exit(88118);
	}
	
	@Override
	public boolean build() {
		MethodTrace.enter(88119);
		// The request body is {"_nouse":0}, since Gson writes the unset int as 0.
		boolean bRet = buildSaasApi(
				"strategy.phoneAlarm.PhoneAlarmStrategyDetailGet",
				new Gson().toJson(data), "217731");
		MethodTrace.exit(88119);
		return bRet;
	}
	
	@Override
	public TelberenResponse createResponse() {
		MethodTrace.enter(88120);
		PhoneAlarmStrategyDetailGet.Response response = new PhoneAlarmStrategyDetailGet.Response();
		MethodTrace.exit(88120);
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
			MethodTrace.enter(88117);
			Gson gson = new Gson();
			try {
				// Keys absent from the reply leave the matching fields null, and a malformed reply
				// is printed while data stays null.
				data = gson.fromJson(reply.toString(),
						ResponseData.class);
			} catch (JsonParseException e) {
				e.printStackTrace();
			}
			MethodTrace.exit(88117);
		}
	}
	
	/**
	 * 应答数据结构
	 */
	public static class ResponseData {
		
		public String currentStrategyStatus;
		
		public String switchStatus;
		
		/**
		 * The field is typed as String, so a JSON number sent here is still read in as text, and
		 * any numeric use needs parsing by the caller.
		 */
		public String remainCounts;
		
		public String phone;
		
		public String endTime;
	}
}
