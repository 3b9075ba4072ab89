/*
 * Registers a smart device into a room through the gateway. data is serialized with Gson and
 * passed to buildSaasApi, and the reply is decoded into the device id, the session and a result
 * flag.
 */
package com.telberen.client.api.dclouddms.alarmgateway;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.TelberenResponse;
import com.telberen.client.SaasApiRequest;
import com.telberen.client.SaasApiResponse;

import org.json.JSONObject;

public class AddSmartDev extends SaasApiRequest{
	/**
	 * 添加智能设备到房间
	 */
	public RequestData data;

	public AddSmartDev() {
		MethodTrace.enter(81321);
		data = new RequestData();
		MethodTrace.exit(81321);
	}

	@Override
	public boolean build() {
		MethodTrace.enter(81322);
		String reqData = new Gson().toJson(data);
		boolean isOk = this.buildSaasApi("dclouddms.alarmgateway.AddSmartDev", reqData, "222572");
		MethodTrace.exit(81322);
		return isOk;
	}

	@Override
	public TelberenResponse createResponse() {
		MethodTrace.enter(81323);
		TelberenResponse resp = new Response();
		MethodTrace.exit(81323);
		return resp;
	}

	public static class Response extends SaasApiResponse {
		public ResponseData data;

		/**
		 * Gson copies the top-level keys of body onto ResponseData fields by exact name. A
		 * JsonParseException is printed and swallowed, which leaves data null on a fresh Response,
		 * so callers must null-check it.
		 */
		@Override
		public void parseData(JSONObject body) {
			MethodTrace.enter(81320);
			Gson gson = new Gson();
			try {
				data = gson.fromJson(body.toString(), ResponseData.class);
			} catch (JsonParseException e) {
				e.printStackTrace();
			}
			MethodTrace.exit(81320);
		}
	}

	public static class ResponseData {
		/** 智能设备id */
		public String id;
		/** 成功or失败 */
		public boolean result;
		/** 智能设备session */
		public String session;
	}

	/**
	 * All fields are Strings with no defaults, and any left null, such as senseMethod, are omitted
	 * from the request JSON.
	 */
	public static class RequestData {
		public String senseMethod;
		public String sn;
		public String deviceId;
		public String roomNo;
		/** 设备类型 */
		public String type;
		/** 智能设备连接登录配置密码 */
		public String devPassword;
		/** 智能设备名字 */
		public String deviceName;
		/** 智能设备连接登录配置用户名 */
		public String devUser;
		/** 智能设备的型号 */
		public String model;
	}
}
