/*
 * Sends the dclouddms.alarmgatewayview.CancelAddCard call with the same three identifiers as
 * AddCard, and reads back a single boolean result. build serializes data with Gson for
 * buildSaasApi, and createResponse supplies the parsing Response.
 */
package com.telberen.client.api.dclouddms.alarmgatewayview;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.TelberenResponse;
import com.telberen.client.SaasApiRequest;
import com.telberen.client.SaasApiResponse;

import org.json.JSONObject;

public class CancelAddCard extends SaasApiRequest {

	/**
	 * result reads false both on an explicit false and when the reply omits the key.
	 */
	public static class ResponseData {
		public boolean result;
	}
	
	public static class Response extends SaasApiResponse {
		public ResponseData data;
		@Override
		public void parseData(JSONObject j) {
			MethodTrace.enter(81623);
			Gson g = new Gson();
			try
			{
				data = g.fromJson(j.toString(), ResponseData.class);
			}
			catch (JsonParseException e)
			{
				e.printStackTrace();
			}
			MethodTrace.exit(81623);
		}
	}

	/**
	 * Ids left null are omitted from the body, because Gson skips null fields by default.
	 */
	public static class RequestData {
		public String authUserId;
		public String userId;
		public String deviceId;
	}
	
	public RequestData data;

	public CancelAddCard() {
		MethodTrace.enter(81624);
		data = new RequestData();
		MethodTrace.exit(81624);
	}

	@Override
	public TelberenResponse createResponse() {
		MethodTrace.enter(81626);
		Response response = new Response();
		MethodTrace.exit(81626);
		return response;
	}

	@Override
	public boolean build() {
		MethodTrace.enter(81625);
		Gson g = new Gson();
		boolean result = buildSaasApi("dclouddms.alarmgatewayview.CancelAddCard",g.toJson(data), "222201");
		MethodTrace.exit(81625);
		return result;
	}
}
