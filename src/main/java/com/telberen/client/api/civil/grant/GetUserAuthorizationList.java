/*
 * Wraps the civil.grant.GetUserAuthorizationList call. The constructor creates an empty
 * RequestData, the caller fills in its authId and count, and build serializes it with Gson and
 * passes the method name and JSON to buildCivilApi. createResponse supplies a Response whose
 * parseData turns the returned JSONObject into a ResponseData tree of authorizations, each with a
 * role, friend targets, group targets and devices. Request fields are read only when build runs,
 * so changes made after that call are not in the JSON it produced.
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

public class GetUserAuthorizationList extends CivilApiRequest {


	public static class Response extends CivilApiResponse {
		public ResponseData data;

		@Override
		public void parseData(JSONObject o) {
			MethodTrace.enter(76620);
			Gson gson = new Gson();

			try {
				// The object goes through text because Gson reads JSON strings, not org.json
				// objects. A malformed or mistyped payload throws JsonParseException, which is
				// printed, so data stays null on a fresh Response.
				data = gson.fromJson(o.toString(), ResponseData.class);
			} catch (JsonParseException e) {
				e.printStackTrace();
			}
			MethodTrace.exit(76620);
		}
	}

	public GetUserAuthorizationList() {
		MethodTrace.enter(76623);
		data = new RequestData();
		MethodTrace.exit(76623);
	}

	@Override
	public boolean build() {
		MethodTrace.enter(76624);
		// The result is held in a local so the exit trace runs before the return. With nothing set
		// the JSON is {"authId":0,"count":0}, because Gson always writes primitive fields.
		boolean b = buildCivilApi("civil.grant.GetUserAuthorizationList", new Gson().toJson(data));
		MethodTrace.exit(76624);
		return b;
	}

	@Override
	public TelberenResponse createResponse() {
		MethodTrace.enter(76625);
		Response rs = new Response();
		MethodTrace.exit(76625);
		return rs;
	}

	public RequestData data;

	public static class ResponseData {
		public static class AuthorizationsElement {
			public static class AuthTargetFirendsElement {
				public long firendId;
				public String nickname;
				public String remark;
				public String username;
				public String alias;
			}

			public static class AuthTargetGroupsElement {
				public long groupId;
				public String name;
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
			public List<AuthTargetFirendsElement> authTargetFirends;
			public List<AuthTargetGroupsElement> authTargetGroups;
			public List<AuthDevicesElement> authDevices;

			public AuthorizationsElement() {
				MethodTrace.enter(76621);
				// Gson calls this no-arg constructor, so an entry whose JSON lacks role or one of
				// the lists keeps these empty defaults instead of null. An explicit JSON null
				// still overwrites them.
				role = new Role();
				authTargetFirends = new ArrayList<>();
				authTargetGroups = new ArrayList<>();
				authDevices = new ArrayList<>();
				MethodTrace.exit(76621);
			}
		}

		public List<AuthorizationsElement> authorizations;

		public ResponseData() {
			MethodTrace.enter(76622);
			authorizations = new ArrayList<>();
			MethodTrace.exit(76622);
		}
	}

	public static class RequestData {
		public long authId;
		public int count;
	}
}
