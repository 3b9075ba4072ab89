/*
 * Builds the civil.share.RenewDevShareStrategy call and decodes the order it returns. The caller
 * fills data, and build() serializes it with Gson for buildCivilApi. createResponse gives the
 * nested Response, whose parseData maps orderId and orderInfo onto ResponseData.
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
 * 接口描述：订购平台服务接口
 */
public class RenewDevShareStrategy extends CivilApiRequest {
	/**
	 * Gson writes field names as keys, so the id goes out as strategyListId; null strings are
	 * skipped, while strategyListId and shareNum are always present.
	 */
	public static class RequestData {
		public String deviceId;
		public String channelId;
		public long strategyListId;
		public int shareNum;
		public String thirdPay;
	}
	public RequestData data;

	public RenewDevShareStrategy() {
		MethodTrace.begin(77540);
		data = new RequestData();
		MethodTrace.end(77540);
	}

	@Override
	public boolean build() {
		MethodTrace.begin(77541);
		boolean buildCivilApi = buildCivilApi("civil.share.RenewDevShareStrategy", new Gson().toJson(data));
		MethodTrace.end(77541);
		return buildCivilApi;
	}

	public static class ResponseData {
		public String orderId;
		public String orderInfo;
	}
	public static class Response extends CivilApiResponse {
		public ResponseData data;

		@Override
		public void parseData(JSONObject json) {
			MethodTrace.begin(77539);
			Gson gson = new Gson();
			try {
				data = gson.fromJson(json.toString(), ResponseData.class);
			} catch (JsonParseException e) {
				e.printStackTrace();
			}
			MethodTrace.end(77539);
		}
	}
	
	@Override
	public TelberenResponse createResponse() {
		MethodTrace.begin(77542);
		Response response = new Response();
		MethodTrace.end(77542);
		return response;
	}
}
