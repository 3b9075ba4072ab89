/*
 * Sends the token, owner, ownerType and enable flag held in data as "civil.live.EnablePublicLive".
 * build serializes data with Gson for buildCivilApi, and the Response parses a reply with no
 * fields used here.
 */
package com.telberen.client.api.civil.live;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.CivilApiRequest;
import com.telberen.client.CivilApiResponse;
import com.telberen.client.TelberenResponse;

import org.json.JSONObject;

public class EnablePublicLive extends CivilApiRequest
{
	public RequestData data;
	
	public EnablePublicLive()
	{
		MethodTrace.begin(76749);
		data = new RequestData();
		MethodTrace.finish(76749);
	}
	
	public static class RequestData
	{		
		public String token;
		public String owner;
		public String ownerType;
		/**
		 * A primitive, so enable is always present in the JSON; leaving it unset sends false.
		 */
		public boolean enable;
	}	
	
	public static class ResponseData
	{
		public int _nouse;
	}
	
	@Override
	public boolean build()
	{
		MethodTrace.begin(76750);
		Gson gson = new Gson();
		boolean bRet = false;
		bRet = buildCivilApi("civil.live.EnablePublicLive", gson.toJson(data));
		MethodTrace.finish(76750);
		return bRet;
	}
	
	@Override
	public TelberenResponse createResponse()
	{
		MethodTrace.begin(76751);
		TelberenResponse resp = new Response();
		MethodTrace.finish(76751);
		return resp;
	}
	
	public static class Response extends CivilApiResponse
	{
		public ResponseData data;
		@Override
		public void parseData(JSONObject jdata)
		{
			MethodTrace.begin(76748);
			Gson gson = new Gson();
			try
			{
				// The catch covers only JsonParseException; a null jdata throws
				// NullPointerException out of parseData.
				data = gson.fromJson(jdata.toString(), ResponseData.class);
			}
			catch (JsonParseException e)
			{
				e.printStackTrace();
			}
			MethodTrace.finish(76748);
		}
	}
}
