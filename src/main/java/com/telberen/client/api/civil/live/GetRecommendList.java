/*
 * Sends need as "civil.live.GetRecommendList" and reads an "activities" array whose elements carry
 * an id, a name, a cover URL and two int fields, type and activityType. build gives the Gson JSON
 * of data to buildCivilApi; createResponse returns the Response that parses the reply.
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

public class GetRecommendList extends CivilApiRequest
{
	public RequestData data;
	
	public GetRecommendList()
	{
		MethodTrace.begin(76769);
		data = new RequestData();
		MethodTrace.finish(76769);
	}
	
	public static class RequestData
	{
		/**
		 * With need left null the request JSON is {}.
		 */
		public String	need;		
	}
	
	public static class ResponseData
	{
		public static class ActivitiesElement
		{
			/**
			 * Held as a String, so Gson accepts either a JSON string or a JSON number here,
			 * keeping a number such as 123 as the text "123".
			 */
			public String  activityId;
			public String  name;
			public String  coverUrl;
			public int     type;
			public int     activityType;
		}

		public ResponseData()
		{
			MethodTrace.begin(76768);
			// Starts empty, so a reply without "activities" still yields a usable list.
			activities = new ArrayList<ActivitiesElement>();
			MethodTrace.finish(76768);
		}

		public List<ActivitiesElement> activities;
	}
	
	@Override
	public boolean build()
	{
		MethodTrace.begin(76770);
		Gson gson = new Gson();
		boolean bRet = false;
		bRet = buildCivilApi("civil.live.GetRecommendList", gson.toJson(data));
		MethodTrace.finish(76770);
		return bRet;
	}
	
	@Override
	public TelberenResponse createResponse()
	{
		MethodTrace.begin(76771);
		TelberenResponse resp = new Response();
		MethodTrace.finish(76771);
		return resp;
	}
	
	public static class Response extends CivilApiResponse
	{
		public ResponseData data;
		@Override
		public void parseData(JSONObject jdata)
		{
			MethodTrace.begin(76767);
			Gson gson = new Gson();
			try
			{
				data = gson.fromJson(jdata.toString(), ResponseData.class);
			}
			catch (JsonParseException e)
			{
				e.printStackTrace();
			}
			MethodTrace.finish(76767);
		}
	}
}
