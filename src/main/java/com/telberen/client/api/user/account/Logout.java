/*
 * Ends a session through user.account.Logout, sending clientPushId and parsing the reply into a
 * holder with one int field. build serializes data at call time, so clientPushId must be set
 * first. If it is left null, Gson drops the key and the body is {}.
 */
package com.telberen.client.api.user.account;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.TelberenResponse;
import com.telberen.client.SaasApiRequest;
import com.telberen.client.SaasApiResponse;

import org.json.JSONObject;

public class Logout extends SaasApiRequest
{
	public RequestData data;
	public Logout()
	{
		MethodTrace.enter(91557);
		data = new RequestData();
		MethodTrace.exit(91557);
	}
	@Override
	public boolean build()
	{
		MethodTrace.enter(91558);
		boolean result = buildSaasApi("user.account.Logout", new Gson().toJson(data), "217731");
		MethodTrace.exit(91558);
		return result;
	}

	@Override
	public TelberenResponse createResponse()
	{
		MethodTrace.enter(91559);
		Response response = new Response();
		MethodTrace.exit(91559);
		return response;
	}
    
	public static class RequestData
	{
		public String clientPushId;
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
			MethodTrace.enter(91556);
			Gson gson = new Gson();
			try
			{
				data = gson.fromJson(jObject.toString(), ResponseData.class);
			} catch (JsonParseException e)
			{
				// On a parse failure the trace is printed and data stays as it was.
				e.printStackTrace();
			}
			MethodTrace.exit(91556);
		}
	}
}
