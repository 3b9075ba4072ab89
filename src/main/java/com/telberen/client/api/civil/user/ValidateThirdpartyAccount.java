/*
 * Requests civil.user.ValidateThirdpartyAccount and decodes the answer. build turns the public
 * data field into JSON, passes it with the method name to buildCivilApi and returns that call's
 * boolean. createResponse gives a fresh Response for the reply, and its parseData fills
 * ResponseData.
 */
package com.telberen.client.api.civil.user;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.CivilApiRequest;
import com.telberen.client.CivilApiResponse;
import com.telberen.client.TelberenResponse;

import org.json.JSONObject;

public class ValidateThirdpartyAccount extends CivilApiRequest {
	
	public static class RequestData
	{
		public String type;
		public String accountId;
		public String token;
	}
	
	/**
	 * Keys missing from the reply keep their defaults: null for the strings, 0 for bindUserId and
	 * false for firstLoginFlag. Gson skips reply keys that have no field here.
	 */
	public static class ResponseData
	{
		public String userIcon;
		public String nickname;
		public long bindUserId;
		public String bindUserPhone;
		public String accountLoginId;
		public boolean firstLoginFlag;
	}

	public static class Response extends CivilApiResponse {
		public ResponseData data;
		
		@Override
		public void parseData(JSONObject dataObject) {
			MethodTrace.enter(80494);
			Gson gson = new Gson();
			
			try {
				data = gson.fromJson(dataObject.toString(), ValidateThirdpartyAccount.ResponseData.class);
			} catch (JsonParseException e) {
				e.printStackTrace();
			}
			MethodTrace.exit(80494);
		}
	}
	
	/**
	 * Set in the constructor, so callers can assign its fields straight away without a null check.
	 */
	public RequestData data;
	
	public ValidateThirdpartyAccount() {
		MethodTrace.enter(80495);
		data = new RequestData();
		MethodTrace.exit(80495);
	}
	
	@Override
	public boolean build() {
		MethodTrace.enter(80496);
		Gson gson = new Gson();
		
		boolean result = buildCivilApi("civil.user.ValidateThirdpartyAccount", gson.toJson(data));
		MethodTrace.exit(80496);
		return result;
	}

	@Override
	public TelberenResponse createResponse() {
		MethodTrace.enter(80497);
		Response response = new Response();
		MethodTrace.exit(80497);
		return response;
	}
}
