/*
 * Registers a user through user.account.DeveloperAppUserRegister, sending account, type, country
 * and nickname, and reads isExists and userId from the reply. Callers fill data, call build to
 * serialize it, then use createResponse to get the Response that parses the result.
 */
package com.telberen.client.api.user.account;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.TelberenResponse;
import com.telberen.client.SaasApiRequest;
import com.telberen.client.SaasApiResponse;

import org.json.JSONObject;

public class DeveloperAppUserRegister extends SaasApiRequest
{
	public RequestData data;
	public DeveloperAppUserRegister()
	{
		MethodTrace.enter(91517);
		data = new RequestData();
		MethodTrace.exit(91517);
	}
	@Override
	public boolean build()
	{
		MethodTrace.enter(91518);
		boolean result = buildSaasApi("user.account.DeveloperAppUserRegister", new Gson().toJson(data), "217731");
		MethodTrace.exit(91518);
		return result;
	}

	@Override
	public TelberenResponse createResponse()
	{
		MethodTrace.enter(91519);
		Response response = new Response();
		MethodTrace.exit(91519);
		return response;
	}
    
	public static class RequestData
	{
		public String account;
		public String type;
		public String country;
		public String nickname;
	}

	public static class ResponseData
	{
		public boolean isExists;
		/**
		 * Stays 0 when the reply lacks userId; as a long it takes ids beyond the int range.
		 */
		public long userId;
	}

	public static class Response extends SaasApiResponse
	{
		public ResponseData data;

		@Override
		public void parseData(JSONObject jObject)
		{
			MethodTrace.enter(91516);
			Gson gson = new Gson();
			try
			{
				data = gson.fromJson(jObject.toString(), ResponseData.class);
			} catch (JsonParseException e)
			{
				// A parse failure leaves data null on a fresh Response, so isExists and userId
				// cannot be read then.
				e.printStackTrace();
			}
			MethodTrace.exit(91516);
		}
	}
}
