/*
 * Builds a request that names the cloud.message.DeleteDeviceAlarmMessageByTime method and sends a
 * device, channel and time range as its JSON body. Callers fill data, call build, and use the
 * Response from createResponse, whose parseData reads the reply.
 */
package com.telberen.client.api.cloud.message;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.TelberenResponse;
import com.telberen.client.SaasApiRequest;
import com.telberen.client.SaasApiResponse;

import org.json.JSONObject;

public class DeleteDeviceAlarmMessageByTime extends SaasApiRequest {
	public DeleteDeviceAlarmMessageByTime() {
		super();
		MethodTrace.enter(80685);
		this.data = new RequestData();
		MethodTrace.exit(80685);
	}

	public RequestData data;

	public static class RequestData {
		public String deviceId;
		public String channelId;
		public String beginTime;
		public String endTime;
	}

	@Override
	public boolean build() {
		MethodTrace.enter(80686);
		// Only data is serialized. Gson leaves out fields that are still null, so unset strings
		// are absent from the body rather than sent as null.
		boolean result = buildSaasApi("cloud.message.DeleteDeviceAlarmMessageByTime",
				new Gson().toJson(this.data), "217731");
		MethodTrace.exit(80686);
		return result;
	}

	@Override
	public TelberenResponse createResponse() {
		MethodTrace.enter(80687);
		Response response = new Response();
		MethodTrace.exit(80687);
		return response;
	}

	public static class Response extends SaasApiResponse {
		public ResponseData data;

		@Override
		public void parseData(JSONObject data) {
			MethodTrace.enter(80684);
			Gson gson = new Gson();
			try {
				this.data = gson.fromJson(data.toString(), ResponseData.class);
			} catch (JsonParseException e) {
				e.printStackTrace();
			}
			MethodTrace.exit(80684);
		}

	}

	public static class ResponseData {
		public int _nouse;
	}
}
