/*
 * Sends order.info.OrderBindDev with an order id, type, channel id and device id: fill data,
 * build() serializes it with Gson for buildSaasApi, and the Response from createResponse() parses
 * the reply.
 */
package com.telberen.client.api.order.info;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.TelberenResponse;
import com.telberen.client.SaasApiRequest;
import com.telberen.client.SaasApiResponse;

import org.json.JSONObject;

public class OrderBindDev extends SaasApiRequest
{
	public static class RequestData
	{
		public String orderId;

		public String type;

		public String channelId;

		public String deviceId;
	}

	public static class ResponseData
	{
		/**
		 * The only mapped key is _nouse, so other reply keys are ignored and a reply without it
		 * leaves the int at 0.
		 */
		public int _nouse;

	}

	public RequestData data;

	public OrderBindDev()
	{
		MethodTrace.begin(86748);
		data = new RequestData();
		MethodTrace.end(86748);
	}

	@Override
	public boolean build()
	{
		MethodTrace.begin(86749);
		Gson gson = new Gson();
		boolean built = buildSaasApi("order.info.OrderBindDev", gson.toJson(data), "YOUR_SAAS_APP_ID");
		MethodTrace.end(86749);
		return built;
	}

	@Override
	public TelberenResponse createResponse()
	{
		MethodTrace.begin(86750);
		Response response = new Response();
		MethodTrace.end(86750);
		return response;
	}

	public static class Response extends SaasApiResponse
	{
		public ResponseData data;

		@Override
		public void parseData(JSONObject rawInfoIn)
		{
			MethodTrace.begin(86747);
			Gson gson = new Gson();
			try
			{
				data = gson.fromJson(rawInfoIn.toString(), ResponseData.class);
			}
			catch (JsonParseException e)
			{
				// Only JsonParseException is caught; it is printed and data stays unset, while
				// other exceptions leave parseData without reaching MethodTrace.end.
				e.printStackTrace();
			}
			MethodTrace.end(86747);
		}
	}
}
