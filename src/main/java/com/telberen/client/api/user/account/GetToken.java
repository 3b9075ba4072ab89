/*
 * Obtains a session token through user.account.GetToken, sending a GPS position and reading
 * username, sessionId, failNum, entryUrlV2 and token. The constructor chain creates both
 * RequestData and its GpsInfo, so build can serialize data even when no position is set.
 */
package com.telberen.client.api.user.account;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.TelberenResponse;
import com.telberen.client.SaasApiRequest;
import com.telberen.client.SaasApiResponse;

import org.json.JSONObject;

public class GetToken extends SaasApiRequest
{
	public RequestData data;
	public GetToken()
	{
		MethodTrace.enter(91544);
		data = new RequestData();
		MethodTrace.exit(91544);
	}
	@Override
	public boolean build()
	{
		MethodTrace.enter(91545);
		boolean result = buildSaasApi("user.account.GetToken", new Gson().toJson(data), "217731");
		MethodTrace.exit(91545);
		return result;
	}

	@Override
	public TelberenResponse createResponse()
	{
		MethodTrace.enter(91546);
		Response response = new Response();
		MethodTrace.exit(91546);
		return response;
	}
    
	public static class RequestData
	{
		public GpsInfo gpsInfo ;
		public RequestData()
		{
			MethodTrace.enter(91542);
			// Created up front so the body holds gpsInfo as an object; left unset, it goes out as
			// {"gpsInfo":{"longitude":0.0,"latitude":0.0}}.
			this.gpsInfo = new GpsInfo();
			MethodTrace.exit(91542);
		}
		public static class GpsInfo
		{
		    public double longitude;
		    public double latitude;
		}
	}

	public static class ResponseData
	{
	    public String username;
	    public String sessionId;  
	    /**
	     * Typed as a string, so Gson reads a numeric value in the reply as text.
	     */
	    public String failNum;   
	    public String entryUrlV2;  
	    public String token;
	}

	public static class Response extends SaasApiResponse
	{
		public ResponseData data;

		@Override
		public void parseData(JSONObject jObject)
		{
			MethodTrace.enter(91543);
			Gson gson = new Gson();
			try
			{
				data = gson.fromJson(jObject.toString(), ResponseData.class);
			} catch (JsonParseException e)
			{
				e.printStackTrace();
			}
			MethodTrace.exit(91543);
		}
	}
}
