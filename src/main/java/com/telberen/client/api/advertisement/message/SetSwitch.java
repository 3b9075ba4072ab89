/*
 * Changes the switch through advertisement.message.SetSwitch by sending enable and remark as
 * strings, and parses the reply into a ResponseData holding only the int _nouse.
 */
package com.telberen.client.api.advertisement.message;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.TelberenResponse;
import com.telberen.client.SaasApiRequest;
import com.telberen.client.SaasApiResponse;

import org.json.JSONObject;

public class SetSwitch extends SaasApiRequest {

	public static class RequestData {
		public String enable;
		public String remark;
	}
	public RequestData data;

	public SetSwitch() {
		MethodTrace.enter(71030);
		data = new RequestData();
		MethodTrace.exit(71030);
	}

	@Override
	public boolean build() {
		MethodTrace.enter(71031);
		// Both request fields are strings, so Gson drops the unset ones; with neither set, the
		// body is {}.
		boolean buildSaasApi = buildSaasApi("advertisement.message.SetSwitch", new Gson().toJson(data), "217731");
		MethodTrace.exit(71031);
		return buildSaasApi;
	}

	@Override
	public TelberenResponse createResponse() {
		MethodTrace.enter(71032);
		Response response = new Response();
		MethodTrace.exit(71032);
		return response;
	}

	public static class ResponseData {
		public int _nouse;
	}

	public static class Response extends SaasApiResponse {
		public ResponseData data;
		@Override
		public void parseData(JSONObject root) {
			MethodTrace.enter(71029);
			Gson gson = new Gson();
			try {
				// Only the reply's _nouse key is read and other keys are ignored. A parse error
				// leaves data unassigned.
				data = gson.fromJson(root.toString(), ResponseData.class);
			} catch (JsonParseException e) {
				e.printStackTrace();
			}
			MethodTrace.exit(71029);
		}
	}
}
