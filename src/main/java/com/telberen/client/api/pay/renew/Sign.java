/*
 * Starts an auto-renew signing: the caller fills the goods, channel, amount, period and device
 * fields of data, build sends them as JSON under "pay.renew.Sign", and the Response from
 * createResponse maps the reply into agreement and payData.
 */
package com.telberen.client.api.pay.renew;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.TelberenResponse;
import com.telberen.client.SaasApiRequest;
import com.telberen.client.SaasApiResponse;

import org.json.JSONObject;

/**
 * 用户签约自动续费
 */
public class Sign extends SaasApiRequest {
	public static class RequestData {
		/**
		 * As a primitive int, goodsType is always serialized, as 0 if it was never set, while the
		 * String fields are dropped by Gson whenever they are null.
		 */
		public int goodsType;
		public String channelId;
		public String goodsId;
		public String amount;
		public String periodType;
		public String periodNumber;

		public String deviceId;
	}

	public static class ResponseData {
		public String agreement;
		public String payData;
	}

	public static class Response extends SaasApiResponse {
		public ResponseData data;

		@Override
		public void parseData(JSONObject dataObj) {
			MethodTrace.begin(86784);
			Gson gson = new Gson();
			try {
				// Malformed JSON is only printed, which leaves data null on a fresh Response, so
				// callers must check it before reading agreement or payData.
				data = gson.fromJson(dataObj.toString(), ResponseData.class);
			} catch (JsonParseException e) {
				e.printStackTrace();
			}
			MethodTrace.end(86784);
		}
	}

	public RequestData data = new RequestData();

	public Sign() {
		super();
		MethodTrace.begin(86785);
		MethodTrace.end(86785);
	}

	@Override
	public boolean build() {
		MethodTrace.begin(86786);
		boolean built = buildSaasApi("pay.renew.Sign", new Gson().toJson(data), "217731");
		MethodTrace.end(86786);
		return built;
	}

	@Override
	public TelberenResponse createResponse() {
		MethodTrace.begin(86787);
		Response response = new Response();
		MethodTrace.end(86787);
		return response;
	}
}
