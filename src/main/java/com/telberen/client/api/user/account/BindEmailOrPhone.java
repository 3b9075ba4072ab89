/*
 * Sends account, validCode, areaCode and type to the user.account.BindEmailOrPhone call and reads
 * its reply. Fields must be set before build, because build turns data into a JSON string once and
 * later edits are not sent. By default Gson skips String fields left null, so unset ones are
 * absent from the body rather than sent empty.
 */
package com.telberen.client.api.user.account;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.TelberenResponse;
import com.telberen.client.SaasApiRequest;
import com.telberen.client.SaasApiResponse;

import org.json.JSONObject;

public class BindEmailOrPhone extends SaasApiRequest
{
	public RequestData data;
	public BindEmailOrPhone()
	{
		MethodTrace.enter(91501);
		data = new RequestData();
		MethodTrace.exit(91501);
	}
	@Override
	public boolean build()
	{
		MethodTrace.enter(91502);
		boolean result = buildSaasApi("user.account.BindEmailOrPhone", new Gson().toJson(data), "217731");
		MethodTrace.exit(91502);
		return result;
	}

	@Override
	public TelberenResponse createResponse()
	{
		MethodTrace.enter(91503);
		Response response = new Response();
		MethodTrace.exit(91503);
		return response;
	}
    
	public static class RequestData
	{
		public String account;  
		public String validCode;
		public String areaCode;   
		public String type;
	}

	public static class ResponseData
	{
		/**
		 * Filled only when the reply has a key named _nouse; otherwise it stays 0.
		 */
		public int _nouse;
	}

	public static class Response extends SaasApiResponse
	{
		public ResponseData data;

		@Override
		public void parseData(JSONObject jObject)
		{
			MethodTrace.enter(91500);
			Gson gson = new Gson();
			try
			{
				data = gson.fromJson(jObject.toString(), ResponseData.class);
			} catch (JsonParseException e)
			{
				e.printStackTrace();
			}
			MethodTrace.exit(91500);
		}
	}
}
