/*
 * Sets a device's stream definition through device.info.SetStreamDefinition, sending deviceId and
 * the definition string. Both request fields are strings, so any left null is omitted from the
 * JSON that build() produces with Gson. The reply has no payload that this class uses.
 */
package com.telberen.client.api.device.info;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.TelberenResponse;
import com.telberen.client.SaasApiRequest;
import com.telberen.client.SaasApiResponse;

import org.json.JSONObject;

public class SetStreamDefinition extends SaasApiRequest {
	public static class RequestData {
		public String deviceId;
		public String definition;
	}
	public static class ResponseData {
		public int _nouse;
	}
	public RequestData data;

	public SetStreamDefinition() {
		MethodTrace.enter(84378);
		data = new RequestData();
		MethodTrace.exit(84378);
	}

	public static class Response extends SaasApiResponse {
		public ResponseData data;
		@Override
		public void parseData(JSONObject jsonData) {
			MethodTrace.enter(84377);
			Gson gson = new Gson();
			try {
				// Gson ignores reply keys other than _nouse; on a parse failure data stays null.
				data = gson.fromJson(jsonData.toString(), ResponseData.class);
			} catch (JsonParseException e) {
				e.printStackTrace();
			}
			MethodTrace.exit(84377);
		}
	}

	@Override
	public TelberenResponse createResponse() {
		MethodTrace.enter(84380);
		Response res = new Response();
		MethodTrace.exit(84380);
		return res;
	}

	@Override
	public boolean build() {
		MethodTrace.enter(84379);
		boolean ret = buildSaasApi("device.info.SetStreamDefinition", new Gson().toJson(data), "217731");
		MethodTrace.exit(84379);
		return ret;
	}
}
