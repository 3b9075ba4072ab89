/*
 * Sends "civil.live.AddPublicLive" with a nested request: RequestData holds the live settings plus
 * a Source that groups a Device, a Stream and a Record. All of these are created up front, so
 * callers can set their fields without null checks. build serializes the whole tree with Gson for
 * buildCivilApi, and the Response parses the reply into a ResponseData holding page, token and a
 * list of streams.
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

public class AddPublicLive extends CivilApiRequest
{
	public RequestData data;
	
	public AddPublicLive()
	{
		MethodTrace.begin(76737);
		data = new RequestData();
		MethodTrace.finish(76737);
	}
	
	public static class RequestData
	{
		public String ownerType;
		public String owner;
		public String type;
		public String title;
		public String coverUrl;
		public int    coverUpdate;
		public String mode;
		public boolean needHis;
		public long   beginTime;
		public long   endTime;
		public int    videoLimit;
		public boolean audioFlag;
		public String pid;
		
		/**
		 * Because the constructors create source and its three parts, Gson writes each of them as
		 * a JSON object even when all their fields are null, giving for example "device":{} rather
		 * than omitting the key.
		 */
		public Source source;

		public RequestData()
		{
			MethodTrace.begin(76734);
			source = new Source();
			MethodTrace.finish(76734);
		}

		public static class Source
		{
			public Source()
			{
				MethodTrace.begin(76733);
				device = new Device();
				stream = new Stream();
				record = new Record();
				MethodTrace.finish(76733);
			}

			public Device device;
			public Stream stream;
			public Record record;
			public static class Device
			{
				public String deviceId;
				public String channelId;
				public String streamId;
			}

			public static class Stream
			{
				public String url;
			}

			public static class Record
			{
				public String deviceId;
				public String channelId;
				public String type;
				public String begin;
				public String end;				
			}
		}

	}
	
	public static class ResponseData
	{	
		public static class StreamsElement
		{
			public int streamId;
			public String url;
			public String urlHttps;
			public String coverUrl;			
		}
		
		public ResponseData()
		{
			MethodTrace.begin(76736);
			// Gson builds ResponseData through this constructor, so a reply without a "streams"
			// key leaves an empty list instead of null.
			streams = new ArrayList<StreamsElement>();
			MethodTrace.finish(76736);
		}
		
		public String page;
		public String token;		
		public List<StreamsElement> streams;
	}
	
	@Override
	public boolean build()
	{
		MethodTrace.begin(76738);
		Gson gson = new Gson();
		boolean bRet = false;
		bRet = buildCivilApi("civil.live.AddPublicLive", gson.toJson(data));
		MethodTrace.finish(76738);
		return bRet;
	}
	
	@Override
	public TelberenResponse createResponse()
	{
		MethodTrace.begin(76739);
		TelberenResponse resp = new Response();
		MethodTrace.finish(76739);
		return resp;
	}
	
	public static class Response extends CivilApiResponse
	{
		@Override
		public void parseData(JSONObject jdata)
		{
			MethodTrace.begin(76735);
			Gson gson = new Gson();
			try
			{
				// jdata is turned back into text so Gson can read it; keys must match the field
				// names exactly, since this Gson has no naming policy.
				data = gson.fromJson(jdata.toString(), ResponseData.class);
			}
			catch (JsonParseException e)
			{
				e.printStackTrace();
			}
			MethodTrace.finish(76735);
		}
		
		public ResponseData data;
	}
}
