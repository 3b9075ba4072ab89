/*
 * Builds the civil.share.CreateDevShareStrategy call and decodes its reply. A caller creates the
 * object, fills the public data fields, then calls build(), which writes data as JSON and passes
 * it to buildCivilApi with the method name. createResponse hands out the nested Response, whose
 * parseData maps the returned JSON onto orderId and orderInfo.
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
 * 订购平台服务接口
 */
public class CreateDevShareStrategy extends CivilApiRequest {
	
	/**
	 * Gson skips null strings but always writes the primitives, so setting only deviceId "d1" and
	 * strategyId 5 yields {"deviceId":"d1","strategyId":5,"shareNum":0}.
	 */
	public static class RequestData {
		public String deviceId;
		public String channelId;
		public long strategyId;
		public int shareNum;
		public String thirdPay;
	}
	public RequestData data;

	public CreateDevShareStrategy() {
		MethodTrace.begin(77492);
		data = new RequestData();
		MethodTrace.end(77492);
	}

	@Override
	public boolean build() {
		MethodTrace.begin(77493);
		boolean buildCivilApi = buildCivilApi("civil.share.CreateDevShareStrategy", new Gson().toJson(data));
		MethodTrace.end(77493);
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
			MethodTrace.begin(77491);
			Gson gson = new Gson();
			try {
				data = gson.fromJson(json.toString(), ResponseData.class);
			} catch (JsonParseException e) {
				e.printStackTrace();
			}
			MethodTrace.end(77491);
		}
	}
	
	@Override
	public TelberenResponse createResponse() {
		MethodTrace.begin(77494);
		Response response = new Response();
		MethodTrace.end(77494);
		return response;
	}
}
