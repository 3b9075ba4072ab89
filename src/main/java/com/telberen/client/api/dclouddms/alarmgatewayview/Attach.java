/*
 * Sends the dclouddms.alarmgatewayview.Attach call with user ids, a deviceId and device
 * credentials. It reads back a result flag and a sid string. build serializes data with Gson for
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

public class Attach extends SaasApiRequest {




	/**
	 * sid stays null if the reply lacks it. Detach's RequestData in this package has a field of
	 * the same name.
	 */
	public static class ResponseData {
		public boolean result;
		public String sid;
	}
	
	public static class Response extends SaasApiResponse {
		public ResponseData data;
		@Override
		public void parseData(JSONObject j) {
			MethodTrace.enter(81619);
			Gson g = new Gson();
			try
			{
				data = g.fromJson(j.toString(), ResponseData.class);
			}
			catch (JsonParseException e)
			{
				e.printStackTrace();
			}
			MethodTrace.exit(81619);
		}
	}

	/**
	 * No constructor is needed, since every field is a string that starts null. Null fields are
	 * left out of the JSON.
	 */
	public static class RequestData {
		public String userId;
		public String authUserId;
		public String deviceId;
		public String devUser;
		public String devPassword;
	}
	
	public RequestData data;

	public Attach() {
		MethodTrace.enter(81620);
		data = new RequestData();
		MethodTrace.exit(81620);
	}

	@Override
	public TelberenResponse createResponse() {
		MethodTrace.enter(81622);
		Response response = new Response();
		MethodTrace.exit(81622);
		return response;
	}

	@Override
	public boolean build() {
		MethodTrace.enter(81621);
		Gson g = new Gson();
		boolean result = buildSaasApi("dclouddms.alarmgatewayview.Attach",g.toJson(data), "222317");
		MethodTrace.exit(81621);
		return result;
	}
}
