/*
 * Checks a device id and secret key with civil.encrypt.VerifySecretKey; the reply carries the same
 * valid, access token and expires fields as the code check. build serializes data with Gson at
 * call time and passes it to buildCivilApi; createResponse returns the Response that maps the
 * reply.
 */
package com.telberen.client.api.civil.encrypt;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.CivilApiRequest;
import com.telberen.client.CivilApiResponse;
import com.telberen.client.TelberenResponse;

import org.json.JSONObject;

public class VerifySecretKey extends CivilApiRequest {
	public static class ResponseData {
		public String accessToken;
		public long expires;
		/**
		 * When absent from the reply, valid stays false and accessToken stays null, so a missing
		 * key reads as not valid.
		 */
		public boolean valid;
	}

	public static class Response extends CivilApiResponse {
		public ResponseData data;

		@Override
		public void parseData(JSONObject jsonData) {
			MethodTrace.enter(75844);
			Gson gson = new Gson();
			try {
				data = gson.fromJson(jsonData.toString(), ResponseData.class);
			} catch (JsonParseException e) {
				e.printStackTrace();
			}
			MethodTrace.exit(75844);
		}
	}

	public static class RequestData {
		public String deviceId;
		public String secretKey;
	}

	public RequestData data;

	public VerifySecretKey() {
		MethodTrace.enter(75845);
		data = new RequestData();
		MethodTrace.exit(75845);
	}

	@Override
	public boolean build() {
		MethodTrace.enter(75846);
		boolean ret = buildCivilApi("civil.encrypt.VerifySecretKey",
				new Gson().toJson(data));
		MethodTrace.exit(75846);
		return ret;
	}

	@Override
	public TelberenResponse createResponse() {
		MethodTrace.enter(75847);
		Response response = new Response();
		MethodTrace.exit(75847);
		return response;
	}
}
