/*
 * Requests one activity by activityId as "civil.live.GetActivityById" and maps the reply into a
 * detailed ResponseData. That object holds scalar activity fields, a list of name/content
 * descriptions and a list of lives, each with its own streams. build serializes data with Gson for
 * buildCivilApi, and the Response fills ResponseData from the reply.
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

public class GetActivityById extends CivilApiRequest
{
	public RequestData data;
	
	public GetActivityById()
	{
		MethodTrace.begin(76759);
		data = new RequestData();
		MethodTrace.finish(76759);
	}
	
	public static class RequestData
	{
		/**
		 * The only request field; as a long it is always sent, 0 if unset.
		 */
		public long activityId;		
	}
	
	public static class ResponseData
	{
		public static class DescriptionElement
		{
			public String name;
			public String content;
		}

		public static class LivesElement
		{
			/**
			 * Gson calls this constructor for each element of "lives", so a live without a
			 * "streams" key gets an empty list.
			 */
			public LivesElement()
			{
				MethodTrace.begin(76757);
				streams = new ArrayList<StreamsElement>();
				MethodTrace.finish(76757);
			}
			
			public static class StreamsElement
			{
				public int streamId;
				public String url;
				public String coverUrl;			
			}
			
			public String token;
			public String title;
			public int playTimes;
			public List<StreamsElement> streams;
			public long recBeginTime;
			public long recEndTime;
			public int recLength;
		}

		/**
		 * Both lists start empty, so with no "description" or "lives" key a caller can iterate
		 * them without a null check.
		 */
		public ResponseData()
		{
			MethodTrace.begin(76758);
			description = new ArrayList<DescriptionElement>();
			lives = new ArrayList<LivesElement>();
			MethodTrace.finish(76758);
		}
		
		public long    activityId;
		public int     type;
		public String  name;
		public int     status;
		public int     commentNumber;
		public boolean commentFlag;
		public String  coverUrl;
		public String  shareUrl;
		public String  rules;
		public long    beginTime;
		public long    endTime;
		/**
		 * This playTimes is a long while each live's playTimes is an int, so a value above
		 * 2147483647 in a live makes Gson fail the whole parse, leaving data unset.
		 */
		public long    playTimes;
		public long    likeTimes;
		public String  address;
		public String  summary;		
		public String  joinLimits;
		public long    joinNum;
		public List<DescriptionElement> description;
		public List<LivesElement> lives;
		public String  tag;
		public String  url;
	}
	
	@Override
	public boolean build()
	{
		MethodTrace.begin(76760);
		Gson gson = new Gson();
		boolean bRet = false;
		bRet = buildCivilApi("civil.live.GetActivityById", gson.toJson(data));
		MethodTrace.finish(76760);
		return bRet;
	}
	
	@Override
	public TelberenResponse createResponse()
	{
		MethodTrace.begin(76761);
		TelberenResponse resp = new Response();
		MethodTrace.finish(76761);
		return resp;
	}
	
	public static class Response extends CivilApiResponse
	{
		public ResponseData data;
		@Override
		public void parseData(JSONObject jdata)
		{
			MethodTrace.begin(76756);
			Gson gson = new Gson();
			try
			{
				data = gson.fromJson(jdata.toString(), ResponseData.class);
			}
			catch (JsonParseException e)
			{
				e.printStackTrace();
			}
			MethodTrace.finish(76756);
		}
	}
}
