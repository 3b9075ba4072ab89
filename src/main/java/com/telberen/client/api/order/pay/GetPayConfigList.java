/*
 * Requests the pay configuration for an order via order.pay.GetPayConfigList: data carries user
 * id, platform, list type and order id, build() serializes it with Gson for buildSaasApi, and the
 * Response from createResponse() maps the reply into order status, amount, remaining time and one
 * pay option.
 */
package com.telberen.client.api.order.pay;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.TelberenResponse;
import com.telberen.client.SaasApiRequest;
import com.telberen.client.SaasApiResponse;

import org.json.JSONObject;

public class GetPayConfigList extends SaasApiRequest
{
	public static class RequestData
	{
		public String userId;

		public String platform;

		public String payListType;

		public String orderId;

	}

	public static class ResponseData
	{
		public String orderId;

		public int checkStatus;

		/**
		 * A double keeps a reply value such as 12.5 as it is instead of cutting it to an integer.
		 */
		public double totalAmount;

		public long leftTime;

		public PayInfo payInfo;

		/**
		 * Because Gson runs this constructor, a reply without payInfo still yields an empty
		 * PayInfo rather than null.
		 */
		public ResponseData()
		{
			MethodTrace.begin(86771);
			payInfo = new PayInfo();
			MethodTrace.end(86771);
		}

		public static class PayInfo
		{
			/**
			 * sort is a String here; Gson reads a numeric JSON value such as 1 as the text "1".
			 */
			public String sort;

			public String displayName;

			public String appId;

		}
	}

	public RequestData data;

	public GetPayConfigList()
	{
		MethodTrace.begin(86772);
		data = new RequestData();
		MethodTrace.end(86772);
	}

	@Override
	public boolean build()
	{
		MethodTrace.begin(86773);
		Gson gson = new Gson();
		boolean built = buildSaasApi("order.pay.GetPayConfigList", gson.toJson(data), "YOUR_SAAS_APP_ID");
		MethodTrace.end(86773);
		return built;
	}

	@Override
	public TelberenResponse createResponse()
	{
		MethodTrace.begin(86774);
		Response response = new Response();
		MethodTrace.end(86774);
		return response;
	}

	public static class Response extends SaasApiResponse
	{
		public ResponseData data;

		@Override
		public void parseData(JSONObject rawInfoIn)
		{
			MethodTrace.begin(86770);
			Gson gson = new Gson();
			try
			{
				data = gson.fromJson(rawInfoIn.toString(), ResponseData.class);
			}
			catch (JsonParseException e)
			{
				e.printStackTrace();
			}
			MethodTrace.end(86770);
		}
	}
}
