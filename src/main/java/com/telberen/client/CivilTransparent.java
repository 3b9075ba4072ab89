/*
 * Sends a pass-through request: the caller fills data.method and data.jsonString, build hands both
 * unchanged to buildCivilApi, and createResponse supplies a Response that keeps the whole response
 * body as text.
 */
package com.telberen.client;

import diagnostics.MethodTrace;

import org.json.JSONObject;

public class CivilTransparent extends CivilApiRequest
{
	public RequestData data;
	
	public CivilTransparent()
	{
		MethodTrace.enter(62382);
		data = new RequestData();
		MethodTrace.exit(62382);
	}
	
	public static class ResponseData
	{
		public String jsonString;
	}
	
	public static class RequestData
	{
		public String method;
		public String jsonString;
	}
	
	public static class Response extends CivilApiResponse
	{
		public ResponseData data;
		
		public Response()
		{
			MethodTrace.enter(62380);
			data = new ResponseData();
			MethodTrace.exit(62380);
		}
		
		@Override
		public void parseData(JSONObject jsonData)
		{
			MethodTrace.enter(62381);
			// Stores the raw body text from getBody rather than reading fields of jsonData, which
			// leaves interpretation to the caller.
			data.jsonString = getBody();
			MethodTrace.exit(62381);
		}
	}
	
	@Override
	public boolean build()
	{
		MethodTrace.enter(62383);
		boolean built = buildCivilApi(data.method, data.jsonString);
		MethodTrace.exit(62383);
		return built;
	}
	
	@Override
	public TelberenResponse createResponse()
	{
		MethodTrace.enter(62384);
		Response response = new Response();
		MethodTrace.exit(62384);
		return response;
	}
}
