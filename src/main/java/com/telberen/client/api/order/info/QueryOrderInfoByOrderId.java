/*
 * Asks order.info.QueryOrderInfoByOrderId for an order's state: data holds orderId and type,
 * build() serializes it with Gson for buildSaasApi, and createResponse() gives the Response that
 * reads state from the reply.
 */
package com.telberen.client.api.order.info;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.TelberenResponse;
import com.telberen.client.SaasApiRequest;
import com.telberen.client.SaasApiResponse;

import org.json.JSONObject;

public class QueryOrderInfoByOrderId extends SaasApiRequest
{
	public static class RequestData
	{
		public String orderId;

		public String type;

	}

	public static class ResponseData
	{
		public String state;

	}

	public RequestData data;

	public QueryOrderInfoByOrderId()
	{
		MethodTrace.begin(86752);
		data = new RequestData();
		MethodTrace.end(86752);
	}

	@Override
	public boolean build()
	{
		MethodTrace.begin(86753);
		Gson gson = new Gson();
		// Both request fields are Strings, so unset ones are left out of the JSON instead of being
		// sent as null.
		boolean built = buildSaasApi("order.info.QueryOrderInfoByOrderId", gson.toJson(data), "YOUR_SAAS_APP_ID");
		MethodTrace.end(86753);
		return built;
	}

	@Override
	public TelberenResponse createResponse()
	{
		MethodTrace.begin(86754);
		Response response = new Response();
		MethodTrace.end(86754);
		return response;
	}

	public static class Response extends SaasApiResponse
	{
		public ResponseData data;

		@Override
		public void parseData(JSONObject rawInfoIn)
		{
			MethodTrace.begin(86751);
			Gson gson = new Gson();
			try
			{
				// If the reply has no state key, data is still created but state stays null.
				data = gson.fromJson(rawInfoIn.toString(), ResponseData.class);
			}
			catch (JsonParseException e)
			{
				e.printStackTrace();
			}
			MethodTrace.end(86751);
		}
	}
}
