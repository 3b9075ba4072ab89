/*
 * Sends one code string as dclouduser.device.ApplyForDeviceSafeCode and reads back one string.
 * build() serializes data at call time, so data must be filled before it, and createResponse()
 * gives the Response that parseData() fills.
 */
package com.telberen.client.api.dclouduser.device;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.TelberenResponse;
import com.telberen.client.SaasApiRequest;
import com.telberen.client.SaasApiResponse;

import org.json.JSONObject;

public class ApplyForDeviceSafeCode extends SaasApiRequest {

	public ApplyForDeviceSafeCode() {
		MethodTrace.enter(82167);
		this.data = new RequestData();
		MethodTrace.exit(82167);
	}
	
	public static class RequestData {
		public String code;
	}
	public RequestData data;
	
	public static class ResponseData {
		/**
		 * Gson matches JSON keys to field names exactly, so the reply key must be spelled
		 * "Safecode" with this casing or the field stays null.
		 */
		public String Safecode;
	}
	
	@Override
	public boolean build() {
		MethodTrace.enter(82168);
		boolean result = this.buildSaasApi("dclouduser.device.ApplyForDeviceSafeCode", new Gson().toJson(this.data), "221408");
		MethodTrace.exit(82168);
		return result;
	}
	
	public static class Response extends SaasApiResponse {
		public ResponseData data;
		
		@Override
		public void parseData(JSONObject dataObject) {
			MethodTrace.enter(82166);
			Gson gson = new Gson();
			try {
				// On a JsonParseException the stack trace is printed and data is left null, so a
				// caller reading data can get null.
				this.data = gson.fromJson(dataObject.toString(), ResponseData.class);
			} catch (JsonParseException e) {
				e.printStackTrace();
			}
			MethodTrace.exit(82166);
		}

	}

	@Override
	public TelberenResponse createResponse() {
		MethodTrace.enter(82169);
		Response resp = new Response();
		MethodTrace.exit(82169);
		return resp;
	}

}
