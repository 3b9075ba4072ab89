/*
 * Calls user.account.CheckCancellation with no real input and reads four boolean flags from the
 * reply. build serializes the request with Gson and passes it, with the call name, to
 * buildSaasApi. createResponse pairs the call with the Response type below.
 */
package com.telberen.client.api.user.account;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.TelberenResponse;
import com.telberen.client.SaasApiRequest;
import com.telberen.client.SaasApiResponse;

import org.json.JSONObject;

public class CheckCancellation extends SaasApiRequest
{
	public RequestData data;
	public CheckCancellation()
	{
		MethodTrace.enter(91509);
		data = new RequestData();
		MethodTrace.exit(91509);
	}
	@Override
	public boolean build()
	{
		MethodTrace.enter(91510);
		boolean result = buildSaasApi("user.account.CheckCancellation", new Gson().toJson(data), "217731");
		MethodTrace.exit(91510);
		return result;
	}

	@Override
	public TelberenResponse createResponse()
	{
		MethodTrace.enter(91511);
		Response response = new Response();
		MethodTrace.exit(91511);
		return response;
	}
    
	public static class RequestData
	{
		/**
		 * Gson always writes a primitive, so the body is {"_nouse":0} even when nothing is set.
		 */
		public int _nouse;
	}

	public static class ResponseData
	{
		/**
		 * Each flag reads false when its key is missing from the reply, because Gson leaves absent
		 * primitives at their default.
		 */
		public boolean bHaveBindDev;
		public boolean bMallOrder;
		public boolean bHaveShareDev;
		public boolean bOpenUser;
	}

	public static class Response extends SaasApiResponse
	{
		public ResponseData data;

		@Override
		public void parseData(JSONObject jObject)
		{
			MethodTrace.enter(91508);
			Gson gson = new Gson();
			try
			{
				data = gson.fromJson(jObject.toString(), ResponseData.class);
			} catch (JsonParseException e)
			{
				e.printStackTrace();
			}
			MethodTrace.exit(91508);
		}
	}
}
