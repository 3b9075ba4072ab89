/*
 * Reads a switch setting through advertisement.message.GetSwitch. The request body is just
 * {"_nouse":0}, and the reply's enable value is kept as a String in ResponseData rather than
 * converted to a boolean.
 */
package com.telberen.client.api.advertisement.message;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.TelberenResponse;
import com.telberen.client.SaasApiRequest;
import com.telberen.client.SaasApiResponse;

import org.json.JSONObject;

public class GetSwitch extends SaasApiRequest {

	public static class RequestData {
		public int _nouse;
	}
	public RequestData data;

	public GetSwitch() {
		MethodTrace.enter(71026);
		data = new RequestData();
		MethodTrace.exit(71026);
	}

	@Override
	public boolean build() {
		MethodTrace.enter(71027);
		boolean buildSaasApi = buildSaasApi("advertisement.message.GetSwitch", new Gson().toJson(data), "217731");
		MethodTrace.exit(71027);
		return buildSaasApi;
	}

	@Override
	public TelberenResponse createResponse() {
		MethodTrace.enter(71028);
		Response response = new Response();
		MethodTrace.exit(71028);
		return response;
	}

	public static class ResponseData {
		/**
		 * A reply without an enable key leaves this field null.
		 */
		public String enable;
	}

	public static class Response extends SaasApiResponse {
		public ResponseData data;
		@Override
		public void parseData(JSONObject root) {
			MethodTrace.enter(71025);
			Gson gson = new Gson();
			try {
				// Parse failures are only printed, so data stays null on a fresh Response.
				data = gson.fromJson(root.toString(), ResponseData.class);
			} catch (JsonParseException e) {
				e.printStackTrace();
			}
			MethodTrace.exit(71025);
		}
	}
}
