/*
 * Sends a list of lives, each with token, type, startTime and endTime strings, as
 * "civil.live.QueryPublicFlow", and reads back a "flows" list pairing each token with a totalFlow.
 * Both sides start with empty lists from their constructors. build serializes data with Gson for
 * buildCivilApi, and the Response parses the reply.
 */
package com.telberen.client.api.civil.live;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.CivilApiRequest;
import com.telberen.client.CivilApiResponse;
import com.telberen.client.TelberenResponse;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class QueryPublicFlow extends CivilApiRequest
{
	public RequestData data;
	
	public QueryPublicFlow()
	{
		MethodTrace.begin(76795);
		data = new RequestData();
		MethodTrace.finish(76795);
	}
	
	public static class RequestData
	{
		public static class LivesElement
		{			
			/**
			 * Null fields inside an element are omitted, so an element with only token set
			 * serializes as an object holding just the token key.
			 */
			public String token;
			public String type;
			public String startTime;
			public String endTime;
		}	
		/**
		 * With no elements added, build sends {"lives":[]}, since the list is never null.
		 */
		public RequestData()
		{
			MethodTrace.begin(76792);
			lives = new ArrayList<LivesElement>();
			MethodTrace.finish(76792);
		}
		
		public List<LivesElement> lives;
	}
	
	public static class ResponseData
	{
		public static class FlowsElement
		{
			public String token;
			/**
			 * A long, 0 when the reply omits it.
			 */
			public long totalFlow;
		}

		public ResponseData()
		{
			MethodTrace.begin(76794);
			flows = new ArrayList<FlowsElement>();
			MethodTrace.finish(76794);
		}

		public List<FlowsElement> flows;
	}
	
	@Override
	public boolean build()
	{
		MethodTrace.begin(76796);
		Gson gson = new Gson();
		boolean bRet = false;
		bRet = buildCivilApi("civil.live.QueryPublicFlow", gson.toJson(data));
		MethodTrace.finish(76796);
		return bRet;
	}
	
	@Override
	public TelberenResponse createResponse()
	{
		MethodTrace.begin(76797);
		TelberenResponse resp = new Response();
		MethodTrace.finish(76797);
		return resp;
	}
	
	public static class Response extends CivilApiResponse
	{
		public ResponseData data;
		@Override
		public void parseData(JSONObject jdata)
		{
			MethodTrace.begin(76793);
			Gson gson = new Gson();
			try
			{
				data = gson.fromJson(jdata.toString(), ResponseData.class);
			}
			catch (JsonParseException e)
			{
				e.printStackTrace();
			}
			MethodTrace.finish(76793);
		}
	}
}
