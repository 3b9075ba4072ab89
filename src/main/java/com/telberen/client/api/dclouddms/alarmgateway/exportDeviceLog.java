/*
 * Sends the dclouddms.alarmgateway.exportDeviceLog call for one device, carrying a count, a
 * deviceId and an email. It uses the same pair of methods as the other calls here: build
 * serializes data for buildSaasApi, and createResponse supplies the parsing Response.
 */
package com.telberen.client.api.dclouddms.alarmgateway;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.TelberenResponse;
import com.telberen.client.SaasApiRequest;
import com.telberen.client.SaasApiResponse;

import org.json.JSONObject;

public class exportDeviceLog extends SaasApiRequest {
	/**
	 * _nouse is the only field, so Gson ignores every other key in the reply. data then holds
	 * nothing but this int, which is 0 if the key is absent.
	 */
	public static class ResponseData {
		public int _nouse;
	}
	
	public static class Response extends SaasApiResponse {
		public ResponseData data;
		@Override
		public void parseData(JSONObject j) {
			MethodTrace.enter(81595);
			Gson g = new Gson();
			try
			{
				data = g.fromJson(j.toString(), ResponseData.class);
			}
			catch (JsonParseException e)
			{
				e.printStackTrace();
			}
			MethodTrace.exit(81595);
		}
	}

	/**
	 * count is a primitive int, so it is always sent, as 0 when left unset. deviceId and email are
	 * dropped from the JSON when null.
	 */
	public static class RequestData {
		public int count;
		public String deviceId;
		public String email;
	}
	
	public RequestData data;

	public exportDeviceLog() {
		MethodTrace.enter(81596);
		data = new RequestData();
		MethodTrace.exit(81596);
	}

	@Override
	public TelberenResponse createResponse() {
		MethodTrace.enter(81598);
		Response response = new Response();
		MethodTrace.exit(81598);
		return response;
	}

	@Override
	public boolean build() {
		MethodTrace.enter(81597);
		Gson g = new Gson();
		boolean result = buildSaasApi("dclouddms.alarmgateway.exportDeviceLog",g.toJson(data), "221127");
		MethodTrace.exit(81597);
		return result;
	}
}
