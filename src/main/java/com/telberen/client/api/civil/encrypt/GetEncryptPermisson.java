/*
 * Asks civil.encrypt.GetEncryptPermisson for the encryptFlag setting. The request has no real
 * inputs, build serializes data with Gson and passes it to buildCivilApi, and the Response from
 * createResponse maps the reply into ResponseData.
 */
package com.telberen.client.api.civil.encrypt;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.CivilApiRequest;
import com.telberen.client.CivilApiResponse;
import com.telberen.client.TelberenResponse;

import org.json.JSONObject;

public class GetEncryptPermisson extends CivilApiRequest {
	public static class ResponseData {
		/**
		 * A reply without an encryptFlag key leaves this false, the same as an explicit false.
		 */
		public boolean encryptFlag;
	}

	public static class Response extends CivilApiResponse {
		public ResponseData data;

		@Override
		public void parseData(JSONObject jsonData) {
			MethodTrace.enter(75832);
			Gson gson = new Gson();
			try {
				data = gson.fromJson(jsonData.toString(), ResponseData.class);
			} catch (JsonParseException e) {
				e.printStackTrace();
			}
			MethodTrace.exit(75832);
		}
	}

	public static class RequestData {
		/**
		 * Gson writes this primitive as 0, so the request body is {"_nouse":0}.
		 */
		public int _nouse;
	}

	public RequestData data;

	public GetEncryptPermisson() {
		MethodTrace.enter(75833);
		data = new RequestData();
		MethodTrace.exit(75833);
	}

	@Override
	public boolean build() {
		MethodTrace.enter(75834);
		boolean ret = buildCivilApi("civil.encrypt.GetEncryptPermisson",
				new Gson().toJson(data));
		MethodTrace.exit(75834);
		return ret;
	}

	@Override
	public TelberenResponse createResponse() {
		MethodTrace.enter(75835);
		Response response = new Response();
		MethodTrace.exit(75835);
		return response;
	}
}
