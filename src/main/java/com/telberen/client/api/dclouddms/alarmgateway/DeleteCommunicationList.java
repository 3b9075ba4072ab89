/*
 * Removes a communication list entry on the gateway. The caller sets the index and identity fields
 * in data, build sends them through buildSaasApi, and the reply decodes into a placeholder
 * ResponseData.
 */
package com.telberen.client.api.dclouddms.alarmgateway;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.TelberenResponse;
import com.telberen.client.SaasApiRequest;
import com.telberen.client.SaasApiResponse;

import org.json.JSONObject;

public class DeleteCommunicationList extends SaasApiRequest{
	/**
	 * 删除通讯对象
	 */
	public RequestData data;

	public DeleteCommunicationList() {
		MethodTrace.enter(81329);
		data = new RequestData();
		MethodTrace.exit(81329);
	}

	/**
	 * Each call serializes data afresh, so changes made to data after one build appear in the next
	 * one.
	 */
	@Override
	public boolean build() {
		MethodTrace.enter(81330);
		String reqData = new Gson().toJson(data);
		boolean isOk = this.buildSaasApi("dclouddms.alarmgateway.DeleteCommunicationList", reqData, "220452");
		MethodTrace.exit(81330);
		return isOk;
	}

	@Override
	public TelberenResponse createResponse() {
		MethodTrace.enter(81331);
		TelberenResponse resp = new Response();
		MethodTrace.exit(81331);
		return resp;
	}

	public static class Response extends SaasApiResponse {
		public ResponseData data;

		@Override
		public void parseData(JSONObject body) {
			MethodTrace.enter(81326);
			Gson gson = new Gson();
			try {
				data = gson.fromJson(body.toString(), ResponseData.class);
			} catch (JsonParseException e) {
				e.printStackTrace();
			}
			MethodTrace.exit(81326);
		}
	}

	public static class ResponseData {
		public int _nouse;
	}

	public static class RequestData {
		public String authUserId;
		/**
		 * index is a boxed Integer, so an unset index is omitted from the JSON rather than sent as
		 * 0. Entry 0 is only targeted when the caller assigns it explicitly.
		 */
		public Integer index;
		public String deviceId;
		public String devPassword;
		public String devUser;
		public String userId;
	}
}
