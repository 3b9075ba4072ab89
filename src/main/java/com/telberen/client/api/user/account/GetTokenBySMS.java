/*
 * Exchanges an account and an SMS validCode for a token through user.account.GetTokenBySMS. build
 * turns data into JSON for buildSaasApi. The Response from createResponse fills username, newUser,
 * token and sessionId from the reply.
 */
package com.telberen.client.api.user.account;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.TelberenResponse;
import com.telberen.client.SaasApiRequest;
import com.telberen.client.SaasApiResponse;

import org.json.JSONObject;

public class GetTokenBySMS extends SaasApiRequest
{
	public RequestData data;
	public GetTokenBySMS()
	{
		MethodTrace.enter(91548);
		data = new RequestData();
		MethodTrace.exit(91548);
	}
	@Override
	public boolean build()
	{
		MethodTrace.enter(91549);
		boolean result = buildSaasApi("user.account.GetTokenBySMS", new Gson().toJson(data), "217731");
		MethodTrace.exit(91549);
		return result;
	}

	@Override
	public TelberenResponse createResponse()
	{
		MethodTrace.enter(91550);
		Response response = new Response();
		MethodTrace.exit(91550);
		return response;
	}
    
	public static class RequestData
	{
		public String account;
        public String validCode;		
	}

	public static class ResponseData
	{
	    public String username;
	    /**
	     * False unless the reply sets it true, because Gson leaves a missing boolean at its
	     * default.
	     */
	    public boolean newUser;  
	    public String token;   
	    public String sessionId;  
	}

	public static class Response extends SaasApiResponse
	{
		public ResponseData data;

		@Override
		public void parseData(JSONObject jObject)
		{
			MethodTrace.enter(91547);
			Gson gson = new Gson();
			try
			{
				// A JsonParseException is printed and swallowed, leaving data null on a fresh
				// Response, so token and sessionId must not be read without a check.
				data = gson.fromJson(jObject.toString(), ResponseData.class);
			} catch (JsonParseException e)
			{
				e.printStackTrace();
			}
			MethodTrace.exit(91547);
		}
	}
}
