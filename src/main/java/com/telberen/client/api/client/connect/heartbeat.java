/*
 * Defines the request and reply pair for the client.connect.heartbeat method. build turns data
 * into JSON with Gson and hands it, with the method name and a fixed code, to buildSaasApi.
 * createResponse supplies the object whose parseData reads the reply. Both bodies hold only an int
 * named _nouse, so unless a caller sets it the request serializes as {"_nouse":0}.
 */
package com.telberen.client.api.client.connect;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.TelberenResponse;
import com.telberen.client.SaasApiRequest;
import com.telberen.client.SaasApiResponse;

import org.json.JSONObject;

public class heartbeat extends SaasApiRequest {
	public RequestData data;

	public static class ResponseData {
		public int _nouse;
	}

	public static class RequestData {
		public int _nouse;
	}

	public heartbeat() {
		MethodTrace.enter(80618);
		data = new RequestData();
		MethodTrace.exit(80618);
	}

	@Override
	public boolean build() {
		MethodTrace.enter(80619);
		Gson gson = new Gson();
		String reqData = gson.toJson(data);
		boolean ok = buildSaasApi("client.connect.heartbeat", reqData, "217731");
		MethodTrace.exit(80619);
		return ok;
	}

	@Override
	public TelberenResponse createResponse() {
		MethodTrace.enter(80620);
		Response res = new Response();
		MethodTrace.exit(80620);
		return res;
	}

	public static class Response extends SaasApiResponse {
		public ResponseData data;

		@Override
		public void parseData(JSONObject jsonObject) {
			MethodTrace.enter(80617);
			Gson gson = new Gson();
			try {
				// Only JsonParseException is caught. On one, the trace is printed and data keeps
				// its prior value, which is null on a Response fresh from createResponse.
				data = gson.fromJson(jsonObject.toString(), ResponseData.class);
			} catch (JsonParseException e) {
				e.printStackTrace();
			}
			MethodTrace.exit(80617);
		}
	}
}
