/*
 * Requests civil.misc.GetClientConfig with a type string and receives back a url string and a long
 * ts. The caller sets data.type before build(), which passes the Gson JSON and method name to
 * buildCivilApi. parseData() on the Response from createResponse() maps the reply onto
 * ResponseData.
 */
package com.telberen.client.api.civil.misc;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.CivilApiRequest;
import com.telberen.client.CivilApiResponse;
import com.telberen.client.TelberenResponse;

import org.json.JSONObject;

public class GetClientConfig extends CivilApiRequest {
	public RequestData data;

	public GetClientConfig() {
		MethodTrace.enter(76968);
		this.data = new RequestData();
		MethodTrace.exit(76968);
	}

	@Override
	public boolean build() {
		MethodTrace.enter(76969);
		boolean isReqJsonSet = buildCivilApi("civil.misc.GetClientConfig", new Gson().toJson(this.data));
		MethodTrace.exit(76969);
		return isReqJsonSet;
	}

	@Override
	public TelberenResponse createResponse() {
		MethodTrace.enter(76970);
		Response resp = new Response();
		MethodTrace.exit(76970);
		return resp;
	}

	public static class Response extends CivilApiResponse {
		public ResponseData data;

		@Override
		public void parseData(JSONObject jsonObject) {
			MethodTrace.enter(76967);
			Gson gson = new Gson();
			try {
				this.data = gson.fromJson(jsonObject.toString(), ResponseData.class);
			} catch (JsonParseException e) {
				e.printStackTrace();
			}
			MethodTrace.exit(76967);
		}
	}

	public static class RequestData {
		public String type;
	}

	public static class ResponseData {
		/**
		 * ts is 0 and url null when the reply lacks those keys, and both stay unset if parsing
		 * fails.
		 */
		public long ts;
		public String url;
	}
}
