/*
 * Wraps civil.grant.QueryUserAuthorizationList with the same authId and count request as
 * GetUserAuthorizationList. Its reply entries list targets as user id, phone and name strings, not
 * as separate friend and group lists. build serializes data with Gson and forwards it to
 * buildCivilApi, and createResponse yields a Response that parseData fills from the returned
 * JSONObject.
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

public class QueryUserAuthorizationList extends CivilApiRequest {


	public static class Response extends CivilApiResponse {
		public ResponseData data;

		@Override
		public void parseData(JSONObject o) {
			MethodTrace.enter(76640);
			Gson gson = new Gson();

			try {
				data = gson.fromJson(o.toString(), ResponseData.class);
			} catch (JsonParseException e) {
				e.printStackTrace();
			}
			MethodTrace.exit(76640);
		}
	}

	public QueryUserAuthorizationList() {
        MethodTrace.enter(76644);
		data = new RequestData();
		MethodTrace.exit(76644);
	}

	@Override
	public boolean build() {
		MethodTrace.enter(76645);
		// The JSON reflects data at this moment; a default request sends authId 0 and count 0.
		boolean b = buildCivilApi("civil.grant.QueryUserAuthorizationList", new Gson().toJson(data));
		MethodTrace.exit(76645);
		return b;
	}

	@Override
	public TelberenResponse createResponse() {
		MethodTrace.enter(76646);
		Response rs = new Response();
		MethodTrace.exit(76646);
		return rs;
	}

	public RequestData data;

	public static class ResponseData {
		public static class AuthorizationsElement {
			public static class AuthTargetsElement {
				public String userId;
				public String userPhone;
				public String username;
			}

			public static class AuthDevicesElement {
				public String deviceCode;
				public String channelId;
				public String channelName;
			}

			public static class Role {
				public long roleId;
				public String roleName;
				public String authFunctions;
			}

			public long authId;
			public String authName;
			public Role role;
			public List<AuthTargetsElement> authTargets;
			public List<AuthDevicesElement> authDevices;

			public AuthorizationsElement() {
				MethodTrace.enter(76641);
				// Gson builds entries through this constructor, so missing role, authTargets or
				// authDevices keys leave empty objects rather than null.
				role = new Role();
				authTargets = new ArrayList<>();
				authDevices = new ArrayList<>();
				MethodTrace.exit(76641);
			}
		}

		public List<AuthorizationsElement> authorizations;

		public ResponseData() {
			MethodTrace.enter(76643);
			// In the same way, a reply with no authorizations key yields an empty list, not null.
			authorizations = new ArrayList<>();
			MethodTrace.exit(76643);
		}
	}

	public static class RequestData {
		public long authId;
		public int count;
	}
}
