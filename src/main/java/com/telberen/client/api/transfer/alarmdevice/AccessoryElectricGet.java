/*
 * Requests the electric value, with its type and mode strings, for one alarm-device accessory
 * named by accessoryId and deviceId. build() serialises RequestData with Gson, fixed url path
 * included, for buildSaasApi. The Response from createResponse() maps the reply onto ResponseData.
 */
package com.telberen.client.api.transfer.alarmdevice;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.TelberenResponse;
import com.telberen.client.SaasApiRequest;
import com.telberen.client.SaasApiResponse;

import org.json.JSONObject;

public class AccessoryElectricGet extends SaasApiRequest{
	
	public static class RequestData {
		public String accessoryId;
		public String deviceId;
		public final String url = "/device/alarmdevice/electric/";
	}

	public               RequestData            data;

	public AccessoryElectricGet() {
		MethodTrace.begin(88969);
		data = new RequestData();
		MethodTrace.end(88969);
	}

	@Override
	public boolean build() {
		MethodTrace.begin(88970);
		boolean built = buildSaasApi("transfer.alarmdevice.AccessoryElectricGet", new Gson().toJson(data), "217731");
		MethodTrace.end(88970);
		return built;
	}

	@Override
	public TelberenResponse createResponse() {
		MethodTrace.begin(88971);
		Response response = new Response();
		MethodTrace.end(88971);
		return response;
	}
	
	public static class ResponseData {
		
		/**
		 * A primitive int, so it reads 0 when the reply has no electric key, which cannot be told
		 * apart from a real zero.
		 */
		public int 				electric;
		public String 			elecType;
		public String			elecMode;
	}

	public static class Response extends SaasApiResponse {

		public ResponseData data;

		@Override
		public void parseData(JSONObject json) {
			MethodTrace.begin(88968);
			Gson gson = new Gson();
			try {
				data = gson.fromJson(json.toString(),
						ResponseData.class);
			} catch (JsonParseException e) {
				// The exception is swallowed after printing, so callers see only data left as it
				// was, null on a fresh Response.
				e.printStackTrace();
			}
			MethodTrace.end(88968);
		}
	}
	
}
