/*
 * Builds the device.realTime.GetCouponListByUserAndDid call for one device and channel plus a list
 * of charge types. build() sends these as Gson JSON through buildSaasApi, and the reply is parsed
 * into a single hasCoupon string.
 */
package com.telberen.client.api.device.realTime;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.TelberenResponse;
import com.telberen.client.SaasApiRequest;
import com.telberen.client.SaasApiResponse;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class GetCouponListByUserAndDid extends SaasApiRequest {

	public RequestData data;

	public GetCouponListByUserAndDid() {
		MethodTrace.enter(85122);
		data = new RequestData();
		MethodTrace.exit(85122);
	}

	public static class RequestData {
		public String deviceId;
		public List<String> chargeTypes;
		public String channelId;

		public RequestData() {
			MethodTrace.enter(85120);
			// Pre-created so callers can add types directly. Left empty, it is sent as [] rather
			// than omitted.
			chargeTypes = new ArrayList<String>();
			MethodTrace.exit(85120);
		}
	}


	public static class ResponseData {
		/**
		 * Kept as text, so callers compare the reply's string form. A missing key leaves it null.
		 */
		public String hasCoupon;
	}

	public static class Response extends SaasApiResponse {
		public ResponseData data;

		@Override
		public void parseData(JSONObject responseObj) {
			MethodTrace.enter(85121);
			Gson gson = new Gson();
			try {
				data = gson.fromJson(responseObj.toString(), ResponseData.class);
			} catch (JsonParseException e) {
				e.printStackTrace();
			}
			MethodTrace.exit(85121);
		}
	}

	@Override
	public boolean build() {
		MethodTrace.enter(85123);
		// Example: deviceId "d1" with chargeTypes ["t1"] and no channelId serializes as
		// {"deviceId":"d1","chargeTypes":["t1"]}.
		boolean buildSaasApi = buildSaasApi("device.realTime.GetCouponListByUserAndDid",
				new Gson().toJson(data), "217731");
		MethodTrace.exit(85123);
		return buildSaasApi;
	}

	@Override
	public TelberenResponse createResponse() {
		// The returned Response has null data until parseData fills it from the reply.
		MethodTrace.enter(85124);
		Response response = new Response();
		MethodTrace.exit(85124);
		return response;
	}

}
