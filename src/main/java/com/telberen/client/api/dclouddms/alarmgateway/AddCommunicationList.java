/*
 * Sends an add-communication-list call to the alarm gateway. The caller fills data, build turns it
 * into JSON with Gson and passes it to buildSaasApi, and createResponse supplies the Response
 * whose parseData decodes the reply.
 */
package com.telberen.client.api.dclouddms.alarmgateway;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.TelberenResponse;
import com.telberen.client.SaasApiRequest;
import com.telberen.client.SaasApiResponse;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class AddCommunicationList extends SaasApiRequest{
	/**
	 * 添加通讯对象
	 */
	public RequestData data;

	public AddCommunicationList() {
		MethodTrace.enter(81279);
		data = new RequestData();
		MethodTrace.exit(81279);
	}

	/**
	 * Returns buildSaasApi's result unchanged. Gson leaves out String fields that are still null,
	 * so an unset mobile or userId is absent from the JSON rather than sent as null.
	 */
	@Override
	public boolean build() {
		MethodTrace.enter(81280);
		String reqData = new Gson().toJson(data);
		boolean isOk = this.buildSaasApi("dclouddms.alarmgateway.AddCommunicationList", reqData, "220452");
		MethodTrace.exit(81280);
		return isOk;
	}

	@Override
	public TelberenResponse createResponse() {
		MethodTrace.enter(81281);
		TelberenResponse resp = new Response();
		MethodTrace.exit(81281);
		return resp;
	}

	public static class Response extends SaasApiResponse {
		public ResponseData data;

		@Override
		public void parseData(JSONObject body) {
			MethodTrace.enter(81278);
			Gson gson = new Gson();
			try {
				data = gson.fromJson(body.toString(), ResponseData.class);
			} catch (JsonParseException e) {
				e.printStackTrace();
			}
			MethodTrace.exit(81278);
		}
	}

	public static class ResponseData {
		public int _nouse;
	}

	public static class RequestData {
		public String authUserId;
		public String devPassword;
		public String devUser;
		public String deviceId;
		public List<String> smsEventType;
		public List<String> callEventType;
		public String mobile;
		public String userId;

		/**
		 * Both event-type lists start empty, so they are sent as [] when nothing is added, and
		 * callers can append to them without a null check.
		 */
		public RequestData() {
			MethodTrace.enter(81277);
			smsEventType = new ArrayList<String>();
			callEventType = new ArrayList<String>();
			MethodTrace.exit(81277);
		}
	}
}
