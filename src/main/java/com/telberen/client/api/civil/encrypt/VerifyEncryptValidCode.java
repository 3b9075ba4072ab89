/*
 * Submits a phone number and code to civil.encrypt.VerifyEncryptValidCode and reads back whether
 * it is valid, plus an access token and expires value. data is serialized with Gson when build
 * runs, so fill it first; createResponse gives the Response whose parseData fills ResponseData
 * from the reply.
 */
package com.telberen.client.api.civil.encrypt;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.CivilApiRequest;
import com.telberen.client.CivilApiResponse;
import com.telberen.client.TelberenResponse;

import org.json.JSONObject;

public class VerifyEncryptValidCode extends CivilApiRequest {
	public static class ResponseData {
		public String accessToken;
		/**
		 * Gson reads this JSON number into a long; a fractional or non-numeric value raises
		 * JsonSyntaxException, a JsonParseException that parseData catches, leaving data unset.
		 */
		public long expires;
		public boolean valid;
	}

	public static class Response extends CivilApiResponse {
		public ResponseData data;

		@Override
		public void parseData(JSONObject jsonData) {
			MethodTrace.enter(75840);
			Gson gson = new Gson();
			try {
				data = gson.fromJson(jsonData.toString(), ResponseData.class);
			} catch (JsonParseException e) {
				e.printStackTrace();
			}
			MethodTrace.exit(75840);
		}
	}

	public static class RequestData {
		public String phoneNumber;
		public String validCode;
	}

	public RequestData data;

	public VerifyEncryptValidCode() {
		MethodTrace.enter(75841);
		data = new RequestData();
		MethodTrace.exit(75841);
	}

	@Override
	public boolean build() {
		MethodTrace.enter(75842);
		boolean ret = buildCivilApi("civil.encrypt.VerifyEncryptValidCode",
				new Gson().toJson(data));
		MethodTrace.exit(75842);
		return ret;
	}

	@Override
	public TelberenResponse createResponse() {
		MethodTrace.enter(75843);
		Response response = new Response();
		MethodTrace.exit(75843);
		return response;
	}
}
