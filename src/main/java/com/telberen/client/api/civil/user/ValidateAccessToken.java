/*
 * Sends the civil.user.ValidateAccessToken call and maps its reply. A caller fills the public data
 * fields after construction. build then serializes them with Gson and hands the JSON, tagged with
 * that method name, to buildCivilApi. createResponse supplies a Response whose parseData turns the
 * reply's data object into ResponseData.
 */
package com.telberen.client.api.civil.user;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.CivilApiRequest;
import com.telberen.client.CivilApiResponse;
import com.telberen.client.TelberenResponse;

import org.json.JSONObject;

public class ValidateAccessToken extends CivilApiRequest {
	
	/**
	 * Gson writes these fields under their own names, and by default leaves out any that are still
	 * null.
	 */
	public static class RequestData
	{
		public String username;
		public String token;
		public String tokenType;
		
	}
	
	public static class ResponseData
	{
		public boolean result;
		public String nickname;
		public String userIcon;
		public String email;
		public String phoneNumber;
		public String username;
		public long userId;
	}

	public static class Response extends CivilApiResponse {
		public ResponseData data;
		
		/**
		 * If the JSON does not parse, the stack trace is printed and data keeps its previous
		 * value, which is null on a fresh Response.
		 */
		@Override
		public void parseData(JSONObject dataObject) {
			MethodTrace.enter(80490);
			Gson gson = new Gson();
			
			try {
				data = gson.fromJson(dataObject.toString(), ValidateAccessToken.ResponseData.class);
			} catch (JsonParseException e) {
				e.printStackTrace();
			}
			MethodTrace.exit(80490);
		}
	}
	
	public RequestData data;
	
	public ValidateAccessToken() {
		MethodTrace.enter(80491);
		data = new RequestData();
		MethodTrace.exit(80491);
	}
	
	@Override
	public boolean build() {
		MethodTrace.enter(80492);
		Gson gson = new Gson();
		
		boolean result = buildCivilApi("civil.user.ValidateAccessToken", gson.toJson(data));
		MethodTrace.exit(80492);
		return result;
	}

	@Override
	public TelberenResponse createResponse() {
		MethodTrace.enter(80493);
		Response response = new Response();
		MethodTrace.exit(80493);
		return response;
	}
}
