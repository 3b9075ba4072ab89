/*
 * Sends a phone number and code as the civil.user.VerifyValidCode request and reads back one flag.
 * build serializes data with Gson and forwards it to buildCivilApi under that method name.
 * createResponse returns the Response that parses the reply.
 */
package com.telberen.client.api.civil.user;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.CivilApiRequest;
import com.telberen.client.CivilApiResponse;
import com.telberen.client.TelberenResponse;

import org.json.JSONObject;

public class VerifyValidCode extends CivilApiRequest {
	public static class RequestData
	{
		public String phoneNumber;
		public String validCode;
	}
	
	public static class ResponseData
	{
		/**
		 * Stays false when the reply has no valid key, so a missing answer reads the same as
		 * false.
		 */
		public boolean valid;
	}
	
	public static class Response extends CivilApiResponse {
		public ResponseData data;
		
		@Override
		public void parseData(JSONObject dataObject) {
			MethodTrace.enter(80498);
			Gson gson = new Gson();
			
			try {
				data = gson.fromJson(dataObject.toString(), VerifyValidCode.ResponseData.class);
			} catch (JsonParseException e) {
				e.printStackTrace();
			}
			MethodTrace.exit(80498);
		}
	}
	
	public RequestData data;
	
	public VerifyValidCode() {
		MethodTrace.enter(80499);
		data = new RequestData();
		MethodTrace.exit(80499);
	}
	
	/**
	 * Serialization happens here, so changes made to data after this call are not in the JSON this
	 * call passed on.
	 */
	@Override
	public boolean build() {
		MethodTrace.enter(80500);
		Gson gson = new Gson();
		
		boolean result = buildCivilApi("civil.user.VerifyValidCode", gson.toJson(data));
		MethodTrace.exit(80500);
		return result;
	}

	@Override
	public TelberenResponse createResponse() {
		MethodTrace.enter(80501);
		Response response = new Response();
		MethodTrace.exit(80501);
		return response;
	}
}
