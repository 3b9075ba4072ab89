/*
 * Sends the dclouddms.alarmgatewayview.AddCardAndBindUser call, which carries user identity,
 * device login, group and a list of card strings in one body. It reads back a single boolean
 * result. build serializes data with Gson for buildSaasApi, and createResponse provides the
 * Response that parses the reply.
 */
package com.telberen.client.api.dclouddms.alarmgatewayview;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.TelberenResponse;
import com.telberen.client.SaasApiRequest;
import com.telberen.client.SaasApiResponse;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class AddCardAndBindUser extends SaasApiRequest {

	public static class ResponseData {
		public boolean result;
	}
	
	public static class Response extends SaasApiResponse {
		public ResponseData data;
		@Override
		public void parseData(JSONObject j) {
			MethodTrace.enter(81610);
			Gson g = new Gson();
			try
			{
				data = g.fromJson(j.toString(), ResponseData.class);
			}
			catch (JsonParseException e)
			{
				e.printStackTrace();
			}
			MethodTrace.exit(81610);
		}
	}

	/**
	 * String fields left null are omitted from the JSON. The card list is always present, because
	 * the constructor creates it.
	 */
	public static class RequestData {
		public String userId;
		public String authUserId;
		public String deviceId;
		public String devUser;
		public String devPassword;
		public String userType;
		public String group;
		public String id;
		public List<String> card;

		/**
		 * Starting card empty means a request with no cards sends card as [] rather than leaving
		 * the key out. Callers add entries to this list.
		 */
		public RequestData() {
			MethodTrace.enter(81609);
			card = new ArrayList<>();
			MethodTrace.exit(81609);
		}
	}
	
	public RequestData data;

	public AddCardAndBindUser() {
		MethodTrace.enter(81611);
		data = new RequestData();
		MethodTrace.exit(81611);
	}

	@Override
	public TelberenResponse createResponse() {
		MethodTrace.enter(81613);
		Response response = new Response();
		MethodTrace.exit(81613);
		return response;
	}

	@Override
	public boolean build() {
		MethodTrace.enter(81612);
		Gson g = new Gson();
		boolean result = buildSaasApi("dclouddms.alarmgatewayview.AddCardAndBindUser",g.toJson(data), "221974");
		MethodTrace.exit(81612);
		return result;
	}
}
