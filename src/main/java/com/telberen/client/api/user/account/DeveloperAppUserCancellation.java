/*
 * Issues the user.account.DeveloperAppUserCancellation call and reads back whether bound or shared
 * devices remain. The constructor creates data, so build can serialize it right away. build
 * returns what buildSaasApi reports, and the body is sent as it was prepared at that call.
 */
package com.telberen.client.api.user.account;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.TelberenResponse;
import com.telberen.client.SaasApiRequest;
import com.telberen.client.SaasApiResponse;

import org.json.JSONObject;

public class DeveloperAppUserCancellation extends SaasApiRequest
{
	public RequestData data;
	public DeveloperAppUserCancellation()
	{
		MethodTrace.enter(91513);
		data = new RequestData();
		MethodTrace.exit(91513);
	}
	@Override
	public boolean build()
	{
		MethodTrace.enter(91514);
		boolean result = buildSaasApi("user.account.DeveloperAppUserCancellation", new Gson().toJson(data), "217731");
		MethodTrace.exit(91514);
		return result;
	}

	@Override
	public TelberenResponse createResponse()
	{
		MethodTrace.enter(91515);
		Response response = new Response();
		MethodTrace.exit(91515);
		return response;
	}
    
	public static class RequestData
	{
		public int _nouse;
	}

	public static class ResponseData
	{
		public boolean bHaveBindDev;
		public boolean bHaveShareDev;
	}

	public static class Response extends SaasApiResponse
	{
		public ResponseData data;

		@Override
		public void parseData(JSONObject jObject)
		{
			MethodTrace.enter(91512);
			Gson gson = new Gson();
			try
			{
				// The reply object is printed to a string and parsed again by Gson, since Gson
				// reads text and not an org.json object. Keys such as bHaveShareDev must match the
				// field names exactly.
				data = gson.fromJson(jObject.toString(), ResponseData.class);
			} catch (JsonParseException e)
			{
				e.printStackTrace();
			}
			MethodTrace.exit(91512);
		}
	}
}
