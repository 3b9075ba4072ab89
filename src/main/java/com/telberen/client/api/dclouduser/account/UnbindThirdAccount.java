/*
 * Sends thirdType and thirdId as JSON to buildSaasApi under dclouduser.account.UnbindThirdAccount
 * and returns its boolean result. createResponse pairs the request with a Response that parses the
 * reply into a ResponseData holding one int field. Set the request fields before calling build.
 */
package com.telberen.client.api.dclouduser.account;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.TelberenResponse;
import com.telberen.client.SaasApiRequest;
import com.telberen.client.SaasApiResponse;

import org.json.JSONObject;

public class UnbindThirdAccount extends SaasApiRequest {
	
	public UnbindThirdAccount(){
		MethodTrace.enter(82135);
		// Built in the constructor, so build has an object to serialize unless a caller replaces
		// data with null. Unset strings are simply omitted from the JSON.
		data = new RequestData();
		MethodTrace.exit(82135);
	}
	
	public static class RequestData {
		public String thirdType;
		public String thirdId;				
	}
	public RequestData data;
	
	public static class Response extends SaasApiResponse {

		@Override
		public void parseData(JSONObject data) {
			MethodTrace.enter(82134);
			Gson gson = new Gson();
			try {
				// this.data is the Response field; the parameter of the same name is the raw
				// reply. A JsonParseException is printed and swallowed, leaving the field
				// untouched.
				this.data = gson.fromJson(data.toString(), ResponseData.class);
			} catch (JsonParseException e) {
				e.printStackTrace();
			}
			MethodTrace.exit(82134);
		}
		
		public ResponseData data;
	}	
	
	public static class ResponseData {
		public int _nouse;
	}
	
	@Override
	public TelberenResponse createResponse() {
		MethodTrace.enter(82137);
		TelberenResponse response = new Response();
		MethodTrace.exit(82137);
		return response;
	}
	
	@Override
	public boolean build() {
		MethodTrace.enter(82136);
		String content = new Gson().toJson(data);
		boolean buildResult = buildSaasApi("dclouduser.account.UnbindThirdAccount", content, "223090");
		MethodTrace.exit(82136);
		return buildResult;
	}
	
}
