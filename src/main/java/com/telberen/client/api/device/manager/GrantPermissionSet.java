/*
 * Turns a permission of a given type on or off for a device via
 * "device.manager.GrantPermissionSet". The caller fills type, isEnabled and deviceId, then build
 * serializes data with Gson and hands it to buildSaasApi. The reply's ResponseData holds no fields
 * the client reads.
 */
package com.telberen.client.api.device.manager;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.TelberenResponse;
import com.telberen.client.SaasApiRequest;
import com.telberen.client.SaasApiResponse;

import org.json.JSONObject;

public class GrantPermissionSet extends SaasApiRequest {
	public RequestData data;

	public static class Response extends SaasApiResponse {
		public ResponseData data;

		@Override
		public void parseData(JSONObject jdata) {
			MethodTrace.enter(84908);
			Gson gson = new Gson();
			try {
				data = gson.fromJson(jdata.toString(), ResponseData.class);
			} catch (JsonParseException e) {
				// A malformed reply is printed and data stays null.
				e.printStackTrace();
			}
			MethodTrace.exit(84908);
		}
	}

	public static class RequestData {
		public String type;
		/**
		 * Always written because it is primitive. With type and deviceId still null, the body is
		 * {"isEnabled":false}.
		 */
		public boolean isEnabled;
		public String deviceId;
	}

	public static class ResponseData {
		public int _nouse;
	}

	public GrantPermissionSet() {
		MethodTrace.enter(84910);
		data = new RequestData();
		MethodTrace.exit(84910);
	}

	@Override
	public boolean build() {
		MethodTrace.enter(84911);
		Gson gson = new Gson();
		boolean ret = buildSaasApi("device.manager.GrantPermissionSet", gson
				.toJson(data), "217731");
		MethodTrace.exit(84911);
		return ret;
	}

	@Override
	public TelberenResponse createResponse() {
		MethodTrace.enter(84912);
		TelberenResponse response = new Response();
		MethodTrace.exit(84912);
		return response;
	}

}
