/*
 * Submits the civil.message.PostFeedback call with four string fields taken from RequestData.
 * build() serializes data with Gson and returns what buildCivilApi reports. createResponse() gives
 * the Response that parseData() fills from the reply JSON.
 */
package com.telberen.client.api.civil.message;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.CivilApiRequest;
import com.telberen.client.CivilApiResponse;
import com.telberen.client.TelberenResponse;

import org.json.JSONObject;

public class PostFeedback extends CivilApiRequest {
	public RequestData data;

	public PostFeedback() {
		MethodTrace.enter(76950);
		this.data = new RequestData();
		MethodTrace.exit(76950);
	}

	@Override
	public boolean build() {
		MethodTrace.enter(76951);
		// Gson omits null strings by default, so any field the caller left unset is absent from
		// the sent JSON rather than written as null.
		boolean isReqJsonSet = buildCivilApi("civil.message.PostFeedback", new Gson().toJson(this.data));
		MethodTrace.exit(76951);
		return isReqJsonSet;
	}

	@Override
	public TelberenResponse createResponse() {
		MethodTrace.enter(76952);
		Response resp = new Response();
		MethodTrace.exit(76952);
		return resp;
	}

	public static class Response extends CivilApiResponse {
		public ResponseData data;

		@Override
		public void parseData(JSONObject jsonObject) {
			MethodTrace.enter(76949);
			Gson gson = new Gson();
			try {
				// On a JsonParseException the stack trace is printed and data stays null.
				this.data = gson.fromJson(jsonObject.toString(), ResponseData.class);
			} catch (JsonParseException e) {
				e.printStackTrace();
			}
			MethodTrace.exit(76949);
		}
	}

	public static class RequestData {
		public String content;
		public String email;
		public String system;
		public String version;
	}

	public static class ResponseData {
		public int _nouse;
	}
}
