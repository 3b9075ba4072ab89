/*
 * Sends the dclouddms.alarmgatewayview.Detach call with user ids, a deviceId, device credentials
 * and a sid, and reads back a single boolean result. build serializes data with Gson for
 * buildSaasApi, and createResponse supplies the Response that parses the reply.
 */
package com.telberen.client.api.dclouddms.alarmgatewayview;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.TelberenResponse;
import com.telberen.client.SaasApiRequest;
import com.telberen.client.SaasApiResponse;

import org.json.JSONObject;

public class Detach extends SaasApiRequest {




	/**
	 * result reads false when the reply omits it, so a missing key looks the same as a reported
	 * failure.
	 */
	public static class ResponseData {
		public boolean result;
	}
	
	public static class Response extends SaasApiResponse {
		public ResponseData data;
		@Override
		public void parseData(JSONObject j) {
			MethodTrace.enter(81635);
			Gson g = new Gson();
			try
			{
				data = g.fromJson(j.toString(), ResponseData.class);
			}
			catch (JsonParseException e)
			{
				e.printStackTrace();
			}
			MethodTrace.exit(81635);
		}
	}

	/**
	 * sid matches the field of the same name in Attach's ResponseData. Like the other strings, it
	 * is dropped from the JSON when null.
	 */
	public static class RequestData {
		public String userId;
		public String authUserId;
		public String deviceId;
		public String devUser;
		public String devPassword;
		public String sid;
	}
	
	public RequestData data;

	public Detach() {
		MethodTrace.enter(81636);
		data = new RequestData();
		MethodTrace.exit(81636);
	}

	@Override
	public TelberenResponse createResponse() {
		MethodTrace.enter(81638);
		Response response = new Response();
		MethodTrace.exit(81638);
		return response;
	}

	@Override
	public boolean build() {
		MethodTrace.enter(81637);
		Gson g = new Gson();
		boolean result = buildSaasApi("dclouddms.alarmgatewayview.Detach",g.toJson(data), "222088");
		MethodTrace.exit(81637);
		return result;
	}
}
