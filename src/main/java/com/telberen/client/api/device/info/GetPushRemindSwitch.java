/*
 * Asks device.info.GetPushRemindSwitch whether push reminders are enabled for one channel of a
 * device, keyed by deviceId and channelId. build() turns data into JSON with Gson at call time, so
 * both ids must be set first. Response.parseData fills a ResponseData that holds only enable.
 */
package com.telberen.client.api.device.info;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.TelberenResponse;
import com.telberen.client.SaasApiRequest;
import com.telberen.client.SaasApiResponse;

import org.json.JSONObject;

public class GetPushRemindSwitch extends SaasApiRequest {
	public static class RequestData {
		public String deviceId;
		public String channelId;
	}
	public static class ResponseData {
		public boolean enable;
	}
	public RequestData data;

	public GetPushRemindSwitch() {
		MethodTrace.enter(84362);
		data = new RequestData();
		MethodTrace.exit(84362);
	}

	public static class Response extends SaasApiResponse {
		public ResponseData data;
		@Override
		public void parseData(JSONObject jsonData) {
			MethodTrace.enter(84361);
			Gson gson = new Gson();
			try {
				// On JsonParseException the stack trace is printed and data is left unassigned,
				// which is null on a fresh Response.
				data = gson.fromJson(jsonData.toString(), ResponseData.class);
			} catch (JsonParseException e) {
				e.printStackTrace();
			}
			MethodTrace.exit(84361);
		}
	}

	@Override
	public TelberenResponse createResponse() {
		MethodTrace.enter(84364);
		Response res = new Response();
		MethodTrace.exit(84364);
		return res;
	}

	@Override
	public boolean build() {
		MethodTrace.enter(84363);
		boolean ret = buildSaasApi("device.info.GetPushRemindSwitch", new Gson().toJson(data), "217731");
		MethodTrace.exit(84363);
		return ret;
	}
}
