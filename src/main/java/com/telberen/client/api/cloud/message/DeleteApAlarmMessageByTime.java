/*
 * Sends a device id, an AP id, a begin time and an end time to the
 * cloud.message.DeleteApAlarmMessageByTime method. build serializes data with Gson, leaving out
 * any field still null, and passes the JSON to buildSaasApi. The Response from createResponse
 * parses a reply whose body holds only an unused int.
 */
package com.telberen.client.api.cloud.message;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.TelberenResponse;
import com.telberen.client.SaasApiRequest;
import com.telberen.client.SaasApiResponse;

import org.json.JSONObject;

public class DeleteApAlarmMessageByTime extends SaasApiRequest {
	public RequestData data;

	public static class ResponseData {
		public int _nouse;
	}

	public static class RequestData {
		public String deviceId;
		public String apId;
		/**
		 * Both times are Strings sent exactly as set. No format, and no order between them, is
		 * checked here.
		 */
		public String beginTime;
		public String endTime;
	}

	public DeleteApAlarmMessageByTime() {
		MethodTrace.enter(80653);
		data = new RequestData();
		MethodTrace.exit(80653);
	}

	@Override
	public boolean build() {
		MethodTrace.enter(80654);
		Gson gson = new Gson();
		String reqData = gson.toJson(data);
		boolean ok = buildSaasApi("cloud.message.DeleteApAlarmMessageByTime", reqData, "217731");
		MethodTrace.exit(80654);
		return ok;
	}

	@Override
	public TelberenResponse createResponse() {
		MethodTrace.enter(80655);
		Response res = new Response();
		MethodTrace.exit(80655);
		return res;
	}

	public static class Response extends SaasApiResponse {
		public ResponseData data;

		@Override
		public void parseData(JSONObject jsonObject) {
			MethodTrace.enter(80652);
			Gson gson = new Gson();
			try {
				data = gson.fromJson(jsonObject.toString(), ResponseData.class);
			} catch (JsonParseException e) {
				e.printStackTrace();
			}
			MethodTrace.exit(80652);
		}
	}
}
