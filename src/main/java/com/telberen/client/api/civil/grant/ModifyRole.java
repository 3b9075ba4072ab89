/*
 * Sends civil.grant.ModifyRole with the role id, name and function string taken from RequestData.
 * build serializes them with Gson and forwards them through buildCivilApi. The reply is parsed
 * into a ResponseData whose sole field mirrors a _nouse key, so data carries nothing beyond that
 * key.
 */
package com.telberen.client.api.civil.grant;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.CivilApiRequest;
import com.telberen.client.CivilApiResponse;
import com.telberen.client.TelberenResponse;

import org.json.JSONObject;

public class ModifyRole extends CivilApiRequest {


	public static class Response extends CivilApiResponse {
		public ResponseData data;

		@Override
		public void parseData(JSONObject o) {
            MethodTrace.enter(76632);
			Gson gson = new Gson();

			try {
				data = gson.fromJson(o.toString(), ResponseData.class);
			} catch (JsonParseException e) {
				e.printStackTrace();
			}
            MethodTrace.exit(76632);
		}
	}

	public ModifyRole() {
        MethodTrace.enter(76633);
		data = new RequestData();
		MethodTrace.exit(76633);
	}

	@Override
	public boolean build() {
		MethodTrace.enter(76634);
		boolean b = buildCivilApi("civil.grant.ModifyRole", new Gson().toJson(data));
		MethodTrace.exit(76634);
		return b;
	}

	@Override
	public TelberenResponse createResponse() {
        MethodTrace.enter(76635);
		Response rs = new Response();
        MethodTrace.exit(76635);
		return rs;
	}

	public RequestData data;

	public static class ResponseData {
		public int _nouse;
	}

	public static class RequestData {
		public long roleId;
		/**
		 * Gson drops null String fields by default, so leaving roleName or authFunctions unset
		 * omits that key, while an unset roleId is still sent as 0.
		 */
		public String roleName;
		public String authFunctions;
	}
}
