/*
 * Sends the dclouddms.alarmgatewayview.ConnectToWifi call, carrying user ids, device identifiers
 * and the wifi ssid and password. It reads back a single boolean result. build serializes data
 * with Gson for buildSaasApi, and createResponse supplies the Response that parses the reply.
 */
package com.telberen.client.api.dclouddms.alarmgatewayview;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.TelberenResponse;
import com.telberen.client.SaasApiRequest;
import com.telberen.client.SaasApiResponse;

import org.json.JSONObject;

public class ConnectToWifi extends SaasApiRequest {


	public static class ResponseData {
		public boolean result;
	}
	
	public static class Response extends SaasApiResponse {
		public ResponseData data;
		@Override
		public void parseData(JSONObject j) {
			MethodTrace.enter(81627);
			Gson g = new Gson();
			try
			{
				data = g.fromJson(j.toString(), ResponseData.class);
			}
			catch (JsonParseException e)
			{
				e.printStackTrace();
			}
			MethodTrace.exit(81627);
		}
	}

	/**
	 * Every field is a string that starts null. Any field the caller leaves unset is missing from
	 * the JSON rather than sent as an empty value.
	 */
	public static class RequestData {
		public String userId;
		public String authUserId;
		public String deviceId;
		public String sn;
		public String wifiSsid;
		public String wifiPassword;
	}
	
	public RequestData data;

	public ConnectToWifi() {
		MethodTrace.enter(81628);
		data = new RequestData();
		MethodTrace.exit(81628);
	}

	@Override
	public TelberenResponse createResponse() {
		MethodTrace.enter(81630);
		Response response = new Response();
		MethodTrace.exit(81630);
		return response;
	}

	@Override
	public boolean build() {
		MethodTrace.enter(81629);
		Gson g = new Gson();
		boolean result = buildSaasApi("dclouddms.alarmgatewayview.ConnectToWifi",g.toJson(data), "222384");
		MethodTrace.exit(81629);
		return result;
	}
}
