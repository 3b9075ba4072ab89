/*
 * Queries a per-AP setting of a device through device.info.ApSwitchGet, picked by deviceId, apId
 * and type, and reads back whether it is enabled and its pushPeriod. build() serializes data with
 * Gson, leaving out any of the three strings still null. Response.parseData maps the reply onto
 * ResponseData.
 */
package com.telberen.client.api.device.info;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.TelberenResponse;
import com.telberen.client.SaasApiRequest;
import com.telberen.client.SaasApiResponse;

import org.json.JSONObject;

public class ApSwitchGet extends SaasApiRequest {
	public static class RequestData {
		public String deviceId;
		public String apId;
		public String type;
	}
	public static class ResponseData {
		public boolean enable;
		public String pushPeriod;
	}
	public RequestData data;

	public ApSwitchGet() {
		MethodTrace.enter(84350);
		data = new RequestData();
		MethodTrace.exit(84350);
	}

	public static class Response extends SaasApiResponse {
		public ResponseData data;
		@Override
		public void parseData(JSONObject jsonData) {
			MethodTrace.enter(84349);
			Gson gson = new Gson();
			try {
				// A reply without enable leaves it false, and one without pushPeriod leaves it
				// null, even when parsing succeeds.
				data = gson.fromJson(jsonData.toString(), ResponseData.class);
			} catch (JsonParseException e) {
				e.printStackTrace();
			}
			MethodTrace.exit(84349);
		}
	}

	@Override
	public TelberenResponse createResponse() {
		MethodTrace.enter(84352);
		Response res = new Response();
		MethodTrace.exit(84352);
		return res;
	}

	@Override
	public boolean build() {
		MethodTrace.enter(84351);
		boolean ret = buildSaasApi("device.info.ApSwitchGet", new Gson().toJson(data), "217731");
		MethodTrace.exit(84351);
		return ret;
	}
}
