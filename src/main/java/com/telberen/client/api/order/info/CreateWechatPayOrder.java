/*
 * Wraps the order.info.CreateWechatPayOrder call: callers fill data, build() turns it into JSON
 * with Gson and hands it to buildSaasApi with the method name and app id string, and
 * createResponse() supplies a Response whose parseData maps the reply onto ResponseData. Set data
 * before build(), because the JSON is taken at that moment.
 */
package com.telberen.client.api.order.info;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.TelberenResponse;
import com.telberen.client.SaasApiRequest;
import com.telberen.client.SaasApiResponse;

import org.json.JSONObject;

/**
 * 创建微信支付订单
 * order.info.CreateWechatPayOrder
 */
public class CreateWechatPayOrder extends SaasApiRequest
{
	public static class RequestData
	{
		public int num;

		public String type;

		public long id;
	}

	public static class ResponseData
	{
		public long timestamp;

		public String prepayInfo;

		public String orderId;

		public String noncestr;

		public String partnerid;

		public String appSign;

	}

	public RequestData data;

	public CreateWechatPayOrder()
	{
		MethodTrace.begin(86744);
		data = new RequestData();
		MethodTrace.end(86744);
	}

	@Override
	public boolean build()
	{
		MethodTrace.begin(86745);
		Gson gson = new Gson();
		// Gson skips null fields, so an untouched data sends num 0 and id 0 with no type key.
		boolean built = buildSaasApi("order.info.CreateWechatPayOrder", gson.toJson(data), "YOUR_SAAS_APP_ID");
		MethodTrace.end(86745);
		return built;
	}

	@Override
	public TelberenResponse createResponse()
	{
		MethodTrace.begin(86746);
		Response response = new Response();
		MethodTrace.end(86746);
		return response;
	}

	public static class Response extends SaasApiResponse
	{
		public ResponseData data;

		@Override
		public void parseData(JSONObject rawInfoIn)
		{
			MethodTrace.begin(86743);
			Gson gson = new Gson();
			try
			{
				// Reply keys must match the field names exactly; on a parse error data keeps its
				// previous value, which is null on a new Response.
				data = gson.fromJson(rawInfoIn.toString(), ResponseData.class);
			}
			catch (JsonParseException e)
			{
				e.printStackTrace();
			}
			MethodTrace.end(86743);
		}
	}
}
