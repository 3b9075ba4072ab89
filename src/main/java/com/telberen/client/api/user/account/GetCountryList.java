/*
 * Fetches countries or regions via user.account.GetCountryList and maps the reply into a list of
 * name and isoCode pairs. build serializes the one boolean flag, and createResponse supplies the
 * Response that parses the list with Gson.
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

public class GetCountryList extends SaasApiRequest
{
	public RequestData data;
	public GetCountryList()
	{
		MethodTrace.enter(91534);
		data = new RequestData();
		MethodTrace.exit(91534);
	}
	@Override
	public boolean build()
	{
		MethodTrace.enter(91535);
		boolean result = buildSaasApi("user.account.GetCountryList", new Gson().toJson(data), "217731");
		MethodTrace.exit(91535);
		return result;
	}

	@Override
	public TelberenResponse createResponse()
	{
		MethodTrace.enter(91536);
		Response response = new Response();
		MethodTrace.exit(91536);
		return response;
	}
    
	public static class RequestData
	{
		/**
		 * Always sent, as false when unset, since Gson writes primitives.
		 */
		public boolean enableMultiLanguage;
	}

	public static class ResponseData
	{
		public static class CountriesOrRegionsElement
		{
		    public String name; 
		    public String isoCode;
		}
		public List<CountriesOrRegionsElement> countriesOrRegions;
		/**
		 * Gson calls this no-arg constructor, so the list is empty rather than null when the reply
		 * lacks countriesOrRegions.
		 */
		public ResponseData()
		{
			MethodTrace.enter(91533);
			countriesOrRegions = new ArrayList<CountriesOrRegionsElement>();
			MethodTrace.exit(91533);
		}
	}

	public static class Response extends SaasApiResponse
	{
		public ResponseData data;

		@Override
		public void parseData(JSONObject jObject)
		{
			MethodTrace.enter(91532);
			Gson gson = new Gson();
			try
			{
				// An entry such as {"name":"x","isoCode":"y"} in the reply's array becomes one
				// element with those two fields.
				data = gson.fromJson(jObject.toString(), ResponseData.class);
			} catch (JsonParseException e)
			{
				e.printStackTrace();
			}
			MethodTrace.exit(91532);
		}
	}
}
