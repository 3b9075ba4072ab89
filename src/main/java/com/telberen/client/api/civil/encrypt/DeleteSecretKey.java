/*
 * Wraps the civil.encrypt.DeleteSecretKey call, which carries only an access token and device id.
 * Fill data before build, since build serializes it with Gson then and returns buildCivilApi's
 * result; createResponse gives the Response used to parse the reply.
 */
package com.telberen.client.api.civil.encrypt;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.CivilApiRequest;
import com.telberen.client.CivilApiResponse;
import com.telberen.client.TelberenResponse;

import org.json.JSONObject;

public class DeleteSecretKey extends CivilApiRequest {
	public static class ResponseData {
		public int _nouse;
	}

	public static class Response extends CivilApiResponse {
		public ResponseData data;

		@Override
		public void parseData(JSONObject jsonData) {
			MethodTrace.enter(75828);
			Gson gson = new Gson();
			try {
				// The reply object is printed back to a string and mapped by field name; extra
				// keys are ignored and only _nouse is read, defaulting to 0 when absent.
				data = gson.fromJson(jsonData.toString(), ResponseData.class);
			} catch (JsonParseException e) {
				e.printStackTrace();
			}
			MethodTrace.exit(75828);
		}
	}

	public static class RequestData {
		public String accessToken;
		public String deviceId;
	}

	public RequestData data;

	public DeleteSecretKey() {
		MethodTrace.enter(75829);
		data = new RequestData();
		MethodTrace.exit(75829);
	}

	@Override
	public boolean build() {
		MethodTrace.enter(75830);
		boolean ret = buildCivilApi("civil.encrypt.DeleteSecretKey",
				new Gson().toJson(data));
		MethodTrace.exit(75830);
		return ret;
	}

	@Override
	public TelberenResponse createResponse() {
		MethodTrace.enter(75831);
		Response response = new Response();
		MethodTrace.exit(75831);
		return response;
	}
}
