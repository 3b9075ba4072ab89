/*
 * Sends a token, a begin and end time and audioFlag as "civil.live.ModifyPublicLive", and reads
 * back page and a list of streams. build hands the Gson JSON of data to buildCivilApi, and the
 * Response parses the reply into ResponseData.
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

public class ModifyPublicLive extends CivilApiRequest
{
	public RequestData data;
	
	public ModifyPublicLive()
	{
		MethodTrace.begin(76774);
		data = new RequestData();
		MethodTrace.finish(76774);
	}
	
	public static class RequestData
	{
		public String  token;
		/**
		 * Being primitives, beginTime, endTime and audioFlag are always in the JSON, so an unset
		 * field sends 0 or false rather than being left out.
		 */
		public long    beginTime;
		public long    endTime;		
		public boolean audioFlag;
	}
	
	public static class ResponseData
	{
		public static class StreamsElement
		{
			public int    streamId;
			public String url;
			public String coverUrl;			
		}

		/**
		 * Gson calls this constructor, so streams is an empty list when the reply omits it.
		 */
		public ResponseData()
		{
			MethodTrace.begin(76773);
			streams = new ArrayList<StreamsElement>();
			MethodTrace.finish(76773);
		}
		
		public String page;		
		public List<StreamsElement> streams;
	}
	
	@Override
	public boolean build()
	{
		MethodTrace.begin(76775);
		Gson gson = new Gson();
		boolean bRet = false;
		bRet = buildCivilApi("civil.live.ModifyPublicLive", gson.toJson(data));
		MethodTrace.finish(76775);
		return bRet;
	}
	
	@Override
	public TelberenResponse createResponse()
	{
		MethodTrace.begin(76776);
		TelberenResponse resp = new Response();
		MethodTrace.finish(76776);
		return resp;
	}
	
	public static class Response extends CivilApiResponse
	{
		public ResponseData data;
		@Override
		public void parseData(JSONObject jdata)
		{
			MethodTrace.begin(76772);
			Gson gson = new Gson();
			try
			{
				// Keys are matched to field names exactly, so a reply key spelled differently
				// leaves that field at its default.
				data = gson.fromJson(jdata.toString(), ResponseData.class);
			}
			catch (JsonParseException e)
			{
				e.printStackTrace();
			}
			MethodTrace.finish(76772);
		}
	}
}
