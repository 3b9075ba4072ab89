/*
 * Sends the dclouddms.alarmgatewayview.DeleteUser call with user ids, a deviceId and device
 * credentials, and reads back a single boolean result. build serializes data with Gson for
 * buildSaasApi, and createResponse supplies the Response whose parseData fills ResponseData.
 */
package com.telberen.client.api.dclouddms.alarmgatewayview;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.TelberenResponse;
import com.telberen.client.SaasApiRequest;
import com.telberen.client.SaasApiResponse;

import org.json.JSONObject;

public class DeleteUser extends SaasApiRequest {



	/**
	 * result is primitive, so a missing key reads as false, the same as a failed delete reported
	 * by the server.
	 */
	public static class ResponseData {
		public boolean result;
	}
	
	public static class Response extends SaasApiResponse {
		public ResponseData data;
		@Override
		public void parseData(JSONObject j) {
			MethodTrace.enter(81631);
			Gson g = new Gson();
			try
			{
				data = g.fromJson(j.toString(), ResponseData.class);
			}
			catch (JsonParseException e)
			{
				e.printStackTrace();
			}
			MethodTrace.exit(81631);
		}
	}

	/**
	 * Fields left null are dropped from the JSON, so only the values the caller assigns reach
	 * buildSaasApi.
	 */
	public static class RequestData {
		public String userId;
		public String authUserId;
		public String deviceId;
		public String devUser;
		public String devPassword;
	}
	
	public RequestData data;

	public DeleteUser() {
		MethodTrace.enter(81632);
		data = new RequestData();
		MethodTrace.exit(81632);
	}

	@Override
	public TelberenResponse createResponse() {
		MethodTrace.enter(81634);
		Response response = new Response();
		MethodTrace.exit(81634);
		return response;
	}

	@Override
	public boolean build() {
		MethodTrace.enter(81633);
		Gson g = new Gson();
		boolean result = buildSaasApi("dclouddms.alarmgatewayview.DeleteUser",g.toJson(data), "221858");
		MethodTrace.exit(81633);
		return result;
	}
}
