/*
 * Sends a phone number and code as the civil.user.VerifyValidCodeForBabyCms call and reads a
 * single valid flag from the reply. Its request and reply classes have the same fields as
 * VerifyValidCode's but are separate types, so the two cannot be swapped.
 */
package com.telberen.client.api.civil.user;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.CivilApiRequest;
import com.telberen.client.CivilApiResponse;
import com.telberen.client.TelberenResponse;

import org.json.JSONObject;

public class VerifyValidCodeForBabyCms extends CivilApiRequest {
	public static class RequestData
	{
		public String phoneNumber;
		public String validCode;
	}
	
	public static class ResponseData
	{
		public boolean valid;
	}
	
	/**
	 * parseData fills data from the reply's data object. On a JsonParseException it only prints
	 * the trace, which leaves data null on this new Response.
	 */
	public static class Response extends CivilApiResponse {
		public ResponseData data;
		
		@Override
		public void parseData(JSONObject dataObject) {
			MethodTrace.enter(80502);
			Gson gson = new Gson();
			
			try {
				data = gson.fromJson(dataObject.toString(), VerifyValidCodeForBabyCms.ResponseData.class);
			} catch (JsonParseException e) {
				e.printStackTrace();
			}
			MethodTrace.exit(80502);
		}
	}
	
	public RequestData data;
	
	public VerifyValidCodeForBabyCms() {
		MethodTrace.enter(80503);
		data = new RequestData();
		MethodTrace.exit(80503);
	}
	
	@Override
	public boolean build() {
		MethodTrace.enter(80504);
		Gson gson = new Gson();
		
		boolean result = buildCivilApi("civil.user.VerifyValidCodeForBabyCms", gson.toJson(data));
		MethodTrace.exit(80504);
		return result;
	}

	@Override
	public TelberenResponse createResponse() {
		MethodTrace.enter(80505);
		Response response = new Response();
		MethodTrace.exit(80505);
		return response;
	}
}
