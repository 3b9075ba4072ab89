/*
 * Renames an authorization. build serializes authId and authName from RequestData with Gson and
 * passes the JSON to buildCivilApi under civil.grant.ModifyUserAuthName. createResponse returns a
 * Response whose parseData maps the reply into a ResponseData that holds only _nouse.
 */
package com.telberen.client.api.civil.grant;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.CivilApiRequest;
import com.telberen.client.CivilApiResponse;
import com.telberen.client.TelberenResponse;

import org.json.JSONObject;

public class ModifyUserAuthName extends CivilApiRequest {


	public static class Response extends CivilApiResponse {
		public ResponseData data;

		@Override
		public void parseData(JSONObject o) {
			MethodTrace.enter(76636);
			Gson gson = new Gson();

			try {
				// A parse failure is printed and swallowed, so data stays null and the caller sees
				// no exception.
				data = gson.fromJson(o.toString(), ResponseData.class);
			} catch (JsonParseException e) {
				e.printStackTrace();
			}
			MethodTrace.exit(76636);
		}
	}

	public ModifyUserAuthName() {
        MethodTrace.enter(76637);
		data = new RequestData();
        MethodTrace.exit(76637);
	}

	@Override
	public boolean build() {
		MethodTrace.enter(76638);
		boolean b = buildCivilApi("civil.grant.ModifyUserAuthName", new Gson().toJson(data));
        MethodTrace.exit(76638);
		return b;
	}

	@Override
	public TelberenResponse createResponse() {
        MethodTrace.enter(76639);
		Response rs = new Response();
        MethodTrace.exit(76639);
		return rs;
	}

	public RequestData data;

	public static class ResponseData {
		public int _nouse;
	}

	public static class RequestData {
		public long authId;
		/**
		 * Gson's default settings leave a null authName out of the JSON, which then carries only
		 * the authId key.
		 */
		public String authName;
	}
}
