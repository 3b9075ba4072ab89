/*
 * Asks whether a permission of a given type is enabled for a device, through
 * "device.manager.GrantPermissionGet". The caller sets type and deviceId in data before build,
 * which serializes them with Gson and passes them to buildSaasApi. The Response maps the reply's
 * isEnabled.
 */
package com.telberen.client.api.device.manager;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.TelberenResponse;
import com.telberen.client.SaasApiRequest;
import com.telberen.client.SaasApiResponse;

import org.json.JSONObject;

public class GrantPermissionGet extends SaasApiRequest {
	public RequestData data;

	public static class Response extends SaasApiResponse {
		public ResponseData data;

		@Override
		public void parseData(JSONObject jdata) {
			MethodTrace.enter(84901);
			Gson gson = new Gson();
			try {
				data = gson.fromJson(jdata.toString(), ResponseData.class);
			} catch (JsonParseException e) {
				// Only printed; data stays null on a new Response.
				e.printStackTrace();
			}
			MethodTrace.exit(84901);
		}
	}

	public static class RequestData {
		public String type;
		public String deviceId;
	}

	public static class ResponseData {
		/**
		 * A reply that omits the key reads as false, the same as a disabled permission.
		 */
		public boolean isEnabled;
	}

	public GrantPermissionGet() {
		MethodTrace.enter(84902);
		data = new RequestData();
		MethodTrace.exit(84902);
	}

	@Override
	public boolean build() {
		MethodTrace.enter(84903);
		Gson gson = new Gson();
		boolean ret = buildSaasApi("device.manager.GrantPermissionGet", gson
				.toJson(data), "217731");
		MethodTrace.exit(84903);
		return ret;
	}

	@Override
	public TelberenResponse createResponse() {
		MethodTrace.enter(84904);
		TelberenResponse response = new Response();
		MethodTrace.exit(84904);
		return response;
	}

}
