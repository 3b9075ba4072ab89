/*
 * Wraps the civil.encrypt.AddSecretKey call: data holds an access token, device id and secret key,
 * build serializes it with Gson and passes it with the method name to buildCivilApi, and
 * createResponse returns the Response type that parses the reply.
 */
package com.telberen.client.api.civil.encrypt;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.CivilApiRequest;
import com.telberen.client.CivilApiResponse;
import com.telberen.client.TelberenResponse;

import org.json.JSONObject;

public class AddSecretKey extends CivilApiRequest {
	public static class ResponseData {
		public int _nouse;
	}

	public static class Response extends CivilApiResponse {
		public ResponseData data;

		@Override
		public void parseData(JSONObject jsonData) {
			MethodTrace.enter(75824);
			Gson gson = new Gson();
			try {
				data = gson.fromJson(jsonData.toString(), ResponseData.class);
			} catch (JsonParseException e) {
				// On malformed reply JSON the trace is printed and data keeps its prior value,
				// which is null on a fresh Response, so callers then see null.
				e.printStackTrace();
			}
			MethodTrace.exit(75824);
		}
	}

	public static class RequestData {
		public String accessToken;
		public String deviceId;
		public String secretKey;
	}

	public RequestData data;

	public AddSecretKey() {
		MethodTrace.enter(75825);
		data = new RequestData();
		MethodTrace.exit(75825);
	}

	@Override
	public boolean build() {
		MethodTrace.enter(75826);
		boolean ret = buildCivilApi("civil.encrypt.AddSecretKey",
				new Gson().toJson(data));
		MethodTrace.exit(75826);
		return ret;
	}

	@Override
	public TelberenResponse createResponse() {
		MethodTrace.enter(75827);
		Response response = new Response();
		MethodTrace.exit(75827);
		return response;
	}
}
