/*
 * Looks up an order's state via civil.share.QueryShareStrategyOrderState. The caller puts an
 * orderId on data before build(), which serializes it for buildCivilApi. The Response from
 * createResponse maps the reply's state string onto ResponseData.
 */
package com.telberen.client.api.civil.share;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.CivilApiRequest;
import com.telberen.client.CivilApiResponse;
import com.telberen.client.TelberenResponse;

import org.json.JSONObject;

/**
 * 查询购买分享策略订单的订单状态
 */
public class QueryShareStrategyOrderState extends CivilApiRequest {
	/**
	 * orderId is a string, so if it is never set it is dropped and the body is just {}.
	 */
	public static class RequestData {
		/*
		 * 订单Id
		 */
		public String orderId;
	}
	public RequestData data;

	public QueryShareStrategyOrderState() {
		MethodTrace.begin(77536);
		data = new RequestData();
		MethodTrace.end(77536);
	}

	@Override
	public boolean build() {
		MethodTrace.begin(77537);
		boolean buildCivilApi = buildCivilApi("civil.share.QueryShareStrategyOrderState", new Gson().toJson(data));
		MethodTrace.end(77537);
		return buildCivilApi;
	}

	/**
	 * state is kept as the raw string from the reply and stays null if the key is absent.
	 */
	public static class ResponseData {
		/*
		 * 订单状态
		 */
		public String state;
	}
	public static class Response extends CivilApiResponse {
		public ResponseData data;

		@Override
		public void parseData(JSONObject json) {
			MethodTrace.begin(77535);
			Gson gson = new Gson();
			try {
				data = gson.fromJson(json.toString(), ResponseData.class);
			} catch (JsonParseException e) {
				e.printStackTrace();
			}
			MethodTrace.end(77535);
		}
	}
	
	@Override
	public TelberenResponse createResponse() {
		MethodTrace.begin(77538);
		Response response = new Response();
		MethodTrace.end(77538);
		return response;
	}
}
