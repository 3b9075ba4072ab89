/*
 * Sends a device id, a begin time and an end time to the
 * cloud.message.DeleteBluetoothDeviceAlarmMessageByTime method. build serializes data with Gson
 * and passes the JSON to buildSaasApi. The Response from createResponse parses the reply, whose
 * body holds only an unused int.
 */
package com.telberen.client.api.cloud.message;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.TelberenResponse;
import com.telberen.client.SaasApiRequest;
import com.telberen.client.SaasApiResponse;

import org.json.JSONObject;

public class DeleteBluetoothDeviceAlarmMessageByTime extends SaasApiRequest {
	public RequestData data;

	public static class ResponseData {
		public int _nouse;
	}

	public static class RequestData {
		public String deviceId;
		/**
		 * The times are plain Strings passed through unchecked. Under Gson's default settings, a
		 * null one is dropped from the JSON.
		 */
		public String beginTime;
		public String endTime;
	}

	public DeleteBluetoothDeviceAlarmMessageByTime() {
		MethodTrace.enter(80667);
		data = new RequestData();
		MethodTrace.exit(80667);
	}

	@Override
	public boolean build() {
		MethodTrace.enter(80668);
		Gson gson = new Gson();
		String reqData = gson.toJson(data);
		// build returns buildSaasApi's result unchanged.
		boolean ok = buildSaasApi("cloud.message.DeleteBluetoothDeviceAlarmMessageByTime", reqData, "217731");
		MethodTrace.exit(80668);
		return ok;
	}

	@Override
	public TelberenResponse createResponse() {
		MethodTrace.enter(80669);
		Response res = new Response();
		MethodTrace.exit(80669);
		return res;
	}

	public static class Response extends SaasApiResponse {
		public ResponseData data;

		@Override
		public void parseData(JSONObject jsonObject) {
			MethodTrace.enter(80666);
			Gson gson = new Gson();
			try {
				data = gson.fromJson(jsonObject.toString(), ResponseData.class);
			} catch (JsonParseException e) {
				e.printStackTrace();
			}
			MethodTrace.exit(80666);
		}
	}
}
