/*
 * Fetches the list of configurable authorization functions, each a function key with a remark,
 * through civil.grant.GetAuthFunctions. The request carries no parameters of its own: build()
 * sends the serialized RequestData, and the Response maps the reply's authFunctions array into
 * AuthFunctionsElement objects.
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
 * 可配置列表。
 * </p>
 */
public class GetAuthFunctions extends CivilApiRequest {

	public RequestData data;

	public GetAuthFunctions() {
		MethodTrace.enter(76353);
		data = new RequestData();
		MethodTrace.exit(76353);
	}
	
	@Override
	public boolean build() {
		MethodTrace.enter(76354);
		// RequestData holds only the int _nouse, so the body is {"_nouse":0} unless a caller sets
		// it.
		boolean built = super.buildCivilApi("civil.grant.GetAuthFunctions", new Gson().toJson(data));
		MethodTrace.exit(76354);
		return built;
	}

	@Override
	public TelberenResponse createResponse() {
		MethodTrace.enter(76355);
		Response response = new Response();
		MethodTrace.exit(76355);
		return response;
	}

	public static class Response extends CivilApiResponse {
		
		public ResponseData data;
		
		@Override
		public void parseData(JSONObject dataObject) {
			MethodTrace.enter(76351);
			Gson gson = new Gson();
			try {
				// On a JsonParseException the trace is printed and data stays null.
				this.data = gson.fromJson(dataObject.toString(), ResponseData.class);
			} catch (JsonParseException e) {
				e.printStackTrace();
			}
			MethodTrace.exit(76351);
		}
	}

	public static class RequestData {
		
		public int _nouse;
		
	}
	
	public static class ResponseData {
		
		public List<AuthFunctionsElement> authFunctions;

		public ResponseData() {
			MethodTrace.enter(76352);
			// Gson calls this constructor, so a reply that lacks authFunctions gives an empty list
			// instead of null.
			authFunctions = new ArrayList<>();
			MethodTrace.exit(76352);
		}
		
		public static class AuthFunctionsElement {
			
		    // 授权键
		    public String function;
		    // 键值备注
		    public String remark;
	
		}
	}
}
