/*
 * Reads login records through user.account.GetLoginHistory, asking for count entries and mapping
 * each reply record into a login time and a terminal model. The request and reply types are plain
 * holders mapped by Gson. build captures the request JSON, and parseData fills the list.
 */
package com.telberen.client.api.user.account;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.TelberenResponse;
import com.telberen.client.SaasApiRequest;
import com.telberen.client.SaasApiResponse;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class GetLoginHistory extends SaasApiRequest
{
	public RequestData data;
	public GetLoginHistory()
	{
		MethodTrace.enter(91539);
		data = new RequestData();
		MethodTrace.exit(91539);
	}
	@Override
	public boolean build()
	{
		MethodTrace.enter(91540);
		boolean result = buildSaasApi("user.account.GetLoginHistory", new Gson().toJson(data), "217731");
		MethodTrace.exit(91540);
		return result;
	}

	@Override
	public TelberenResponse createResponse()
	{
		MethodTrace.enter(91541);
		Response response = new Response();
		MethodTrace.exit(91541);
		return response;
	}
    
	public static class RequestData
	{
		/**
		 * Sent as 0 if never set, because Gson writes int fields whatever their value.
		 */
		public int count;
	}

	public static class ResponseData
	{
		public static class RecordsElement
		{
		    /**
		     * Kept as the raw string from the reply; nothing in this class parses it into a time.
		     */
		    public String loginTime;
		    public String terminalModel;
		}
		public List<RecordsElement> records;
		/**
		 * Because Gson uses this constructor, records is an empty list, not null, when the reply
		 * has no records key.
		 */
		public ResponseData()
		{
			MethodTrace.enter(91538);
			records = new ArrayList<RecordsElement>();
			MethodTrace.exit(91538);
		}
	}

	public static class Response extends SaasApiResponse
	{
		public ResponseData data;

		@Override
		public void parseData(JSONObject jObject)
		{
			MethodTrace.enter(91537);
			Gson gson = new Gson();
			try
			{
				data = gson.fromJson(jObject.toString(), ResponseData.class);
			} catch (JsonParseException e)
			{
				e.printStackTrace();
			}
			MethodTrace.exit(91537);
		}
	}
}
