/*
 * Sends activityId as "civil.live.QueryLike" and reads back likeTimes and clickedFlag. build hands
 * the Gson JSON of data to buildCivilApi, and createResponse returns the Response that parses the
 * reply.
 */
package com.telberen.client.api.civil.live;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.CivilApiRequest;
import com.telberen.client.CivilApiResponse;
import com.telberen.client.TelberenResponse;

import org.json.JSONObject;

public class QueryLike extends CivilApiRequest
{
	public RequestData data;
	
	public QueryLike()
	{
		MethodTrace.begin(76789);
		data = new RequestData();
		MethodTrace.finish(76789);
	}
	
	public static class RequestData
	{	
		/**
		 * A long and always sent, so an unset id goes out as 0.
		 */
		public long activityId;
	}
	
	public static class ResponseData
	{
		public long    likeTimes;
		/**
		 * False both when the reply says false and when it has no clickedFlag key.
		 */
		public boolean clickedFlag;
	}
	
	@Override
	public boolean build()
	{
		MethodTrace.begin(76790);
		Gson gson = new Gson();
		boolean bRet = false;
		bRet = buildCivilApi("civil.live.QueryLike", gson.toJson(data));
		MethodTrace.finish(76790);
		return bRet;
	}
	
	@Override
	public TelberenResponse createResponse()
	{
		MethodTrace.begin(76791);
		TelberenResponse resp = new Response();
		MethodTrace.finish(76791);
		return resp;
	}
	
	public static class Response extends CivilApiResponse
	{
		public ResponseData data;
		@Override
		public void parseData(JSONObject jdata)
		{
			MethodTrace.begin(76788);
			Gson gson = new Gson();
			try
			{
				data = gson.fromJson(jdata.toString(), ResponseData.class);
			}
			catch (JsonParseException e)
			{
				e.printStackTrace();
			}
			MethodTrace.finish(76788);
		}
	}
}
