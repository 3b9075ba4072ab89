/*
 * Asks for the open or close state of one alarm-device accessory, returned as a single type
 * string. Gson turns RequestData, url path included, into JSON in build() and gives it to
 * buildSaasApi. The Response from createResponse() maps the reply onto ResponseData.
 */
package com.telberen.client.api.transfer.alarmdevice;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.TelberenResponse;
import com.telberen.client.SaasApiRequest;
import com.telberen.client.SaasApiResponse;

import org.json.JSONObject;

public class DoorsensorStateGet extends SaasApiRequest{
	
	public static class RequestData {
		public String accessoryId;
		/**
		 * Both ids are sent as given; a null one is left out of the JSON rather than sent as null.
		 */
		public String deviceId;
		public final String url = "/device/alarmdevice/open-close-state/";
	}
	
	public               RequestData            data;

	public DoorsensorStateGet() {
		MethodTrace.begin(88995);
		data = new RequestData();
		MethodTrace.end(88995);
	}

	@Override
	public boolean build() {
		MethodTrace.begin(88996);
		boolean built = buildSaasApi("transfer.alarmdevice.DoorsensorStateGet", new Gson().toJson(data), "217731");
		MethodTrace.end(88996);
		return built;
	}

	@Override
	public TelberenResponse createResponse() {
		MethodTrace.begin(88997);
		Response response = new Response();
		MethodTrace.end(88997);
		return response;
	}
	
	public static class ResponseData {
		public String type;
	}

	public static class Response extends SaasApiResponse {

		public ResponseData data;

		@Override
		public void parseData(JSONObject json) {
			MethodTrace.begin(88994);
			Gson gson = new Gson();
			try {
				data = gson.fromJson(json.toString(),
						ResponseData.class);
			} catch (JsonParseException e) {
				// Only printed, so data stays null on a fresh Response.
				e.printStackTrace();
			}
			MethodTrace.end(88994);
		}
	}
}
