/*
 * Sends account, type and validCode to the user.account.Cancellation call and decodes three
 * boolean flags from the reply. createResponse hands back a Response whose parseData runs the
 * whole reply object through Gson into ResponseData, matching keys to field names exactly.
 */
package com.telberen.client.api.user.account;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.TelberenResponse;
import com.telberen.client.SaasApiRequest;
import com.telberen.client.SaasApiResponse;

import org.json.JSONObject;

public class Cancellation extends SaasApiRequest
{
	public RequestData data;
	public Cancellation()
	{
		MethodTrace.enter(91505);
		data = new RequestData();
		MethodTrace.exit(91505);
	}
	@Override
	public boolean build()
	{
		MethodTrace.enter(91506);
		boolean result = buildSaasApi("user.account.Cancellation", new Gson().toJson(data), "217731");
		MethodTrace.exit(91506);
		return result;
	}

	@Override
	public TelberenResponse createResponse()
	{
		MethodTrace.enter(91507);
		Response response = new Response();
		MethodTrace.exit(91507);
		return response;
	}
    
	public static class RequestData
	{
		public String account;  
		public String type;
		public String validCode;
	}

	public static class ResponseData
	{
		public boolean bHaveBindDev;
		public boolean bOpenUser;
		public boolean bMallOrder;
	}

	public static class Response extends SaasApiResponse
	{
		public ResponseData data;

		@Override
		public void parseData(JSONObject jObject)
		{
			MethodTrace.enter(91504);
			Gson gson = new Gson();
			try
			{
				data = gson.fromJson(jObject.toString(), ResponseData.class);
			} catch (JsonParseException e)
			{
				// Only Gson parse errors are caught here; the stack trace is printed and data
				// keeps its earlier value, which is null on a fresh Response, so a reader of the
				// flags must expect null.
				e.printStackTrace();
			}
			MethodTrace.exit(91504);
		}
	}
}
