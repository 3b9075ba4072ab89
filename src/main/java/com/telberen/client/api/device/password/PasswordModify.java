/*
 * Builds the device.password.PasswordModify call from a deviceId, username, old password and new
 * password. build() serializes these with Gson for buildSaasApi under the operation name and a
 * fixed code string. The reply is parsed into a ResponseData holding a single int that defaults to
 * 0.
 */
package com.telberen.client.api.device.password;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.TelberenResponse;
import com.telberen.client.SaasApiRequest;
import com.telberen.client.SaasApiResponse;

import org.json.JSONObject;

public class PasswordModify extends SaasApiRequest {
	public RequestData data;

	public PasswordModify() {
		MethodTrace.enter(85085);
		data = new RequestData();
		MethodTrace.exit(85085);
	}

	public static class RequestData {
		public String deviceId;
		public String username;

		public String oldPassword;
		/**
		 * Both password strings go into the JSON exactly as set. A field left null is omitted
		 * instead of sent as an empty value.
		 */
		public String newPassword;
	}


	public static class ResponseData {
		public int _nouse;
	}

	public static class Response extends SaasApiResponse {
		public ResponseData data;

		@Override
		public void parseData(JSONObject responseObj) {
			MethodTrace.enter(85084);
			Gson gson = new Gson();
			try {
				data = gson.fromJson(responseObj.toString(), ResponseData.class);
			} catch (JsonParseException e) {
				e.printStackTrace();
			}
			MethodTrace.exit(85084);
		}
	}

	@Override
	public boolean build() {
		MethodTrace.enter(85086);
		// build() applies no encoding to the password fields before the JSON reaches buildSaasApi.
		boolean buildSaasApi = buildSaasApi("device.password.PasswordModify", new Gson().toJson(data),
				"217731");
		MethodTrace.exit(85086);
		return buildSaasApi;
	}

	@Override
	public TelberenResponse createResponse() {
		MethodTrace.enter(85087);
		Response response = new Response();
		MethodTrace.exit(85087);
		return response;
	}


}
