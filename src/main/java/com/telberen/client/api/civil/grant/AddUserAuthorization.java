/*
 * Creates an authorization, named by authName and tied to a role, through
 * civil.grant.AddUserAuthorization. The Response from createResponse() parses the reply's authId
 * into ResponseData.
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
 * 新增授权。
 * </p>
 */
public class AddUserAuthorization extends CivilApiRequest {

	public RequestData data;

	public AddUserAuthorization() {
		MethodTrace.enter(76329);
		data = new RequestData();
		MethodTrace.exit(76329);
	}
	
	@Override
	public boolean build() {
		MethodTrace.enter(76330);
		// Serializes data as it stands at this call: roleId goes out as 0 if unset, and a null
		// authName is omitted.
		boolean built = super.buildCivilApi("civil.grant.AddUserAuthorization", new Gson().toJson(data));
		MethodTrace.exit(76330);
		return built;
	}

	@Override
	public TelberenResponse createResponse() {
		MethodTrace.enter(76331);
		Response response = new Response();
		MethodTrace.exit(76331);
		return response;
	}

	public static class Response extends CivilApiResponse {
		
		public ResponseData data;
		
		@Override
		public void parseData(JSONObject dataObject) {
			MethodTrace.enter(76328);
			Gson gson = new Gson();
			try {
				// If Gson throws JsonParseException, the trace is printed and data remains null,
				// so callers must test data before reading authId.
				this.data = gson.fromJson(dataObject.toString(), ResponseData.class);
			} catch (JsonParseException e) {
				e.printStackTrace();
			}
			MethodTrace.exit(76328);
		}
	}

	public static class RequestData {
		
	    public long roleId;
	    // 授权名称
	    public String authName;
		
	}
	
	public static class ResponseData {
		
	    public long authId;
	
	}
}
