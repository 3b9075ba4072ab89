/*
 * Pages through roles via civil.grant.GetUserAuthRoleList. The caller sets data.count and sets
 * data.roleId as the starting key, and build() serializes them. The Response parses the reply's
 * roles array into RolesElement entries.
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

/**
 * 
 * <p>
 * 角色列表。
 * </p>
 */
public class GetUserAuthRoleList extends CivilApiRequest {

	public RequestData data;

	public GetUserAuthRoleList() {
		MethodTrace.enter(76372);
		data = new RequestData();
		MethodTrace.exit(76372);
	}
	
	@Override
	public boolean build() {
		MethodTrace.enter(76373);
		// Both fields are primitives, so both are always sent; if left unset they go out as count
		// 0 and roleId 0.
		boolean built = super.buildCivilApi("civil.grant.GetUserAuthRoleList", new Gson().toJson(data));
		MethodTrace.exit(76373);
		return built;
	}

	@Override
	public TelberenResponse createResponse() {
		MethodTrace.enter(76374);
		Response response = new Response();
		MethodTrace.exit(76374);
		return response;
	}

	public static class Response extends CivilApiResponse {
		
		public ResponseData data;
		
		@Override
		public void parseData(JSONObject dataObject) {
			MethodTrace.enter(76370);
			Gson gson = new Gson();
			try {
				// On a parse error data stays null after the trace is printed.
				this.data = gson.fromJson(dataObject.toString(), ResponseData.class);
			} catch (JsonParseException e) {
				e.printStackTrace();
			}
			MethodTrace.exit(76370);
		}
	}

	public static class RequestData {
		
	    //每次请求数量
	    public int count;
	    //起始位置的key
	    public long roleId;
		
	}
	
	public static class ResponseData {
		
		public List<RolesElement> roles;

		public ResponseData() {
			MethodTrace.enter(76371);
			roles = new ArrayList<>();
			// Gson uses this constructor, so a reply without roles gives an empty list.
			MethodTrace.exit(76371);
		}
		
		public static class RolesElement {
			
		    public long roleId;
		    public String roleName;
		    public String authFunctions;
		    /**
		     * Kept as the int the reply sends, not converted to a boolean.
		     */
		    public int isDefault;
	
		}
	}
}
