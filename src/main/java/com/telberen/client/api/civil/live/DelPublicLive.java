/*
 * Sends "civil.live.DelPublicLive" with only a token. build passes the Gson JSON of data to
 * buildCivilApi, and the Response parses a reply that carries no fields this class uses.
 */
package com.telberen.client.api.civil.live;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.CivilApiRequest;
import com.telberen.client.CivilApiResponse;
import com.telberen.client.TelberenResponse;

import org.json.JSONObject;

public class DelPublicLive extends CivilApiRequest
{	
	public RequestData data;
	
	public DelPublicLive()
	{
		MethodTrace.begin(76745);
		data = new RequestData();
		MethodTrace.finish(76745);
	}
	
	public static class RequestData
	{
		/**
		 * Left null, the token is dropped from the JSON entirely and build sends an empty object,
		 * {}.
		 */
		public String token;		
	}
	
	public static class ResponseData
	{
		public int _nouse;
	}
	
	@Override
	public boolean build()
	{
		MethodTrace.begin(76746);
		Gson gson = new Gson();
		boolean bRet = false;
		bRet = buildCivilApi("civil.live.DelPublicLive", gson.toJson(data));
		MethodTrace.finish(76746);
		return bRet;
	}
	
	@Override
	public TelberenResponse createResponse()
	{
		MethodTrace.begin(76747);
		TelberenResponse resp = new Response();
		MethodTrace.finish(76747);
		return resp;
	}
	
	public static class Response extends CivilApiResponse
	{
		public ResponseData data;
		@Override
		public void parseData(JSONObject jdata)
		{
			MethodTrace.begin(76744);
			Gson gson = new Gson();
			try
			{
				// Even a successful parse yields a ResponseData with only _nouse, which is 0
				// unless the reply has that key.
				data = gson.fromJson(jdata.toString(), ResponseData.class);
			}
			catch (JsonParseException e)
			{
				e.printStackTrace();
			}
			MethodTrace.finish(76744);
		}
	}
}
