/*
 * Creates a role from a name and an authFunctions string through civil.grant.AddRole. build()
 * serializes data, and the Response parses the new role's ID from the reply.
 */
package com.telberen.client.api.civil.grant;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.CivilApiRequest;
import com.telberen.client.CivilApiResponse;
import com.telberen.client.TelberenResponse;

import org.json.JSONObject;

/**
 * 
 * <p>
 * 新增角色。
 * </p>
 */
public class AddRole extends CivilApiRequest {

	public RequestData data;

	public AddRole() {
		MethodTrace.enter(76325);
		data = new RequestData();
		MethodTrace.exit(76325);
	}
	
	@Override
	public boolean build() {
		MethodTrace.enter(76326);
		// Both request fields are Strings, so any that are left null are dropped from the JSON
		// under Gson's default settings.
		boolean built = super.buildCivilApi("civil.grant.AddRole", new Gson().toJson(data));
		MethodTrace.exit(76326);
		return built;
	}

	@Override
	public TelberenResponse createResponse() {
		MethodTrace.enter(76327);
		Response response = new Response();
		MethodTrace.exit(76327);
		return response;
	}

	public static class Response extends CivilApiResponse {
		
		public ResponseData data;
		
		@Override
		public void parseData(JSONObject dataObject) {
			MethodTrace.enter(76324);
			Gson gson = new Gson();
			try {
				// On a parse error data stays null, so check it before reading roleId.
				this.data = gson.fromJson(dataObject.toString(), ResponseData.class);
			} catch (JsonParseException e) {
				e.printStackTrace();
			}
			MethodTrace.exit(76324);
		}
	}

	public static class RequestData {
		
	    public String roleName;
	    public String authFunctions;
		
	}
	
	public static class ResponseData {
		
		/**
		 * Stays 0 if the reply carries no roleId key.
		 */
		public long roleId;
	
	}
}
