/*
 * Resets a password via user.account.ForgetPassword, sending account, type, validCode and the new
 * password in one JSON body built by Gson. The flow is to fill data, call build, then parse with
 * the Response from createResponse.
 */
package com.telberen.client.api.user.account;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.TelberenResponse;
import com.telberen.client.SaasApiRequest;
import com.telberen.client.SaasApiResponse;

import org.json.JSONObject;

public class ForgetPassword extends SaasApiRequest
{
	public RequestData data;
	public ForgetPassword()
	{
		MethodTrace.enter(91529);
		data = new RequestData();
		MethodTrace.exit(91529);
	}
	@Override
	public boolean build()
	{
		MethodTrace.enter(91530);
		boolean result = buildSaasApi("user.account.ForgetPassword", new Gson().toJson(data), "217731");
		MethodTrace.exit(91530);
		return result;
	}

	@Override
	public TelberenResponse createResponse()
	{
		MethodTrace.enter(91531);
		Response response = new Response();
		MethodTrace.exit(91531);
		return response;
	}
    
	public static class RequestData
	{
		public String account;
		public String type;
		public String validCode;
		/**
		 * Sent as given in the body string; no hashing or checks happen in this class.
		 */
		public String password;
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
			MethodTrace.enter(91528);
			Gson gson = new Gson();
			try
			{
				data = gson.fromJson(jObject.toString(), ResponseData.class);
			} catch (JsonParseException e)
			{
				// Printing the trace is the only handling, so a bad reply shows only as data
				// staying null on a fresh Response.
				e.printStackTrace();
			}
			MethodTrace.exit(91528);
		}
	}
}
