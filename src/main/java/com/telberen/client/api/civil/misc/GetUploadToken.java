/*
 * Requests civil.misc.GetUploadToken with an int mode and reads back an upload token and upload
 * URL string. build() serializes data with Gson for buildCivilApi, and parseData() on the Response
 * from createResponse() maps the reply onto ResponseData.
 */
package com.telberen.client.api.civil.misc;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.CivilApiRequest;
import com.telberen.client.CivilApiResponse;
import com.telberen.client.TelberenResponse;

import org.json.JSONObject;

public class GetUploadToken extends CivilApiRequest {
	public RequestData data;

	public GetUploadToken() {
		MethodTrace.enter(77000);
		this.data = new RequestData();
		MethodTrace.exit(77000);
	}

	@Override
	public boolean build() {
		MethodTrace.enter(77001);
		boolean isReqJsonSet = buildCivilApi("civil.misc.GetUploadToken", new Gson().toJson(this.data));
		MethodTrace.exit(77001);
		return isReqJsonSet;
	}

	@Override
	public TelberenResponse createResponse() {
		MethodTrace.enter(77002);
		Response resp = new Response();
		MethodTrace.exit(77002);
		return resp;
	}

	public static class Response extends CivilApiResponse {
		public ResponseData data;

		@Override
		public void parseData(JSONObject jsonObject) {
			MethodTrace.enter(76999);
			Gson gson = new Gson();
			try {
				this.data = gson.fromJson(jsonObject.toString(), ResponseData.class);
			} catch (JsonParseException e) {
				e.printStackTrace();
			}
			MethodTrace.exit(76999);
		}
	}

	public static class RequestData {
		/**
		 * mode is a primitive, so it is sent as 0 when the caller never sets it.
		 */
		public int mode;
	}

	public static class ResponseData {
		/**
		 * Each string is null when its key is missing from the reply.
		 */
		public String uploadToken;
		public String uploadUrl;
	}
}
