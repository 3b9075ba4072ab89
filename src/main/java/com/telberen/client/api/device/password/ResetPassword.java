/*
 * Builds the device.password.ResetPassword call from a deviceId, a validCode and a newPassword,
 * serialized with Gson and passed to buildSaasApi. Its Response parses the reply into a one-int
 * ResponseData.
 */
package com.telberen.client.api.device.password;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.TelberenResponse;
import com.telberen.client.SaasApiRequest;
import com.telberen.client.SaasApiResponse;

import org.json.JSONObject;

public class ResetPassword extends SaasApiRequest {
	public RequestData data;

	public ResetPassword() {
		MethodTrace.enter(85089);
		data = new RequestData();
		MethodTrace.exit(85089);
	}

	public static class RequestData {
		public String deviceId;
		/**
		 * Sent as a string, so a code with leading zeros such as "0042" keeps them, which an int
		 * field would drop.
		 */
		public String validCode;
		public String newPassword;
	}


	public static class ResponseData {
		public int _nouse;
	}

	public static class Response extends SaasApiResponse {
		public ResponseData data;

		@Override
		public void parseData(JSONObject responseObj) {
			MethodTrace.enter(85088);
			Gson gson = new Gson();
			try {
				// A parse failure is printed and leaves data null, so callers reading data.* must
				// check for null first.
				data = gson.fromJson(responseObj.toString(), ResponseData.class);
			} catch (JsonParseException e) {
				e.printStackTrace();
			}
			MethodTrace.exit(85088);
		}
	}

	@Override
	public boolean build() {
		MethodTrace.enter(85090);
		boolean buildSaasApi = buildSaasApi("device.password.ResetPassword", new Gson().toJson(data),
				"217731");
		MethodTrace.exit(85090);
		return buildSaasApi;
	}

	@Override
	public TelberenResponse createResponse() {
		MethodTrace.enter(85091);
		Response response = new Response();
		MethodTrace.exit(85091);
		return response;
	}
}
