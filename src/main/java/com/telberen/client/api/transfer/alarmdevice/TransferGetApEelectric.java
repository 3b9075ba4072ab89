/*
 * Requests the electric value, with its type and mode strings, for one alarm-device accessory at
 * the electric path. build() serialises RequestData with Gson, url included, for buildSaasApi. The
 * Response from createResponse() maps the reply onto ResponseData.
 */
package com.telberen.client.api.transfer.alarmdevice;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.TelberenResponse;
import com.telberen.client.SaasApiRequest;
import com.telberen.client.SaasApiResponse;

import org.json.JSONObject;

public class TransferGetApEelectric extends SaasApiRequest {

	public static class RequestData {
		public String accessoryId;
		public String deviceId;
		public final String url = "/device/alarmdevice/electric/";
	}
	
	public               RequestData            data;

	public TransferGetApEelectric() {
		MethodTrace.begin(89002);
		data = new RequestData();
		MethodTrace.end(89002);
	}
	
	@Override
	public boolean build() {
		MethodTrace.begin(89003);
		boolean built = buildSaasApi("transfer.alarmdevice.TransferGetApEelectric", new Gson().toJson(data), "217731");
		MethodTrace.end(89003);
		return built;
	}

	@Override
	public TelberenResponse createResponse() {
		MethodTrace.begin(89004);
		Response response = new Response();
		MethodTrace.end(89004);
		return response;
	}
	
	public static class ResponseData {
		/**
		 * A key missing from the reply means 0 here, as with any primitive field Gson leaves
		 * untouched.
		 */
		public int 				electric;
		public String 			elecType;
		public String			elecMode;
	}

	public static class Response extends SaasApiResponse {

		public ResponseData data;

		@Override
		public void parseData(JSONObject json) {
			MethodTrace.begin(89001);
			Gson gson = new Gson();
			try {
				data = gson.fromJson(json.toString(),
						ResponseData.class);
			} catch (JsonParseException e) {
				// A malformed reply is only printed, so data may stay null after parseData
				// returns.
				e.printStackTrace();
			}
			MethodTrace.end(89001);
		}
	}
}
