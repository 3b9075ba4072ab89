/*
 * Writes the per-AP setting that ApSwitchGet reads. deviceId, apId and type pick the target, and
 * pushPeriod and enable carry the new values. build() serializes them with Gson under
 * device.info.ApSwitchSet. The reply has no payload that this class uses.
 */
package com.telberen.client.api.device.info;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.TelberenResponse;
import com.telberen.client.SaasApiRequest;
import com.telberen.client.SaasApiResponse;

import org.json.JSONObject;

public class ApSwitchSet extends SaasApiRequest {
	public static class RequestData {
		public String deviceId;
		public String apId;
		public String pushPeriod;
		/**
		 * enable is a String here, so it is sent as a JSON string such as "true", and a null value
		 * drops the key from the body.
		 */
		public String enable;
		public String type;
	}
	public static class ResponseData {
		public int _nouse;
	}
	public RequestData data;

	public ApSwitchSet() {
		MethodTrace.enter(84354);
		data = new RequestData();
		MethodTrace.exit(84354);
	}

	public static class Response extends SaasApiResponse {
		public ResponseData data;
		@Override
		public void parseData(JSONObject jsonData) {
			MethodTrace.enter(84353);
			Gson gson = new Gson();
			try {
				data = gson.fromJson(jsonData.toString(), ResponseData.class);
			} catch (JsonParseException e) {
				e.printStackTrace();
			}
			MethodTrace.exit(84353);
		}
	}

	@Override
	public TelberenResponse createResponse() {
		MethodTrace.enter(84356);
		Response res = new Response();
		MethodTrace.exit(84356);
		return res;
	}

	@Override
	public boolean build() {
		MethodTrace.enter(84355);
		// Every request field is a string, so an untouched RequestData serializes to {}.
		boolean ret = buildSaasApi("device.info.ApSwitchSet", new Gson().toJson(data), "217731");
		MethodTrace.exit(84355);
		return ret;
	}
}
