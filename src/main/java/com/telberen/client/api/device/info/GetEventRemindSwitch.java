/*
 * Asks device.info.GetEventRemindSwitch whether a reminder of the given type is enabled for a
 * device. The caller sets deviceId and type on data, build() serializes them with Gson under that
 * method name, and Response.parseData reads back the single enable flag.
 */
package com.telberen.client.api.device.info;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.TelberenResponse;
import com.telberen.client.SaasApiRequest;
import com.telberen.client.SaasApiResponse;

import org.json.JSONObject;

public class GetEventRemindSwitch extends SaasApiRequest {
	public static class RequestData {
		public String deviceId;
		public String type;
	}
	public static class ResponseData {
		public boolean enable;
	}
	public RequestData data;

	public GetEventRemindSwitch() {
		MethodTrace.enter(84358);
		data = new RequestData();
		MethodTrace.exit(84358);
	}

	public static class Response extends SaasApiResponse {
		public ResponseData data;
		@Override
		public void parseData(JSONObject jsonData) {
			MethodTrace.enter(84357);
			Gson gson = new Gson();
			try {
				// A missing enable key leaves it false, which looks the same as a disabled switch;
				// only a null data shows that parsing failed.
				data = gson.fromJson(jsonData.toString(), ResponseData.class);
			} catch (JsonParseException e) {
				e.printStackTrace();
			}
			MethodTrace.exit(84357);
		}
	}

	@Override
	public TelberenResponse createResponse() {
		MethodTrace.enter(84360);
		Response res = new Response();
		MethodTrace.exit(84360);
		return res;
	}

	@Override
	public boolean build() {
		MethodTrace.enter(84359);
		boolean ret = buildSaasApi("device.info.GetEventRemindSwitch", new Gson().toJson(data), "217731");
		MethodTrace.exit(84359);
		return ret;
	}
}
