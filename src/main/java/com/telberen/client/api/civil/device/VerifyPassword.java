/*
 * Wraps the civil.device.VerifyPassword call: a caller fills the username, device id and password
 * in data, then calls build, which turns data into JSON with Gson at that moment and hands it to
 * buildCivilApi, and createResponse gives a fresh Response whose parseData maps the reply JSON.
 */
package com.telberen.client.api.civil.device;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.CivilApiRequest;
import com.telberen.client.CivilApiResponse;
import com.telberen.client.TelberenResponse;

import org.json.JSONObject;

public class VerifyPassword extends CivilApiRequest {
	public static class ResponseData {
		public int _nouse;
	}
	public static class Response extends CivilApiResponse {

		public ResponseData data;

		@Override
		public void parseData(JSONObject jsonData) {
			MethodTrace.enter(75820);
			Gson gson = new Gson();
			try {
				data = gson.fromJson(jsonData.toString(), ResponseData.class);
			} catch (JsonParseException e) {
				e.printStackTrace();
			}
			MethodTrace.exit(75820);
		}
	}

	public static class RequestData {
		public String username;
		public String deviceId;
		/**
		 * Gson skips null fields by default, so a string left unset is absent from the request
		 * JSON rather than sent as null.
		 */
		public String password;
	}

	public RequestData data;

	public VerifyPassword() {
		MethodTrace.enter(75821);
		data = new RequestData();
		MethodTrace.exit(75821);
	}

	@Override
	public boolean build() {
		MethodTrace.enter(75822);
		boolean ret = buildCivilApi("civil.device.VerifyPassword",
				new Gson().toJson(data));
		MethodTrace.exit(75822);
		return ret;
	}

	@Override
	public TelberenResponse createResponse() {
		MethodTrace.enter(75823);
		Response response = new Response();
		MethodTrace.exit(75823);
		return response;
	}
}
