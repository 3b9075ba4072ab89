/*
 * Deletes one role by ID through civil.grant.DeleteRole. The caller sets data.roleId before
 * build(). ResponseData declares a single int field, _nouse, which Gson fills from the reply.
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
 * 删除角色。
 * </p>
 */
public class DeleteRole extends CivilApiRequest {

	public RequestData data;

	public DeleteRole() {
		MethodTrace.enter(76333);
		data = new RequestData();
		MethodTrace.exit(76333);
	}
	
	@Override
	public boolean build() {
		MethodTrace.enter(76334);
		// roleId is a primitive long, so forgetting to set it sends 0 rather than leaving the key
		// out.
		boolean built = super.buildCivilApi("civil.grant.DeleteRole", new Gson().toJson(data));
		MethodTrace.exit(76334);
		return built;
	}

	@Override
	public TelberenResponse createResponse() {
		MethodTrace.enter(76335);
		Response response = new Response();
		MethodTrace.exit(76335);
		return response;
	}

	public static class Response extends CivilApiResponse {
		
		public ResponseData data;
		
		@Override
		public void parseData(JSONObject dataObject) {
			MethodTrace.enter(76332);
			Gson gson = new Gson();
			try {
				// A parse failure is swallowed after its stack trace is printed, leaving data
				// null.
				this.data = gson.fromJson(dataObject.toString(), ResponseData.class);
			} catch (JsonParseException e) {
				e.printStackTrace();
			}
			MethodTrace.exit(76332);
		}
	}

	public static class RequestData {
		
	    public long roleId;
		
	}
	
	public static class ResponseData {
		
		public int _nouse;
	
	}
}
