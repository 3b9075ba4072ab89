/*
 * Wraps the remote method strategy.phoneAlarm.PhoneAlarmPhoneGet. A caller creates the request,
 * whose constructor fills data, and build() turns data into JSON and passes it with the method
 * name to buildSaasApi. createResponse() supplies a Response whose parseData maps the reply JSON
 * into ResponseData, a list of phone entries each with phone, state and order.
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
 * 质保号码信息调用接口
 * <P>描述:方法: strategy.phoneAlarm.PhoneAlarmPhoneGet
 */
public class PhoneAlarmPhoneGet extends SaasApiRequest {

	public RequestData data; // 请求结构体
	
	public PhoneAlarmPhoneGet()
	{
		MethodTrace.enter(88100);
		data = new RequestData();
		MethodTrace.exit(88100);
	}
	
	@Override
	public boolean build() {
		MethodTrace.enter(88101);
		// The request takes no parameters, so Gson writes the int placeholder as {"_nouse":0}. The
		// boolean from buildSaasApi is returned unchanged.
		boolean bRet = buildSaasApi(
				"strategy.phoneAlarm.PhoneAlarmPhoneGet",
				new Gson().toJson(data), "217731");
		MethodTrace.exit(88101);
		return bRet;
	}
	
	@Override
	public TelberenResponse createResponse() {
		MethodTrace.enter(88102);
		PhoneAlarmPhoneGet.Response response = new PhoneAlarmPhoneGet.Response();
		MethodTrace.exit(88102);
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
			MethodTrace.enter(88098);
			Gson gson = new Gson();
			try {
				// If the reply cannot be mapped, the exception is printed and data keeps its prior
				// value, which is null on a fresh Response.
				data = gson.fromJson(reply.toString(),
						ResponseData.class);
			} catch (JsonParseException e) {
				e.printStackTrace();
			}
			MethodTrace.exit(88098);
		}
	}
	
	/**
	 * 应答数据结构
	 */
	public static class ResponseData {
		
		/**
		 * 质保号码信息列表
		 */
		public List<PhonesElement> phones;
		public ResponseData()
		{
			MethodTrace.enter(88099);
			// Gson runs this no-argument constructor, so a reply without a phones key yields an
			// empty list instead of null.
			phones = new ArrayList<PhonesElement>();
			MethodTrace.exit(88099);
		}
		public static class PhonesElement {
			/**
			 * 号码
			 */
			public String phone;
			/**
			 * 验证状态
			 */
			public String state;
			/**
			 * 排序
			 */
			public int order;
		}
	}
}
