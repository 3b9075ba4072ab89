/*
 * Asks the cloud.file.GetFileToken method for an address, a TLS port and a token. build serializes
 * data with Gson and hands the JSON to buildSaasApi. The Response made by createResponse fills its
 * data from the reply in parseData.
 */
package com.telberen.client.api.cloud.file;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.TelberenResponse;
import com.telberen.client.SaasApiRequest;
import com.telberen.client.SaasApiResponse;

import org.json.JSONObject;

public class GetFileToken extends SaasApiRequest {
	public RequestData data;

	public static class ResponseData {
		public String addr;
		public String tlsPort;
		public String token;
	}

	/**
	 * Gson leaves out null fields, so an unset businessType is omitted from the JSON. number is a
	 * primitive, so it is always sent, as 0 if never set.
	 */
	public static class RequestData {
		public int number;
		public String businessType;
	}

	public GetFileToken() {
		MethodTrace.enter(80628);
		data = new RequestData();
		MethodTrace.exit(80628);
	}

	@Override
	public boolean build() {
		MethodTrace.enter(80629);
		Gson gson = new Gson();
		String reqData = gson.toJson(data);
		boolean ok = buildSaasApi("cloud.file.GetFileToken", reqData, "217731");
		MethodTrace.exit(80629);
		return ok;
	}

	@Override
	public TelberenResponse createResponse() {
		MethodTrace.enter(80630);
		Response res = new Response();
		MethodTrace.exit(80630);
		return res;
	}

	public static class Response extends SaasApiResponse {
		public ResponseData data;

		@Override
		public void parseData(JSONObject jsonObject) {
			MethodTrace.enter(80627);
			Gson gson = new Gson();
			try {
				data = gson.fromJson(jsonObject.toString(), ResponseData.class);
			} catch (JsonParseException e) {
				e.printStackTrace();
			}
			MethodTrace.exit(80627);
		}
	}
}
