/*
 * Sets the friends and groups an authorization applies to. Callers fill in authId plus the groups
 * and friends id lists, and build sends them as JSON through buildCivilApi under
 * civil.grant.SetUserAuthTarget. The reply parses into a ResponseData that holds only _nouse.
 */
package com.telberen.client.api.civil.grant;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.CivilApiRequest;
import com.telberen.client.CivilApiResponse;
import com.telberen.client.TelberenResponse;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class SetUserAuthTarget extends CivilApiRequest {


	public static class Response extends CivilApiResponse {
		public ResponseData data;

		@Override
		public void parseData(JSONObject o) {
            MethodTrace.enter(76653);
			Gson gson = new Gson();

			try {
				data = gson.fromJson(o.toString(), ResponseData.class);
			} catch (JsonParseException e) {
				e.printStackTrace();
			}
            MethodTrace.exit(76653);
		}
	}

	public SetUserAuthTarget() {
        MethodTrace.enter(76654);
		data = new RequestData();
        MethodTrace.exit(76654);
	}

	@Override
	public boolean build() {
		MethodTrace.enter(76655);
		boolean b = buildCivilApi("civil.grant.SetUserAuthTarget", new Gson().toJson(data));
        MethodTrace.exit(76655);
		return b;
	}

	@Override
	public TelberenResponse createResponse() {
        MethodTrace.enter(76656);
		Response rs = new Response();
        MethodTrace.exit(76656);
		return rs;
	}

	public RequestData data;

	public static class ResponseData {
		public int _nouse;
	}

	public static class RequestData {
		public long authId;
		public List<Long> groups;
		public List<Long> friends;

		public RequestData() {
            MethodTrace.enter(76652);
            // Both lists start empty, so each is serialized as [] when nothing is added. For
            // example, authId 5 with friend 7 added gives authId 5, groups [] and friends [7].
            friends = new ArrayList<>();
            groups = new ArrayList<>();
            MethodTrace.exit(76652);
		}
	}
}
