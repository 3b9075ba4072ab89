/*
 * Lists the available pay types via order.pay.GetPayTypeList: the request carries no real
 * parameters, build() serializes data with Gson for buildSaasApi, and the Response from
 * createResponse() maps the reply into a list of pay options with display name, app id and sort
 * order.
 */
package com.telberen.client.api.order.pay;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.TelberenResponse;
import com.telberen.client.SaasApiRequest;
import com.telberen.client.SaasApiResponse;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class GetPayTypeList extends SaasApiRequest
{
	public static class RequestData
	{
		/**
		 * An int is always serialized, so the request body is {"_nouse":0} unless a caller sets
		 * it.
		 */
		public int _nouse;

	}

	public static class ResponseData
	{
		public List<PayInfoElement> payInfo;

		public ResponseData()
		{
			MethodTrace.begin(86776);
			// A reply without a payInfo key gives zero entries rather than null.
			payInfo = new ArrayList<PayInfoElement>();
			MethodTrace.end(86776);
		}

		public static class PayInfoElement
		{
			public String displayName;

			public String appId;

			/**
			 * sort is an int here, so a non-numeric string in the reply makes Gson throw, which
			 * parseData catches, leaving data null on a new Response.
			 */
			public int sort;
		}
	}

	public RequestData data;

	public GetPayTypeList()
	{
		MethodTrace.begin(86777);
		data = new RequestData();
		MethodTrace.end(86777);
	}

	@Override
	public boolean build()
	{
		MethodTrace.begin(86778);
		Gson gson = new Gson();
		boolean built = buildSaasApi("order.pay.GetPayTypeList", gson.toJson(data), "YOUR_SAAS_APP_ID");
		MethodTrace.end(86778);
		return built;
	}

	@Override
	public TelberenResponse createResponse()
	{
		MethodTrace.begin(86779);
		Response response = new Response();
		MethodTrace.end(86779);
		return response;
	}

	public static class Response extends SaasApiResponse
	{
		public ResponseData data;

		@Override
		public void parseData(JSONObject rawInfoIn)
		{
			MethodTrace.begin(86775);
			Gson gson = new Gson();
			try
			{
				data = gson.fromJson(rawInfoIn.toString(), ResponseData.class);
			}
			catch (JsonParseException e)
			{
				e.printStackTrace();
			}
			MethodTrace.end(86775);
		}
	}
}
