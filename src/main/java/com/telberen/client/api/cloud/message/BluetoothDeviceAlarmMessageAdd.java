/*
 * Sends one alarm entry, made of a device id, a type and a time, to the
 * cloud.message.BluetoothDeviceAlarmMessageAdd method. build serializes data with Gson and passes
 * it to buildSaasApi. The reply body holds only an unused int, which the Response from
 * createResponse parses in parseData.
 */
package com.telberen.client.api.cloud.message;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.TelberenResponse;
import com.telberen.client.SaasApiRequest;
import com.telberen.client.SaasApiResponse;

import org.json.JSONObject;

public class BluetoothDeviceAlarmMessageAdd extends SaasApiRequest {
	public RequestData data;

	public static class ResponseData {
		public int _nouse;
	}

	public static class RequestData {
		public String deviceId;
		public String type;
		/**
		 * time is a plain String passed through as set. Gson omits it, like deviceId and type,
		 * when it is left null.
		 */
		public String time;
	}

	public BluetoothDeviceAlarmMessageAdd() {
		MethodTrace.enter(80637);
		data = new RequestData();
		MethodTrace.exit(80637);
	}

	@Override
	public boolean build() {
		MethodTrace.enter(80638);
		Gson gson = new Gson();
		String reqData = gson.toJson(data);
		boolean ok = buildSaasApi("cloud.message.BluetoothDeviceAlarmMessageAdd", reqData, "217731");
		MethodTrace.exit(80638);
		return ok;
	}

	@Override
	public TelberenResponse createResponse() {
		MethodTrace.enter(80639);
		Response res = new Response();
		MethodTrace.exit(80639);
		return res;
	}

	public static class Response extends SaasApiResponse {
		public ResponseData data;

		@Override
		public void parseData(JSONObject jsonObject) {
			MethodTrace.enter(80636);
			Gson gson = new Gson();
			try {
				// A malformed reply is only logged, which leaves data null on a fresh Response.
				data = gson.fromJson(jsonObject.toString(), ResponseData.class);
			} catch (JsonParseException e) {
				e.printStackTrace();
			}
			MethodTrace.exit(80636);
		}
	}
}
