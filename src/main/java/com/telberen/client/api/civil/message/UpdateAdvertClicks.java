/*
 * Makes the civil.message.UpdateAdvertClicks call, sending only the string id held in RequestData.
 * build() serializes data with Gson and returns buildCivilApi's result. createResponse() supplies
 * the Response whose parseData() maps the reply onto ResponseData.
 */
package com.telberen.client.api.civil.message;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.CivilApiRequest;
import com.telberen.client.CivilApiResponse;
import com.telberen.client.TelberenResponse;

import org.json.JSONObject;

public class UpdateAdvertClicks extends CivilApiRequest {
	public RequestData data;

	public UpdateAdvertClicks() {
		MethodTrace.enter(76964);
		this.data = new RequestData();
		MethodTrace.exit(76964);
	}

	@Override
	public boolean build() {
		MethodTrace.enter(76965);
		boolean isReqJsonSet = buildCivilApi("civil.message.UpdateAdvertClicks", new Gson().toJson(this.data));
		MethodTrace.exit(76965);
		return isReqJsonSet;
	}

	@Override
	public TelberenResponse createResponse() {
		MethodTrace.enter(76966);
		Response resp = new Response();
		MethodTrace.exit(76966);
		return resp;
	}

	public static class Response extends CivilApiResponse {
		public ResponseData data;

		@Override
		public void parseData(JSONObject jsonObject) {
			MethodTrace.enter(76963);
			Gson gson = new Gson();
			try {
				// A JsonParseException is printed and swallowed, leaving data null.
				this.data = gson.fromJson(jsonObject.toString(), ResponseData.class);
			} catch (JsonParseException e) {
				e.printStackTrace();
			}
			MethodTrace.exit(76963);
		}
	}

	public static class RequestData {
		/**
		 * Left null, id is dropped by Gson and the request body becomes an empty JSON object.
		 */
		public String id;
	}

	public static class ResponseData {
		public int _nouse;
	}
}
