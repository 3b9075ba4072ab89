/*
 * Turns a typed event reminder on or off for a device through device.info.SetEventRemindSwitch.
 * The caller sets deviceId, type and enable on data before build(), which serializes them with
 * Gson. The reply has no payload that this class uses.
 */
package com.telberen.client.api.device.info;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.TelberenResponse;
import com.telberen.client.SaasApiRequest;
import com.telberen.client.SaasApiResponse;

import org.json.JSONObject;

public class SetEventRemindSwitch extends SaasApiRequest {
	public static class RequestData {
		public String deviceId;
		/**
		 * enable is a primitive, so it is always written; if it is left unset, the request sends
		 * "enable":false.
		 */
		public boolean enable;
		public String type;
	}
	public static class ResponseData {
		public int _nouse;
	}
	public RequestData data;

	public SetEventRemindSwitch() {
		MethodTrace.enter(84370);
		data = new RequestData();
		MethodTrace.exit(84370);
	}

	public static class Response extends SaasApiResponse {
		public ResponseData data;
		@Override
		public void parseData(JSONObject jsonData) {
			MethodTrace.enter(84369);
			Gson gson = new Gson();
			try {
				// Gson ignores every reply key except _nouse, so data only tells whether parsing
				// succeeded: it is null on failure.
				data = gson.fromJson(jsonData.toString(), ResponseData.class);
			} catch (JsonParseException e) {
				e.printStackTrace();
			}
			MethodTrace.exit(84369);
		}
	}

	@Override
	public TelberenResponse createResponse() {
		MethodTrace.enter(84372);
		Response res = new Response();
		MethodTrace.exit(84372);
		return res;
	}

	@Override
	public boolean build() {
		MethodTrace.enter(84371);
		boolean ret = buildSaasApi("device.info.SetEventRemindSwitch", new Gson().toJson(data), "217731");
		MethodTrace.exit(84371);
		return ret;
	}
}
