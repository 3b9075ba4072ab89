/*
 * Sends a token, a time range and the isSave and isCover flags as
 * "civil.live.GeneratePublicLiveRecord", and reads back storageUrl and coverUrl. build hands the
 * Gson JSON of data to buildCivilApi, and createResponse returns the Response that parses the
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

public class GeneratePublicLiveRecord extends CivilApiRequest
{
	public RequestData data;
	
	public GeneratePublicLiveRecord()
	{
		MethodTrace.begin(76753);
		data = new RequestData();
		MethodTrace.finish(76753);
	}
	
	public static class RequestData
	{
		public String token;
		/**
		 * Sent as plain JSON numbers, 0 when unset.
		 */
		public long beginTime;
		public long endTime;
		public boolean isSave;
		public boolean isCover;
	}
	
	public static class ResponseData
	{
		/**
		 * Either URL stays null when the reply omits its key.
		 */
		public String storageUrl;
		public String coverUrl;
	}
	
	@Override
	public boolean build()
	{
		MethodTrace.begin(76754);
		Gson gson = new Gson();
		boolean bRet = false;
		bRet = buildCivilApi("civil.live.GeneratePublicLiveRecord", gson.toJson(data));
		MethodTrace.finish(76754);
		return bRet;
	}
	
	@Override
	public TelberenResponse createResponse()
	{
		MethodTrace.begin(76755);
		TelberenResponse resp = new Response();
		MethodTrace.finish(76755);
		return resp;
	}
	
	public static class Response extends CivilApiResponse
	{
		public ResponseData data;
		@Override
		public void parseData(JSONObject jdata)
		{
			MethodTrace.begin(76752);
			Gson gson = new Gson();
			try
			{
				// On a parse failure the exception is only printed, so data stays null on a fresh
				// Response and callers must check it before reading the URLs.
				data = gson.fromJson(jdata.toString(), ResponseData.class);
			}
			catch (JsonParseException e)
			{
				e.printStackTrace();
			}
			MethodTrace.finish(76752);
		}
	}
}
