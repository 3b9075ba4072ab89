/*
 * Sends "civil.live.ClickLike" with a user id, activity id and type, and reads back a like count.
 * build passes the Gson JSON of data to buildCivilApi, and parseData fills ResponseData from the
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

public class ClickLike extends CivilApiRequest
{
	public RequestData data;
	
	public ClickLike()
	{
		MethodTrace.begin(76741);
		data = new RequestData();
		MethodTrace.finish(76741);
	}
	
	/**
	 * All three fields are primitives, so each is always sent; an unset userId or activityId goes
	 * out as 0.
	 */
	public static class RequestData
	{
		public long userId;
		public long activityId;
		public int type;
	}
	
	public static class ResponseData
	{
		/**
		 * Stays 0 if the reply has no likeTimes key.
		 */
		public long likeTimes;
	}
	
	@Override
	public boolean build()
	{
		MethodTrace.begin(76742);
		Gson gson = new Gson();
		boolean bRet = false;
		bRet = buildCivilApi("civil.live.ClickLike", gson.toJson(data));
		MethodTrace.finish(76742);
		return bRet;
	}
	
	@Override
	public TelberenResponse createResponse()
	{
		MethodTrace.begin(76743);
		TelberenResponse resp = new Response();
		MethodTrace.finish(76743);
		return resp;
	}
	
	public static class Response extends CivilApiResponse
	{
		public ResponseData data;
		@Override
		public void parseData(JSONObject jdata)
		{
			MethodTrace.begin(76740);
			Gson gson = new Gson();
			try
			{
				data = gson.fromJson(jdata.toString(), ResponseData.class);
			}
			catch (JsonParseException e)
			{
				e.printStackTrace();
			}
			MethodTrace.finish(76740);
		}
	}
}
