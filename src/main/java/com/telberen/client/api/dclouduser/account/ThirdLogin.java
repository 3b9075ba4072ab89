/*
 * Serializes thirdType and thirdId to JSON and hands them to buildSaasApi under
 * dclouduser.account.ThirdLogin, returning its boolean result. The Response made by createResponse
 * reads the reply into a ResponseData that has a single int field.
 */
package com.telberen.client.api.dclouduser.account;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telberen.client.TelberenResponse;
import com.telberen.client.SaasApiRequest;
import com.telberen.client.SaasApiResponse;

import org.json.JSONObject;

public class ThirdLogin extends SaasApiRequest {
	
	public ThirdLogin(){
		MethodTrace.enter(82131);
		// build serializes this object as it stands, so set thirdType and thirdId before calling
		// build; either one left null is omitted from the JSON.
		data = new RequestData();
		MethodTrace.exit(82131);
	}
	
	public static class RequestData {
		public String thirdType;
		public String thirdId;			
	}
	public RequestData data;
	
	public static class Response extends SaasApiResponse {

		@Override
		public void parseData(JSONObject data) {
			MethodTrace.enter(82130);
			Gson gson = new Gson();
			try {
				// Only a _nouse key in the reply fills anything; otherwise the field stays 0. A
				// parse error skips the assignment, so data keeps its previous value.
				this.data = gson.fromJson(data.toString(), ResponseData.class);
			} catch (JsonParseException e) {
				e.printStackTrace();
			}
			MethodTrace.exit(82130);
		}
		
		public ResponseData data;
	}	
	
	public static class ResponseData {
		public int _nouse;
	}
	
	@Override
	public TelberenResponse createResponse() {
		MethodTrace.enter(82133);
		TelberenResponse response = new Response();
		MethodTrace.exit(82133);
		return response;
	}
	
	@Override
	public boolean build() {
		MethodTrace.enter(82132);
		String content = new Gson().toJson(data);
		boolean buildResult = buildSaasApi("dclouduser.account.ThirdLogin", content, "223099");
		MethodTrace.exit(82132);
		return buildResult;
	}
	
}
