/*
 * Starts a payment for an order through order.pay.CreatePayment: data carries the order id, pay
 * app id and return URL, build() serializes it with Gson for buildSaasApi, and the Response from
 * createResponse() reads back an html string and the order id.
 */
package com.telberen.client.api.order.pay;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.TelberenResponse;
import com.telberen.client.SaasApiRequest;
import com.telberen.client.SaasApiResponse;

import org.json.JSONObject;

public class CreatePayment extends SaasApiRequest
{
	public static class RequestData
	{
		public String orderId;

		public String payAppId;

		public String returnUrl;
	}

	public static class ResponseData
	{
		public String html;

		public String orderId;
	}

	public RequestData data;

	public CreatePayment()
	{
		MethodTrace.begin(86767);
		data = new RequestData();
		MethodTrace.end(86767);
	}

	@Override
	public boolean build()
	{
		MethodTrace.begin(86768);
		Gson gson = new Gson();
		// Null fields are omitted, so leaving returnUrl unset sends only orderId and payAppId.
		boolean built = buildSaasApi("order.pay.CreatePayment", gson.toJson(data), "YOUR_SAAS_APP_ID");
		MethodTrace.end(86768);
		return built;
	}

	@Override
	public TelberenResponse createResponse()
	{
		MethodTrace.begin(86769);
		Response response = new Response();
		MethodTrace.end(86769);
		return response;
	}

	public static class Response extends SaasApiResponse
	{
		public ResponseData data;

		@Override
		public void parseData(JSONObject rawInfoIn)
		{
			MethodTrace.begin(86766);
			Gson gson = new Gson();
			try
			{
				// html arrives as a JSON string and is stored as the decoded text with no further
				// processing.
				data = gson.fromJson(rawInfoIn.toString(), ResponseData.class);
			}
			catch (JsonParseException e)
			{
				e.printStackTrace();
			}
			MethodTrace.end(86766);
		}
	}
}
