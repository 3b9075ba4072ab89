/*
 * Requests one page of roles from "device.auth.RoleListGet" and reads the paged reply. The caller
 * sets data, build turns it into JSON with Gson for buildSaasApi, and the Response from
 * createResponse maps the reply's data object onto ResponseData.
 */
package com.telberen.client.api.device.auth;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.TelberenResponse;
import com.telberen.client.SaasApiRequest;
import com.telberen.client.SaasApiResponse;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class RoleListGet extends SaasApiRequest {

	public static class RequestData {

		public String pageNo;

		/**
		 * Gson leaves out null fields, so setting only pageNo to "1" sends {"pageNo":"1"}.
		 */
		public String pageSize;
	}

	public static class ResponseData {

		public static class ListElement {

			public String authFunctions;

			/**
			 * A reply without isDefault or roleId leaves these primitives at 0.
			 */
			public int isDefault;

			public long roleId;

			public String roleName;
		}

		public String pageNo;

		public String pageSize;

		public List<ListElement> list;

		public String totalCount;

		public ResponseData() {
			MethodTrace.enter(83939);
			// Gson uses this constructor, so a reply with no "list" key yields an empty list, not
			// null.
			list = new ArrayList<ListElement>();
			MethodTrace.exit(83939);
		}
	}

	public static class Response extends SaasApiResponse {

		public ResponseData data;

		@Override
		public void parseData(JSONObject data) {
			MethodTrace.enter(83938);
			Gson gsonGet = new Gson();
			try {
				this.data = gsonGet.fromJson(data.toString(),
						ResponseData.class);
			} catch (JsonParseException e) {
				// After a parse failure data keeps its prior value, which is null on a new
				// Response.
				e.printStackTrace();
			}
			MethodTrace.exit(83938);
		}
	}

	public RequestData data;

	public RoleListGet() {
		MethodTrace.enter(83940);
		this.data = new RequestData();
		MethodTrace.exit(83940);
	}

	@Override
	public boolean build() {
		MethodTrace.enter(83941);
		Gson gson = new Gson();
		boolean ret = buildSaasApi("device.auth.RoleListGet", gson.toJson(data),
				"217731");
		MethodTrace.exit(83941);
		return ret;
	}

	@Override
	public TelberenResponse createResponse() {
		MethodTrace.enter(83942);
		Response r = new Response();
		MethodTrace.exit(83942);
		return r;
	}
}
