/*
 * Turns push reminders for one channel of a device on or off through
 * device.info.SetPushRemindSwitch, sending deviceId, channelId and enable. Response exists only to
 * complete the exchange, and its ResponseData holds a single _nouse field.
 */
package com.telberen.client.api.device.info;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.TelberenResponse;
import com.telberen.client.SaasApiRequest;
import com.telberen.client.SaasApiResponse;

import org.json.JSONObject;

public class SetPushRemindSwitch extends SaasApiRequest {
	public static class RequestData {
		public String deviceId;
		public String channelId;
		/**
		 * enable is always serialized, so a request built without setting it sends "enable":false.
		 */
		public boolean enable;
	}
	public static class ResponseData {
		public int _nouse;
	}
	public RequestData data;

	public SetPushRemindSwitch() {
		MethodTrace.enter(84374);
		data = new RequestData();
		MethodTrace.exit(84374);
	}

	public static class Response extends SaasApiResponse {
		public ResponseData data;
		@Override
		public void parseData(JSONObject jsonData) {
			MethodTrace.enter(84373);
			Gson gson = new Gson();
			try {
				data = gson.fromJson(jsonData.toString(), ResponseData.class);
			} catch (JsonParseException e) {
				e.printStackTrace();
			}
			MethodTrace.exit(84373);
		}
	}

	@Override
	public TelberenResponse createResponse() {
		MethodTrace.enter(84376);
		Response res = new Response();
		MethodTrace.exit(84376);
		return res;
	}

	@Override
	public boolean build() {
		MethodTrace.enter(84375);
		// Returns whatever buildSaasApi reports; data is serialized at this point, so later edits
		// are not sent.
		boolean ret = buildSaasApi("device.info.SetPushRemindSwitch", new Gson().toJson(data), "217731");
		MethodTrace.exit(84375);
		return ret;
	}
}
