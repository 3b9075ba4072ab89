/*
 * Sends a comment as "civil.live.PublishComment": an activityId, the content and a nested reply
 * target made of userId and userType. build serializes data with Gson for buildCivilApi, and the
 * Response parses a reply with no fields used here.
 */
package com.telberen.client.api.civil.live;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.CivilApiRequest;
import com.telberen.client.CivilApiResponse;
import com.telberen.client.TelberenResponse;

import org.json.JSONObject;

public class PublishComment extends CivilApiRequest
{
	public RequestData data;
	
	public PublishComment()
	{
		MethodTrace.begin(76779);
		data = new RequestData();
		MethodTrace.finish(76779);
	}
	
	public static class RequestData
	{
		public static class Reply
		{
			public String userId;
			public int    userType;
		}

		/**
		 * reply is created up front, so it is always written as an object; with nothing set it
		 * goes out as {"userType":0}, since userType is a primitive and a null userId is dropped.
		 */
		public RequestData()
		{
			MethodTrace.begin(76777);
			reply = new Reply();
			MethodTrace.finish(76777);
		}

		/**
		 * Always sent, 0 if unset.
		 */
		public long   activityId;
		public String content;
		public Reply  reply;
	}
	
	public static class ResponseData
	{
		public int _nouse;
	}
	
	@Override
	public boolean build()
	{
		MethodTrace.begin(76780);
		Gson gson = new Gson();
		boolean bRet = false;
		bRet = buildCivilApi("civil.live.PublishComment", gson.toJson(data));
		MethodTrace.finish(76780);
		return bRet;
	}
	
	@Override
	public TelberenResponse createResponse()
	{
		MethodTrace.begin(76781);
		TelberenResponse resp = new Response();
		MethodTrace.finish(76781);
		return resp;
	}
	
	public static class Response extends CivilApiResponse
	{
		public ResponseData data;
		@Override
		public void parseData(JSONObject jdata)
		{
			MethodTrace.begin(76778);
			Gson gson = new Gson();
			try
			{
				data = gson.fromJson(jdata.toString(), ResponseData.class);
			}
			catch (JsonParseException e)
			{
				e.printStackTrace();
			}
			MethodTrace.finish(76778);
		}
	}
}
