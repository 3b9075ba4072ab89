/*
 * Logs in through user.account.Login, sending only a timezone offset. It reads a profile: user id,
 * names, contact fields, avatar data, a password flag, entry URLs, an area code and linked
 * third-party accounts. build serializes the request when called. createResponse supplies the
 * Response whose parseData fills ResponseData with Gson, keyed by exact field names.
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

public class Login extends SaasApiRequest
{
	public RequestData data;
	public Login()
	{
		MethodTrace.enter(91553);
		data = new RequestData();
		MethodTrace.exit(91553);
	}
	@Override
	public boolean build()
	{
		MethodTrace.enter(91554);
		boolean result = buildSaasApi("user.account.Login", new Gson().toJson(data), "217731");
		MethodTrace.exit(91554);
		return result;
	}

	@Override
	public TelberenResponse createResponse()
	{
		MethodTrace.enter(91555);
		Response response = new Response();
		MethodTrace.exit(91555);
		return response;
	}
    
	public static class RequestData
	{
		/**
		 * An int that is always in the body; it is 0 when the caller never sets it.
		 */
		public int timezoneOffset;
	}

	public static class ResponseData
	{
		public static class ThirdAccountsElement
		{
		    public String type;
		    public String nickname ;
		}
		public long userId;
		public String nickname ;
		public String country;
		public String countryName ;
		public String email ;
		public String phone ;
		public String avatarUrl ;
		public String avatarMD5 ;
		/**
		 * False when the reply omits hasPwd.
		 */
		public boolean hasPwd ;
		public String entryUrlV2 ;
		public String entryUrl ;
		public String areaCode;
		public List<ThirdAccountsElement> thirdAccounts;
		/**
		 * Gson invokes this constructor, so thirdAccounts is an empty list when the reply has no
		 * such key.
		 */
		public ResponseData()
		{
			MethodTrace.enter(91552);
			thirdAccounts = new ArrayList<ThirdAccountsElement>();
			MethodTrace.exit(91552);
		}
	}

	public static class Response extends SaasApiResponse
	{
		public ResponseData data;

		@Override
		public void parseData(JSONObject jObject)
		{
			MethodTrace.enter(91551);
			Gson gson = new Gson();
			try
			{
				data = gson.fromJson(jObject.toString(), ResponseData.class);
			} catch (JsonParseException e)
			{
				e.printStackTrace();
			}
			MethodTrace.exit(91551);
		}
	}
}
