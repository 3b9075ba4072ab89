/*
 * Sends a new encryptFlag value to civil.encrypt.SetEncryptPermisson. Set data.encryptFlag, then
 * call build, which serializes data with Gson and returns buildCivilApi's result; createResponse
 * supplies the Response that parses the empty-shaped reply.
 */
package com.telberen.client.api.civil.encrypt;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.CivilApiRequest;
import com.telberen.client.CivilApiResponse;
import com.telberen.client.TelberenResponse;

import org.json.JSONObject;

public class SetEncryptPermisson extends CivilApiRequest {
	public static class ResponseData {
		public int _nouse;
	}

	public static class Response extends CivilApiResponse {
		public ResponseData data;

		@Override
		public void parseData(JSONObject jsonData) {
			MethodTrace.enter(75836);
			Gson gson = new Gson();
			try {
				data = gson.fromJson(jsonData.toString(), ResponseData.class);
			} catch (JsonParseException e) {
				// A JsonParseException is only printed, leaving data null on a new Response.
				e.printStackTrace();
			}
			MethodTrace.exit(75836);
		}
	}

	public static class RequestData {
		/**
		 * Being a primitive, this is always sent: a request built without setting it sends false,
		 * as in {"encryptFlag":false}.
		 */
		public boolean encryptFlag;
	}

	public RequestData data;

	public SetEncryptPermisson() {
		MethodTrace.enter(75837);
		data = new RequestData();
		MethodTrace.exit(75837);
	}

	@Override
	public boolean build() {
		MethodTrace.enter(75838);
		boolean ret = buildCivilApi("civil.encrypt.SetEncryptPermisson",
				new Gson().toJson(data));
		MethodTrace.exit(75838);
		return ret;
	}

	@Override
	public TelberenResponse createResponse() {
		MethodTrace.enter(75839);
		Response response = new Response();
		MethodTrace.exit(75839);
		return response;
	}
}
