/*
 * Reads a device's stream definition through device.info.GetStreamDefinition. Only deviceId is
 * sent; if it is still null, Gson omits it and the body is {}. The reply's definition string lands
 * in Response.data, on a new Response from each createResponse call.
 */
package com.telberen.client.api.device.info;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.TelberenResponse;
import com.telberen.client.SaasApiRequest;
import com.telberen.client.SaasApiResponse;

import org.json.JSONObject;

public class GetStreamDefinition extends SaasApiRequest {
	public static class RequestData {
		public String deviceId;
	}
	public static class ResponseData {
		public String definition;
	}
	public RequestData data;

	public GetStreamDefinition() {
		MethodTrace.enter(84366);
		data = new RequestData();
		MethodTrace.exit(84366);
	}

	public static class Response extends SaasApiResponse {
		public ResponseData data;
		@Override
		public void parseData(JSONObject jsonData) {
			MethodTrace.enter(84365);
			Gson gson = new Gson();
			try {
				// A reply without definition leaves it null even when parsing succeeds.
				data = gson.fromJson(jsonData.toString(), ResponseData.class);
			} catch (JsonParseException e) {
				e.printStackTrace();
			}
			MethodTrace.exit(84365);
		}
	}

	@Override
	public TelberenResponse createResponse() {
		MethodTrace.enter(84368);
		Response res = new Response();
		MethodTrace.exit(84368);
		return res;
	}

	@Override
	public boolean build() {
		MethodTrace.enter(84367);
		// The third argument is the same fixed string that each request class here passes.
		boolean ret = buildSaasApi("device.info.GetStreamDefinition", new Gson().toJson(data), "217731");
		MethodTrace.exit(84367);
		return ret;
	}
}
