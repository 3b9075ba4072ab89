/*
 * Requests user.account.ExportAccountInfo for an account identified by account, type and
 * validCode. Data has to be filled before build, which captures the JSON string once.
 * createResponse gives the Response whose parseData maps the reply into ResponseData and prints
 * any Gson parse error instead of throwing it.
 */
package com.telberen.client.api.user.account;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.TelberenResponse;
import com.telberen.client.SaasApiRequest;
import com.telberen.client.SaasApiResponse;

import org.json.JSONObject;

public class ExportAccountInfo extends SaasApiRequest
{
	public RequestData data;
	public ExportAccountInfo()
	{
		MethodTrace.enter(91525);
		data = new RequestData();
		MethodTrace.exit(91525);
	}
	@Override
	public boolean build()
	{
		MethodTrace.enter(91526);
		boolean result = buildSaasApi("user.account.ExportAccountInfo", new Gson().toJson(data), "217731");
		MethodTrace.exit(91526);
		return result;
	}

	@Override
	public TelberenResponse createResponse()
	{
		MethodTrace.enter(91527);
		Response response = new Response();
		MethodTrace.exit(91527);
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
		public int _nouse;
	}

	public static class Response extends SaasApiResponse
	{
		public ResponseData data;

		@Override
		public void parseData(JSONObject jObject)
		{
			MethodTrace.enter(91524);
			Gson gson = new Gson();
			try
			{
				// Gson maps the whole reply object here, so its top-level keys must be the
				// ResponseData field names.
				data = gson.fromJson(jObject.toString(), ResponseData.class);
			} catch (JsonParseException e)
			{
				e.printStackTrace();
			}
			MethodTrace.exit(91524);
		}
	}
}
