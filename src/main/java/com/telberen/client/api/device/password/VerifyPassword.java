/*
 * Builds the device.password.VerifyPassword call from a deviceId, username and password. build()
 * turns them into Gson JSON for buildSaasApi and returns its boolean, and createResponse() returns
 * a Response that parses the reply into a one-int ResponseData.
 */
package com.telberen.client.api.device.password;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.TelberenResponse;
import com.telberen.client.SaasApiRequest;
import com.telberen.client.SaasApiResponse;

import org.json.JSONObject;

public class VerifyPassword extends SaasApiRequest {
	public RequestData data;

	public VerifyPassword() {
		MethodTrace.enter(85094);
		data = new RequestData();
		MethodTrace.exit(85094);
	}

	public static class RequestData {
		public String deviceId;
		public String username;
		public String password;
	}


	public static class ResponseData {
		public int _nouse;
	}

	public static class Response extends SaasApiResponse {
		public ResponseData data;

		@Override
		public void parseData(JSONObject responseObj) {
			MethodTrace.enter(85092);
			Gson gson = new Gson();
			try {
				data = gson.fromJson(responseObj.toString(), ResponseData.class);
			} catch (JsonParseException e) {
				e.printStackTrace();
			}
			MethodTrace.exit(85092);
		}
	}

	@Override
	public boolean build() {
		MethodTrace.enter(85095);
		// Any of the three strings left null is left out of the JSON sent to buildSaasApi.
		boolean buildSaasApi = buildSaasApi("device.password.VerifyPassword", new Gson().toJson(data),
				"217731");
		MethodTrace.exit(85095);
		return buildSaasApi;
	}

	@Override
	public TelberenResponse createResponse() {
		// The returned Response has null data until parseData runs on it.
		MethodTrace.enter(85096);
		Response response = new Response();
		MethodTrace.exit(85096);
		return response;
	}
}
