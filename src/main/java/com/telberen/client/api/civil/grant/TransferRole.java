/*
 * Sends the civil.grant.TransferRole call with a roleId and an authId taken from RequestData.
 * build serializes them with Gson, forwards them to buildCivilApi and returns its boolean.
 * createResponse gives a Response that parses the reply into a ResponseData holding only _nouse.
 */
package com.telberen.client.api.civil.grant;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.CivilApiRequest;
import com.telberen.client.CivilApiResponse;
import com.telberen.client.TelberenResponse;

import org.json.JSONObject;

public class TransferRole extends CivilApiRequest {


	public static class Response extends CivilApiResponse {
		public ResponseData data;

		@Override
		public void parseData(JSONObject o) {
			MethodTrace.enter(76657);
			Gson gson = new Gson();

			try {
				data = gson.fromJson(o.toString(), ResponseData.class);
			} catch (JsonParseException e) {
				e.printStackTrace();
			}
			MethodTrace.exit(76657);
		}
	}

	public TransferRole() {
        MethodTrace.enter(76658);
		data = new RequestData();
        MethodTrace.exit(76658);
	}

	@Override
	public boolean build() {
		MethodTrace.enter(76659);
		boolean b = buildCivilApi("civil.grant.TransferRole", new Gson().toJson(data));
        MethodTrace.exit(76659);
		return b;
	}

	@Override
	public TelberenResponse createResponse() {
		MethodTrace.enter(76660);
		Response rs = new Response();
        MethodTrace.exit(76660);
		return rs;
	}

	public RequestData data;

	public static class ResponseData {
		public int _nouse;
	}

	public static class RequestData {
		/**
		 * Both ids are primitives, so an unset one is sent as 0 rather than left out.
		 */
		public long roleId;
		public long authId;
	}
}
