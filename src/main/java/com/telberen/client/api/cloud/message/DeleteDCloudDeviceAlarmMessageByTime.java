/*
 * Sends a device id, a channel id, a begin time and an end time to the
 * cloud.message.DeleteDCloudDeviceAlarmMessageByTime method. build serializes data with Gson,
 * dropping null fields, and passes the JSON to buildSaasApi. The Response from createResponse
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

public class DeleteDCloudDeviceAlarmMessageByTime extends SaasApiRequest {
	public RequestData data;

	public static class ResponseData {
		public int _nouse;
	}

	public static class RequestData {
		public String deviceId;
		public String channelId;
		/**
		 * beginTime and endTime are Strings sent as set, with no parsing or range check before
		 * build.
		 */
		public String beginTime;
		public String endTime;
	}

	public DeleteDCloudDeviceAlarmMessageByTime() {
		MethodTrace.enter(80676);
		data = new RequestData();
		MethodTrace.exit(80676);
	}

	@Override
	public boolean build() {
		MethodTrace.enter(80677);
		Gson gson = new Gson();
		String reqData = gson.toJson(data);
		// Like DeleteDCloudDeviceAlarmMessage, this passes "220452" as the last argument, not
		// "217731".
		boolean ok = buildSaasApi("cloud.message.DeleteDCloudDeviceAlarmMessageByTime", reqData, "220452");
		MethodTrace.exit(80677);
		return ok;
	}

	@Override
	public TelberenResponse createResponse() {
		MethodTrace.enter(80678);
		Response res = new Response();
		MethodTrace.exit(80678);
		return res;
	}

	public static class Response extends SaasApiResponse {
		public ResponseData data;

		@Override
		public void parseData(JSONObject jsonObject) {
			MethodTrace.enter(80675);
			Gson gson = new Gson();
			try {
				data = gson.fromJson(jsonObject.toString(), ResponseData.class);
			} catch (JsonParseException e) {
				e.printStackTrace();
			}
			MethodTrace.exit(80675);
		}
	}
}
