/*
 * Swaps an account's email or phone through user.account.ExchangeEmailOrPhone. The request pairs
 * the old account and type with the new account, type and validCode, plus an accessToken. build
 * serializes these with Gson and passes them to buildSaasApi.
 */
package com.telberen.client.api.user.account;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.TelberenResponse;
import com.telberen.client.SaasApiRequest;
import com.telberen.client.SaasApiResponse;

import org.json.JSONObject;

public class ExchangeEmailOrPhone extends SaasApiRequest
{
	public RequestData data;
	public ExchangeEmailOrPhone()
	{
		MethodTrace.enter(91521);
		data = new RequestData();
		MethodTrace.exit(91521);
	}
	@Override
	public boolean build()
	{
		MethodTrace.enter(91522);
		boolean result = buildSaasApi("user.account.ExchangeEmailOrPhone", new Gson().toJson(data), "217731");
		MethodTrace.exit(91522);
		return result;
	}

	@Override
	public TelberenResponse createResponse()
	{
		MethodTrace.enter(91523);
		Response response = new Response();
		MethodTrace.exit(91523);
		return response;
	}
    
	public static class RequestData
	{
		/**
		 * Gson's default settings drop any of these fields left null from the JSON, so the server
		 * sees that key as absent, not as empty.
		 */
		public String oldAccount;    
		public String oldType; 
		public String newAccount;   
		public String newType;  
		public String newValidCode;  
		public String accessToken; 
	}

	public static class ResponseData
	{
		public int _nouse;
	}

	public static class Response extends SaasApiResponse
	{
		public ResponseData data;

		@Override
		public void parseData(JSONObject jObject)
		{
			MethodTrace.enter(91520);
			Gson gson = new Gson();
			try
			{
				data = gson.fromJson(jObject.toString(), ResponseData.class);
			} catch (JsonParseException e)
			{
				e.printStackTrace();
			}
			MethodTrace.exit(91520);
		}
	}
}
