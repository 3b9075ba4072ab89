/*
 * Fetches comments as "civil.live.QueryComments" using activityId, commentId and count. It maps
 * the reply's "comments" array into CommentsElement objects, each with author details and a nested
 * Reply. build serializes data with Gson for buildCivilApi; createResponse returns the Response
 * that parses the reply.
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

public class QueryComments extends CivilApiRequest
{
	public RequestData data;
	
	public QueryComments()
	{
		MethodTrace.begin(76785);
		data = new RequestData();
		MethodTrace.finish(76785);
	}
	
	public static class RequestData
	{
		/**
		 * All three are primitives and always sent; an unset commentId or count goes out as 0.
		 */
		public long activityId;
		public long commentId;
		public int  count;		
	}
	
	public static class ResponseData
	{
		public static class CommentsElement
		{
			public static class Reply
			{
				public String userId;
				public int    userType;
				public String nickname;
			}

			/**
			 * Gson runs this for every element, so a comment without a "reply" key still has a
			 * Reply, with null strings and userType 0.
			 */
			public CommentsElement()
			{
				MethodTrace.begin(76783);
				reply = new Reply();
				MethodTrace.finish(76783);
			}
			
			public long commentId;
			public String userId;
			public int userType;			
			public String nickname;
			public String userIconUrl;
			public String content;
			public long commentTime;			
			public Reply reply;
		}

		/**
		 * An empty list until Gson fills it, so a reply without "comments" gives zero elements
		 * rather than null.
		 */
		public ResponseData()
		{
			MethodTrace.begin(76784);
			comments = new ArrayList<CommentsElement>();
			MethodTrace.finish(76784);
		}

		public List<CommentsElement> comments;
	}
	
	@Override
	public boolean build()
	{
		MethodTrace.begin(76786);
		Gson gson = new Gson();
		boolean bRet = false;
		bRet = buildCivilApi("civil.live.QueryComments", gson.toJson(data));
		MethodTrace.finish(76786);
		return bRet;
	}
	
	@Override
	public TelberenResponse createResponse()
	{
		MethodTrace.begin(76787);
		TelberenResponse resp = new Response();
		MethodTrace.finish(76787);
		return resp;
	}
	
	public static class Response extends CivilApiResponse
	{
		public ResponseData data;
		@Override
		public void parseData(JSONObject jdata)
		{
			MethodTrace.begin(76782);
			Gson gson = new Gson();
			try
			{
				data = gson.fromJson(jdata.toString(), ResponseData.class);
			}
			catch (JsonParseException e)
			{
				e.printStackTrace();
			}
			MethodTrace.finish(76782);
		}
	}
}
