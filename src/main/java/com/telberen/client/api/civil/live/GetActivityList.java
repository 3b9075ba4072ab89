/*
 * Asks for a list of activities as "civil.live.GetActivityList", sending need and type, and maps
 * the reply's "activities" array into ActivitiesElement objects. build gives the Gson JSON of data
 * to buildCivilApi; createResponse returns the Response that parses the reply.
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

public class GetActivityList extends CivilApiRequest
{
	public RequestData data;
	
	public GetActivityList()
	{
		MethodTrace.begin(76764);
		data = new RequestData();
		MethodTrace.finish(76764);
	}
	
	public static class RequestData
	{
		/**
		 * need is dropped from the JSON when null, while type is always sent, 0 if unset.
		 */
		public String	need;
		public int		type;
	}		
	
	public static class ResponseData
	{
		public static class ActivitiesElement
		{
			public long		activityId;
			public String	name;
			public String	coverUrl;
			public int		playTimes;
		}

		/**
		 * Run by Gson, so a reply without "activities" leaves an empty list rather than null.
		 */
		public ResponseData()
		{
			MethodTrace.begin(76763);
			activities = new ArrayList<ActivitiesElement>();
			MethodTrace.finish(76763);
		}

		public List<ActivitiesElement> activities;
	}
	
	@Override
	public boolean build()
	{
		MethodTrace.begin(76765);
		Gson gson = new Gson();
		boolean bRet = false;
		bRet = buildCivilApi("civil.live.GetActivityList", gson.toJson(data));
		MethodTrace.finish(76765);
		return bRet;
	}
	
	@Override
	public TelberenResponse createResponse()
	{
		MethodTrace.begin(76766);
		TelberenResponse resp = new Response();
		MethodTrace.finish(76766);
		return resp;
	}
	
	public static class Response extends CivilApiResponse
	{
		public ResponseData data;
		@Override
		public void parseData(JSONObject jdata)
		{
			MethodTrace.begin(76762);
			Gson gson = new Gson();
			try
			{
				// A failed parse prints the exception and leaves data null on a fresh Response, so
				// the empty list above exists only after a successful parse.
				data = gson.fromJson(jdata.toString(), ResponseData.class);
			}
			catch (JsonParseException e)
			{
				e.printStackTrace();
			}
			MethodTrace.finish(76762);
		}
	}
}
