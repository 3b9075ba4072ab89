/*
 * Sends one "civil.ius.WifiAutoPair" call. The caller fills the public data object, build turns it
 * into JSON with Gson and passes that to buildCivilApi, and createResponse hands back a Response
 * whose parseData maps the reply JSON onto ResponseData.
 */
package com.telberen.client.api.civil.ius;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.CivilApiRequest;
import com.telberen.client.CivilApiResponse;
import com.telberen.client.TelberenResponse;

import org.json.JSONObject;

public class WifiAutoPair extends CivilApiRequest
{
	/**
	 * Null String fields are left out of the JSON, but index, getDevRsp and interruption are
	 * always sent, as 0 or false when never set.
	 */
	public RequestData data;
	
	public WifiAutoPair()
	{
		MethodTrace.begin(76730);
		data = new RequestData();
		MethodTrace.finish(76730);
	}
	
	public static class RequestData
	{
		public String userName;
		public String deviceType;
		public String deviceSN;
		public String result;
		public String type;
		public String phoneType;
		public String phoneVer;
		public String startTime;
		public String endTime;
		public String Data;
		public int index;
		public String routeInfo;
		public boolean getDevRsp;
		public boolean interruption;
	}
	
	@Override
	public boolean build()
	{
		MethodTrace.begin(76731);
		Gson gson = new Gson();
		boolean bRet = false;
		bRet = buildCivilApi("civil.ius.WifiAutoPair", gson.toJson(data));
		MethodTrace.finish(76731);
		return bRet;
	}
	
	@Override
	public TelberenResponse createResponse()
	{
		MethodTrace.begin(76732);
		TelberenResponse resp = new Response();
		MethodTrace.finish(76732);
		return resp;
	}
	
	public static class ResponseData
	{
		public int _nouse;
	}
	
	public static class Response extends CivilApiResponse
	{
		public ResponseData data;
		@Override
		public void parseData(JSONObject jdata)
		{
			MethodTrace.begin(76729);
			Gson gson = new Gson();
			try
			{
				// If Gson rejects the text, the exception is printed and data keeps its previous
				// value, which is null for a fresh Response.
				data = gson.fromJson(jdata.toString(), ResponseData.class);
			}
			catch (JsonParseException e)
			{
				e.printStackTrace();
			}
			MethodTrace.finish(76729);
		}
	}
}
