/*
 * Wraps the remote method strategy.phoneAlarm.PhoneStrategyDetailGet, a paged query. The caller
 * sets data.pageSize and data.offset before build(), which serializes them and passes the JSON
 * with the method name to buildSaasApi. The Response from createResponse() maps the reply into
 * ResponseData: status fields, a phone, a service name, and the lists strategyInfos and
 * switchInfos, whose elements carry String fields.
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
 * 电话告警策略详情
 * <P>描述:方法: strategy.phoneAlarm.PhoneStrategyDetailGet
 */
public class PhoneStrategyDetailGet extends SaasApiRequest {

	public RequestData data; // 请求结构体
	
	public PhoneStrategyDetailGet()
	{
		MethodTrace.enter(88135);
		data = new RequestData();
		MethodTrace.exit(88135);
	}
	
	@Override
	public boolean build() {
		MethodTrace.enter(88136);
		// Both fields are primitives, so Gson always sends them; left unset, the body is
		// {"pageSize":0,"offset":0}.
		boolean bRet = buildSaasApi(
				"strategy.phoneAlarm.PhoneStrategyDetailGet",
				new Gson().toJson(data), "217731");
		MethodTrace.exit(88136);
		return bRet;
	}
	
	@Override
	public TelberenResponse createResponse() {
		MethodTrace.enter(88137);
		PhoneStrategyDetailGet.Response response = new PhoneStrategyDetailGet.Response();
		MethodTrace.exit(88137);
		return response;
	}

	/**
	 * 请求的数据结构
	 */
	public static class RequestData {
		/**
		 * 策略每页条数
		 */
		public int pageSize;
		/**
		 * 游标
		 */
		public long offset;
	}
	
	/**
	 * 应答处理类
	 */
	public static class Response extends SaasApiResponse {
		
		public ResponseData data; // 应答数据结构
		
		@Override
		public void parseData(JSONObject reply) {
			MethodTrace.enter(88133);
			Gson gson = new Gson();
			try {
				// A malformed reply, or a key whose JSON type does not fit its field, raises
				// JsonParseException, which is printed; data then stays null on a fresh Response.
				data = gson.fromJson(reply.toString(),
						ResponseData.class);
			} catch (JsonParseException e) {
				e.printStackTrace();
			}
			MethodTrace.exit(88133);
		}
	}
	
	/**
	 * 应答数据结构
	 */
	public static class ResponseData {
		/**
		 * 服务状态代码
		 */
		public String status;
		/**
		 * 服务状态描述
		 */
		public String statusDesc;
		/**
		 * 按钮描述
		 */
		public String buttonDesc;
		/**
		 * 号码
		 */
		public String phone;
		/**
		 * 策略信息列表
		 */
		public List<StrategyInfosElement> strategyInfos;
		/**
		 * 开关信息列表
		 */
		public List<SwitchInfosElement> switchInfos;
		/**
		 * 服务名称
		 */
		public String serviceName;
		public ResponseData()
		{
			MethodTrace.enter(88134);
			// Both lists start empty, so a reply that omits either key still gives a list that
			// callers can iterate without a null check.
			strategyInfos = new ArrayList<StrategyInfosElement>();
			switchInfos = new ArrayList<SwitchInfosElement>();
			MethodTrace.exit(88134);
		}
		public static class SwitchInfosElement {
			/**
			 * 开关描述
			 */
			public String switchDesc;
			/**
			 * 开关状态
			 */
			public String switchStatus;
			/**
			 * 开关类型
			 */
			public String switchType;
			/**
			 * 开关图片
			 */
			public String switchPic;
			/**
			 * 开关名称
			 */
			public String switchName;
		}
		/**
		 * Each field is a String, so every value, including isAutoRew, is kept as the reply's text
		 * and must be compared as a String.
		 */
		public static class StrategyInfosElement {
			/**
			 * 策略名称
			 */
			public String strategyName;
			/**
			 * 策略详情
			 */
			public String strategyInfo;
			/**
			 * 服务是否支持自动续费
			 */
			public String isAutoRew;
			/**
			 * 有效期描述
			 */
			public String validDesc;
			/**
			 * 使用方法描述
			 */
			public String useDesc;
			/**
			 * 有效期使用状态
			 */
			public String detailValidDesc;
		}
	}
}
