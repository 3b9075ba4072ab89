/*
 * Reads whether a typed switch is enabled on one channel of a device through
 * device.info.SwitchGet, sending deviceId, channelId and type. build() serializes data with Gson
 * when called, and Response.parseData maps the reply's enable key onto ResponseData.
 */
package com.telberen.client.api.device.info;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.TelberenResponse;
import com.telberen.client.SaasApiRequest;
import com.telberen.client.SaasApiResponse;

import org.json.JSONObject;

public class SwitchGet extends SaasApiRequest {
	public static class RequestData {
		public String deviceId;
		public String channelId;
		public String type;
	}
	public static class ResponseData {
		public boolean enable;
	}
	public RequestData data;

	public SwitchGet() {
		MethodTrace.enter(84382);
		data = new RequestData();
		MethodTrace.exit(84382);
	}

	public static class Response extends SaasApiResponse {
		public ResponseData data;
		@Override
		public void parseData(JSONObject jsonData) {
			MethodTrace.enter(84381);
			Gson gson = new Gson();
			try {
				// A missing enable key reads as false; a null data is the only sign that parsing
				// failed.
				data = gson.fromJson(jsonData.toString(), ResponseData.class);
			} catch (JsonParseException e) {
				e.printStackTrace();
			}
			MethodTrace.exit(84381);
		}
	}

	@Override
	public TelberenResponse createResponse() {
		MethodTrace.enter(84384);
		Response res = new Response();
		MethodTrace.exit(84384);
		return res;
	}

	@Override
	public boolean build() {
		MethodTrace.enter(84383);
		boolean ret = buildSaasApi("device.info.SwitchGet", new Gson().toJson(data), "217731");
		MethodTrace.exit(84383);
		return ret;
	}
}
