/*
 * Removes a smart device identified by sn. RequestData is serialized with Gson and passed to
 * buildSaasApi, and the reply decodes into the same id, result and session shape that AddSmartDev
 * uses.
 */
package com.telberen.client.api.dclouddms.alarmgateway;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.TelberenResponse;
import com.telberen.client.SaasApiRequest;
import com.telberen.client.SaasApiResponse;

import org.json.JSONObject;

public class DeleteSmartDev extends SaasApiRequest{
	/**
	* 删除房间设备
	*/
	public RequestData data;

	public DeleteSmartDev() {
		MethodTrace.enter(81350);
		data = new RequestData();
		MethodTrace.exit(81350);
	}

	@Override
	public boolean build() {
		MethodTrace.enter(81351);
		String reqData = new Gson().toJson(data);
		boolean isOk = this.buildSaasApi("dclouddms.alarmgateway.DeleteSmartDev", reqData, "220452");
		MethodTrace.exit(81351);
		return isOk;
	}

	@Override
	public TelberenResponse createResponse() {
		MethodTrace.enter(81352);
		TelberenResponse resp = new Response();
		MethodTrace.exit(81352);
		return resp;
	}

	public static class Response extends SaasApiResponse {
		public ResponseData data;

		@Override
		public void parseData(JSONObject body) {
			MethodTrace.enter(81345);
			Gson gson = new Gson();
			try {
				data = gson.fromJson(body.toString(), ResponseData.class);
			} catch (JsonParseException e) {
				e.printStackTrace();
			}
			MethodTrace.exit(81345);
		}
	}

	/**
	 * Only result is primitive: id and session stay null when the reply lacks them, while result
	 * falls back to false.
	 */
	public static class ResponseData {
		/** 智能设备id */
		public String id;
		/** 成功或失败 */
		public boolean result;
		/** 智能设备session */
		public String session;
	}

	/**
	 * The request holds just four Strings with no defaults, so an unset sn or deviceId is dropped
	 * from the JSON rather than sent as null.
	 */
	public static class RequestData {
		public String sn;
		public String deviceId;
		public String devPassword;
		public String devUser;
	}
}
