/*
 * Fetches a page of alarm purchase records through order.lists.GetAlarmBuyRecord: page and perPage
 * go into data, build() serializes them with Gson for buildSaasApi, and the Response from
 * createResponse() maps the reply into a total count plus a list of record entries.
 */
package com.telberen.client.api.order.lists;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.TelberenResponse;
import com.telberen.client.SaasApiRequest;
import com.telberen.client.SaasApiResponse;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class GetAlarmBuyRecord extends SaasApiRequest
{
	public static class RequestData
	{
		public int page;
		
		/**
		 * Ints are always written, so page 1 with perPage 20 becomes {"page":1,"perPage":20}, and
		 * unset values go out as 0.
		 */
		public int perPage;
	}

	public static class ResponseData
	{
		public int total;
		
		public List<ListsElement> lists;

		/**
		 * Gson calls this no-arg constructor, so a reply without a lists key leaves an empty list
		 * rather than null.
		 */
		public ResponseData()
		{
			MethodTrace.begin(86756);
			lists = new ArrayList<ListsElement>();
			MethodTrace.end(86756);
		}
		
		public static class ListsElement
		{
			public int goodId;
			
			public int marketValue;
			
			public int salePrice;
			
			public String payTime;
			
			public String goodName;
			
			/**
			 * Gson uses field names as JSON keys, so these snake_case names must stay as they are
			 * to match the reply.
			 */
			public String service_count;
			
			public String service_time;
		}
	}

	public RequestData data;

	public GetAlarmBuyRecord()
	{
		MethodTrace.begin(86757);
		data = new RequestData();
		MethodTrace.end(86757);
	}

	@Override
	public boolean build()
	{
		MethodTrace.begin(86758);
		Gson gson = new Gson();
		boolean built = buildSaasApi("order.lists.GetAlarmBuyRecord", gson.toJson(data), "YOUR_SAAS_APP_ID");
		MethodTrace.end(86758);
		return built;
	}

	@Override
	public TelberenResponse createResponse()
	{
		MethodTrace.begin(86759);
		Response response = new Response();
		MethodTrace.end(86759);
		return response;
	}

	public static class Response extends SaasApiResponse
	{
		public ResponseData data;

		@Override
		public void parseData(JSONObject rawInfoIn)
		{
			MethodTrace.begin(86755);
			Gson gson = new Gson();
			try
			{
				data = gson.fromJson(rawInfoIn.toString(), ResponseData.class);
			}
			catch (JsonParseException e)
			{
				e.printStackTrace();
			}
			MethodTrace.end(86755);
		}
	}
}
