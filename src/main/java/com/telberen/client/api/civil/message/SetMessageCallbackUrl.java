/*
 * Sends the civil.message.SetMessageCallbackUrl call carrying two strings and an int status. The
 * caller fills data after construction. build() hands its Gson JSON and the method name to
 * buildCivilApi, and the Response from createResponse() maps the reply onto ResponseData.
 */
package com.telberen.client.api.civil.message;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.CivilApiRequest;
import com.telberen.client.CivilApiResponse;
import com.telberen.client.TelberenResponse;

import org.json.JSONObject;

public class SetMessageCallbackUrl extends CivilApiRequest {
	public RequestData data;

	public SetMessageCallbackUrl() {
		MethodTrace.enter(76954);
		this.data = new RequestData();
		MethodTrace.exit(76954);
	}

	@Override
	public boolean build() {
		MethodTrace.enter(76955);
		boolean isReqJsonSet = buildCivilApi("civil.message.SetMessageCallbackUrl", new Gson().toJson(this.data));
		MethodTrace.exit(76955);
		return isReqJsonSet;
	}

	@Override
	public TelberenResponse createResponse() {
		MethodTrace.enter(76956);
		Response resp = new Response();
		MethodTrace.exit(76956);
		return resp;
	}

	public static class Response extends CivilApiResponse {
		public ResponseData data;

		@Override
		public void parseData(JSONObject jsonObject) {
			MethodTrace.enter(76953);
			Gson gson = new Gson();
			try {
				this.data = gson.fromJson(jsonObject.toString(), ResponseData.class);
			} catch (JsonParseException e) {
				e.printStackTrace();
			}
			MethodTrace.exit(76953);
		}
	}

	public static class RequestData {
		public String callbackFlag;
		public String callbackUrl;
		/**
		 * As a primitive, status is always serialized; left unset it goes out as 0.
		 */
		public int status;
	}

	public static class ResponseData {
		/**
		 * _nouse reads as 0 when the reply lacks that key.
		 */
		public int _nouse;
	}
}
