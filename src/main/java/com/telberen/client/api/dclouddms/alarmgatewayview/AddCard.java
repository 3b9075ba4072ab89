/*
 * Sends the dclouddms.alarmgatewayview.AddCard call with three identifiers and reads back a
 * success flag and a card id. build serializes data with Gson for buildSaasApi. createResponse
 * gives the Response whose parseData fills ResponseData.
 */
package com.telberen.client.api.dclouddms.alarmgatewayview;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.TelberenResponse;
import com.telberen.client.SaasApiRequest;
import com.telberen.client.SaasApiResponse;

import org.json.JSONObject;

public class AddCard extends SaasApiRequest {


	/**
	 * res is primitive, so it reads false if the reply lacks it. cardId stays null when the reply
	 * has no such key.
	 */
	public static class ResponseData {
		public boolean res;
		public String cardId;
	}
	
	public static class Response extends SaasApiResponse {
		public ResponseData data;
		@Override
		public void parseData(JSONObject j) {
			MethodTrace.enter(81605);
			Gson g = new Gson();
			try
			{
				data = g.fromJson(j.toString(), ResponseData.class);
			}
			catch (JsonParseException e)
			{
				e.printStackTrace();
			}
			MethodTrace.exit(81605);
		}
	}
	
	/**
	 * Each id left null is omitted from the JSON, since Gson skips null fields by default.
	 */
	public static class RequestData {
		public String authUserId;
		public String userId;
		public String deviceId;
	}
	
	public RequestData data;

	public AddCard() {
		MethodTrace.enter(81606);
		data = new RequestData();
		MethodTrace.exit(81606);
	}

	@Override
	public TelberenResponse createResponse() {
		MethodTrace.enter(81608);
		Response response = new Response();
		MethodTrace.exit(81608);
		return response;
	}

	/**
	 * The JSON string is fixed at this point, so later edits to data need another build.
	 */
	@Override
	public boolean build() {
		MethodTrace.enter(81607);
		Gson g = new Gson();
		boolean result = buildSaasApi("dclouddms.alarmgatewayview.AddCard",g.toJson(data), "221969");
		MethodTrace.exit(81607);
		return result;
	}
}
