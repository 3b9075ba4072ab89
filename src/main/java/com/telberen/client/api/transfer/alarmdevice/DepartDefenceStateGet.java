/*
 * Asks for the sensor state of one alarm-device accessory and reads it back as a single type
 * string. build() serialises accessoryId, deviceId and the fixed url with Gson for buildSaasApi.
 * createResponse() supplies the Response whose parseData fills ResponseData.
 */
package com.telberen.client.api.transfer.alarmdevice;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.TelberenResponse;
import com.telberen.client.SaasApiRequest;
import com.telberen.client.SaasApiResponse;

import org.json.JSONObject;

public class DepartDefenceStateGet extends SaasApiRequest{
	
	public static class RequestData {
		public String accessoryId;
		public String deviceId;
		public final String url = "/device/alarmdevice/sensor-state/";
	}
	
	public               RequestData            data;

	public DepartDefenceStateGet() {
		MethodTrace.begin(88991);
		data = new RequestData();
		MethodTrace.end(88991);
	}

	@Override
	public boolean build() {
		MethodTrace.begin(88992);
		boolean built = buildSaasApi("transfer.alarmdevice.DepartDefenceStateGet", new Gson().toJson(data), "217731");
		MethodTrace.end(88992);
		return built;
	}

	@Override
	public TelberenResponse createResponse() {
		MethodTrace.begin(88993);
		Response response = new Response();
		MethodTrace.end(88993);
		return response;
	}
	
	public static class ResponseData {
		/**
		 * Stays null when the reply lacks a type key, so a null check is needed before use.
		 */
		public String type;
	}

	public static class Response extends SaasApiResponse {

		public ResponseData data;

		@Override
		public void parseData(JSONObject json) {
			MethodTrace.begin(88990);
			Gson gson = new Gson();
			try {
				data = gson.fromJson(json.toString(),
						ResponseData.class);
			} catch (JsonParseException e) {
				// Parse failures are printed and swallowed, leaving data as it was.
				e.printStackTrace();
			}
			MethodTrace.end(88990);
		}
	}
}
